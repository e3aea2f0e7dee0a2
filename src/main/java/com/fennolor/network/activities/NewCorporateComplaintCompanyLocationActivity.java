/*
 * Lets the user pick a corporate company from a spinner filled by a GET request, type a location
 * for it, and POST both with the stored user id. onCreate creates a private Volley queue and then
 * calls init, which starts the company fetch before the bottom navigation is wired and retitled.
 * The fetch goes through App's queue, while the save goes through this activity's own queue, which
 * onDestroy stops. The spinner listener writes CompannyName and LocationSave reads it, so the
 * saved company is whatever the spinner last reported, or "" if it has reported nothing. OnSubmit
 * gates LocationSave behind isValid.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.EB_corporateEntity;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyEditTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewCorporateComplaintCompanyLocationActivity extends AppCompatActivity {

    EditText usermobile, topictitle, insightdetails;
    private ProgressDialog progressDialog, progressDiaglo;
    RecyclerView rvrecycler1, rvrecycler2;

    Context context;
    BottomNavigationView bottomNavigationView;
    /**
     * Private Volley queue that carries only the location save request.
     */
    private RequestQueue queue;
    private ProgressDialog progress;


    /**
     * Backing list of the spinner adapter, so a spinner position is also an index into this list.
     */
    private ArrayList<EB_corporateEntity> corporatenamelist;
    private ArrayAdapter<EB_corporateEntity> corporatenameListsArrayAdapter;
    private AppCompatSpinner selecttype_spinner;
    /**
     * Preference value read by languageSelection to decide whether the bottom menu is retitled.
     */
    String Selectedlanguage;
    MyEditTextView txtnoofimpacktedspot;
    /**
     * Company chosen in the spinner, sent as CompanyName by LocationSave; starts as "" until
     * onItemSelected runs.
     */
    private String CompannyName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_complain_location);
        context = this;
        // The queue must exist before LocationSave can run, and onDestroy stops it.
        queue = Volley.newRequestQueue(this);
        // init only starts the fetch; its results arrive later on the main thread through the
        // listener.
        init();
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each of the five items opens its screen without finishing this one, and
                // returning true marks the tapped item as selected.
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewCorporateComplaintCompanyLocationActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewCorporateComplaintCompanyLocationActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewCorporateComplaintCompanyLocationActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewCorporateComplaintCompanyLocationActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewCorporateComplaintCompanyLocationActivity.this, NewMoreActivity.class));
                        break;
                }

                return true;
            }
        });
        // Index 4 is the fifth item, the one that opens NewMoreActivity, so that tab is shown as
        // current.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // Must run after bottomNavigationView is assigned, because it rewrites that view's menu
        // titles.
        languageSelection();
    }

    private void languageSelection() {
        // String.valueOf turns a null preference into the text "null", so the comparison below
        // cannot throw on a missing value.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // Any casing of "Bangla" retitles all five items; every other value keeps the titles from
        // the menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each entry starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so if that screen is already
        // in the task, the activities above it are removed.
        switch (item.getItemId()) {

            case R.id.data_test:
                Intent b = new Intent(this, DataTestActivity.class);
                b.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(b);
                return true;

            case R.id.feedback:
                Intent feedback = new Intent(this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.myinfo:
                Intent i = new Intent(this, TransparentPasswordChangeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            case R.id.notification:
                Intent notification = new Intent(this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;

            case R.id.query:
                Intent query = new Intent(this, TransparentQueryActivity.class);
                query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(query);
                return true;
            // Opens this same activity again under the same flag.
            case R.id.robicare:
                Intent complaint = new Intent(this, NewCorporateComplaintCompanyLocationActivity.class);
                complaint.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(complaint);
                return true;
            case R.id.networkinfo:
                Intent infoIntent = new Intent(this, NetworkInfoActivity.class);
                infoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(infoIntent);
                return true;
            case R.id.networkoutage:
                Intent outageIntent = new Intent(this, TransparentOutageListActivity.class);
                outageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(outageIntent);
                return true;

            case R.id.robistories:
                Intent stories = new Intent(this, StoriesListActivity.class);
                stories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stories);
                return true;

            case R.id.transferdata:
                Intent transferdata = new Intent(this, DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;

            // Blanks five preference keys, including the mobile number and hidden password that
            // later Authorization headers are built from, then opens login and finishes this
            // screen.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent logout = new Intent(this, NewLoginActivity.class);
                logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(logout);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void init() {
        txtnoofimpacktedspot = findViewById(R.id.txtnoofimpacktedspot);
        selecttype_spinner = findViewById(R.id.selecttype_spinner);
        corporatenamelist = new ArrayList<>();
        // Started here so the spinner fills while the rest of onCreate runs.
        fetchCategory_List();


    }

    private void fetchCategory_List() {

        String RequestUrl = String.format(CommonURL.getInstance().EB_corporate_Company);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, RequestUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing array key throws JSONException, which is caught below and leaves
                    // the spinner empty.
                    JSONArray jsonarray = response.getJSONArray("EB_corporate_location_info");
                    for (int i = 0; i < jsonarray.length(); i++) {
                        EB_corporateEntity corporateEntity = new EB_corporateEntity();
                        // Both fields are required on every element; a missing one throws and
                        // stops the loop, and entries added before it stay in the list.
                        corporateEntity.setMaster_Account(jsonarray.getJSONObject(i).getString("Master_Account"));
                        corporateEntity.setCompany_Name(jsonarray.getJSONObject(i).getString("Company_Name"));
                        corporatenamelist.add(corporateEntity);
                        // The adapter is built and attached inside the loop, so after the last
                        // element the spinner shows the whole list; an empty array leaves the
                        // spinner with no adapter at all.
                        corporatenameListsArrayAdapter = new ArrayAdapter<EB_corporateEntity>(context, R.layout.spinner_item_new, corporatenamelist);
                        corporatenameListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selecttype_spinner.setAdapter(corporatenameListsArrayAdapter);
                        corporatenameListsArrayAdapter.notifyDataSetChanged();
                        selecttype_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position i indexes corporatenamelist directly because the
                                // adapter is built on that same list.
                                CompannyName = corporatenamelist.get(i).getCompany_Name();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });


                    }
                } catch (JSONException e) {
                    // Parse failures are only printed; unlike a network failure, no alert is
                    // shown.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // On failure the spinner stays empty and a server error is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonTask.showAlert(NewCorporateComplaintCompanyLocationActivity.this, "Server Error", "Server Error!");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headerMap = new HashMap<>();
                // Volley calls getHeaders when the request is sent, so the credentials are read
                // from preferences at that time. A mobile number "0123" and password "abc" give
                // "0123:abc", which is Base64-encoded with NO_WRAP so the header carries no line
                // break.
                String authorizationData = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                headerMap.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(authorizationData.getBytes(), Base64.NO_WRAP)));
                // Fixed Module value, the same one sent by the save request.
                headerMap.put("Module", "dHJhbnNhcHA=");
                return headerMap;
            }
        };
        // Allows 100000 ms for the first attempt, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued through App rather than this.queue, so stopping this.queue in onDestroy does not
        // cover this request.
        App.getInstance().addToRequestQueue(request);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Stops the private queue that the save request was added to.
        queue.stop();
        super.onDestroy();
    }

    private boolean isValid() {
        // Only emptiness is checked, so a location made of spaces passes; setError shows the
        // message on the field itself.
        if (TextUtils.isEmpty(txtnoofimpacktedspot.getText().toString())) {
            txtnoofimpacktedspot.setError("Location required.");
            return false;
        }
        return true;
    }



    private void LocationSave() {
        // Not cancelable, so the dialog stays until the success or error callback dismisses it.
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();

        String url = CommonURL.getInstance().EB_corporate_locationSave;
        JSONObject param = new JSONObject();
        try {
            param.put("LocationName", txtnoofimpacktedspot.getText().toString());
            // Empty if the spinner never reported a selection.
            param.put("CompanyName", CompannyName);
            // The stored user id is sent as whatever value the preference holds.
            param.put("UserLoginId", CommonTask.getDataFromPreference(this, "user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("Object", "Updatevehicle: " + param);

        // Any successful response counts as saved, whatever its body says; the user is sent to
        // NewMoreActivity and this screen is not finished.
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, param, response -> {
            Log.d("COrporaterate Location", "COrporaterate Location: " + response.toString());
            progress.dismiss();
            Toast.makeText(context, "Company location saved successfully", Toast.LENGTH_LONG).show();
            Intent i = new Intent(context, NewMoreActivity.class);
            startActivity(i);

        }, error -> {
            progress.dismiss();
            Toast.makeText(context, "Company location could not be saved", Toast.LENGTH_LONG).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();

                String authorizationData = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(authorizationData.getBytes(), Base64.NO_WRAP)));
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        // The save request allows 60000 ms per attempt, less than the fetch's 100000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }


    /**
     * Takes a View as a click handler does; nothing is sent unless isValid passes.
     */
    public void OnSubmit(View view) {
        if (isValid()) {
            LocationSave();
        }
    }
}

/*
 * Collects a company name and sends it, with the stored user id, as values in the URL of a GET
 * request; on success it opens the company-location screen. The flow is OnSubmit, then isValid,
 * then LocationSave, and init only binds the input field. The response's "Resullt" object decides
 * the outcome: an Is_success of "true" navigates on, and anything else shows the server's Message.
 * The request goes through App's queue with a Basic Authorization header built from preferences,
 * the same scheme the location screen uses.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyEditTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NewCorporateComplaintCompanyNameActivity extends AppCompatActivity {

    EditText usermobile, topictitle, insightdetails;
    private ProgressDialog progressDialog, progressDiaglo;
    RecyclerView rvrecycler1, rvrecycler2;

    Context context;
    BottomNavigationView bottomNavigationView;
    private ProgressDialog progress;


    String Selectedlanguage;
    /**
     * Holds the company name the user types; isValid and LocationSave both read it.
     */
    MyEditTextView txtnoofimpacktedspot;
    private String CompannyName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporate_complain_name);
        context = this;
        // Binds only the input field; unlike the location screen, no request starts when the
        // screen opens.
        init();
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        // Same five-item navigation as the location screen, and none of the items finishes this
        // activity.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewCorporateComplaintCompanyNameActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewCorporateComplaintCompanyNameActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewCorporateComplaintCompanyNameActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewCorporateComplaintCompanyNameActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewCorporateComplaintCompanyNameActivity.this, NewMoreActivity.class));
                        break;
                }

                return true;
            }
        });
        // Marks the fifth item, the one opening NewMoreActivity, as the current tab.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
    }

    private void languageSelection() {
        // A missing preference becomes the text "null" and falls through to the default titles.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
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
        // Every entry except logout starts its screen with FLAG_ACTIVITY_CLEAR_TOP and returns
        // true; unknown ids go to the superclass.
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
                Intent complaint = new Intent(this, NewCorporateComplaintCompanyNameActivity.class);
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

            // Blanking these keys means later requests send an empty "user:password" pair in their
            // header.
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

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private boolean isValid() {
        // A name made only of spaces passes this check.
        if (TextUtils.isEmpty(txtnoofimpacktedspot.getText().toString())) {
            txtnoofimpacktedspot.setError("Company name required.");
            return false;
        }
        return true;
    }


    /**
     * Click handler; nothing is sent unless the field is non-empty.
     */
    public void OnSubmit(View view) {
        if (isValid()) {
            LocationSave();
        }
    }


    private void LocationSave() {

        try {
            // The dialog is not cancelable, so it stays until a response callback dismisses it.
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            // The name is URL-encoded, so "Acme Ltd" becomes "Acme%20Ltd". The user id is parsed
            // to an int, so "42" gives 42, while an empty or non-numeric id throws
            // NumberFormatException into the outer catch.
            String query_url = String.format(CommonURL.getInstance().EB_corporate_CompanySave, Uri.encode(txtnoofimpacktedspot.getText().toString()), Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, query_url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // Dismissed before parsing, so the dialog closes whatever the body
                            // contains.
                            progress.dismiss();
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                // The key must be spelled exactly as the server sends it; a
                                // missing key throws and is caught below.
                                JSONObject res = obj.getJSONObject("Resullt");
                                String is_success = res.getString("Is_success");
                                String message = res.getString("Message");

                                // The comparison ignores case, so "TRUE" also counts as success;
                                // any other value shows the server's message and keeps the user
                                // here.
                                if (is_success.equalsIgnoreCase("true")) {
                                    Toast.makeText(context, "Company name saved successfully", Toast.LENGTH_LONG).show();
                                    // The location screen opens without finishing this one, so
                                    // Back returns here.
                                    Intent i = new Intent(context, NewCorporateComplaintCompanyLocationActivity.class);
                                    startActivity(i);
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                }

                                Log.d("InsightCollection", "InsightCollection: " + response.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures close the dialog and show a generic alert.
                    progress.dismiss();
                    CommonTask.showAlert(NewCorporateComplaintCompanyNameActivity.this, "Server Error", "Server Error!");

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headerMap = new HashMap<>();

                    // Read when Volley sends the request, so the current stored credentials are
                    // used.
                    String authorizationData = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headerMap.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(authorizationData.getBytes(), Base64.NO_WRAP)));
                    // Same fixed Module value used by the location requests.
                    headerMap.put("Module", "dHJhbnNhcHA=");
                    return headerMap;
                }
            };
            // Allows 100000 ms for the first attempt, with default retries and backoff.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }


}

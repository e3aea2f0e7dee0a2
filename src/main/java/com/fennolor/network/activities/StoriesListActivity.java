/*
 * Shows a list of network stories fetched from a server and opens a detail screen for the tapped
 * story. onCreate only wires the list and bottom navigation. onResume relabels the navigation when
 * the stored language is Bangla, then sends an authenticated GET through the app-wide Volley
 * queue. The JSON reply is parsed with Gson into problemTypeCategoryRoot, which feeds the adapter;
 * setOnItemClick later indexes that same object by position, so taps rely on a finished load. The
 * options menu and bottom bar start other screens, logout first blanks the stored login values,
 * and OnFeedback opens a rating dialog that sends its own request.
 */
package com.fennolor.network.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.StroeiesCategoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.StoriesCetagory;
import com.fennolor.network.entity.databases.remote_model.StroriesCategoryRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StoriesListActivity  extends AppCompatActivity implements StroeiesCategoryAdapter.onItemClick , Response.Listener<JSONObject>, Response.ErrorListener {
    RecyclerView recyclerView;
    private StroeiesCategoryAdapter adapter;
    /**
     * Parsed server reply, shared by both response handlers and setOnItemClick; it stays null
     * until the first successful response.
     */
    StroriesCategoryRoot problemTypeCategoryRoot;
    Context context;
    /**
     * progress holds the dialog from the latest list load and is what onResponse dismisses;
     * progressDiaglo belongs to the feedback request.
     */
    private ProgressDialog progress, progressDiaglo;
    private JsonObjectRequest request;
    BottomNavigationView bottomNavigationView;
    /**
     * Preference text read in languageSelection; only the value "Bangla", in any letter case,
     * changes the labels.
     */
    String Selectedlanguage;


    /**
     * Loading is left to onResume so the list is fetched again each time the screen returns to the
     * foreground, not only on creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroies_category);
        context = this;
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {

                            case R.id.action_item1:
                                startActivity(new Intent(StoriesListActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(StoriesListActivity.this, NewProblemTypeCategoryActivity.class));
                                break;

                            case R.id.action_item3:
                                startActivity(new Intent(StoriesListActivity.this, DataTestActivity.class));
                                break;

                            case R.id.action_item4:
                                startActivity(new Intent(StoriesListActivity.this, ProblemTrackingListActivity.class));
                                break;

                            case R.id.action_item5:
                               startActivity(new Intent(StoriesListActivity.this, NewMoreActivity.class));
                                break;

                        }
                        // Returning true for every id, unknown ones included, lets the bar show
                        // the tapped item as selected.
                        return true;
                    }
                });
        // Index 4 is the fifth bottom item, the one languageSelection relabels as details, so this
        // screen appears under that tab.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every handled id starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so an instance already in
     * the task is brought forward and the screens above it are closed instead of stacking a copy.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.transferdata:
                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:

                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robicare:

                intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:

                // Restarts this same activity; with CLEAR_TOP the current instance is replaced,
                // and the new one reloads the list in onResume.
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.networkinfo:

                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
               // Blanks five preference keys, including the mobile number and hidden password that
               // getHeaders reads, so later requests carry empty Basic credentials until the next
               // login.
               CommonTask.saveDataIntoPreference(this,"user_id","");
                CommonTask.saveDataIntoPreference(this,"user_mobile","");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_sub_category_id","");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_mobile_number","");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_hidden_password","");



                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(),"Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing removes this screen from the back stack, so pressing back on the login
                // screen does not return to it.
                finish();
                return true;
        }


        // Ids not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows a non-cancelable wait dialog, then queues a GET to the network story URL whose
     * anonymous listeners parse the reply and attach the adapter.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            // The final local is captured by both callbacks, so each reply dismisses the dialog of
            // its own request even if a later onResume has already replaced the progress field.
            final ProgressDialog pending = new ProgressDialog(this);
            progress = pending;
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().rb_NetworkStory);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    pending.dismiss();
                    Gson gson = new Gson();
                    // Gson maps the whole reply onto StroriesCategoryRoot; a reply without the
                    // list field leaves problemTypeCategoryRoots null.
                    problemTypeCategoryRoot = gson.fromJson(response.toString(), StroriesCategoryRoot.class);

                    // On a null list no adapter is set, so the RecyclerView keeps whatever it
                    // showed before, or stays empty on the first load.
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

                        adapter = new StroeiesCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        // Registering the activity routes row taps to setOnItemClick, which reads
                        // the list stored just above.
                        adapter.setOnItemClickListener(StoriesListActivity.this);

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    pending.dismiss();

                    // On failure the old data is kept and only a fixed alert is shown.
                    CommonTask.showAlert(StoriesListActivity.this, "Server Error", "Server Error!");

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String mobileNumber = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                    String hiddenPassword = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                    String authenticate = String.format(Locale.getDefault(), "%s:%s", mobileNumber, hiddenPassword);
                    String attachedText = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(authenticate.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", attachedText);
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // Allows 100000 ms per attempt, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Volley delivers the listener callbacks on the main thread, so touching the dialog
            // and RecyclerView there is allowed.
            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception ex) {
            // A failure while building or queuing the request is only logged.
            CommonTask.showLog(ex.getMessage());
        }
    }
    /**
     * pos indexes the same list given to the adapter, so the row's description and name are passed
     * to the detail screen under the keys "stories_details" and "stories_Title".
     */
    @Override
    public void setOnItemClick(int pos) {
        final StoriesCetagory stroieslistCategoryDataModel = problemTypeCategoryRoot.problemTypeCategoryRoots.get(pos);
        Intent intent = new Intent(StoriesListActivity.this, StoriesDetailsActivity.class);
         intent.putExtra("stories_details",stroieslistCategoryDataModel.StoryDescription);
         intent.putExtra("stories_Title",stroieslistCategoryDataModel.NetworkStoryName);

        startActivity(intent);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Does the same work as the anonymous listener in getDriverHistoryFromDataBase, but dismisses
     * the progress field, which is the most recently shown load dialog.
     */
    @Override
    public void onResponse(JSONObject response) {

        progress.dismiss();
        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(), StroriesCategoryRoot.class);

        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

            adapter = new StroeiesCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);

        }

    }
    /**
     * The labels are set before the request goes out, and a new load, with its own wait dialog,
     * starts on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        languageSelection();
        getDriverHistoryFromDataBase();

    }
    /**
     * A missing preference becomes text that equals no language, and any value other than "Bangla"
     * leaves the titles from the menu resource as they are.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // Positions 0 to 4 line up with the five bottom items; two titles come from string
            // resources and three are literal Bangla text.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }

    }
    /**
     * Shows a rating dialog with three checkboxes and a submit button; submit sends a GET, and the
     * dialog closes only when the reply reports success.
     */
    public void OnFeedback(){

        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        // The title feature has to be requested before setContentView, or the window refuses it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_user_experience);

        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final CheckBox cbgood =  dialog.findViewById(R.id.cbgood);
        final CheckBox cbModerate = dialog.findViewById(R.id.cbModerate);
        final CheckBox cbBad = dialog.findViewById(R.id.cbbad);
        final Button button = dialog.findViewById(R.id.buttonSubmit);
        dialog.show();
        dialog.setCancelable(true);
        cbgood.setChecked(false);
        // The listener only sets the checked state again when the box is checked; it does not
        // clear the other boxes.
        cbgood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbgood.setChecked(isChecked);
                }

            }
        });
        cbModerate.setChecked(false);
        cbModerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cbModerate.setChecked(isChecked);
                }

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // context is this activity, which the ProgressDialog needs in order to attach
                    // a window.
                    progressDiaglo = new ProgressDialog(context);
                    progressDiaglo.setMessage("Please wait...");
                    progressDiaglo.setCancelable(false);
                    progressDiaglo.show();
                    String url = String.format("");

                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDiaglo.dismiss();
                            try {

                                // The reply is read as {"feedback_Set": {"is_success": ...}};
                                // "true" in any letter case thanks the user and closes the dialog,
                                // and any other value leaves it open with no message.
                                JSONObject jsonObject = new JSONObject(response.toString());
                                JSONObject jsonObject1 = jsonObject.getJSONObject("feedback_Set");
                                String is_success = jsonObject1.getString("is_success");
                                if (is_success.equalsIgnoreCase("true")) {
                                    CommonTask.showToast(context, "Thank you for your valuable feedback");
                                    dialog.dismiss();

                                }


                            } catch (JSONException e) {
                                // A missing feedback_Set or is_success key lands here; the wait
                                // dialog is already gone and the rating dialog stays open.
                                e.printStackTrace();
                            }
                        }
                    },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    progressDiaglo.dismiss();
                                    // On a network error the rating dialog stays open, so the user
                                    // can submit again.
                                    CommonTask.analyzeVolleyError("Driver main activity", error);
                                }
                            }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> headers = new HashMap<>();
                            String mobileNumber = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                            String hiddenPassword = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                            String authenticate = String.format(Locale.getDefault(), "%s:%s", mobileNumber, hiddenPassword);
                            String attachedText = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(authenticate.getBytes(), Base64.NO_WRAP));
                            headers.put("Authorization", attachedText);
                            headers.put("Module", "dHJhbnNhcHA=");

                            return headers;
                        }
                    };

                    request.setRetryPolicy(new

                            DefaultRetryPolicy(100000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    App.getInstance().addToRequestQueue(request);
                } catch (Exception ex) {
                    CommonTask.showLog(ex.getMessage());
                }

            }
        });

    }
}

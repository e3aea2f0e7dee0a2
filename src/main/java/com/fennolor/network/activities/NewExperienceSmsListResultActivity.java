/*
 * Shows the SMS experience results fetched from a server for the logged-in mobile number. onCreate
 * sets up the RecyclerView, wires the bottom navigation, applies Bangla menu titles when that
 * language is stored, and then starts one authenticated GET through the app-wide Volley queue. The
 * response is mapped by Gson onto ExpSmsResultRoot. A non-empty result list goes to
 * NewExpVoiceAdapter, and an empty one reveals the no-data text. A non-cancelable progress dialog
 * covers the request and is dismissed by the error callback, by a non-null response, or in
 * onDestroy.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.fennolor.network.adapter.NewExpVoiceAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ExpSmsResultRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NewExperienceSmsListResultActivity extends AppCompatActivity {
    RecyclerView speedtestHistoryRecycler;
    private ProgressDialog progressDiaglo;
    private ProgressDialog progress;
    private NewExpVoiceAdapter adapter;
    /**
     * Holds the most recently parsed response; each non-null server reply replaces it.
     */
    ExpSmsResultRoot speedTestResultRoot;
    TextView nodatafoundtext;
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sms_result);
        nodatafoundtext=findViewById(R.id.nodatafoundtext);

        // The recycler uses a vertical LinearLayoutManager; rows appear only after the request
        // succeeds and an adapter is set.
        speedtestHistoryRecycler=(RecyclerView)findViewById(R.id.speedtestHistoryRecycler);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        speedtestHistoryRecycler.setLayoutManager(mLayoutManager);
        speedtestHistoryRecycler.hasFixedSize();
        /* ----------- Bottom Navigation ----------- */
        BottomNavigation();
        /*--------- Language Select Function ---------*/
        languageSelection();
        // Runs after every view the callbacks touch has been looked up. Because it is called from
        // onCreate, a recreated activity sends the request again.
        testApi();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, so it does not outlive the activity's window
        // when the activity is destroyed before a callback arrives.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }



    /**
     * Shows the progress dialog, builds the request and queues it, then returns at once. Volley
     * delivers onResponse or onErrorResponse later on the main thread. An exception while building
     * or queueing is only logged.
     */
    void testApi() {
        //progress start
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            // The dialog can't be dismissed by the user; only the response or error callbacks
            // below, or onDestroy, close it.
            progress.setCancelable(false);
            progress.show();
            // Fills the rb_GetSMSListByResultList format string with three arguments in order: the
            // stored mobile number, CommonConstant.Expdays and CommonConstant.ExpStatusId.
            String url= String.format(CommonURL.getInstance().rb_GetSMSListByResultList,
                    CommonTask.getDataFromPreference(NewExperienceSmsListResultActivity.this, "user_mobile_number"),
                    CommonConstant.Expdays,CommonConstant.ExpStatusId
            );
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        progress.dismiss();
                        Gson gson = new Gson();
                        // The JSONObject is turned back into text so Gson can map it onto the
                        // model classes.
                        speedTestResultRoot = gson.fromJson(response.toString(), ExpSmsResultRoot.class);
                        // Only a non-empty list gets an adapter. An empty list leaves the recycler
                        // without one and shows the no-data label instead.
                        if (!speedTestResultRoot.getSpeedTestResult().isEmpty()) {
                            // The adapter receives the application context rather than the
                            // activity.
                            adapter = new NewExpVoiceAdapter(speedTestResultRoot.getSpeedTestResult(), getApplicationContext());
                            speedtestHistoryRecycler.setAdapter(adapter);
                        }else{
                            nodatafoundtext.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure, such as a timeout, no connection or an error status,
                    // closes the dialog, logs the error and shows a generic alert.
                    progress.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                    CommonTask.showAlert(NewExperienceSmsListResultActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String s = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(s.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // A fixed Module value is sent with every request alongside Authorization.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Each attempt may wait up to 100000 ms (100 s); the retry count and backoff
            // multiplier stay at Volley's defaults.
            req.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request runs on the shared queue held by App, not on a queue owned by this
            // activity.
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
        //progress end
    }
    /* ------- Languate Selection Function ------- */
    private void languageSelection() {
        // Needs bottomNavigationView, so it must run after BottomNavigation() has looked the view
        // up.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(
                NewExperienceSmsListResultActivity.this,
                "user_language"));
        // Matching ignores case. Any other stored value leaves the titles defined in the menu
        // resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            /* ------- BottomNavigation Bar Text setUp Selection ------- */
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }
    /* ------- Bottom Navigation Function ------- */
    private void BottomNavigation() {
        /*for Bottom*/
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Every handled item starts a new screen on top of this one, without finishing it.
        // Returning true lets the tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(NewExperienceSmsListResultActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(NewExperienceSmsListResultActivity.this, NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(NewExperienceSmsListResultActivity.this, DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(NewExperienceSmsListResultActivity.this, ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(NewExperienceSmsListResultActivity.this, NewMoreActivity.class));
                                break;
                        }
                        return true;
                    }
                });
        // Highlights the fifth item, index 4, as the current section.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
    }
}

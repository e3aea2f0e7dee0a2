/*
 * Shows the signed-in user's doorstep service records in a list and opens a details screen for the
 * record the user taps. onCreate binds the views, sets up the bottom navigation, applies Bangla
 * menu titles when that language is stored, and then calls testApi. testApi sends one
 * authenticated GET request through the shared Volley queue and parses the JSON reply with Gson
 * into speedTestResultRoot. That object feeds both the adapter and setOnItemClick, so list
 * positions and record indexes stay aligned. A tap copies the chosen record into static
 * CommonConstant fields before the details activity starts.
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
import com.fennolor.network.adapter.NewDoorsStepAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.DoorsStepService;
import com.fennolor.network.entity.databases.remote_model.DoorsStepServiceRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NewDoosrStepServiceActivity extends AppCompatActivity implements NewDoorsStepAdapter.onItemClick {
    RecyclerView speedtestHistoryRecycler;
    private NewDoorsStepAdapter adapter;
    /**
     * Created in testApi and checked again in onDestroy, so a dialog still on screen is dismissed
     * when the activity goes away.
     */
    private ProgressDialog progressDiaglo;
    TextView nodatafoundtext;
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;
    /**
     * Replaced on every successful response; setOnItemClick indexes into the same list the adapter
     * was built from, so a tapped position maps straight to its record.
     */
    DoorsStepServiceRoot speedTestResultRoot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_doors_step_service);
        nodatafoundtext=findViewById(R.id.nodatafoundtext);
        speedtestHistoryRecycler = (RecyclerView) findViewById(R.id.speedtestHistoryRecycler);
        speedtestHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        speedtestHistoryRecycler.hasFixedSize();
        // BottomNavigation must run before languageSelection, because languageSelection reads
        // bottomNavigationView, which is still null until BottomNavigation assigns it.
        BottomNavigation();
        languageSelection();
        testApi();
    }

    void testApi() {
        try {
            // The endpoint template is filled with the mobile number stored in preferences, so the
            // server returns records for that number only.
            String _url = String.format(CommonURL.getInstance().rb_DOORSTEPSERVICEINFO,
                    CommonTask.getDataFromPreference(this, "user_mobile_number"));

            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // A non-cancelable dialog blocks touches until a callback dismisses it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, _url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                progressDiaglo.dismiss();
                                new ArrayList<>();
                                Gson gson = new Gson();
                                // Gson maps the whole reply onto DoorsStepServiceRoot; the list of
                                // records is then read through getSpeedTestResult.
                                speedTestResultRoot = gson.fromJson(response.toString(), DoorsStepServiceRoot.class);

                                // With an empty list no adapter is set, and the no-data text is
                                // shown in place of rows.
                                if (!speedTestResultRoot.getSpeedTestResult().isEmpty()){
                                    speedTestResultRoot.getSpeedTestResult();
                                    adapter = new NewDoorsStepAdapter(speedTestResultRoot.getSpeedTestResult(),
                                    getApplicationContext());
                                    speedtestHistoryRecycler.setAdapter(adapter);
                                    // Registering this activity as the click listener routes row
                                    // taps to setOnItemClick with the row position.
                                    adapter.setOnItemClickListener(NewDoosrStepServiceActivity.this);
                                }else {
                                    nodatafoundtext.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error the dialog is closed and the error is only
                    // logged, so the list stays empty and the no-data text stays hidden.
                    progressDiaglo.dismiss();
                    Log.d("NewHomeActivity","onResponse: "+error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    String _auth = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // HTTP Basic auth: "mobile:password" is Base64-encoded, so "a:b" would be sent
                    // as "Basic YTpi"; NO_WRAP keeps the value on one line with no trailing
                    // newline, which a header value needs.
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(_auth.getBytes(), Base64.NO_WRAP)));

                    // A fixed Module header value, sent exactly as written; the details screen
                    // sends the same value.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };

            // Each attempt may wait up to 100000 ms (100 s); the retry count and backoff
            // multiplier stay at Volley's defaults.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The call returns at once; Volley runs the request in the background and delivers the
            // listeners on the main thread.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Only errors thrown while building and queuing the request land here; failed requests
            // go to the error listener.
            CommonTask.showLog(e.getMessage());
        }
    }
    /**
     * Only the stored value "Bangla" (any letter case) changes the titles; any other value leaves
     * the titles from the menu resource.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }
    /**
     * Binds the bottom bar and starts a new activity for each of the five menu items; this screen
     * is not finished, so it stays on the back stack.
     */
    private void BottomNavigation() {
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView
                .setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(NewDoosrStepServiceActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(NewDoosrStepServiceActivity.this,
                                        NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(NewDoosrStepServiceActivity.this,
                                        DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(NewDoosrStepServiceActivity.this,
                                        ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(NewDoosrStepServiceActivity.this, NewMoreActivity.class));
                                break;
                            default:
                                break;
                        }
                        // Returning true lets the bar mark the tapped item as selected.
                        return true;
                    }
                });
        // Marks the first menu item as checked when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    protected void onDestroy() {
        if (progressDiaglo != null && progressDiaglo.isShowing()) {
            progressDiaglo.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setOnItemClick(int pos) {

        DoorsStepService modelsDoorStepService = speedTestResultRoot.getSpeedTestResult().get(pos);
        Intent intent=new Intent(NewDoosrStepServiceActivity.this,NewDoosrStepServiceDetailsActivity.class);

        // The details screen reads the selected service from these static fields
        CommonConstant.PROCESSNUMBER=modelsDoorStepService.PROCESSNUMBER;
        CommonConstant.MSISDN=modelsDoorStepService.MSISDN;
        CommonConstant.WRAP_UP=modelsDoorStepService.WRAP_UP;
        CommonConstant.OPERATOR=modelsDoorStepService.OPERATOR;
        CommonConstant.QUERYTIME=modelsDoorStepService.QUERYTIME;
        CommonConstant.CREATETIME=modelsDoorStepService.CREATETIME;
        CommonConstant.CUSTOMERLOCATION=modelsDoorStepService.CUSTOMERLOCATION;
        CommonConstant.THANA=modelsDoorStepService.THANA;
        CommonConstant.DISTRICT=modelsDoorStepService.DISTRICT;
        CommonConstant.ASSIGNEDTO=modelsDoorStepService.ASSIGNEDTO;
        CommonConstant.ASSIGNEDTIME=modelsDoorStepService.ASSIGNEDTIME;
        CommonConstant.ASSIGNEDBY=modelsDoorStepService.ASSIGNEDBY;
        CommonConstant.ASSIGNEDREMARKS=modelsDoorStepService.ASSIGNEDREMARKS;
        CommonConstant.STATUS=modelsDoorStepService.STATUS;
        CommonConstant.LASTUPDATEDTIME=modelsDoorStepService.LASTUPDATEDTIME;
        CommonConstant.FINALREMARKS=modelsDoorStepService.FINALREMARKS;
        CommonConstant.STARTTIME_DATE_HR=modelsDoorStepService.STARTTIME_DATE_HR;
        CommonConstant.ASSIGNEDUSERMOBILE=modelsDoorStepService.ASSIGNEDUSERMOBILE;
        CommonConstant.ASSIGNEDUSEREMAIL=modelsDoorStepService.ASSIGNEDUSEREMAIL;

        // The activity is started only after every static field is assigned, so the details screen
        // reads the chosen record's values.
        startActivity(intent);
    }

}

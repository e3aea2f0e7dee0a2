/*
 * Loads the signed-in user's speed-test history from the server into a RecyclerView, under a
 * five-tab bottom navigation bar. onCreate inflates the layout, sets up the bar, applies Bangla
 * tab titles when that language is stored, and then queues one authenticated GET request on the
 * app-wide Volley queue. On success, Gson maps the JSON into SpeedTestResultRoot and its list
 * feeds a NewSpeedTestHistoryAdapter. On failure, a Toast tells the user the history could not be
 * loaded. BottomNavigation must precede languageSelection, which reads the bar field it assigns.
 */
package com.fennolor.network.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fennolor.network.adapter.NewSpeedTestHistoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.SpeedTestResult;
import com.fennolor.network.entity.databases.remote_model.SpeedTestResultRoot;
import com.fennolor.network.utils.CommonTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NewActivitySpeedTestResult extends AppCompatActivity {
    /**
     * Filled only from the response callback, so it stays empty until the request succeeds.
     */
    RecyclerView speedtestHistoryRecycler;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;
    /**
     * Shown only when the success callback receives a null response.
     */
    TextView nodatafoundtext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_speed_test_result);
        nodatafoundtext = findViewById(R.id.nodatafoundtext);
        speedtestHistoryRecycler = findViewById(R.id.speedtestHistoryRecycler);
        speedtestHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        speedtestHistoryRecycler.hasFixedSize();
        // Assigns bottomNavigationView, which is needed by languageSelection on the next line.
        BottomNavigation();
        languageSelection();
        // Asynchronous: the request is queued and the list fills in later.
        testApi();
    }

    /**
     * Builds and queues the history request. An exception thrown during setup is caught and
     * logged, and no Toast is shown in that case.
     */
    void testApi() {
        try {
            // The URL is the server_url string resource plus the endpoint path, with the stored
            // mobile number appended unencoded as the mobileNumber query value.
            String botUrl = getString(R.string.server_url) + "UserService/SpeedTest_list?mobileNumber=" + CommonTask.getDataFromPreference(this,"user_mobile_number");
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, botUrl,
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        List<SpeedTestResult> speedTestResults = new ArrayList<>();
                        Gson gson = new Gson();
                        // The JSON object is turned back into text and mapped onto
                        // SpeedTestResultRoot. Its list replaces the placeholder ArrayList created
                        // above.
                        SpeedTestResultRoot root = gson.fromJson(response.toString(), SpeedTestResultRoot.class);
                        speedTestResults = root.getSpeedTestResult();
                        // A fresh adapter replaces any earlier one on each response, created with
                        // the application context.
                        speedtestHistoryRecycler.setAdapter(new NewSpeedTestHistoryAdapter(getApplicationContext(), speedTestResults));
                    }else {
                        nodatafoundtext.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("NewHomeActivity", "onResponse: "+error.toString());
                    // Unlike the log line, this Toast tells the user the load failed. The list
                    // itself stays empty.
                    Toast.makeText(NewActivitySpeedTestResult.this, "Could not load speed test history", Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String cred = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(cred.getBytes(), Base64.NO_WRAP)));
                    // A fixed constant attached to every request.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // First timeout is 100000 ms, with one retry. The default backoff multiplier of 1
            // doubles the retry's timeout to 200000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }

    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // Only a case-insensitive "Bangla" swaps the titles. Any other stored value leaves the
        // menu's own titles.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // Positions 0–4 assume a five-item menu in this order.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    private void BottomNavigation() {
        bottomNavigationView = findViewById(R.id.navigation);
        // Every tab starts its target activity without finishing this one, so this screen stays on
        // the back stack.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewActivitySpeedTestResult.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewActivitySpeedTestResult.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        Intent intent = new Intent(NewActivitySpeedTestResult.this, DataTestActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewActivitySpeedTestResult.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewActivitySpeedTestResult.this, NewMoreActivity.class));
                        break;
                }
                // Returning true for all ids lets the tapped item show as selected.
                return true;
            }
        });
        // Marks the first tab as checked when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }


}

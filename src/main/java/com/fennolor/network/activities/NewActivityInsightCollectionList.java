/*
 * Fetches a list of cases for the signed-in user from the server and shows them in a RecyclerView,
 * under a five-tab bottom navigation bar. onCreate inflates the layout, wires the bottom bar,
 * relabels its tabs when the stored language is Bangla, and then sends one authenticated GET
 * request through the app-wide Volley queue. The response arrives later on a callback, is mapped
 * by Gson into CaseListRoot, and its list is handed to a NewCaseAdapter. BottomNavigation has to
 * run before languageSelection, because languageSelection reads the bottomNavigationView field
 * that BottomNavigation assigns.
 */
package com.fennolor.network.activities;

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
import com.fennolor.network.adapter.NewCaseAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CaseList;
import com.fennolor.network.entity.databases.remote_model.CaseListRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NewActivityInsightCollectionList extends AppCompatActivity {
    /**
     * Gets its adapter only inside the response callback, so it stays empty until the request
     * succeeds.
     */
    RecyclerView speedtestHistoryRecycler;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;
    /**
     * Made visible only when the success callback receives a null response.
     */
    TextView nodatafoundtext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_insight_collection);
        nodatafoundtext = findViewById(R.id.nodatafoundtext);
        speedtestHistoryRecycler = findViewById(R.id.speedtestHistoryRecycler);
        speedtestHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        speedtestHistoryRecycler.hasFixedSize();
        // Must come first, since it assigns bottomNavigationView, which languageSelection uses on
        // the next line.
        BottomNavigation();
        languageSelection();
        // Returns at once after queueing the request, so onCreate finishes before any data
        // arrives.
        testApi();
    }

    /**
     * Builds the request, attaches auth headers and a retry policy, and queues it on App's shared
     * queue. Any exception thrown while building or queueing is caught and only logged, so the
     * screen then stays empty without an error message.
     */
    void testApi() {
        try {
            // The CommonURL template takes two format arguments in this order: the literal "2" and
            // the stored mobile number.
            String url = String.format(
                    CommonURL.getInstance().rb_GetInboxList,
                    "2",
                    CommonTask.getDataFromPreference(this, "user_mobile_number")
            );

            // A null body with GET means no JSON is sent. The listener receives the parsed
            // JSONObject on success.
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        List<CaseList> speedTestResults = new ArrayList<>();
                        Gson gson = new Gson();
                        // The whole response is re-serialised and mapped onto CaseListRoot. The
                        // list from getSpeedTestResult replaces the empty ArrayList created above.
                        CaseListRoot root = gson.fromJson(response.toString(), CaseListRoot.class);
                        speedTestResults = root.getSpeedTestResult();
                        // A new adapter is created on every response, built with the application
                        // context rather than the activity.
                        speedtestHistoryRecycler.setAdapter(new NewCaseAdapter(getApplicationContext(), speedTestResults));
                    } else {
                        nodatafoundtext.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are only logged, so the list stays empty and the no-data text stays
                    // hidden.
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String cred = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(cred.getBytes(), Base64.NO_WRAP)));
                    // A fixed constant value sent with every request.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // First attempt waits 100000 ms and is retried once. With the default backoff
            // multiplier of 1, the retry's timeout grows to 100000 + 100000 × 1 = 200000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }

    private void languageSelection() {
        // String.valueOf ensures the comparison below runs on a String object.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // Only "Bangla", compared case-insensitively, changes the titles. Any other value keeps
        // the titles defined in the menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // Indices 0–4 rely on the menu having exactly five items in this order.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    private void BottomNavigation() {
        bottomNavigationView = findViewById(R.id.navigation);
        // Each tab opens its activity on top of this one without finishing it, so Back returns
        // here.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewActivityInsightCollectionList.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewActivityInsightCollectionList.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        Intent intent = new Intent(NewActivityInsightCollectionList.this, DataTestActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewActivityInsightCollectionList.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewActivityInsightCollectionList.this, NewMoreActivity.class));
                        break;
                }
                // Returning true for every id, including unmatched ones, lets the bar show the
                // tapped item as selected.
                return true;
            }
        });
        // On start, the first item is shown as the checked tab.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }


}

/*
 * Shows a list of call-drop records that it fetches from a remote JSON endpoint. onCreate wires
 * the bottom navigation bar. Each onResume binds the views again, sends a Volley GET built from
 * the static mobile number and call date in CommonConstant, and applies Bangla labels when that
 * language is stored. The response is parsed with Gson into Get_CallHistoryTodayACRoot, and its
 * problemTypeCategoryRoots list is given to a new adapter on the RecyclerView. languageSelection
 * uses bottomNavigationView, which BottomNavigation sets in onCreate, so that setup has to happen
 * before the first onResume.
 */
package com.fennolor.network.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.fennolor.network.adapter.newadapter.Get_CallHistoryTodayACAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.Get_CallHistoryTodayACRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class CallDropListActivity extends AppCompatActivity {


    private Get_CallHistoryTodayACAdapter adapter;
    ProgressBar progress_bar;
    String Selectedlanguage;
    ImageView backarrow;
    RecyclerView recyclerView;
    /**
     * Holds the most recently parsed response, replaced on every successful fetch.
     */
    Get_CallHistoryTodayACRoot headPercentRoot;
    BottomNavigationView bottomNavigationView;
    MyTextView  networkname, newFindOurLocation, newHomeYourLocation,new_nearbyLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cea_call_drop_list_activity);
        BottomNavigation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Views are looked up here rather than in onCreate, so they are bound again each time the
        // screen comes back to the foreground. fetchCallDropDetails needs progress_bar and
        // recyclerView assigned before it runs.
        progress_bar = findViewById(R.id.progress_bar);
        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to the items need no full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        newFindOurLocation = (MyTextView) findViewById(R.id.newFindOurLocation);
        new_nearbyLocation = (MyTextView) findViewById(R.id.new_nearbyLocation);
        newHomeYourLocation = (MyTextView) findViewById(R.id.newHomeYourLocation);

        backarrow = (ImageView) findViewById(R.id.backarrow);
        backarrow.isClickable();
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs on every resume, so returning to this screen reloads the list from the server; the
        // language labels are applied right after the request is queued, without waiting for it.
        fetchCallDropDetails();
        languageSelection();

    }

    private void fetchCallDropDetails() {
        try {
            progress_bar.setVisibility(View.VISIBLE);
            // The two static values fill the URL template's placeholders in order, so they must
            // hold the wanted mobile number and date before this screen resumes.
            String url = String.format(CommonURL.getInstance().Get_CallDropDetailsAC, CommonConstant.CEAMOBILENO, CommonConstant.CEACALLDATE);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Volley delivers the response on the main thread. The JSONObject
                                // is turned back into text so that Gson can map it onto the root
                                // model.
                                headPercentRoot = new Gson().fromJson(response.toString(), Get_CallHistoryTodayACRoot.class);
                                // Only a non-null list installs a new adapter; otherwise the
                                // adapter already on the RecyclerView, if any, stays.
                                if (headPercentRoot.problemTypeCategoryRoots != null) {
                                    progress_bar.setVisibility(View.GONE);
                                    adapter = new Get_CallHistoryTodayACAdapter(headPercentRoot.problemTypeCategoryRoots, getApplicationContext());
                                    recyclerView.setAdapter(adapter);
                                }
                                } catch (JsonParseException e) {
                                    progress_bar.setVisibility(View.GONE);
                                    CommonTask.showLog(e.getMessage());
                                }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    // getMessage can be null for a VolleyError; String.valueOf turns that into the
                    // text "null" for the log call.
                    CommonTask.showLog(String.valueOf(error.getMessage()));
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Builds "mobile:password" from the stored login values; for example mobile
                    // "a" and password "b" give "a:b".
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps Base64 from adding a line break, which would corrupt the
                    // header value; "a:b" is sent as "Basic YTpi".
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHACND");
                    return headers;
                }
            };
            // The first attempt may take 100000 ms (100 s) before timing out; retries and backoff
            // use Volley's defaults.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The shared application queue runs the request in the background, so this method
            // returns before any result arrives.
            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception e) {
            // Only failures while building or queueing the request end up here; parse errors are
            // handled inside the listener.
            CommonTask.showLog(e.getMessage());
        }

    }

    private void languageSelection() {

        // String.valueOf turns a missing preference into "null", which fails the comparison below,
        // so any value other than Bangla leaves the layout's own text.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            newFindOurLocation.setText(R.string.newFindOurLocation_bangla);
            new_nearbyLocation.setText(R.string.new_nearbyLocation_bangla);
            newHomeYourLocation.setText(R.string.newHomeYourLocation_bangla);
            // Items are addressed by position in the bottom menu, so reordering the menu resource
            // changes which items get these titles.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
        }

    }


    public void onrelativeclick(View view) {

    }

    private void BottomNavigation() {

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {


                switch(menuItem.getItemId()) {
                    // An item whose id has no case starts nothing; returning true below still lets
                    // the view mark it as selected.
                    case R.id.action_item1:
                        startActivity(new Intent(CallDropListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(CallDropListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(CallDropListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(CallDropListActivity.this, NewMoreActivity.class));
                        break;
                }

                return true;
            }
        });

        // Highlights the third item as the current screen when the bar is first set up.
        bottomNavigationView.getMenu().getItem(2).setChecked(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}

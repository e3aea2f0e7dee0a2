/*
 * Shows the signed-in user's routes in a list fetched from the server and opens a details screen
 * for the route tapped. onResume calls getDriverHistoryFromDataBase, which shows a progress dialog
 * and queues a Volley GET built from the stored user id and Basic credentials. Gson parses the
 * reply into MyRouteListRoot, whose list both feeds MyRoutelistAdapter and is kept in
 * problemTypeCategoryRoot, so setOnItemClick can look up a row by position. A tap copies that
 * route's figures into static CommonConstant fields and sends only RouteId in the Intent. The
 * toolbar, bottom navigation and options menu lead to other screens, and the menu titles follow
 * the stored language.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.MyRoutelistAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.MyRoute;
import com.fennolor.network.entity.databases.remote_model.MyRouteListRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MyRoutesListActivity extends AppCompatActivity
        implements MyRoutelistAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Created lazily on the first load and reused by every later load, so repeated calls show the
     * same dialog again instead of stacking new ones.
     */
    private ProgressDialog progress;
    RecyclerView recyclerView;
    /**
     * Set once in onCreate from the stored user id and reused by every request URL, so a change to
     * the stored id only takes effect when the activity is recreated.
     */
    String Userid = "";
    Context context;
    TextView tooltext;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the latest parsed reply whose list is non-null; the current adapter was built from
     * this same list, which keeps item positions valid in setOnItemClick.
     */
    MyRouteListRoot problemTypeCategoryRoot;
    BottomNavigationView bottomNavigationView;
    private JsonObjectRequest request;
    private MyRoutelistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar must be installed as the support action bar before getSupportActionBar() is
        // called on the next lines, or that call returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tooltext = (TextView) findViewById(R.id.tooltext);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        // The up arrow does not finish this screen; it starts ExperiencetestActivity on top of it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ExperiencetestActivity.class));
            }
        });
        // Parsing and re-stringifying the stored id normalises it, so "007" becomes "7". An empty
        // or non-numeric value throws NumberFormatException here and stops onCreate.
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));
        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        // A pull first starts the settings screen via CommonTask, then shows the spinner and
        // requests the list again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommonTask.goSettingsActivity(MyRoutesListActivity.this);
                swipeRefreshLayout.setRefreshing(true);
                getDriverHistoryFromDataBase();
            }
        });
        bottomNavigationView = findViewById(R.id.navigation);
        // Only three of the menu ids start a screen; any other id falls through. Returning true in
        // every case lets the tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(MyRoutesListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(MyRoutesListActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(MyRoutesListActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                return true;
            }
        });
        // Marks the first bottom item as checked; this relies on the item order in the navigation
        // menu resource.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each menu case starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so if that activity
        // already runs in this task, the activities above it are closed and it is brought forward.
        int id = item.getItemId();

        switch (id) {
            case R.id.myinfo:
                Intent i = new Intent(MyRoutesListActivity.this, TransparentPasswordChangeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            case R.id.transferdata:
                Intent intent = new Intent(MyRoutesListActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                Intent intent1 = new Intent(MyRoutesListActivity.this, NetworkInfoActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                return true;
            case R.id.robicare:
                Intent intent2 = new Intent(MyRoutesListActivity.this, CareActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                return true;
            case R.id.robistories:
                Intent intent23 = new Intent(MyRoutesListActivity.this, StoriesListActivity.class);
                intent23.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent23);
                return true;
            case R.id.data_test:
                Intent intent24 = new Intent(MyRoutesListActivity.this, DataTestActivity.class);
                intent24.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent24);
                return true;
            case R.id.networkoutage:
                Intent intent22 = new Intent(MyRoutesListActivity.this, TransparentOutageListActivity.class);
                intent22.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent22);
                return true;
            case R.id.query:
                Intent intent5 = new Intent(MyRoutesListActivity.this, TransparentQueryActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                return true;
            case R.id.feedback:
                Intent intent54 = new Intent(MyRoutesListActivity.this, TransparentFeddbackActivity.class);
                intent54.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent54);
                return true;
            // Logout blanks the five stored user values, including the credentials used for the
            // Authorization header, then opens the login screen and finishes this one so back does
            // not return to it.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent intent3 = new Intent(MyRoutesListActivity.this, NewLoginActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();//finishing activity
                return true;
            case R.id.notification:
                Intent intent4 = new Intent(MyRoutesListActivity.this, NotificationListActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                return true;
        }

        // Ids without a case here, such as setting, go to the superclass handler.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads the route list for Userid. Both callbacks dismiss the dialog and stop the refresh
     * spinner, but only a successful reply replaces the adapter.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            if (progress == null) {
                progress = new ProgressDialog(this);
            }
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            // The URL template from CommonURL takes the user id in its format placeholder, for
            // example id 7 gives the template with "7" substituted.
            String url2 = String.format(CommonURL.getInstance().rb_myrouteList, Userid);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url2, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // After the first successful reply the pull gesture is disabled; later reloads
                    // happen through onResume.
                    swipeRefreshLayout.setEnabled(false);
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    // If the reply has no list, the previous root and adapter stay in place, so
                    // the screen keeps showing the last list that loaded.
                    MyRouteListRoot root = new Gson().fromJson(response.toString(), MyRouteListRoot.class);
                    if (root.problemTypeCategoryRoots != null) {
                        problemTypeCategoryRoot = root;
                        // A new adapter is built on every reply instead of updating the old one,
                        // and it gets this activity as its click listener each time.
                        adapter = new MyRoutelistAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(MyRoutesListActivity.this);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    // Every Volley failure, whether timeout, network or HTTP error, gives the same
                    // alert; the list shown before is left unchanged.
                    CommonTask.showAlert(MyRoutesListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Builds "mobile:password" from the stored values; for example "0123:pw"
                    // becomes the header "Basic MDEyMzpwdw==".
                    String str = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 text on one line, since a line break inside a
                    // header value would break the header. getBytes() uses the platform default
                    // charset.
                    final String base64 = Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
                    final String auth = String.format(Locale.getDefault(), "Basic %s", base64);
                    params.put("Authorization", auth);
                    // A fixed Module value is sent with every request next to the credentials.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };

            // The first attempt may wait 100000 ms. With Volley's defaults of one retry and
            // backoff multiplier 1, the retry waits 100000 + 100000 × 1 = 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on each return to this screen, so the list loads
        // on first show and reloads each time the user comes back.
        getDriverHistoryFromDataBase();
    }

    @Override
    public void setOnItemClick(int position) {
        // The position indexes the list from the latest response that carried one; this matches
        // because the adapter was built from that same list.
        MyRoute problemTypeCategoryRoot1 = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        // Only RouteId goes in the Intent. The other figures are copied into static CommonConstant
        // fields before startActivity, so those fields hold the route tapped last.
        Intent I = new Intent(MyRoutesListActivity.this, MyRouteDetailsActivity.class);
        I.putExtra("RouteId", problemTypeCategoryRoot1.RouteId);
        CommonConstant.RouteDistance = problemTypeCategoryRoot1.Distance;
        CommonConstant.RouteDuration = problemTypeCategoryRoot1.Duration;
        CommonConstant.RouteCreatedate = problemTypeCategoryRoot1.CreateDate;
        CommonConstant.NT_2G = problemTypeCategoryRoot1.NT_2G;
        CommonConstant.NT_3G = problemTypeCategoryRoot1.NT_3G;
        CommonConstant.NT_4G = problemTypeCategoryRoot1.NT_4G;
        CommonConstant.NT_GPRS = problemTypeCategoryRoot1.NT_GPRS;
        CommonConstant.NT_HSPA = problemTypeCategoryRoot1.NT_HSPA;
        CommonConstant.NT_LTE = problemTypeCategoryRoot1.NT_LTE;
        CommonConstant.NT_UMTS = problemTypeCategoryRoot1.NT_UMTS;
        CommonConstant.TIME_2G = problemTypeCategoryRoot1.TIME_2G;
        CommonConstant.TIME_3G = problemTypeCategoryRoot1.TIME_3G;
        CommonConstant.TIME_4G = problemTypeCategoryRoot1.TIME_4G;
        CommonConstant.TIME_GPRS = problemTypeCategoryRoot1.TIME_GPRS;
        CommonConstant.TIME_HSPA = problemTypeCategoryRoot1.TIME_HSPA;
        CommonConstant.TIME_LTE = problemTypeCategoryRoot1.TIME_LTE;
        CommonConstant.TIME_UTMS = problemTypeCategoryRoot1.TIME_UTMS;
        CommonConstant.TIME_GOOD = problemTypeCategoryRoot1.TIME_GOOD;
        CommonConstant.TIME_MODERATE = problemTypeCategoryRoot1.TIME_MODERATE;
        CommonConstant.TIME_LOW = problemTypeCategoryRoot1.TIME_LOW;
        CommonConstant.GOOD_PERCENT = problemTypeCategoryRoot1.GOOD_PERCENT;
        CommonConstant.MODERATE_PERCENT = problemTypeCategoryRoot1.MODERATE_PERCENT;
        CommonConstant.LOW_PERCENT = problemTypeCategoryRoot1.LOW_PERCENT;
        startActivity(I);
    }

    @Override
    public void onResponse(JSONObject response) {
        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        problemTypeCategoryRoot = new Gson().fromJson(response.toString(), MyRouteListRoot.class);
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
            adapter = new MyRoutelistAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(MyRoutesListActivity.this);
        }
    }

    /**
     * Takes a View so it fits a click-handler signature; it opens MyRoutesTypeActivity without
     * passing any data.
     */
    public void onRatingSubmit(View view) {
        startActivity(new Intent(MyRoutesListActivity.this, MyRoutesTypeActivity.class));
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(MyRoutesListActivity.this, "user_language"));
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(MyRoutesListActivity.this, "user_category_id"));
            // Category "4" hides the notification and query entries; their titles are still set
            // below even while hidden.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // Any language value other than "Bangla", case ignored, gets the English titles. The
            // toolbar text tooltext is changed only in the Bangla branch.
            if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                tooltext.setText("\u0986\u09ae\u09be\u09b0 \u09b0\u09c1\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                // Bottom navigation titles are set by index 0, 1 and 2, so reordering that menu
                // resource would attach titles to the wrong items.
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");

            } else {
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                menu.findItem(R.id.transferdata).setTitle("Data Transfer");
                menu.findItem(R.id.robistories).setTitle("About Us");
                menu.findItem(R.id.networkoutage).setTitle("Network Outage");
                menu.findItem(R.id.notification).setTitle("Notification");
                menu.findItem(R.id.feedback).setTitle("Feedback");
                menu.findItem(R.id.query).setTitle("Network Query");
                menu.findItem(R.id.myinfo).setTitle("My Profile");
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

}

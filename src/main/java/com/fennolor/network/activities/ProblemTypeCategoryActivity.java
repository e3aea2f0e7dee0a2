/*
 * Shows a list of problem-type categories fetched from a server and opens the sub-category screen
 * for the one the user taps. Every time the screen comes to the foreground, onResume checks
 * connectivity, binds the bottom navigation, starts the fetch in getDriverHistoryFromDataBase and
 * then localizes titles through init. The fetch shows a blocking progress dialog and sends a GET
 * with a Basic Authorization header built from stored preferences. On success it parses the JSON
 * with Gson into problemTypeCategoryRoot, which both the adapter and setOnItemClick read.
 * Options-menu titles and visibility are set again on each prepare from the stored language and
 * user category.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.fennolor.network.adapter.ProblemTypeCategoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeCategoryRoot;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeCetagory;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The field problemTypeCategoryRoot is filled by the response handler and indexed by the click
 * handler. A click can only reach setOnItemClick after a successful response has created and
 * attached the adapter, so the list is never read before it exists.
 */
public class ProblemTypeCategoryActivity extends AppCompatActivity implements ProblemTypeCategoryAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    Toolbar toolbar;
    TextView tooltext;
    Context context;
    /**
     * Language preference read in init and onPrepareOptionsMenu. It is compared case-insensitively
     * against "Bangla" and "English" only.
     */
    String Selectedlanguage;
    private JsonObjectRequest request;
    BottomNavigationView bottomNavigationView;
    ProblemTypeCategoryRoot problemTypeCategoryRoot;
    SwipeRefreshLayout swipeRefreshLayout;
    private ProblemTypeCategoryAdapter adapter;
    /**
     * One dialog is shared across fetches. getDriverHistoryFromDataBase dismisses any dialog still
     * showing before replacing it, so a repeated fetch does not leave an unreachable dialog on
     * screen.
     */
    private ProgressDialog progress;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_type_category);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;


        recyclerView = (RecyclerView) this.findViewById(R.id.driverHistorymodel);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        // Pull-to-refresh first calls CommonTask.goSettingsActivity with this activity and then
        // repeats the same fetch that onResume starts.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommonTask.goSettingsActivity(ProblemTypeCategoryActivity.this);
                // The spinner stays visible until the success or error handler turns it off.
                swipeRefreshLayout.setRefreshing(true);
                getDriverHistoryFromDataBase();
            }
        });
    }

    @Override
    protected void onResume() {
        // The navigation listener is rebound, the second tab re-checked and the list fetched again
        // on every resume.
        super.onResume();
        // The alert cannot be dismissed by tapping outside and only offers a settings button. The
        // fetch below is still started without a connection, and its error handler then reports
        // the failure.
        if (!CommonTask.checkInternet(this)) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Internet is not enable.").setTitle("Internet Disable").setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The plain action string opens the system Settings screen.
                            Intent intent = new Intent("android.settings.SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }).create().show();

        }
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Each handled tab starts an activity. action_item2 starts a fresh instance of this same
        // screen. Returning true lets the view mark the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(ProblemTypeCategoryActivity.this, NewHomeActivity.class));
                        break;

                    case R.id.action_item2:
                        startActivity(new Intent(ProblemTypeCategoryActivity.this, ProblemTypeCategoryActivity.class));
                        break;

                    case R.id.action_item4:
                        startActivity(new Intent(ProblemTypeCategoryActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                return true;
            }
        });
        // Index 1 is the second menu entry, which represents this screen, so this relies on the
        // order of items in the navigation menu.
        bottomNavigationView.getMenu().getItem(1).setChecked(true);
        getDriverHistoryFromDataBase();
        // init reads bottomNavigationView, so it has to run after that field is assigned above.
        init();
    }

    private void init() {
        tooltext = (TextView) findViewById(R.id.tooltext);
        // String.valueOf turns a null preference into the text "null", so the comparisons below
        // cannot throw. Any value other than the two languages keeps the layout's default titles.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            tooltext.setText(R.string.Category_toolbar_bd);
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");
        } else if (Selectedlanguage.equalsIgnoreCase("English")) {
            tooltext.setText(R.string.Category_toolbar);
            bottomNavigationView.getMenu().getItem(0).setTitle("Home");
            bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
            bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The whole block runs only on API levels above 11.
        if (Build.VERSION.SDK_INT > 11) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // The user category is stored in the static CommonConstant.USer_Type, so every reader
            // of that field sees the value from the latest call. For category "4" the notification
            // and query items are hidden, although their titles are still set below.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);

            }

            // Unlike init, any value other than "Bangla" falls back to English here, including a
            // missing preference.
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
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

            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu looks up items from menu_main by id. findItem returns null for an
        // id the menu lacks, and calling setTitle on that null would throw.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                Intent intent1 = new Intent(ProblemTypeCategoryActivity.this, NewHomeActivity.class);
                startActivity(intent1);
                return true;
            case R.id.data_test:
                Intent intent = new Intent(ProblemTypeCategoryActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                Intent intent3 = new Intent(ProblemTypeCategoryActivity.this, NetworkInfoActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                return true;
            case R.id.robicare:
                Intent intent4 = new Intent(ProblemTypeCategoryActivity.this, CareActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                return true;
            case R.id.transferdata:
                Intent intent5 = new Intent(ProblemTypeCategoryActivity.this, DataTransferActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                return true;
            case R.id.myinfo:
                Intent intent6 = new Intent(ProblemTypeCategoryActivity.this, TransparentPasswordChangeActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                return true;
            case R.id.feedback:
                Intent intent7 = new Intent(ProblemTypeCategoryActivity.this, TransparentFeddbackActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent7);
                return true;
            case R.id.query:
                Intent intent8 = new Intent(ProblemTypeCategoryActivity.this, TransparentQueryActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent8);
                break;
            case R.id.networkoutage:
                Intent intent9 = new Intent(ProblemTypeCategoryActivity.this, TransparentOutageListActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                return true;
            case R.id.robistories:
                Intent intent91 = new Intent(ProblemTypeCategoryActivity.this, StoriesListActivity.class);
                intent91.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent91);
                return true;
            case R.id.notification:
                Intent intent92 = new Intent(ProblemTypeCategoryActivity.this, NotificationListActivity.class);
                intent92.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent92);
                return true;
            case R.id.logout:
                // Logout blanks five stored credential and profile keys. user_language is not
                // cleared, so the language choice survives the next login.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");

                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent intent10 = new Intent(ProblemTypeCategoryActivity.this, NewLoginActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent10);
                // The toast uses the application context so it can still show after finish()
                // closes this activity.
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing here keeps the back button from returning to this screen after logout.
                ProblemTypeCategoryActivity.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }


    private void bgetDriverHistoryFromDataBase() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().rb_ProblemTypeGet);
            request = new JsonObjectRequest(Request.Method.GET, url, null,
                    this, this);

            request.setRetryPolicy(new DefaultRetryPolicy(
                    60000, 1, 1.0f));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            CommonTask.showErrorLog(ex.getMessage());
        }
    }


    @Override
    public void setOnItemClick(int position) {
        ProblemTypeCetagory clickedItem = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        Intent intent = new Intent(ProblemTypeCategoryActivity.this, ProblemTypeSubCategoryActivity.class);
        intent.putExtra("problem_type_id", clickedItem.ProblemTypeId);
        CommonConstant.ProblemAPPID = clickedItem.ProblemTypeId;
        startActivity(intent);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(JSONObject response) {
        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(), ProblemTypeCategoryRoot.class);
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
            adapter = new ProblemTypeCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(ProblemTypeCategoryActivity.this);
        }
    }


    /**
     * Starts the category fetch. Both the onResume path and the pull-to-refresh path use this
     * method, and it shares the progress, adapter and problemTypeCategoryRoot fields with the
     * click handler.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String url = String.format(CommonURL.getInstance().rb_ProblemTypeGet);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Pull-to-refresh is disabled after the first successful load. Later
                            // reloads then come only from onResume.
                            swipeRefreshLayout.setEnabled(false);
                            progress.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                            Gson gson = new Gson();
                            // Gson maps the JSON onto ProblemTypeCategoryRoot. If the list field
                            // is missing, the null check leaves any earlier adapter and list on
                            // screen. Each success builds a new adapter instead of updating the
                            // old one.
                            problemTypeCategoryRoot = gson.fromJson(response.toString(), ProblemTypeCategoryRoot.class);
                            if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                                adapter = new ProblemTypeCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                                recyclerView.setAdapter(adapter);
                                adapter.setOnItemClickListener(ProblemTypeCategoryActivity.this);
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the dialog is dismissed, the refresh spinner is stopped and an
                    // alert is shown.
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    // Pull-to-refresh stays enabled after an error, unlike after success, so the
                    // user can retry by swiping.
                    CommonTask.showAlert(ProblemTypeCategoryActivity.this, "Server Error", "Server Error!");
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String user = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP matters because Base64's default flags append a line break, which
                    // would end up inside the header value.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(user.getBytes(), Base64.NO_WRAP)
                    ));
                    // A fixed Module header is sent with every fetch.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };
            // The timeout is 100000 ms with one retry and a backoff multiplier of 1.0. Volley
            // grows the timeout by timeout × multiplier on retry, so the second attempt waits
            // 200000 ms. An unresponsive server can therefore keep the dialog up for about 300
            // seconds before the error handler runs.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            // Exceptions thrown while building or queueing the request are only logged through
            // CommonTask.showLog.
            CommonTask.showLog(ex.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity stays in the task and back starts NewHomeActivity
        // on top of it.
        Intent intent = new Intent(ProblemTypeCategoryActivity.this, NewHomeActivity.class);
        startActivity(intent);
    }
}

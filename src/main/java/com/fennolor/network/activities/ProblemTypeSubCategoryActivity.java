/*
 * Fetches the sub-categories of one problem type from the server, shows them as a tappable list,
 * and passes the tapped item on to the problem-report screen. onCreate reads the problem type id
 * from the intent extras. onResume wires the views and, when that id is non-empty, starts a GET
 * request whose URL carries it. The response is parsed with Gson into a root object kept in a
 * field, and the adapter is rebuilt from that object's list, so item taps index the same list.
 * Tab, toolbar and menu labels switch between Bangla and English based on the stored
 * "user_language" preference, and the options menu opens other screens or clears the stored login
 * values.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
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
import com.fennolor.network.adapter.ProblemTypeSubCategoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeSubCategoryRoot;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeSubCetagory;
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
 * Registers itself as the adapter's item-click callback, so taps come back through setOnItemClick.
 */
public class ProblemTypeSubCategoryActivity extends AppCompatActivity implements ProblemTypeSubCategoryAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    Toolbar toolbar;
    private ProgressDialog progress;
    RecyclerView recyclerView;
    private ProblemTypeSubCategoryAdapter adapter;
    BottomNavigationView bottomNavigationView;

    /**
     * Defaults to an empty string so the equalsIgnoreCase check in onResume cannot hit null when
     * the extra is absent; empty means no fetch is made.
     */
    String ProblemTypeId = "";

    private JsonObjectRequest request;
    /**
     * Holds the last parsed response. setOnItemClick reads its list by position, so it must be the
     * same list the current adapter was built from.
     */
    ProblemTypeSubCategoryRoot problemTypeCategoryRoot;
    String Selectedlanguage;
    TextView tooltext;
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_type_subcategory);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's navigation button starts the category screen as a new activity instead of
        // popping this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ProblemTypeCategoryActivity.class);
                startActivity(intent);
            }
        });
        // The id is taken only when the extras carry "problem_type_id"; otherwise it stays empty
        // and onResume skips the request.
        if (bundle != null) {
            if (bundle.containsKey("problem_type_id")) {
                ProblemTypeId = bundle.getString("problem_type_id");
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen refetches. The request starts before
        // the views below are looked up, but Volley delivers callbacks on the main thread after
        // onResume returns, so recyclerView and swipeRefreshLayout are assigned by then.
        if (!ProblemTypeId.equalsIgnoreCase("")) {
            getDriverHistoryFromDataBase();
        }
        tooltext = (TextView) findViewById(R.id.tooltext);
        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        // Pulling to refresh runs CommonTask.goSettingsActivity and then refetches the list; the
        // spinner turned on here is turned off in both response and error callbacks.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommonTask.goSettingsActivity(ProblemTypeSubCategoryActivity.this);
                swipeRefreshLayout.setRefreshing(true);
                getDriverHistoryFromDataBase();
            }
        });
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Returns true for every item, including unmatched ones, so the tapped tab is always shown
        // as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(ProblemTypeSubCategoryActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(ProblemTypeSubCategoryActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(ProblemTypeSubCategoryActivity.this, ProblemTrackingListActivity.class));
                        break;
                    default:
                        break;
                }

                return true;
            }
        });
        // Marks the second tab as the current screen; init relabels the first three tabs by the
        // same indices.
        bottomNavigationView.getMenu().getItem(1).setChecked(true);
        init();
    }
    private void init() {
        // String.valueOf turns a missing preference into "null" rather than throwing, so the
        // checks below never fail on null; any value other than Bangla or English leaves the
        // layout's own labels in place.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            tooltext.setText(R.string.SubCategory_toolbar_bd);
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");

        } else if (Selectedlanguage.equalsIgnoreCase("English")) {
            tooltext.setText(R.string.SubCategory_toolbar);
            bottomNavigationView.getMenu().getItem(0).setTitle("Home");
            bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
            bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
        }

    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Refreshes the labels each time the menu is about to show, so a language change made
        // elsewhere takes effect without recreating this screen.
        if (Build.VERSION.SDK_INT > 11) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Writes the user category into the shared CommonConstant field, which other code
            // reading USer_Type also sees.
            CommonConstant.USer_Type= String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Category "4" hides the notification and query entries; the titles below are still
            // set on those hidden items.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")){
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // Unlike init, every value other than Bangla, including "null", falls to the English
            // titles.
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");

                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");

                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");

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
        // Only inflates here; titles and visibility are applied in onPrepareOptionsMenu before the
        // menu is drawn.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.myinfo:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, TransparentPasswordChangeActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                // activities above it are closed and that instance receives the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.feedback:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.transferdata:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robicare:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(ProblemTypeSubCategoryActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // Logout stores empty strings under five login keys, including the mobile number
                // and password that getHeaders reads, then opens the login screen and finishes
                // this one.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            case R.id.data_test:
                Intent intent1 = new Intent(this, DataTestActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                return true;
            // Calls the superclass back behaviour directly, not the override at the end of this
            // class that starts the category screen.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
    }
    @Override
    public void onResponse(JSONObject response) {
        // Once a response arrives, pull-to-refresh is disabled, so the list can be reloaded only
        // by resuming the screen.
        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(), ProblemTypeSubCategoryRoot.class);
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
            adapter = new ProblemTypeSubCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }
    /**
     * Shows a blocking progress dialog, builds the sub-type URL for ProblemTypeId, and queues an
     * authenticated GET request on the app-wide queue; the result arrives in the anonymous
     * callbacks.
     */
    private void getDriverHistoryFromDataBase() {
        try {

            // Dismisses any dialog left from an earlier call, such as a resume followed by a pull,
            // so dialogs do not stack.
            if (progress != null) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            // Not cancelable, so the dialog stays up until one of the callbacks dismisses it.
            progress.setCancelable(false);
            progress.show();
            String url = CommonURL.getInstance().rb_ProblemSubTypeGet;
            // Fills the placeholder in the rb_ProblemSubTypeGet template with the id; for example,
            // a template ending in "%s" with id "7" yields a URL ending in "7".
            url = String.format(url, ProblemTypeId);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    swipeRefreshLayout.setEnabled(false);
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Gson gson = new Gson();
                    ProblemTypeSubCategoryRoot root = gson.fromJson(response.toString(), ProblemTypeSubCategoryRoot.class);
                    // The field and the adapter are replaced only when the list is present, so a
                    // response without one leaves the previous list and its click mapping in step.
                    if (root.problemTypeCategoryRoots != null) {
                        problemTypeCategoryRoot = root;
                        adapter = new ProblemTypeSubCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(ProblemTypeSubCategoryActivity.this);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Stops both indicators before alerting the user that the server failed.
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    CommonTask.showAlert(ProblemTypeSubCategoryActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String user_mobile_number = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                    String user_hidden_password = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                    String credentials = String.format(Locale.getDefault(), "%s:%s", user_mobile_number, user_hidden_password);
                    String base64EncodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", base64EncodedCredentials));
                    // Sends a fixed Module header value with every request made here.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // Allows 100000 ms for the first attempt, with Volley's default retry count and
            // backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Errors thrown while building or queueing the request are only logged; no alert is
            // shown.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void setOnItemClick(int position) {
        // The position indexes the list from the last response that carried one. The adapter was built from that
        // same list, so positions line up.
        ProblemTypeSubCetagory problemTypeSubCetagory = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        // Passes both the parent problem type id and the chosen sub-type id from the tapped item
        // to the report screen.
        Intent intent = new Intent(this, ReportProblemAndBadExperienceActivity.class);
        intent.putExtra("problem_type_id", problemTypeSubCetagory.ProblemTypeId);
        intent.putExtra("problem_sub_type_id", problemTypeSubCetagory.ProblemSubTypeId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ProblemTypeSubCategoryActivity.this, ProblemTypeCategoryActivity.class);
        startActivity(intent);
    }
}

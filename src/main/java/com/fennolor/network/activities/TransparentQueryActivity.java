/*
 * Shows a list of queries fetched from a server for the logged-in user, and opens a detail screen
 * for the one tapped. onCreate wires the toolbar, bottom navigation and list, applies the saved
 * language to the tab titles, then calls getDriverHistoryFromDataBase. That method sends an
 * authenticated Volley GET built from stored preferences. Its success callback parses the JSON
 * with Gson into problemTypeCategoryRoot and hands that list to a QueryAdapter, whose taps come
 * back to setOnItemClick, so both steps share that field. The options menu and bottom bar route to
 * other screens, and logout clears the stored credentials.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.fennolor.network.adapter.QueryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.QueryEntity;
import com.fennolor.network.entity.databases.remote_model.QueryRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class TransparentQueryActivity extends AppCompatActivity implements QueryAdapter.onItemClick,  Response.Listener<JSONObject>, Response.ErrorListener {
    TextView tooltext;
    RecyclerView recyclerView;

    private QueryAdapter adapter;
    private JsonObjectRequest request;
    Context context;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last parsed server response. setOnItemClick indexes its list by adapter position, so it must
     * be replaced together with the adapter, as both success callbacks do.
     */
    QueryRoot problemTypeCategoryRoot;
    /**
     * A new dialog is created on each load. The callbacks dismiss whichever dialog this field
     * holds when they run.
     */
    private ProgressDialog progress;
    /**
     * Filled by languageSelection from the stored "user_language" value.
     */
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, and setSupportActionBar must run
        // before getSupportActionBar, or the latter returns no bar to configure.
        setContentView(R.layout.activity_query);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;


        tooltext= (TextView)findViewById(R.id.tooltext);

        // The toolbar's up arrow opens the home screen as a new activity instead of performing the
        // default up navigation, and this screen is not finished.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),NewHomeActivity.class);
                startActivity(i);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommonTask.goSettingsActivity(TransparentQueryActivity.this);
                // Shows the spinner while the reload runs. Both the success and the error callback
                // turn it off again.
                swipeRefreshLayout.setRefreshing(true);
                getDriverHistoryFromDataBase();
            }
        });


        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Every branch returns true, so any tapped item is shown as selected even when its id
        // matches no case.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(TransparentQueryActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(TransparentQueryActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(TransparentQueryActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(TransparentQueryActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(TransparentQueryActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        // Marks the fifth menu entry as checked by position, not by id, so reordering the menu
        // resource changes which tab is highlighted.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        // Must run after bottomNavigationView is assigned, because it rewrites that menu's titles.
        languageSelection();

        getDriverHistoryFromDataBase();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent wifiintent = new Intent(this, DataTestActivity.class);
                wifiintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(wifiintent);
                return true;
            case R.id.logout:
                // Logout overwrites five stored keys with empty strings, including the credentials
                // getHeaders reads. It then starts the login screen and finishes this activity.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");

                Intent logoutintent = new Intent(this, NewLoginActivity.class);
                logoutintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(logoutintent);


                Toast.makeText(getApplicationContext(),"Logged Out Successfully", Toast.LENGTH_LONG).show();

                finish();

                return true;

            case R.id.networkoutage:
                // Each menu entry starts its screen with FLAG_ACTIVITY_CLEAR_TOP. If that activity
                // is already in the task, the activities above it are finished and it is brought
                // forward instead of stacking a duplicate.
                Intent networkInfoIntent = new Intent(this, TransparentOutageListActivity.class);
                networkInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkInfoIntent);
                return true;
            case R.id.networkinfo:
                Intent networkinfoIntent = new Intent(this, NetworkInfoActivity.class);
                networkinfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfoIntent);
                return true;
            case R.id.robicare:
                Intent carIntent = new Intent(this, CareActivity.class);
                carIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(carIntent);
                return true;

            case R.id.robistories:
                Intent storiesIntent = new Intent(this, StoriesListActivity.class);
                storiesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(storiesIntent);
                return true;

            case R.id.feedback:
                Intent feedbackIntent = new Intent(this, TransparentFeddbackActivity.class);
                feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedbackIntent);
                return true;
            case R.id.transferdata:
                Intent offlineloiintent = new Intent(this, DataTransferActivity.class);
                offlineloiintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(offlineloiintent);
                return true;
            case R.id.myinfo:
                Intent passwordintent = new Intent(this, TransparentPasswordChangeActivity.class);
                passwordintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(passwordintent);
                return true;

            case R.id.query:
                // Starts this same activity class again, which builds a fresh screen and reloads
                // the list.
                Intent queryintent = new Intent(this, TransparentQueryActivity.class);
                queryintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(queryintent);
                return true;
            case R.id.notification:
                Intent notificationintent = new Intent(this, NotificationListActivity.class);
                notificationintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notificationintent);
                return true;

        }

        // Unhandled items, including the home/up item, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // Only an exact, case-insensitive match of "Bangla" replaces the five tab titles. Any
        // other value leaves the titles from the menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    private void getDriverHistoryFromDataBase() {
        try {
            progress=new ProgressDialog(this);
            progress.setMessage("Please wait...");
            // Not cancelable, so the user is blocked until the success or error callback dismisses
            // it.
            progress.setCancelable(false);
            progress.show();

            String driverMobile = String.valueOf(CommonTask.getDataFromPreference(this, "user_mobile"));


            // The URL is a format pattern from CommonURL, and the stored mobile number fills its
            // placeholder.
            String requestURL = String.format(CommonURL.getInstance().rb_QueryList, driverMobile);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, requestURL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    {

                        // Pull-to-refresh is disabled once data arrives, so after the first
                        // successful load the swipe gesture no longer triggers onRefresh.
                        swipeRefreshLayout.setEnabled(false);
                        progress.dismiss();
                        swipeRefreshLayout.setRefreshing(false);

                        problemTypeCategoryRoot = new Gson().fromJson(response.toString(), com.fennolor.network.entity.databases.remote_model.QueryRoot.class);
                        // When the parsed root has no list, the previous adapter stays in place
                        // and the screen keeps its old rows.
                        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

                            adapter = new QueryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                            recyclerView.setAdapter(adapter);
                            // The activity receives row taps through setOnItemClick, which reads
                            // from problemTypeCategoryRoot set just above.
                            adapter.setOnItemClickListener(TransparentQueryActivity.this);

                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);

                    // Any Volley failure, such as a timeout or a non-2xx status, ends here with
                    // the same alert text.
                    CommonTask.showAlert(TransparentQueryActivity.this, "Server Error", "Incorrect mobile number or password!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();

                    String mobile = String.valueOf(CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));
                    String password = String.valueOf(CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));


                    String creds = String.format(Locale.getDefault(),"%s:%s", mobile, password);
                    // The header is built as Basic auth over "mobile:password". NO_WRAP keeps
                    // Base64 from appending a newline, which would corrupt the header value.
                    String auth = String.format(Locale.getDefault(),"Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);
                    // A fixed Module header is sent alongside the credentials on every request.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // With a timeout of 100000 ms, one retry and a backoff multiplier of 1.0, Volley grows
            // the timeout by 100000 × 1.0. The first attempt waits up to 100 s and the single
            // retry up to 200 s before onErrorResponse fires.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    1,
                    1.0f));

            // Queued on the app-wide request queue. The callbacks are delivered on the main
            // thread, which is why they can touch views directly.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // An exception while building or queueing the request is only logged, and the user
            // sees no alert.
            CommonTask.showLog(e.getMessage());
        }
    }




    @Override
    public void setOnItemClick(int position ) {
        // The position comes from the adapter built from this same list, so it is in range as long
        // as both were set together.
        QueryEntity item = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);


        // The detail screen receives the query's id, text and filter parameter as intent extras.
        Intent intent = new Intent(this, TransparentQuerySetActivity.class);
        intent.putExtra("QueryId", item.QueryId);
        intent.putExtra("QueryText", item.QueryText);
        intent.putExtra("Filterparemiter", item.Filterparemiter);

        startActivity(intent);

    }
    @Override
    public void onResponse(JSONObject response) {
        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);

        problemTypeCategoryRoot = new Gson().fromJson(response.toString(), com.fennolor.network.entity.databases.remote_model.QueryRoot.class);
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

            adapter = new QueryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);

        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
    @Override
    public void onBackPressed() {
        // Back opens the "more" screen and finishes this one, so this activity is not left on the
        // back stack.
        Intent go_more = new Intent(this, NewMoreActivity.class);
        startActivity(go_more);finish();
    }
}

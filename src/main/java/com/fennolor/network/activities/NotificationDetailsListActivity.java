/*
 * Lists the details for one notification sub-type, fetched from the server and shown in a
 * RecyclerView. onCreate reads the notification_sub_type_id extra and the stored user id, then
 * wires up the list and the bottom navigation. onResume applies the language titles and, when a
 * sub-type id was supplied, starts the fetch. The fetch shows a blocking progress dialog, sends a
 * GET with Basic credentials built from stored preferences, parses the reply with Gson, and either
 * binds a NotificationDetailsAdapter or reveals the no-data text. The options menu and bottom bar
 * open other screens, logout clears stored user data, and Back returns to
 * NotificationListActivity.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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
import com.fennolor.network.adapter.NotificationDetailsAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.NotificationDetailsRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class-level Response.Listener and ErrorListener methods are separate from the anonymous
 * listeners that getDriverHistoryFromDataBase passes to its own request.
 */
public class NotificationDetailsListActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener{
    RecyclerView recyclerView;
    /**
     * Stored user id after a round trip through Integer.parseInt; refreshed in onResume.
     */
    String Userid ="";
    /**
     * Stays empty unless the launching intent supplies notification_sub_type_id; an empty value
     * makes onResume skip the fetch.
     */
    String ProblemTypeId ="";
    TextView nodatafoundtext;
    Context context;
    BottomNavigationView bottomNavigationView;
    private ProgressDialog progress;
    private JsonObjectRequest request;
    /**
     * Holds the last parsed server reply and is replaced on each successful response.
     */
    NotificationDetailsRoot problemTypeCategoryRoot;
    private NotificationDetailsAdapter adapter;
    String Selectedlanguage;
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras can be null when the activity is started without any, so they are checked before
        // reading.
        Bundle bundle = getIntent().getExtras();
        setContentView(R.layout.activity_notification);
        nodatafoundtext = findViewById(R.id.nodatafoundtext);
        if (bundle != null) {
            if (bundle.containsKey("notification_sub_type_id")) {
                ProblemTypeId = bundle.getString("notification_sub_type_id");
            }
        }

        context= this;
        // Requires the stored user_id to be a decimal int, since parseInt throws
        // NumberFormatException otherwise; the round trip normalizes it, for example "0042"
        // becomes "42".
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));
        recyclerView = findViewById(R.id.driverHistorymodel);
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // some layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Each entry starts a new screen on top of this one; returning true shows the
                // tapped item as selected.
                switch (item.getItemId()){
                    case R.id.action_item1:
                        startActivity(new Intent(NotificationDetailsListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NotificationDetailsListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:

                        startActivity(new Intent(NotificationDetailsListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NotificationDetailsListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NotificationDetailsListActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        Menu menu=bottomNavigationView.getMenu();
        // Highlights the fifth entry; the menu needs at least five items or getItem throws.
        menu.getItem(4).setChecked(true);

    }
    /**
     * Rewrites the five bottom bar titles for Bangla, ignoring case; it runs from onResume, so a
     * language change made elsewhere applies on return.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NotificationDetailsListActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")){

            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");

        }
    }
    /**
     * Fetches the details for ProblemTypeId and fills the list. A dialog still showing from an
     * earlier call is dismissed first so only one stays on screen, and setCancelable(false) keeps
     * the user waiting until the success or error callback dismisses it.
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
            // The URL pattern is filled by String.format, with ProblemTypeId going into its %s
            // placeholder.
            String url = String.format(CommonURL.getInstance().rb_NotificationinfoGetDetails, ProblemTypeId);



            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progress.dismiss();
                            // A null problemTrackingEntities list reveals the no-data text, while
                            // an empty but non-null list still gets an adapter that shows no rows
                            // and leaves the text hidden.
                            problemTypeCategoryRoot = new Gson().fromJson(response.toString(), NotificationDetailsRoot.class);


                            if (problemTypeCategoryRoot.problemTrackingEntities != null) {
                                adapter = new NotificationDetailsAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());
                                recyclerView.setAdapter(adapter);
                            } else {
                                nodatafoundtext.setVisibility(View.VISIBLE);
                            }
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure, including a timeout, dismisses the dialog and shows the
                    // same generic alert, with no detail about the cause.
                    progress.dismiss();
                    CommonTask.showAlert(NotificationDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // The request gets a 100,000 ms timeout and one retry; Volley adds timeout times
            // multiplier on retry, so with 1.0f the retry waits up to 200,000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Exceptions thrown while building or queuing the request are only logged.
            CommonTask.showLog(e.getMessage());
        }
    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent intentData= new Intent(this, DataTestActivity.class);
                intentData.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentData);
                return true;
            case R.id.networkinfo:
                Intent intentNetWorkInfo= new Intent(this, NetworkInfoActivity.class);
                intentNetWorkInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetWorkInfo);
                return true;
            case R.id.myinfo:
                Intent intentInfo= new Intent(this, TransparentPasswordChangeActivity.class);
                intentInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentInfo);
                return true;
            case R.id.notification:
                Intent intentNotification= new Intent(this, NotificationListActivity.class);
                intentNotification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNotification);
                return true;
            case R.id.transferdata:
                Intent intent= new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                Intent intentNetworkInfo= new Intent(this, TransparentOutageListActivity.class);
                intentNetworkInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetworkInfo);
                return true;
            case R.id.robistories:
                Intent intentCare= new Intent(this, StoriesListActivity.class);
                intentCare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentCare);
                return true;
            case R.id.robicare:
                // In this screen the robicare entry opens CareActivity.
                Intent intentNewVoice= new Intent(this, CareActivity.class);
                intentNewVoice.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNewVoice);
                return true;

            case R.id.feedback:
                Intent intentFeedback= new Intent(this, TransparentFeddbackActivity.class);
                intentFeedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentFeedback);
                return true;
            case R.id.query:
                Intent intentQuery= new Intent(this, TransparentQueryActivity.class);
                intentQuery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentQuery);
                return true;
            case R.id.logout:
                // Logout blanks the stored id, both mobile values, the sub-category id and the
                // hidden password, then opens login and finishes this screen so Back cannot return
                // here.
                CommonTask.saveDataIntoPreference(NotificationDetailsListActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(NotificationDetailsListActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent in= new Intent(NotificationDetailsListActivity.this, NewLoginActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                Toast.makeText(getApplicationContext(),"Logged Out Successfully",Toast.LENGTH_LONG).show();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Class-level error callback with no action; the fetch reports errors through its own
     * anonymous listener.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Class-level success callback that parses a reply like the fetch's own listener, but also
     * turns off pull-to-refresh and stops its indicator, and leaves the no-data text alone when
     * the list is null.
     */
    @Override
    public void onResponse(JSONObject response) {

        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        problemTypeCategoryRoot = new Gson().fromJson(response.toString(),NotificationDetailsRoot.class);
        if (problemTypeCategoryRoot.problemTrackingEntities != null) {
            adapter = new NotificationDetailsAdapter(problemTypeCategoryRoot.problemTrackingEntities,getApplicationContext());
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * Runs on every return to the screen, so titles are reapplied and the list is fetched again
     * each time. The stored user id replaces Userid only when it is non-empty; otherwise the
     * previous value is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String storedUserId = CommonTask.getDataFromPreference(this, "user_id");
        if (storedUserId != null && !storedUserId.isEmpty()) {
            Userid = String.valueOf(Integer.parseInt(storedUserId));
        }
        languageSelection();
        // The fetch runs only when the intent supplied a sub-type id.
        if(!ProblemTypeId.equalsIgnoreCase("")){
            getDriverHistoryFromDataBase();
        }



    }

    /**
     * Asks the server about CommonConstant.ForProblemId and, when the checksendnotification field
     * equals is_success (case ignored), clears that shared id so later callers see it empty.
     */
    private void setnotification(){
        try {

            String url = String.format(CommonURL.getInstance().rb_checksendnotification, CommonConstant.ForProblemId);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                // getString throws JSONException when the field is missing; the
                                // catch below ignores it and leaves the id unchanged.
                                String is_success = jsonObject.getString("checksendnotification");
                                if (is_success.equalsIgnoreCase("is_success")){
                                    CommonConstant.ForProblemId ="";


                                }

                            } catch (JSONException e) {

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    CommonTask.analyzeVolleyError("Passenger History Activity", error);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };

            // Same timeout and retry policy as the details fetch: 100,000 ms, then one retry at
            // 200,000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {

            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onStop() {

        super.onStop();

    }

    @Override
    public void onBackPressed() {
        // Back always opens NotificationListActivity and finishes this screen, rather than
        // returning to whichever screen launched it.
        startActivity(new Intent(this, NotificationListActivity.class));
        finish();
    }
}

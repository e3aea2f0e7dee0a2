/*
 * Shows the signed-in user's notifications in a list, reloaded from the server each time the
 * screen comes to the foreground. getDriverHistoryFromDataBase sends an authenticated Volley GET
 * keyed by the stored mobile number. Gson maps the reply into problemTypeCategoryRoot, whose list
 * feeds a new NotificationAdapter. A tapped row's position indexes that same list, and
 * CheckSubItem sends a second GET for the row's NotificationId. Depending on the reply, it opens
 * either a sublist screen or a details screen. The bottom tabs and the options menu start other
 * screens, and logout blanks the stored login values.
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
import com.fennolor.network.adapter.NotificationAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.NotificationRoot;
import com.fennolor.network.entity.databases.remote_model.SubNotificationRoot;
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
 * Receives row taps from NotificationAdapter through setOnItemClick once the activity registers
 * itself on each new adapter.
 */
public class NotificationListActivity extends AppCompatActivity implements NotificationAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener
{

    Context context;
    String Userid ="";
    RecyclerView recyclerView;
    String Selectedlanguage;


    TextView nodatafoundtext;

    private JsonObjectRequest request;
    /**
     * The dialog from the latest list load; CheckSubItem's error callback dismisses this same
     * instance.
     */
    private ProgressDialog progress;

    private NotificationAdapter adapter;
    /**
     * The latest parsed list reply; setOnItemClick indexes its entity list, so it must match the
     * adapter currently shown.
     */
    NotificationRoot problemTypeCategoryRoot;
    /**
     * Filled from each sub-item reply.
     */
    SubNotificationRoot subproblemTypeCategoryRoot;
    BottomNavigationView bottomNavigationView;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        nodatafoundtext = findViewById(R.id.nodatafoundtext);

        context = this;
        // The stored id must be a decimal int string; round-tripping through parseInt normalises
        // it, e.g. "007" becomes "7", and an empty or non-numeric value throws here.
        Userid= String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));
        recyclerView =(RecyclerView) findViewById(R.id.driverHistorymodel);

        // Rows do not change the RecyclerView's own size, letting it skip relayout when contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        bottomNavigationView = (BottomNavigationView)findViewById(R.id.navigation);


        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        // Each tab starts its screen on top of this one without finishing it, and
                        // returning true lets the tapped tab show as selected.
                        switch (menuItem.getItemId()) {
                            case R.id.action_item1:

                                Intent intent1= new Intent(NotificationListActivity.this, NewHomeActivity.class);
                                startActivity(intent1);
                                break;
                            case R.id.action_item2:
                                Intent intent2= new Intent(NotificationListActivity.this, NewProblemTypeCategoryActivity.class);
                                startActivity(intent2);
                                break;
                            case R.id.action_item3:
                                Intent intent3= new Intent(NotificationListActivity.this, DataTestActivity.class);
                                startActivity(intent3);

                                break;
                            case R.id.action_item4:

                                Intent intent4= new Intent(NotificationListActivity.this, ProblemTrackingListActivity.class);
                                startActivity(intent4);
                                break;
                            case R.id.action_item5:

                                Intent intent5= new Intent(NotificationListActivity.this, NewMoreActivity.class);
                                startActivity(intent5);
                                break;

                            default:
                                break;
                        }
                        return true;
                    }
                });




        // Index 4 is the fifth tab, the action_item5 entry; checking it marks this screen's tab as
        // current when it opens.
        Menu menu = bottomNavigationView.getMenu();
        MenuItem menuItem = menu.getItem(4);
        menuItem.setChecked(true);


        // Must run after bottomNavigationView is assigned, since it rewrites that menu's titles.
        languageSelection();

    }

    private void languageSelection()
    {
        // Only a value equal to "Bangla", ignoring case, changes the titles; any other value
        // leaves the layout's own tab titles.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla"))
        {
            // Tabs are addressed by position 0 to 4, so this relies on the menu keeping five items
            // in this order; titles come partly from literals and partly from string resources.
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");

        }

    }



private void getDriverHistoryFromDataBase() {
    try {
        // A new non-cancelable dialog is created on every load. The success or error callback
        // closes it, or the catch below when the request cannot be built.
        progress = new ProgressDialog(this);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();


        // The URL is a format template whose single placeholder receives the parsed number below.
        String url= CommonURL.getInstance().rb_NotificationinfoGet;
        // The stored mobile number is parsed to an int before being put into the URL, so leading
        // zeros are dropped, e.g. "0042" is sent as 42. An empty value, or one outside the int
        // range, throws, and the catch below dismisses the dialog and logs it.
        url = String.format(url, Integer.parseInt(CommonTask.getDataFromPreference(this, "user_mobile")));



        JSONObject jsonObj  = null;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, jsonObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progress.dismiss();
                // Gson maps the whole reply; when problemTrackingEntities comes back null (absent
                // or null in the JSON) the no-data text is shown and the previous adapter, if any,
                // stays in place.
                problemTypeCategoryRoot = new Gson().fromJson(response.toString(), NotificationRoot.class);
                if(problemTypeCategoryRoot.problemTrackingEntities == null)

                {
                    nodatafoundtext.setVisibility(View.VISIBLE);
                }
                else
                {
                    // A new adapter replaces the old one on each successful load, and the click
                    // listener must be set again on it for taps to reach setOnItemClick.
                    adapter = new NotificationAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(NotificationListActivity.this);

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissing first keeps the non-cancelable dialog from blocking the screen behind
                // the alert.
                progress.dismiss();
                CommonTask.showAlert(NotificationListActivity.this, "Server Error", "Server Error!");

            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls this when it sends the request, so the credentials are read from
                // preferences then. The mobile number and hidden password are joined by a colon,
                // Base64-encoded without line breaks and sent as HTTP Basic auth, e.g. "123:pw"
                // becomes "Basic " plus the encoding of those six characters.
                HashMap<String, String> headers = new HashMap<String, String>();
                String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", auth);
                // A fixed module value sent with every request to this server.
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }

        };
        // Sets a 100000 ms (100 s) first timeout with Volley's default retry count and backoff
        // multiplier, which stretches the timeout on each retry.
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide Volley queue; Volley delivers both callbacks on the main thread,
        // so they may touch views directly.
        App.getInstance().addToRequestQueue(request);

    }catch (Exception e){
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        CommonTask.showLog(e.getMessage());
    }
}



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Supplies the overflow items that onOptionsItemSelected dispatches on.
        getMenuInflater().inflate(R.menu.menu_main, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each case sets FLAG_ACTIVITY_CLEAR_TOP. If the target activity is already in the task,
        // the activities above it are removed instead of a second copy being stacked. The
        // notification entry targets this same class.
        switch (item.getItemId()) {
            case R.id.query:
                Intent queryWindow= new Intent(this, TransparentQueryActivity.class);
                queryWindow.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(queryWindow);
                return true;

            case R.id.robistories:
                Intent storiesIntent= new Intent(this, StoriesListActivity.class);
                storiesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(storiesIntent);
                return true;


            case R.id.myinfo:
                Intent myInfoIntent= new Intent(this, TransparentPasswordChangeActivity.class);
                myInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myInfoIntent);

                return true;

            case R.id.robicare:
                Intent careIntent= new Intent(this, CareActivity.class);
                careIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(careIntent);


                return true;

            case R.id.networkinfo:
                Intent networkInfow= new Intent(this, NetworkInfoActivity.class);
                networkInfow.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkInfow);
                return true;

            case R.id.networkoutage:
                Intent networkOutage= new Intent(this, TransparentOutageListActivity.class);
                networkOutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkOutage);
                return true;

            case R.id.notification:
                Intent Notification= new Intent(this, NotificationListActivity.class);
                Notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Notification);
                return true;

            case R.id.feedback:
                Intent feedback= new Intent(this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.transferdata:
                Intent transferData= new Intent(this, DataTransferActivity.class);
                transferData.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferData);
                return true;

            case R.id.data_test:
                Intent dataTest= new Intent(this, DataTestActivity.class);
                dataTest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dataTest);
                return true;

            // Blanks the five stored login values, then opens the login screen and finishes this
            // one so back does not return to it.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");

                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent logout = new Intent(this, NewLoginActivity.class);
                logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(logout);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

        }
        // Ids not matched above, such as the home/up button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void setOnItemClick(int position)
    {

        // The position refers to the list last given to the adapter, so only the row's
        // NotificationId is passed on; the screen to open is decided after the server replies.
        CheckSubItem( problemTypeCategoryRoot.problemTrackingEntities.get(position).NotificationId);

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
    }



    @Override
    public void onResponse(JSONObject response) {

        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        problemTypeCategoryRoot = new Gson().fromJson(response.toString(), NotificationRoot.class);

        if(problemTypeCategoryRoot.problemTrackingEntities != null)
        {

            adapter = new NotificationAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(NotificationListActivity.this);
        }
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the foreground, so the list and user id are
        // refreshed after coming back from any opened screen.
        super.onResume();
        // Same int parse as in onCreate; a blanked id throws here before the load starts.
        Userid= String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));
        getDriverHistoryFromDataBase();

    }


    // Opens the sublist screen when the notification has sub items, otherwise its details
    private void CheckSubItem(final String NotificationId)
    {
        try {


            // The template's placeholder receives the notification id exactly as the list row held
            // it.
            String url = CommonURL.getInstance().rb_NotificationinfoSubGetGet;
            url = String.format(url, NotificationId);
            JSONObject jsonObj = null;

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, jsonObj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The reply is read twice, as a JSONObject for the length check and
                        // through Gson into the sub-item field. A missing or non-array key throws
                        // JSONException, which ends in the catch below without opening any screen.
                        JSONObject jsonObj = new JSONObject(response.toString());
                        subproblemTypeCategoryRoot = new Gson().fromJson(response.toString(), SubNotificationRoot.class);


                        // A non-empty NotificationinfoSublistGet array opens the sublist screen,
                        // and an empty one opens the details screen. Both receive the id under the
                        // same extra key.
                        if(jsonObj.getJSONArray("NotificationinfoSublistGet").length()!=0)
                        {
                            Intent mintent = new Intent(NotificationListActivity.this, NotificationSublistListActivity.class);
                            mintent.putExtra("notification_sub_type_id", NotificationId);
                            startActivity(mintent);

                        }
                        else
                        {
                            Intent mintent = new Intent(NotificationListActivity.this, NotificationDetailsListActivity.class);
                            mintent.putExtra("notification_sub_type_id", NotificationId);
                            startActivity(mintent);
                        }



                    }
                    catch (JSONException e)
                    {

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Dismisses the dialog left from the last list load; swipeRefreshLayout is
                    // checked for null because nothing in this class assigns it.
                    progress.dismiss();
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    CommonTask.analyzeVolleyError("Passenger History Activity", error);

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Same 100 s timeout and default retry settings as the list request.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        }catch (Exception e)
        {
            // Failures while building or queuing the request are only logged; no screen opens and
            // no message is shown.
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
    public void onBackPressed()
    {
        // Starts the home screen instead of calling super, so this activity is not finished and
        // remains in the back stack beneath home.
        Intent intent = new Intent(this, NewHomeActivity.class);
        startActivity(intent);

    }
}

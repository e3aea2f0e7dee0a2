/*
 * Shows preventive maintenance log entries that the server returns for the mobile number stored in
 * preferences. The entries are split between two tabs: entries whose ENDTIME is "0" are in
 * progress, and all others have ended. Every server call is a Volley GET that shows a
 * non-cancelable dialog, which its listeners dismiss. Each call sends a Basic Authorization header
 * built from the stored mobile number and hidden password. Each loader parses the response with
 * Gson into problemTypeCategoryRoot, and the in-progress and ended loaders also filter a copy into
 * problemTypeCategoryRoot3. That copy then replaces the adapter on the main RecyclerView. Tapping
 * a row, when CommonConstant.FROMCANCEL is "FROMVIEW", copies that entry's fields into static
 * CommonConstant fields and opens PortableGeneratorDetailsListActivity. onResume reselects the
 * in-progress tab and reloads it, so the list refreshes each time the screen returns.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.PGAdapter;
import com.fennolor.network.adapter.PGINPROGRESSAdapter;
import com.fennolor.network.adapter.PGSearchAdapter;
import com.fennolor.network.adapter.POrtableAdapter;
import com.fennolor.network.adapter.PreventiveAlarmAdapter;
import com.fennolor.network.adapter.PreventiveEndAdapter;
import com.fennolor.network.adapter.PreventiveProgressAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.GetFieldVisitAlarmLogResultRoot;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the item-click callbacks of three adapters; the two overrides at the end of the class
 * receive row taps from whichever adapter is currently attached.
 */
public class PortableGeneratorDetailsActivity extends AppCompatActivity implements POrtableAdapter.onItemClick, PreventiveEndAdapter.onItemClick, PreventiveProgressAdapter.onItemClick {

    private static final int REQUEST_FOR_PERMISSION = 100;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private short MODE;
    public DrawerLayout drawer;
    String storidetailsinfo = "";
    TextView storidetails;
    private String startLocationName, stopLocationName;

    private double startLocationLatitude;
    private double startLocationLongitude;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private MapView mapView;
    private RuntimePermissionHandler handler;
    private GoogleApiClient googleApiClient;
    /**
     * Holds only the in-progress load request so onDestroy can cancel it; the other loaders
     * declare a local variable of the same name, so their requests are not tracked here.
     */
    private JsonObjectRequest request;
    private LinearLayout indicatorDataView;
    private LinearLayout indicatorGraphView;
    private TextView indicatorDataViewTV;
    private TextView indicatorGraphViewTV;
    /**
     * One dialog shared by every loader; each loader replaces it with a new dialog, so a listener
     * dismisses whichever dialog the field holds when the response arrives.
     */
    private ProgressDialog progress;
    private GoogleMap googleMap;
    private double currentlocationlat, currentlocatonlang;
    private Circle accuracyCircle;
    private ArrayList<Marker> markerList;
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Double accuracy = 0.00;
    private ArrayList<Marker> markerListexisting;
    Context context;
    private PGAdapter adapter;
    private PreventiveAlarmAdapter adapter2;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    BottomNavigationView bottomNavigationView;
    private ProgressDialog progressDiaglo;
    private ProgressDialog progressDialog;
    String Selectedlanguage;
    GPSUtil gpsUtil;
    private PGINPROGRESSAdapter pginprogressAdapter;
    /**
     * Holds the last unfiltered response. Both item-click handlers index into this list with the
     * adapter position.
     */
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot;
    /**
     * Holds the filtered subset built by the in-progress and ended loaders. It is rebuilt from a
     * new root on every response, so no entries carry over between loads.
     */
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot3;
    GetFieldVisitAlarmLogResultRoot problemTypeCategoryRoot2;
    private PGSearchAdapter pgSearchAdapter;
    /**
     * userMobileNo holds the search text that OnSearch validates and the search loader encodes
     * into its URL; usersitecode holds the site code that isValid checks and the save request
     * sends.
     */
    EditText userMobileNo, usersitecode;
    MyTextView CREATETIMEtext, QUERYTIMEtext, CREATETIME, QUERYTIME;
    PreventiveEndAdapter preventiveEndAdapter;
    PreventiveProgressAdapter preventiveProgressAdapter;
    LinearLayout llalarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before the listeners that use them, and init runs
        // before anything reads usersitecode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portable_generator_details);
        context = this;
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2 = findViewById(R.id.driverHistorymodellarm);
        recyclerView2.setHasFixedSize(true);
        // recyclerView receives every adapter in this class; recyclerView2 only gets a layout
        // manager here.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        userMobileNo = findViewById(R.id.userMobileNo);
        // The AllCaps filter uppercases text as it is typed, so the search URL receives uppercase
        // text; for example, typing "ab12" produces "AB12".
        userMobileNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        indicatorDataView = findViewById(R.id.indicator_details_data_view);
        indicatorGraphView = findViewById(R.id.indicator_details_graph_view);
        indicatorDataViewTV = findViewById(R.id.indicator_details_data_view_tv);
        indicatorGraphViewTV = findViewById(R.id.indicator_details_graph_view_tv);
        mapView = findViewById(R.id.mapview);

        // The left segment selects the in-progress tab. It swaps the two backgrounds and text
        // colors, then loads the entries whose ENDTIME is "0".
        indicatorDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indicatorDataViewTV.setTextColor(Color.parseColor("#ffffff"));
                indicatorDataView.setBackgroundResource(R.drawable.left_curve_yellow);
                indicatorGraphView.setBackgroundResource(R.drawable.right_curve_white);
                indicatorGraphViewTV.setTextColor(Color.parseColor("#000000"));

                getDriverHistoryFromDataBaseProgress();
            }
        });
        // The right segment selects the ended tab by mirroring the styling above, then loads the
        // entries whose ENDTIME is not "0".
        indicatorGraphView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indicatorGraphView.setBackgroundResource(R.drawable.right_curve_yellow);
                indicatorGraphViewTV.setTextColor(Color.parseColor("#ffffff"));
                indicatorDataView.setBackgroundResource(R.drawable.left_curve_white);
                indicatorDataViewTV.setTextColor(Color.parseColor("#000000"));


                getDriverHistoryFromDataBaseEnd();
            }
        });
        bottomNavigationView = findViewById(R.id.buttom_nav_id);

        // Each bottom item starts its activity on top of this one without finishing it. Returning
        // true lets the tapped item show as selected, and an unknown id falls through and still
        // returns true.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(PortableGeneratorDetailsActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(PortableGeneratorDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(PortableGeneratorDetailsActivity.this, DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(PortableGeneratorDetailsActivity.this, ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(PortableGeneratorDetailsActivity.this, NewMoreActivity.class));
                                break;
                        }

                        return true;
                    }
                });
        // Marks the fifth item (index 4) as checked, because the menu otherwise starts with its
        // first item checked.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // init binds the views used by validation and saving. languageSelection needs
        // bottomNavigationView, which is bound above.
        init();
        languageSelection();
    }

    /**
     * String.valueOf turns a missing preference into the text "null", so equalsIgnoreCase cannot
     * throw on a null value. Only "Bangla", in any letter case, replaces all five bottom titles;
     * any other value keeps the titles from the menu resource.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));
        if(Selectedlanguage.equalsIgnoreCase("Bangla")){
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
        }
    }

    /**
     * Sends a new entry for the validated site code. The URL format receives the stored mobile
     * number, the URI-encoded site code and an empty third argument. The server's Message is shown
     * in both outcomes, and no list is reloaded afterwards.
     */
    private void getDriverHistoryFromDataBaseSave() {

        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            new GPSUtil(this);
            // Uri.encode percent-encodes reserved characters in the site code, so a space in "AB
            // 12" is sent as "AB%2012" and the URL format stays intact.
            final String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), Uri.encode(usersitecode.getText().toString()), "");

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();

                    try {

                        JSONObject jsonObject = new JSONObject(response.toString());
                        // The reply must contain a PreventiveMaintenancLogTable object with
                        // Is_Success and Message strings; if any of them is missing, the catch
                        // below logs the exception and dismisses the dialog.
                        JSONObject logTable = jsonObject.getJSONObject("PreventiveMaintenancLogTable");

                        String is_success = logTable.getString("Is_Success");
                        String message = logTable.getString("Message");


                        // Is_Success is compared as text, ignoring case, so only "true" counts as
                        // success; for now both branches show the same Toast.
                        if (is_success.equalsIgnoreCase("true")) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                        } else {

                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }


                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure or HTTP error status arrives here, and the dialog is
                    // dismissed before the alert opens so the alert stays visible.
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // The credentials are "mobile:password". For example, "u:p" Base64-encodes to
                    // "dTpw", giving the header "Basic dTpw".
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line, because a line break would
                    // split the header value.
                    final String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
                    // A fixed Module header is sent alongside the Authorization header on every
                    // request in this class.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Volley Request Timeout 100 Sec
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The first attempt waits 100000 ms. Volley's default of one retry with a backoff
            // multiplier of 1 lets a second attempt wait 200000 ms before the error listener runs.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Only exceptions thrown while building or queueing the request land here. If one
            // happens after show(), the dialog stays open, because it is non-cancelable.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu entry starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so if that activity is
        // already in the task, the activities above it are finished first. Unknown ids go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.myinfo:
                Intent intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // Logout blanks five preference keys, including the mobile number and hidden
                // password that every request header reads. It then starts the login screen, shows
                // a Toast and finishes this activity so Back does not return here.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent intent5 = new Intent(this, NewLoginActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                this.finish();
                return true;
            case R.id.data_test:
                Intent intent2 = new Intent(this, DataTestActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                return true;
            case R.id.query:
                Intent intentquery = new Intent(this, TransparentQueryActivity.class);
                intentquery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentquery);
                return true;

            case R.id.notification:
                Intent notificationintent = new Intent(this, NotificationListActivity.class);
                notificationintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notificationintent);
                return true;
            case R.id.feedback:
                Intent intentFeedBack = new Intent(this, TransparentFeddbackActivity.class);
                intentFeedBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentFeedBack);
                return true;
            case R.id.robistories:
                Intent robistoriesintent = new Intent(this, StoriesListActivity.class);
                robistoriesintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robistoriesintent);
                return true;
            case R.id.robicare:
                // This entry relaunches this same activity class with CLEAR_TOP.
                Intent roboicareintent = new Intent(this, PortableGeneratorDetailsActivity.class);
                roboicareintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(roboicareintent);
                return true;
            case R.id.transferdata:
                Intent intentTransferData = new Intent(this, DataTransferActivity.class);
                intentTransferData.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentTransferData);
                return true;
            case R.id.networkinfo:
                Intent intentNetworkInfo = new Intent(this, NetworkInfoActivity.class);
                intentNetworkInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetworkInfo);
                return true;
            case R.id.networkoutage:
                Intent intentNetworkoutage = new Intent(this, TransparentOutageListActivity.class);
                intentNetworkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetworkoutage);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Binds the site-code field and the time and alarm views. isValid and the save request read
     * usersitecode, so this must run before either of them can be triggered.
     */
    private void init() {
        usersitecode = findViewById(R.id.usersitecode);
        CREATETIMEtext = findViewById(R.id.CREATETIMEtext);
        QUERYTIMEtext = findViewById(R.id.QUERYTIMEtext);
        CREATETIME = findViewById(R.id.CREATETIME);
        QUERYTIME = findViewById(R.id.QUERYTIME);
        llalarm = findViewById(R.id.llalarm);

    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this screen. It resets the tab styling to the
        // in-progress segment and reloads that list, whichever tab was selected before.
        super.onResume();

        indicatorDataViewTV.setTextColor(Color.parseColor("#ffffff"));
        indicatorDataView.setBackgroundResource(R.drawable.left_curve_yellow);
        indicatorGraphView.setBackgroundResource(R.drawable.right_curve_white);
        indicatorGraphViewTV.setTextColor(Color.parseColor("#000000"));

        getDriverHistoryFromDataBaseProgress();

    }

    @Override
    protected void onDestroy() {
        // Cancels only the in-progress load held in the field, and dismisses a showing dialog.
        // Without the dismiss, Android reports a leaked window when the activity is destroyed with
        // the dialog still showing.
        if (request != null) {
            request.cancel();
        }
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Loads the full, unfiltered list into a PGAdapter. If the parsed list is null, the current
     * adapter stays in place. A successful update calls this loader.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            final String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog_PGRUN, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: " + response);

                    // Gson maps the response onto PreventiveMaintenancLogTableRoot; fields missing
                    // from the JSON are left null, which the following check handles for the list.
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), PreventiveMaintenancLogTableRoot.class);
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

                        adapter = new PGAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, PortableGeneratorDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    final String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Volley Request Timeout 100 Sec
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * Searches by the text in userMobileNo, which OnSearch has already checked is not empty. The
     * results replace whatever adapter recyclerView had with a PGSearchAdapter. Row taps still
     * index problemTypeCategoryRoot, which this response overwrites.
     */
    private void getDriverHistoryFromDataBaseSearch() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            // The encoded search text is the second format argument after the stored mobile
            // number, so the search is scoped to that user's entries.
            final String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLogSitecodeSearch_PGRUN, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), Uri.encode(userMobileNo.getText().toString()));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: " + response);

                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), PreventiveMaintenancLogTableRoot.class);
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

                        pgSearchAdapter = new PGSearchAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, PortableGeneratorDetailsActivity.this);
                        recyclerView.setAdapter(pgSearchAdapter);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    final String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Volley Request Timeout 100 Sec
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * Loads the entries that have not ended. The dialog is non-cancelable and is dismissed by the
     * response or error listener, by the next load while still showing, or in onDestroy.
     */
    private void getDriverHistoryFromDataBaseProgress() {
        try {

            // onResume and the left tab can both start this load; dismissing a showing dialog
            // first keeps the field from being overwritten while an older dialog is still on
            // screen.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            final String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog_PGRUN, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));

            // Stored in the field rather than a local variable, so onDestroy can cancel this
            // request.
            request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: " + response.toString());
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), PreventiveMaintenancLogTableRoot.class);
                    // The new root must start with a non-null, empty list, because entries are
                    // added to it below without creating one.
                    problemTypeCategoryRoot3 = (new PreventiveMaintenancLogTableRoot());
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                            // Keep only entries that have not ended yet
                            for (int j = 0; j < problemTypeCategoryRoot.problemTypeCategoryRoots.size(); j++) {
                                // Every entry must have a non-null ENDTIME, or this comparison
                                // throws inside the listener. For example, ENDTIME values "0",
                                // "1230", "0" keep the first and third entries, so the adapter
                                // shows 2 rows at positions 0 and 1.
                                if (problemTypeCategoryRoot.problemTypeCategoryRoots.get(j).ENDTIME.equalsIgnoreCase("0")) {
                                    PreventiveMaintenancLogTableEntity problemTypeCategoryRoot11 = problemTypeCategoryRoot.problemTypeCategoryRoots.get(j);
                                    Log.d("TAG", "onResponseSixe: " + problemTypeCategoryRoot11.DATACOLLECTIONTYPE);

                                    problemTypeCategoryRoot3.problemTypeCategoryRoots.add(problemTypeCategoryRoot11);
                                }

                            }
                        }
                        Log.d("TAG", "onResponseSixe: " + problemTypeCategoryRoot3.problemTypeCategoryRoots.size());
                        // The filtered list goes to a PGINPROGRESSAdapter. If the unfiltered list
                        // is null, the adapter is left unchanged.
                        pginprogressAdapter = new PGINPROGRESSAdapter(problemTypeCategoryRoot3.problemTypeCategoryRoots, PortableGeneratorDetailsActivity.this);
                        recyclerView.setAdapter(pginprogressAdapter);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    final String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Volley Request Timeout 100 Sec
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * The ended-tab loader uses the same URL as the in-progress loader but keeps the complement.
     * Unlike that loader, it does not dismiss an existing dialog before creating a new one.
     */
    private void getDriverHistoryFromDataBaseEnd() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            final String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog_PGRUN, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: " + response);
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), PreventiveMaintenancLogTableRoot.class);
                    problemTypeCategoryRoot3 = (new PreventiveMaintenancLogTableRoot());

                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                            // Keep only entries that have ended
                            for (int j = 0; j < problemTypeCategoryRoot.problemTypeCategoryRoots.size(); j++) {
                                // For the example ENDTIME values "0", "1230", "0", only the second
                                // entry passes, so the ended tab shows 1 row.
                                if (!problemTypeCategoryRoot.problemTypeCategoryRoots.get(j).ENDTIME.equalsIgnoreCase("0")) {
                                    PreventiveMaintenancLogTableEntity problemTypeCategoryRoot11 = problemTypeCategoryRoot.problemTypeCategoryRoots.get(j);
                                    Log.d("TAG", "onResponseSixe: " + problemTypeCategoryRoot11.DATACOLLECTIONTYPE);
                                    problemTypeCategoryRoot3.problemTypeCategoryRoots.add(problemTypeCategoryRoot11);
                                }

                            }
                        }
                        Log.d("TAG", "onResponseSixe: " + problemTypeCategoryRoot3.problemTypeCategoryRoots.size());

                        // PGAdapter shows the ended subset here, whereas the unfiltered loader
                        // passes it the full list.
                        adapter = new PGAdapter(problemTypeCategoryRoot3.problemTypeCategoryRoots, PortableGeneratorDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    final String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Volley Request Timeout 100 Sec
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * Opens CaresListActivity; the View argument is not read.
     */
    public void OnviewCustomer(View view) {
        startActivity(new Intent(this, CaresListActivity.class));
    }

    /**
     * Checks run in order: the raw text must be non-empty, then the trimmed text must be at least
     * 7 characters. "   " passes the first check but fails the second; "  AB12  " trims to 4
     * characters and fails; "ABC1234" passes.
     */
    private boolean isValid() {


        if (TextUtils.isEmpty(usersitecode.getText().toString())) {
            // setError shows the message on the field itself and returns false, so the save
            // request is not sent.
            usersitecode.setError("Site code is required.");
            return false;
        }

        if (usersitecode.getText().toString().trim().length() < 7) {
            usersitecode.setError("Please enter valid site code");
            return false;
        }


        return true;
    }

    /**
     * The save request is sent only when isValid passes.
     */
    public void OnClickPreventive(View view) {
        if (isValid()) {
            getDriverHistoryFromDataBaseSave();
        }

    }

    /**
     * Reports an update for CommonConstant.PreventiveID, using the current GPS latitude and
     * longitude read from a new GPSUtil. The last URL argument depends on FROMCANCEL. On success
     * it shows the Message and reloads the full, unfiltered list.
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil util = new GPSUtil(this);
            currentlocationlat = util.getLatitude();
            currentlocatonlang = util.getLongitude();

            String url = "";
            // "END" sends "1" and clears FROMCANCEL to "". "1" sends "2" and leaves FROMCANCEL
            // unchanged. Any other value leaves url as the empty string.
            if (CommonConstant.FROMCANCEL.equalsIgnoreCase("END")) {
                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update, CommonConstant.PreventiveID, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), currentlocationlat, currentlocatonlang, "1");
                CommonConstant.FROMCANCEL = "";
            } else if (CommonConstant.FROMCANCEL.equalsIgnoreCase("1")) {
                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update, CommonConstant.PreventiveID, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), currentlocationlat, currentlocatonlang, "2");
            }
            Log.d("TAG", "PreventiveMaintenancLog_Update: " + url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: " + response);
                    progress.dismiss();

                    try {

                        JSONObject jsonObject = new JSONObject(response.toString());
                        JSONObject logTable = jsonObject.getJSONObject("PreventiveMaintenancLogTable");

                        String is_success = logTable.getString("Is_Success");
                        String message = logTable.getString("Message");


                        if (is_success.equalsIgnoreCase("true")) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            // After a successful update, the full list is reloaded with no tab
                            // filter, replacing whichever tab's adapter was showing.
                            getDriverHistoryFromDataBase();

                        } else {

                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }


                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    final String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Volley Request Timeout 100 Sec
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Acts only when FROMCANCEL is "FROMVIEW". It copies the tapped entry's site code, reference
     * number, start and end time into static CommonConstant fields, which carry the values because
     * the Intent has no extras. position is applied to the unfiltered problemTypeCategoryRoot
     * list.
     */
    @Override
    public void setOnItemClick(int position) {
        PreventiveMaintenancLogTableEntity problemTypeCategoryRoot11 = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        String REFERENCENUMBER = problemTypeCategoryRoot11.REFERENCENUMBER;

        if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
            CommonConstant.SiteCode = problemTypeCategoryRoot11.SITECODE;
            CommonConstant.PreventiveID = problemTypeCategoryRoot11.REFERENCENUMBER;
            CommonConstant.StartTime = problemTypeCategoryRoot11.STARTTIME;
            CommonConstant.EndTime = problemTypeCategoryRoot11.ENDTIME;

            // STATUS is "0" for any entry still in progress, whatever its ISDONE value; for
            // example, ENDTIME "0" with ISDONE "1" gives STATUS "0". An ended entry takes ISDONE.
            if (problemTypeCategoryRoot11.ENDTIME.equalsIgnoreCase("0")) {
                CommonConstant.STATUS = "0";
            } else {
                CommonConstant.STATUS = problemTypeCategoryRoot11.ISDONE;
            }
            CommonConstant.EndTime = problemTypeCategoryRoot11.ENDTIME;
            // Starts the details list on top of this screen; returning triggers onResume, which
            // reloads the in-progress tab.
            startActivity(new Intent(this, PortableGeneratorDetailsListActivity.class));
        }
    }

    /**
     * Only an exactly empty string is rejected. Text made only of spaces is not trimmed, so it is
     * still sent to the search.
     */
    public void OnSearch(View view) {

        if (!userMobileNo.getText().toString().equals("")) {
            getDriverHistoryFromDataBaseSearch();
        } else {
            CommonTask.showToast(PortableGeneratorDetailsActivity.this, "Please enter Sitecode..");
        }
    }

    /**
     * Same handling as setOnItemClick for the other adapter callback. It also indexes the
     * unfiltered problemTypeCategoryRoot list and requires FROMCANCEL to be "FROMVIEW".
     */
    @Override
    public void setOnItemClickp(int position) {
        PreventiveMaintenancLogTableEntity problemTypeCategoryRoot11 = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        String REFERENCENUMBER = problemTypeCategoryRoot11.REFERENCENUMBER;

        if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
            CommonConstant.SiteCode = problemTypeCategoryRoot11.SITECODE;
            CommonConstant.PreventiveID = problemTypeCategoryRoot11.REFERENCENUMBER;
            CommonConstant.StartTime = problemTypeCategoryRoot11.STARTTIME;
            CommonConstant.EndTime = problemTypeCategoryRoot11.ENDTIME;

            // STATUS follows the same rule as above: "0" while ENDTIME is "0", otherwise the
            // entry's ISDONE.
            if (problemTypeCategoryRoot11.ENDTIME.equalsIgnoreCase("0")) {
                CommonConstant.STATUS = "0";
            } else {
                CommonConstant.STATUS = problemTypeCategoryRoot11.ISDONE;
            }
            CommonConstant.EndTime = problemTypeCategoryRoot11.ENDTIME;
            startActivity(new Intent(this, PortableGeneratorDetailsListActivity.class));
        }
    }
}

/*
 * Shows one preventive maintenance visit, chosen through static fields of CommonConstant
 * (SiteCode, StartTime, EndTime, STATUS, PreventiveID), and lets the user end or cancel it.
 * onCreate binds the two lists and the bottom navigation. Each onResume redraws the header and the
 * End/Cancel buttons, then Pmlog loads the activity log; its success handler starts the alarm-log
 * request, which fills the header times and the alarm list. End and Cancel set
 * CommonConstant.FROMCANCEL, and the update request reads that flag. Every call is a Volley GET on
 * the App queue, with Basic credentials built from stored preferences and one shared progress
 * dialog field.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import com.fennolor.network.adapter.PreventiveAdapter;
import com.fennolor.network.adapter.PreventiveAlarmAdapter;
import com.fennolor.network.adapter.PreventiveLogAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.GetFieldVisitAlarmLogResultRoot;
import com.fennolor.network.entity.databases.remote_model.PMActivityLogListRoot;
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
 * Implements PreventiveAdapter.onItemClick so that setOnItemClick receives the position of the
 * tapped row from a PreventiveAdapter.
 */
public class PreventiveMaintenenceDetailsListActivity extends AppCompatActivity implements PreventiveAdapter.onItemClick {
    String Selectedlanguage;
    //    This above Text Will be used for Language Selection///
    private double currentlocationlat, currentlocatonlang;
    Context context;
    LinearLayout llalarm;
    /**
     * One progress dialog is shared by all requests. Each request starter replaces it, and
     * whichever response handler ends a chain dismisses it.
     */
    private ProgressDialog progress;
    private JsonObjectRequest request;
    /**
     * setOnItemClick reads this to turn a tapped position into its log entry.
     */
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot;
    private PreventiveAdapter adapter;
    RecyclerView recyclerView;
    GPSUtil gpsUtil;
    private RuntimePermissionHandler handler;
    RecyclerView recyclerView2;
    /**
     * Parsed alarm-log response. Its first row also supplies the vendor, requester and start/end
     * time header.
     */
    GetFieldVisitAlarmLogResultRoot problemTypeCategoryRoot2;
    private PreventiveAlarmAdapter adapter2;
    /**
     * Parsed activity-log response, shown in recyclerView.
     */
    PMActivityLogListRoot problemTypeCategoryRoot3;
    private PreventiveLogAdapter adapter3;
    EditText usersitecode;
    TextView storidetails;
    String storidetailsinfo = "";
    TextView txtSitecode;
    /**
     * These header views are filled from the first alarm-log row: the *text pair gets the vendor
     * name and requester, and the other pair gets the PM start and end times.
     */
    MyTextView CREATETIMEtext, QUERYTIMEtext;
    MyTextView CREATETIME, QUERYTIME;
    TextView txtStart;
    TextView txtEnd;
    /**
     * onResume sets the visibility of these buttons from EndTime and STATUS.
     */
    Button btnend, btncancel;


    public DrawerLayout drawer;
    /**
     * A five-tab bar. The tab listener in onCreate and languageSelection address its items by
     * index 0 to 4.
     */
    BottomNavigationView bottomNavigationView;


    //  Saves a preventive maintenance log for the entered site code
    private void getDriverHistoryFromDataBaseSave() {
        try {
            // A non-cancelable dialog blocks input until the response or error handler dismisses
            // it.
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            new GPSUtil(this);

            // The format arguments are the stored mobile number, the trimmed site code and an
            // empty third value. The site code goes through Uri.encode, so a space is escaped: "AB
            // 1234" becomes "AB%201234".
            String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    Uri.encode(usersitecode.getText().toString().trim()),
                    "");


            // Like the other requests here, this is a GET with no body, so all values travel only
            // in the URL.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    progress.dismiss();
                    try {
                        JSONObject jObj = new JSONObject(response.toString());
                        // Both branches toast the server Message; Is_Success only chooses the
                        // branch. A missing PreventiveMaintenancLogTable, Is_Success or Message
                        // key throws a JSONException into the catch below.
                        JSONObject mobileObject = jObj.getJSONObject("PreventiveMaintenancLogTable");
                        String Is_Success = mobileObject.getString("Is_Success");
                        String Message = mobileObject.getString("Message");
                        if (Is_Success.equalsIgnoreCase("true")) {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        progress.dismiss();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    progress.dismiss();
                    // Any Volley failure, such as a timeout or an HTTP error, ends here with one
                    // generic alert, and the server's reason is not shown.
                    CommonTask.showAlert(PreventiveMaintenenceDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                /** Passing some request headers * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    // Credentials are read from preferences on every request, so after logout
                    // clears them the header carries an empty pair. Example: mobile "u" and
                    // password "p" give "u:p", which is encoded without line breaks (NO_WRAP) to
                    // "dTpw" and sent as "Basic dTpw".
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module value is sent with the credentials on each request.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // Each attempt is allowed 100000 ms (100 s), with Volley's default retry count and
            // backoff multiplier. Every request in this class uses the same policy.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Exceptions thrown while the request is built or queued are only logged through
            // CommonTask.showLog.
            CommonTask.showLog(e.getMessage());
        }
    }

    private GoogleApiClient googleApiClient;
    private GoogleMap googleMap;
    private MapView mapView;
    private static final int REQUEST_FOR_PERMISSION = 100;
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private static final short MODE_SOURCE = 1, MODE_DESTINATION = 2;
    private short MODE;
    private double startLocationLatitude, startLocationLongitude;
    private double stopLocationLatitude, stopLocationLongitude;
    private String startLocationName, stopLocationName;

    private ArrayList<Marker> markerList;
    private Circle accuracyCircle;
    private ArrayList<Marker> markerListexisting;
    Double accuracy = 0.00;

    private ProgressDialog progressDialog, progressDiaglo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preventive_maintainence_details_list);
        // Kept so that response callbacks can create toasts with the activity as their Context.
        context = this;

        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        // setHasFixedSize tells RecyclerView that changes in adapter content do not change its
        // size, so it can skip relayouts.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This second list holds the alarm rows; the first list (recyclerView) holds the activity
        // log.
        recyclerView2 = (RecyclerView) findViewById(R.id.driverHistorymodellarm);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each tab opens its screen on top of this one without finishing it. Returning
                // true marks the tapped item as selected.
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        Intent i = new Intent(PreventiveMaintenenceDetailsListActivity.this, NewHomeActivity.class);
                        startActivity(i);
                        break;
                    case R.id.action_item2:

                        Intent i2 = new Intent(PreventiveMaintenenceDetailsListActivity.this, NewProblemTypeCategoryActivity.class);
                        startActivity(i2);
                        break;

                    case R.id.action_item3:
                        startActivity(new Intent(PreventiveMaintenenceDetailsListActivity.this,
                                DataTestActivity.class));
                        break;

                    case R.id.action_item4:
                        Intent ii4 = new Intent(PreventiveMaintenenceDetailsListActivity.this,
                                ProblemTrackingListActivity.class);
                        startActivity(ii4);
                        break;
                    case R.id.action_item5:
                        Intent i5 = new Intent(PreventiveMaintenenceDetailsListActivity.this, NewMoreActivity.class);
                        startActivity(i5);
                        break;

                }
                return true;
            }
        });

        // Highlights the fifth tab (index 4) when the screen opens.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // init must run here because onResume, which runs after onCreate, writes into the views
        // that init looks up.
        init();
        languageSelection();
    }

    private void languageSelection() {

        // Only the value "Bangla" (in any case) retitles the five tabs. Any other value keeps the
        // titles from the menu resource.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            // Titles are set by index, so this relies on the menu keeping its five items in this
            // order.
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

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
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent i = new Intent(this, DataTestActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
                // activities above it are closed. Every menu entry below uses this flag.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            case R.id.feedback:
                Intent i2 = new Intent(this, TransparentFeddbackActivity.class);
                i2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i2);
                return true;
            case R.id.logout:
                // Logout blanks the user id, mobile, login number, hidden password and
                // sub-category keys. getHeaders reads the login number and hidden password, so
                // later request headers carry empty credentials.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");

                CommonTask.saveDataIntoPreference(this.getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(this.getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(this.getApplicationContext(), "user_sub_category_id", "");

                Intent ii = new Intent(this, NewLoginActivity.class);
                ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(ii);
                Toast.makeText(this.getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish removes this screen, so pressing Back from the login screen does not
                // return here.
                finish();
                return true;
            case R.id.myinfo:
                Intent i4 = new Intent(this, TransparentPasswordChangeActivity.class);
                i4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i4);
                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(networkinfo);
                return true;
            case R.id.networkoutage:
                Intent i5 = new Intent(this, TransparentOutageListActivity.class);
                i5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i5);
                return true;
            case R.id.notification:
                Intent i6 = new Intent(this, NotificationListActivity.class);
                i6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i6);
                return true;
            case R.id.query:
                Intent i7 = new Intent(this, TransparentQueryActivity.class);
                i7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i7);
                return true;
            case R.id.robicare:
                // Starts a new copy of this same activity, which reloads its data from
                // CommonConstant in onResume.
                Intent i8 = new Intent(this, PreventiveMaintenenceDetailsListActivity.class);
                i8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i8);
                return true;

            case R.id.robistories:
                Intent i10 = new Intent(this, StoriesListActivity.class);
                i10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i10);
                return true;
            case R.id.transferdata:
                Intent i12 = new Intent(this, DataTransferActivity.class);
                i12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i12);
                return true;
        }

        // Menu ids not listed above go to the superclass handler.
        return super.onOptionsItemSelected(item);

    }


    /**
     * Binds the site-code input and the header and button views that isValid, onResume and the
     * alarm response use later.
     */
    private void init() {
        usersitecode = (EditText) findViewById(R.id.usersitecode);
        CREATETIMEtext = (MyTextView) findViewById(R.id.CREATETIMEtext);
        QUERYTIMEtext = (MyTextView) findViewById(R.id.QUERYTIMEtext);

        CREATETIME = (MyTextView) findViewById(R.id.CREATETIME);
        QUERYTIME = (MyTextView) findViewById(R.id.QUERYTIME);
        llalarm = (LinearLayout) findViewById(R.id.llalarm);


        txtSitecode = (TextView) findViewById(R.id.txtSitecode);
        txtStart = (TextView) findViewById(R.id.txtStart);
        txtEnd = (TextView) findViewById(R.id.txtEnd);
        btnend = (Button) findViewById(R.id.btnend);
        btncancel = (Button) findViewById(R.id.btncancel);

    }

    @Override
    protected void onResume() {

        super.onResume();

        // Header text is read from CommonConstant each time the screen resumes, so changes made
        // elsewhere, such as by setOnItemClick, appear on return.
        txtSitecode.setText("Site Code : " + CommonConstant.SiteCode);
        txtStart.setText("Start Time : " + CommonConstant.StartTime);
        txtEnd.setText("End Time : " + CommonConstant.EndTime);

        // An EndTime of "0" shows both buttons whatever STATUS is. Otherwise STATUS "1", "2" or
        // "3" hides them and any other value shows them. For example, EndTime "10:30" with STATUS
        // "4" still shows both buttons.
        if (CommonConstant.EndTime.equalsIgnoreCase("0")) {
            btnend.setVisibility(View.VISIBLE);
            btncancel.setVisibility(View.VISIBLE);
        } else {
            if (CommonConstant.STATUS.equalsIgnoreCase("1")) {
                btnend.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);
            } else if (CommonConstant.STATUS.equalsIgnoreCase("3")) {
                btnend.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);
            } else if (CommonConstant.STATUS.equalsIgnoreCase("2")) {
                btnend.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);
            } else {
                btnend.setVisibility(View.VISIBLE);
                btncancel.setVisibility(View.VISIBLE);
            }

        }

        // Reloading on every resume keeps the lists current after the user returns from the update
        // or another screen. This call starts the log-then-alarm chain.
        Pmlog();


    }

    //  Loads the field visit alarm log for the current site
    private void getDriverHistoryFromDataBasealarm() {
        try {
            // The arguments are the stored mobile number, CommonConstant.SiteCode and
            // CommonConstant.PreventiveID, all read when the request is built.
            String url = String.format(CommonURL.getInstance().GetFieldVisitAlarmLog_New,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    CommonConstant.SiteCode,
                    CommonConstant.PreventiveID);

            Log.d("TAG", "getDriverHistoryFromDataBasealarm: " + url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: " + response);

                    // Dismisses the dialog that Pmlog created. This method shows no dialog of its
                    // own, so it expects to run from Pmlog's success handler.
                    progress.dismiss();
                    // Gson maps the whole body onto GetFieldVisitAlarmLogResultRoot. Fields
                    // missing from the JSON stay null, and the check below tests the list for
                    // that.
                    problemTypeCategoryRoot2 = new Gson().fromJson(response.toString(), GetFieldVisitAlarmLogResultRoot.class);

                    if (problemTypeCategoryRoot2.problemTypeCategoryRoots != null && problemTypeCategoryRoot2.problemTypeCategoryRoots.size() > 0) {

                        // Only the first row feeds the header, while all rows, including the
                        // first, go into the alarm list.
                        CREATETIMEtext.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).VENDORNAME);
                        QUERYTIMEtext.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).REQUESTER);

                        CREATETIME.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).PMSTARTTIME);
                        QUERYTIME.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).PMENDTIME);

                        adapter2 = new PreventiveAlarmAdapter(problemTypeCategoryRoot2.problemTypeCategoryRoots, getApplicationContext());

                        recyclerView2.setAdapter(adapter2);
                    } else {
                        // When the list is empty or absent, the header and alarm list keep their
                        // earlier contents and only a toast is shown.
                        CommonTask.showToast(PreventiveMaintenenceDetailsListActivity.this, "No data found");
                        progress.dismiss();
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                /** Passing some request headers * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    private void Pmlog() {

        try {
            // onResume runs on every return, so a dialog still showing from an earlier chain is
            // dismissed before the field points to a new one.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            // The arguments are the site code and a fixed second value, "PreventiveMaintenence".
            String url = String.format(CommonURL.getInstance().GetPMActivityLog_List, CommonConstant.SiteCode,
                    "PreventiveMaintenence");
            Log.d("TAG", "getDriverHistoryFromDataBasealarm: " + url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: " + response);

                    // Log rows sit one level deeper than in the alarm response, at
                    // root.problemTypeCategoryRoots.PassengerAvailableRidesList.
                    problemTypeCategoryRoot3 = new Gson().fromJson(response.toString(), PMActivityLogListRoot.class);

                    if (problemTypeCategoryRoot3.problemTypeCategoryRoots != null && problemTypeCategoryRoot3.problemTypeCategoryRoots.PassengerAvailableRidesList.size() > 0) {
                        adapter3 = new PreventiveLogAdapter(problemTypeCategoryRoot3.problemTypeCategoryRoots.PassengerAvailableRidesList, getApplicationContext());

                        recyclerView.setAdapter(adapter3);
                    } else {
                        CommonTask.showToast(PreventiveMaintenenceDetailsListActivity.this, "No data found");
                    }
                    // The alarm request dismisses the progress dialog
                    getDriverHistoryFromDataBasealarm();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On failure the chain stops here, so the alarm log and header are not
                    // refreshed.
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                /** Passing some request headers * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }


    /**
     * Opens CaresListActivity. Its (View) signature is the one an android:onClick handler in the
     * layout needs.
     */
    public void OnviewCustomer(View view) {

        Intent intent = new Intent(PreventiveMaintenenceDetailsListActivity.this, CaresListActivity.class);
        startActivity(intent);

    }

    /**
     * First checks the untrimmed text for emptiness, then checks the trimmed length. "   " passes
     * the first test but trims to length 0 and fails the second; " AB1234 " trims to 6 characters
     * and is rejected, while "AB12345" (7) passes.
     */
    private boolean isValid() {

        if (TextUtils.isEmpty(usersitecode.getText().toString())) {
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
     * The save request is sent only when isValid passes; otherwise the EditText shows its error
     * and nothing is sent.
     */
    public void OnClickPreventive(View view) {

        if (isValid()) {
            getDriverHistoryFromDataBaseSave();
        }


    }

    @Override
    public void setOnItemClick(int position) {

        // The position indexes the list in problemTypeCategoryRoot, so it must match the order the
        // adapter was given.
        PreventiveMaintenancLogTableEntity entity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        String pp = entity.REFERENCENUMBER;

        // When FROMCANCEL is "FROMVIEWImage", a tap points CommonConstant at the row and sends the
        // update at once. Any other value only switches SiteCode and reopens this screen, whose
        // onResume reloads for that site.
        if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEWImage")) {


            // The row's REFERENCENUMBER becomes both PreventiveID, which the update URL uses, and
            // RefferenceId.
            CommonConstant.PreventiveID = entity.REFERENCENUMBER;
            CommonConstant.SiteCode = entity.SITECODE;
            CommonConstant.RefferenceId = entity.REFERENCENUMBER;
            getDriverHistoryFromDataBaseUpdate();
        } else {
            CommonConstant.SiteCode = entity.SITECODE;


            Intent intent = new Intent(PreventiveMaintenenceDetailsListActivity.this, PreventiveMaintenenceDetailsListActivity.class);
            startActivity(intent);
        }


    }

    public void OnClickEndClick(View view) {

        // getDriverHistoryFromDataBaseUpdate reads this flag to choose the status code; "END"
        // sends "1".
        CommonConstant.FROMCANCEL = "END";
        getDriverHistoryFromDataBaseUpdate();

    }

    public void OnClickCancelClick(View view) {
        // "1" selects the cancel branch of the update, which sends status "2".
        CommonConstant.FROMCANCEL = "1";
        getDriverHistoryFromDataBaseUpdate();
    }

    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            // Replaces the shared dialog field; the response or error handler closes the new
            // dialog.
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            //This section is used for getting current location
            GPSUtil gpsUtil = new GPSUtil(this);
            // The coordinates are read once, right before the URL is built, so the request carries
            // the position at the time of the tap.
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();

            String url = "";
            // END and cancel build the same URL from PreventiveID, the mobile number and the
            // coordinates, and differ only in the last value: "1" for END and "2" for cancel. Only
            // the END branch clears FROMCANCEL afterwards; after a cancel the flag stays "1".
            if (CommonConstant.FROMCANCEL.equalsIgnoreCase("END")) {

                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                        CommonConstant.PreventiveID,
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        currentlocationlat,
                        currentlocatonlang,
                        "1");

                CommonConstant.FROMCANCEL = "";

            } else if (CommonConstant.FROMCANCEL.equalsIgnoreCase("1")) {
                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                        CommonConstant.PreventiveID,
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        currentlocationlat,
                        currentlocatonlang,
                        "2");
            }

            Log.d("TAG", "PreventiveMaintenancLog_Update: " + url);


            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: " + response);
                    progress.dismiss();
                    try {
                        JSONObject jObj = new JSONObject(response.toString());
                        JSONObject mobileObject = jObj.getJSONObject("PreventiveMaintenancLogTable");
                        String Is_Success = mobileObject.getString("Is_Success");
                        String Message = mobileObject.getString("Message");
                        // Only a successful update opens PreventiveMaintenenceDetailsActivity, and
                        // this screen stays below it in the back stack. A failed update only
                        // toasts the server message.
                        if (Is_Success.equalsIgnoreCase("true")) {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();

                            Intent i = new Intent(PreventiveMaintenenceDetailsListActivity.this, PreventiveMaintenenceDetailsActivity.class);
                            startActivity(i);

                        } else {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        progress.dismiss();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                /** Passing some request headers * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }
}

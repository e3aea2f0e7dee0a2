/*
 * Runs a site maintenance screen: it shows the site code, start time and end time held in
 * CommonConstant, loads an activity log list and then an alarm log for that site, lets the user
 * submit a typed site code, and sends an end or cancel update tagged with the current GPS
 * position. Every request is a Volley GET sent through the App request queue, with Basic
 * credentials built from stored preferences. One ProgressDialog field is shared by all requests,
 * and the static CommonConstant values carry state between this screen and others. onCreate binds
 * views through init before onResume fills them, and onResume starts Pmlog, whose success listener
 * then starts the alarm log request.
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
 * Activity whose views are bound once in onCreate and refreshed from shared static state on every
 * resume, with all server work done in Volley callbacks on this activity.
 */
public class PortableGeneratorDetailsListActivity extends AppCompatActivity {
    /**
     * Holds the activity itself, so Toasts inside anonymous Volley listeners can reach it, because
     * inside those listeners this refers to the listener.
     */
    Context context;
    /**
     * recyclerView lists the activity log entries loaded by Pmlog, and recyclerView2 lists the
     * alarm log entries loaded right after it.
     */
    RecyclerView recyclerView, recyclerView2;
    private GoogleApiClient googleApiClient;
    /**
     * A single dialog is reused by every request path. Each path assigns a new dialog here, and
     * Pmlog leaves its dialog open for the alarm request to dismiss.
     */
    private ProgressDialog progress;
    /**
     * Filled from GPSUtil just before an end or cancel update and formatted into that request's
     * URL.
     */
    private double currentlocationlat, currentlocatonlang;
    private double startLocationLatitude, startLocationLongitude,stopLocationLatitude,stopLocationLongitude;
    private GoogleMap googleMap;
    private ArrayList<Marker> markerList,markerListexisting;
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private Circle accuracyCircle;
    private MapView mapView;
    GPSUtil gpsUtil;
    String Selectedlanguage;
    private String startLocationName, stopLocationName;
    BottomNavigationView bottomNavigationView;
    Double accuracy = 0.0;
    private ProgressDialog progressDialog,progressDiaglo;
    String storidetailsinfo = "";
    TextView storidetails;
    private static final int REQUEST_FOR_PERMISSION = 100;
    private RuntimePermissionHandler handler;
    private static final short MODE_SOURCE = 1, MODE_DESTINATION = 2;
    private JsonObjectRequest request;
    private short MODE;
    public DrawerLayout drawer;
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot;
    /**
     * Last parsed alarm log response. Its first record supplies the header texts.
     */
    GetFieldVisitAlarmLogResultRoot problemTypeCategoryRoot2;
    /**
     * Last parsed activity log response. Its inner list feeds recyclerView.
     */
    PMActivityLogListRoot problemTypeCategoryRoot3;
    private PreventiveAdapter adapter;
    private PreventiveAlarmAdapter adapter2;
    private PreventiveLogAdapter adapter3;
    /**
     * Site code typed by the user. isValid checks it, and it is URL-encoded into the save request.
     */
    EditText usersitecode;
    LinearLayout llalarm;
    /**
     * Header fields filled from the first alarm log record: vendor, requester, start time and end
     * time.
     */
    MyTextView CREATETIMEtext,QUERYTIMEtext,CREATETIME,QUERYTIME;
    TextView txtSitecode,txtStart,txtEnd;
    /**
     * Shown or hidden in onResume, depending on CommonConstant.EndTime and CommonConstant.STATUS.
     */
    Button btnend,btncancel;


    /**
     * Sets up both lists and the bottom navigation, then binds the remaining views in init. This
     * must finish before onResume, which writes to the views init binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portable_generator_details_list);
        context = this;
        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        // Fixed size tells RecyclerView that adapter changes do not change its own size, so it can
        // skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2 = (RecyclerView) findViewById(R.id.driverHistorymodellarm);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        // Each bottom item starts a new activity without finishing this one. Returning true lets
        // the tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        Intent intent = new Intent(PortableGeneratorDetailsListActivity.this, NewHomeActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.action_item2:
                        Intent intent2 = new Intent(PortableGeneratorDetailsListActivity.this, NewProblemTypeCategoryActivity.class);
                        startActivity(intent2);
                        break;
                    case R.id.action_item3:
                        Intent intent3 = new Intent(PortableGeneratorDetailsListActivity.this, DataTestActivity.class);
                        startActivity(intent3);
                        break;
                    case R.id.action_item4:
                        Intent intent4 = new Intent(PortableGeneratorDetailsListActivity.this, ProblemTrackingListActivity.class);
                        startActivity(intent4);
                        break;
                    case R.id.action_item5:
                        Intent intent5 = new Intent(PortableGeneratorDetailsListActivity.this, NewMoreActivity.class);
                        startActivity(intent5);
                        break;

                }
                return true;
            }

        });

        // Marks the fifth item by zero-based position as checked, so the bar highlights this
        // screen's tab.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        init();
        languageSelection();
    }
    /**
     * Reads the "user_language" preference. String.valueOf turns a null result into the text
     * "null", so equalsIgnoreCase cannot throw here. Only "Bangla", in any letter case, replaces
     * the five titles; any other value keeps the layout's titles.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }
    }

    /**
     * Sends the typed site code to the save endpoint and shows the server's message. It is reached
     * only through OnClickPreventive after isValid passes.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {
            progress = new ProgressDialog(PortableGeneratorDetailsListActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            GPSUtil gpsUtil = new GPSUtil(PortableGeneratorDetailsListActivity.this);

            // The URL template is filled by position with the stored mobile number, the typed site
            // code and an empty third argument. Uri.encode escapes characters such as spaces so
            // the code stays one query value.
            String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    Uri.encode(usersitecode.getText().toString()),
                    "");
            JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before parsing, so the dialog closes even when the body lacks the
                    // expected keys.
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // getJSONObject and getString throw JSONException when a key is absent,
                        // and the catch below handles it.
                        JSONObject jsonObject2 = jsonObject.getJSONObject("PreventiveMaintenancLogTable");
                        String isSuccess = jsonObject2.getString("Is_Success");
                        String messagetxt = jsonObject2.getString("Message");

                        // Both branches only toast the server's Message, so a failed save looks
                        // the same as a successful one apart from the text.
                        if (isSuccess.equalsIgnoreCase("true")) {
                            Toast.makeText(context,
                                    messagetxt,
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context,
                                    messagetxt,
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure, such as a timeout, no connection or an HTTP error
                    // status, ends here with the same generic alert.
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // Each attempt may take up to 100000 ms, which is 100 seconds, before Volley counts it
            // as a timeout. The retry count and backoff multiplier use Volley's defaults.
            jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(
                    100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the application-wide queue. Volley delivers the listeners on the main
            // thread, so they may touch views directly.
            App.getInstance().addToRequestQueue(jsonObjectRequest1);
        } catch (Exception e) {
            // Exceptions thrown while building or queueing the request are only logged.
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Inflates menu_main into the action bar. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item opens its screen with FLAG_ACTIVITY_CLEAR_TOP. If that activity is already in the
     * task, the activities above it are cleared. The robicare item relaunches this same activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.myinfo:
                Intent intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                Intent intent7 = new Intent(this, StoriesListActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent7);
                return true;
            case R.id.robicare:
                Intent intent6 = new Intent(this, PortableGeneratorDetailsListActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                return true;
            case R.id.transferdata:
                Intent intent5 = new Intent(this, DataTransferActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                return true;
            case R.id.data_test:
                Intent intent3 = new Intent(this, DataTestActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                return true;

            case R.id.query:
                Intent intent8 = new Intent(this, TransparentQueryActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent8);
                return true;
            case R.id.feedback:
                Intent intent0 = new Intent(this, TransparentFeddbackActivity.class);
                intent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent0);
                return true;
            case R.id.networkoutage:
                Intent intent9 = new Intent(this, TransparentOutageListActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                return true;


            case R.id.networkinfo:
                Intent intent10 = new Intent(this, NetworkInfoActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent10);
                return true;
            case R.id.notification:
                Intent intent1 = new Intent(this, NotificationListActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                return true;
            // Logout writes empty strings over the stored login keys, so later headers would be
            // built from empty credentials. It then opens the login screen and finishes this
            // activity so Back does not return to it.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent4 = new Intent(this, NewLoginActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            default:
                // Unhandled items, such as the home or up button, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Binds the views that onResume and the request callbacks write to. It must run before either
     * of them.
     */
    private void init() {
        usersitecode = findViewById(R.id.usersitecode);
        CREATETIMEtext = findViewById(R.id.CREATETIMEtext);
        QUERYTIMEtext = findViewById(R.id.QUERYTIMEtext);
        CREATETIME = findViewById(R.id.CREATETIME);
        QUERYTIME = findViewById(R.id.QUERYTIME);
        llalarm=findViewById(R.id.llalarm);
        txtSitecode=findViewById(R.id.txtSitecode);
        txtStart=findViewById(R.id.txtStart);
        txtEnd=findViewById(R.id.txtEnd);
        btnend=findViewById(R.id.btnend);
        btncancel=findViewById(R.id.btncancel);

    }
    /**
     * Runs every time the screen returns to the front, so the labels and both lists reload, for
     * example after coming back from the details screen opened by an update.
     * CommonConstant.EndTime and STATUS must be non-null here, because equalsIgnoreCase is called
     * on them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        txtSitecode.setText("Site Code : "+ CommonConstant.SiteCode);
        txtStart.setText("Start Time : "+ CommonConstant.StartTime);
        txtEnd.setText("End Time : "+ CommonConstant.EndTime);
        // An EndTime of "0" shows both buttons whatever STATUS holds. Otherwise, STATUS "1", "2"
        // or "3" hides them and any other value shows them. For example, EndTime "10:30" with
        // STATUS "2" hides them, while EndTime "10:30" with STATUS "0" shows them.
        if(CommonConstant.EndTime.equalsIgnoreCase("0")){
            btnend.setVisibility(View.VISIBLE);
            btncancel.setVisibility(View.VISIBLE);
        }else {
            if(CommonConstant.STATUS.equalsIgnoreCase("1")){
                btnend.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);
            }else if (CommonConstant.STATUS.equalsIgnoreCase("3")){
                btnend.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);
            }else if (CommonConstant.STATUS.equalsIgnoreCase("2")){
                btnend.setVisibility(View.GONE);
                btncancel.setVisibility(View.GONE);
            }else {
                btnend.setVisibility(View.VISIBLE);
                btncancel.setVisibility(View.VISIBLE);
            }
        }
        // Starts the chained load: the activity log first, then the alarm log from its success
        // listener.
        Pmlog();
    }
    /**
     * Loads the alarm log for CommonConstant.SiteCode, not the typed code. It is called only from
     * Pmlog's success listener and relies on the dialog Pmlog already showed, which each outcome
     * here dismisses.
     */
    private void getDriverHistoryFromDataBasealarm() {
        try {

            // The URL template is filled with the stored mobile number and the shared site code,
            // in that order.
            String url = String.format(CommonURL.getInstance().GetFieldVisitAlarmLog,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    CommonConstant.SiteCode);
            Log.d("TAG", "getDriverHistoryFromDataBasealarm: "+url);
            JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: "+response);
                    progress.dismiss();
                    Gson gson = new Gson();
                    problemTypeCategoryRoot2 = gson.fromJson(response.toString(), GetFieldVisitAlarmLogResultRoot.class);
                    // When the list has records, the first one fills the four header fields and
                    // the whole list goes to recyclerView2. A null or empty list leaves the
                    // headers and any earlier adapter unchanged and only shows a toast.
                    if (problemTypeCategoryRoot2.problemTypeCategoryRoots != null && problemTypeCategoryRoot2.problemTypeCategoryRoots.size() > 0) {
                        CREATETIMEtext.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).VENDORNAME);
                        QUERYTIMEtext.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).REQUESTER);
                        CREATETIME.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).PMSTARTTIME);
                        QUERYTIME.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).PMENDTIME);
                        // The adapter is built with the application context rather than the
                        // activity.
                        adapter2 = new PreventiveAlarmAdapter(problemTypeCategoryRoot2.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView2.setAdapter(adapter2);

                    } else {
                        CommonTask.showToast(PortableGeneratorDetailsListActivity.this, "No data found");
                        progress.dismiss();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(
                    100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest1);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * First step of the load started on resume. It shows the shared dialog, fetches the activity
     * log for CommonConstant.SiteCode and, on success, hands over to the alarm log request.
     */
    private void Pmlog() {
        try {
            // Closes a dialog left open by an earlier resume before a new one is created, so
            // repeated resumes do not stack dialogs.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(PortableGeneratorDetailsListActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            // Formats the shared site code and the fixed literal "PreventiveMaintenence" into the
            // URL template, in that order.
            String url = String.format(CommonURL.getInstance().GetPMActivityLog_List,
                    CommonConstant.SiteCode,
                    "PreventiveMaintenence");
            Log.d("TAG", "getDriverHistoryFromDataBasealarm: "+url);
            JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: "+response);
                    Gson gson = new Gson();
                    // The entries sit two levels down, in
                    // root.problemTypeCategoryRoots.PassengerAvailableRidesList. Only the outer
                    // object is null-checked, so the inner list must be present whenever the outer
                    // object is.
                    problemTypeCategoryRoot3 = gson.fromJson(response.toString(), PMActivityLogListRoot.class);
                    // With no entries, recyclerView keeps its previous adapter and a toast is
                    // shown, but the alarm request still follows.
                    if (problemTypeCategoryRoot3.problemTypeCategoryRoots != null && problemTypeCategoryRoot3.problemTypeCategoryRoots.PassengerAvailableRidesList.size() > 0) {
                        adapter3 = new PreventiveLogAdapter(problemTypeCategoryRoot3.problemTypeCategoryRoots.PassengerAvailableRidesList, getApplicationContext());
                        recyclerView.setAdapter(adapter3);
                    } else {
                        CommonTask.showToast(PortableGeneratorDetailsListActivity.this, "No data found");
                    }
                    // the progress dialog stays open until the alarm log request finishes
                    getDriverHistoryFromDataBasealarm();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the alarm request is never sent, so the alarm headers and list
                    // keep their earlier contents.
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(
                    100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest1);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * Public and takes a View, the signature a layout onClick attribute needs. It opens
     * CaresListActivity on top of this screen.
     */
    public  void OnviewCustomer(View view){
       startActivity(new Intent(PortableGeneratorDetailsListActivity.this, CaresListActivity.class));
    }

    /**
     * Rejects empty input first, then any code shorter than 7 characters once surrounding spaces
     * are trimmed. For example, "  AB12  " is not empty but trims to "AB12" of length 4, so the
     * field shows the error and false is returned.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(usersitecode.getText().toString())) {
            usersitecode.setError("Site code is required.");
            return false;
        } else if (usersitecode.getText().toString().trim().length()<7)
        {
            usersitecode.setError("Please enter valid site code");
            return false;
        }
        return true;
    }

    /**
     * Sends the save request only when the site code passes validation. Otherwise the error stays
     * on the input field.
     */
    public  void OnClickPreventive(View view){
       if(isValid()) {
           getDriverHistoryFromDataBaseSave();
       }
    }
    /**
     * Stores "END" in the shared flag, which the update reads to send status "1".
     */
    public  void OnClickEndClick(View view){
        CommonConstant.FROMCANCEL="END";
        getDriverHistoryFromDataBaseUpdate();
    }
    /**
     * Stores "1" in the shared flag, which the update reads to send status "2".
     */
    public  void OnClickCancelClick(View view){
        CommonConstant.FROMCANCEL="1";
        getDriverHistoryFromDataBaseUpdate();
    }


    /**
     * Sends an end or cancel update for CommonConstant.PreventiveID and CommonConstant.TTNumber,
     * with the current GPS position, and opens the details screen when the server reports success.
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            progress = new ProgressDialog(PortableGeneratorDetailsListActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            GPSUtil gpsUtil = new GPSUtil(PortableGeneratorDetailsListActivity.this);
            // Latitude and longitude are read once from a new GPSUtil and used as they are in the
            // URL.
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            String url="";
            // The flag picks the status argument: "END" sends "1" and "1" sends "2". The other
            // five template arguments are the same on both paths.
            if(CommonConstant.FROMCANCEL.equalsIgnoreCase("END")){
                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_PGRUN_Update,
                        CommonConstant.PreventiveID,
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        currentlocationlat,
                        currentlocatonlang,
                        "1",
                        CommonConstant.TTNumber);
                // Only the end path resets the flag to an empty string. The cancel path leaves "1"
                // in place until another click sets it.
                CommonConstant.FROMCANCEL="";
            }else if(CommonConstant.FROMCANCEL.equalsIgnoreCase("1")){
                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_PGRUN_Update,
                        CommonConstant.PreventiveID,
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        currentlocationlat,
                        currentlocatonlang,
                        "2",
                        CommonConstant.TTNumber);
            }
            Log.d("TAG", "PreventiveMaintenancLog_Update: "+url);
            JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: "+response);
                    // Dismissed first, so the dialog closes whether parsing below succeeds or
                    // throws.
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        JSONObject jsonObject2 = jsonObject.getJSONObject("PreventiveMaintenancLogTable");
                        String isSuccess = jsonObject2.getString("Is_Success");
                        String messagetxt = jsonObject2.getString("Message");

                        // On success the message is toasted and PortableGeneratorDetailsActivity
                        // opens on top. This activity is not finished, so Back returns here and
                        // onResume reloads both lists. On failure only the message is shown.
                        if (isSuccess.equalsIgnoreCase("true")) {
                            Toast.makeText(context,
                                    messagetxt,
                                    Toast.LENGTH_LONG).show();
                            startActivity(new Intent(PortableGeneratorDetailsListActivity.this, PortableGeneratorDetailsActivity.class));
                        } else {
                            Toast.makeText(context,
                                    messagetxt,
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures show the generic alert, and no screen change
                    // follows.
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorDetailsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(
                    100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest1);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

}

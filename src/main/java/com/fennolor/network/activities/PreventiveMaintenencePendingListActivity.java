/*
 * Shows the pending PG run entries for the logged-in mobile number and lets the user act on them
 * or log a preventive-maintenance visit by site code. Each time the screen comes forward, onResume
 * fetches the list from the server, parses it with Gson and binds it to the first RecyclerView. A
 * tap on a row copies that entry's values into static CommonConstant fields and opens a follow-up
 * screen. All three server calls are Volley GET requests with Basic credentials from stored
 * preferences and a 100000 ms timeout. They share the progress dialog field, which each response
 * or error dismisses.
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.PGRunPendingListAdapter;
import com.fennolor.network.adapter.PreventiveAlarmAdapter;
import com.fennolor.network.adapter.PreventiveEndAdapter;
import com.fennolor.network.adapter.PreventiveProgressAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.GetFieldVisitAlarmLogResultRoot;
import com.fennolor.network.entity.databases.remote_model.PGRunPendingListEntity;
import com.fennolor.network.entity.databases.remote_model.PGRunPendingListRoot;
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
 * Implements the click interfaces of three adapters. Only PGRunPendingListAdapter gets this
 * activity as its listener here, and its taps arrive in setOnItemClick. setOnItemClickp has an
 * empty body.
 */
public class PreventiveMaintenencePendingListActivity extends AppCompatActivity implements PGRunPendingListAdapter.onItemClick, PreventiveEndAdapter.onItemClick, PreventiveProgressAdapter.onItemClick {
    Context context;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;
    public DrawerLayout drawer;
    PreventiveEndAdapter preventiveEndAdapter;
    PreventiveProgressAdapter preventiveProgressAdapter;
    LinearLayout llalarm;

    private GoogleApiClient googleApiClient;
    private MapView mapView;
    private LinearLayout indicatorDataView;
    private LinearLayout indicatorGraphView;
    private TextView indicatorDataViewTV;
    private TextView indicatorGraphViewTV;
    private static final int REQUEST_FOR_PERMISSION = 100;
    private double currentlocationlat;
    private double currentlocatonlang;

    private String startLocationName;
    private double startLocationLatitude;
    private double startLocationLongitude;

    GPSUtil gpsUtil;


    private String stopLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private short MODE;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private  RuntimePermissionHandler handler;
    private ProgressDialog progressDialog;
    RecyclerView recyclerView,recyclerView2;
    private PGRunPendingListAdapter adapter;
    private PreventiveAlarmAdapter adapter2;
    /**
     * Holds the last successfully parsed list response. setOnItemClick indexes into its list, so
     * it must stay the same list that the current adapter was built from.
     */
    PGRunPendingListRoot problemTypeCategoryRoot;
    /**
     * Never assigned in the code shown here, so it stays null.
     */
    GetFieldVisitAlarmLogResultRoot problemTypeCategoryRoot2;
    PGRunPendingListRoot problemTypeCategoryRoot3;
    EditText userMobileNo,usersitecode;
    /**
     * Shared by the save, list and update requests. Whichever request ran last owns it, and its
     * callbacks dismiss the dialog that is current at that moment.
     */
    private ProgressDialog progress;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    /**
     * Alpha 255 makes the stroke fully opaque, while the fill below uses alpha 100 of 255, about
     * 39% opacity, over the same blue.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private GoogleMap googleMap;
    private Circle accuracyCircle;
    MyTextView CREATETIME;
    MyTextView QUERYTIME;
    MyTextView CREATETIMEtext;
    MyTextView QUERYTIMEtext;
    Double accuracy =0.0;
    String storidetailsinfo="";
    private ProgressDialog progressDiaglo;
    TextView storidetails;
    private JsonObjectRequest request;

    /**
     * Builds the UI in a fixed order. The layout is inflated first so the findViewById calls can
     * succeed, then init binds the fields that the request methods read. The list itself is not
     * loaded here: onResume runs right after onCreate and makes the first fetch.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preventive_maintainence_pending);
        this.context = this;
        recyclerView = findViewById(R.id.driverHistorymodel);
        // Says item changes do not alter the RecyclerView's own size, which lets it skip a
        // relayout of the whole view when the adapter content changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The second list is only given a layout manager here, and no adapter is attached to it in
        // this class.
        recyclerView2 = findViewById(R.id.driverHistorymodellarm);
        recyclerView2.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(layoutManager2);

        userMobileNo  = findViewById(R.id.userMobileNo);
        // The AllCaps filter turns letters typed into this field into upper case as they are
        // entered.
        userMobileNo.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        this.indicatorDataView = (LinearLayout) findViewById(R.id.indicator_details_data_view);
        this.indicatorGraphView = (LinearLayout) findViewById(R.id.indicator_details_graph_view);
        this.indicatorDataViewTV = (TextView) findViewById(R.id.indicator_details_data_view_tv);
        this.indicatorGraphViewTV = (TextView) findViewById(R.id.indicator_details_graph_view_tv);
        this.mapView = (MapView) findViewById(R.id.mapview);
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        // Each menu item starts another activity on top of this one without finishing it.
        // Returning true marks the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(PreventiveMaintenencePendingListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(PreventiveMaintenencePendingListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(PreventiveMaintenencePendingListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(PreventiveMaintenencePendingListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(PreventiveMaintenencePendingListActivity.this, NewMoreActivity.class));
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // The menu index is zero-based, so 4 is the fifth item. It is checked by hand because the
        // listener above does not run for this initial state.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        init();
        languageSelection();
    }



    /**
     * Reads the stored language with String.valueOf, so a missing preference becomes the text
     * "null" rather than throwing. Only the value "Bangla", in any letter case, replaces the five
     * item titles; for any other value the titles from the menu resource stay. The titles mix
     * literal strings and string resources.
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
     * Submits a preventive-maintenance log for the typed site code. OnClickPreventive calls it
     * only after isValid passes. The URL template gets three values: the stored mobile number, the
     * site code passed through Uri.encode, and an empty string.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            new GPSUtil(this);
            // Uri.encode escapes spaces and reserved characters, so a code with such characters
            // cannot break the query string. For example, "AB CD" is sent as "AB%20CD".
            String URL = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save,CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),Uri.encode(usersitecode.getText().toString()),"");
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The response is read from the PreventiveMaintenancLogTable object. Its
                    // Message text is shown whether Is_Success is "true" or not, and the list is
                    // not reloaded after a save.
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        JSONObject streetTable = jsonObject.getJSONObject("PreventiveMaintenancLogTable");
                        String status = streetTable.getString("Is_Success");
                        String Message = streetTable.getString("Message");
                        if (status.equalsIgnoreCase("true")) {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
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
                    CommonTask.showAlert(PreventiveMaintenencePendingListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The credentials are read from preferences each time Volley asks for headers.
                    // They are formatted as "mobile:password" and then Base64 encoded.
                    String unpw = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    Map<String, String> params = new HashMap<>();
                    // NO_WRAP keeps the Base64 text on one line. The default flags would add a
                    // line break, which is not allowed inside a header value.
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(unpw.getBytes(), Base64.NO_WRAP)));
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // The timeout is 50000 * 2 = 100000 ms. The retry count and backoff multiplier are
            // Volley's defaults.
            RetryPolicy policy = new DefaultRetryPolicy(50000 * 2, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // The request goes on the application-wide queue. Volley delivers its listener
            // callbacks on the main thread, so the toasts and dialogs in them can touch the UI
            // directly.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Only the exception message is logged if building or queueing the request throws.
            CommonTask.showLog(e.getMessage());
        }
    }



    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Handles the overflow menu. Most entries open another screen with FLAG_ACTIVITY_CLEAR_TOP, so
     * a copy already in the back stack is brought forward and the screens above it are removed.
     * Any id not listed falls through to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                startActivity(new Intent(this, TransparentFeddbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.logout:

                // On logout, five preference keys are overwritten with empty strings, including
                // the mobile number and password that every request header is built from. The
                // login screen is then started and this activity finishes.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent mainactivity = new Intent(this, NewLoginActivity.class);
                mainactivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainactivity);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            case R.id.myinfo:
                startActivity(new Intent(this, TransparentPasswordChangeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.networkinfo:
                startActivity(new Intent(this, NetworkInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.networkoutage:
                startActivity(new Intent(this, TransparentOutageListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.robicare:
                // Starts this same activity again with CLEAR_TOP. The list is fetched again when
                // the new instance resumes.
                Intent intentnew = new Intent(this, PreventiveMaintenencePendingListActivity.class);
                intentnew.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentnew);
                return true;
            case R.id.robistories:
                startActivity(new Intent(this, StoriesListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.notification:
                startActivity(new Intent(this, NotificationListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.query:
                startActivity(new Intent(this, TransparentQueryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            case R.id.transferdata:
                startActivity(new Intent(this, DataTransferActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Binds the site-code field and the other views that onCreate does not bind. usersitecode must
     * be set before isValid or the save request runs, because both read its text.
     */
    private void init() {
        usersitecode  = findViewById(R.id.usersitecode);
        CREATETIMEtext  = findViewById(R.id.CREATETIMEtext);
        QUERYTIMEtext  = findViewById(R.id.QUERYTIMEtext);
        CREATETIME  = findViewById(R.id.CREATETIME);
        QUERYTIME  = findViewById(R.id.QUERYTIME);
        llalarm = findViewById(R.id.llalarm);
    }




    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume. Edits made in the screens opened from a row,
        // such as an assignment or a cancellation, therefore show up when the user comes back.
        getDriverHistoryFromDataBase();
    }



    /**
     * Loads the pending PG run list for the stored mobile number. A success response replaces the
     * adapter, and an empty or missing list clears it.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            // A dialog still shown from an earlier call is closed first. Without this, quick
            // repeated resumes would leave an older dialog on screen with no reference left to
            // dismiss it.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String URL = String.format(CommonURL.getInstance().GetPGRunPending_List, CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: "+response);
                    // Gson maps the whole response onto PGRunPendingListRoot. The result is kept
                    // in the field so row taps can look up the full entity by position.
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), PGRunPendingListRoot.class);
                    // Gson leaves the list null when the key is absent, so both the null case and
                    // the empty case fall through to the toast. The previous adapter, if any,
                    // is detached.
                    if(problemTypeCategoryRoot.problemTypeCategoryRoots != null && problemTypeCategoryRoot.problemTypeCategoryRoots.size() > 0) {
                        // A new adapter is built on every load instead of updating the old one. It
                        // gets the same list that setOnItemClick indexes into, so a tap position
                        // always refers to the list currently on screen.
                        adapter = new PGRunPendingListAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, PreventiveMaintenencePendingListActivity.this);
                        recyclerView.setAdapter(adapter);
                        // The listener is attached after the adapter is set. Taps on the new rows
                        // go to setOnItemClick in this activity.
                        adapter.setOnItemClickListener(PreventiveMaintenencePendingListActivity.this);
                    } else {
                        adapter = null;
                        recyclerView.setAdapter(null);
                        CommonTask.showToast(PreventiveMaintenencePendingListActivity.this, "No data found");
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors, timeouts and error status codes all lead to the same generic
                    // alert. The dialog is dismissed first so the alert is not hidden behind it.
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenencePendingListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    String unpw = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(unpw.getBytes(), Base64.NO_WRAP)));
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            RetryPolicy policy = new DefaultRetryPolicy(50000 * 2, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Takes a single View parameter, the signature a layout onClick attribute needs, and opens the
     * customer list screen on top of this one.
     */
    public void OnviewCustomer(View view) {
        startActivity(new Intent(PreventiveMaintenencePendingListActivity.this,CaresListActivity.class));
    }



    /**
     * Checks the site code in two steps. Empty text fails first. Otherwise the trimmed text must
     * have at least 7 characters: "AB12" trims to 4 and is rejected, while " ABC1234 " trims to 7
     * and passes. Text of only spaces passes the empty check, because it is not empty, but trims
     * to length 0 and fails the second check. The error is shown on the field itself.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(usersitecode.getText().toString())) {
            usersitecode.setError("Site code is required.");
            return false;
        }
        else if (usersitecode.getText().toString().trim().length()<7) {
            usersitecode.setError("Please enter valid site code");
            return false;
        }
        return true;
    }


    /**
     * The save request is sent only when isValid returns true. Otherwise the field error set by
     * isValid is all the user sees.
     */
    public void OnClickPreventive(View view) {
        if (isValid()){
            getDriverHistoryFromDataBaseSave();

        }

    }



    /**
     * Sends the current GPS latitude and longitude with the static PreventiveID and the mobile
     * number. A flag is chosen from CommonConstant.FROMCANCEL: "END" sends "1", and "1" sends "2".
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(this);
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            String URL ="";
            // FROMCANCEL is cleared only in the "END" case. This keeps a later update from sending
            // "1" again, while the "1" case leaves the value in place.
            if (CommonConstant.FROMCANCEL.equalsIgnoreCase("END")){
                 URL = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,CommonConstant.PreventiveID,CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),currentlocationlat,currentlocatonlang,"1");
                CommonConstant.FROMCANCEL = "";
            }else if (CommonConstant.FROMCANCEL.equalsIgnoreCase("1")){
                URL = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,CommonConstant.PreventiveID,CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),currentlocationlat,currentlocatonlang,"2");
            }
            Log.d("TAG", "PreventiveMaintenancLog_Update: " + URL);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: " + response);
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        JSONObject streetTable = jsonObject.getJSONObject("PreventiveMaintenancLogTable");
                        String status = streetTable.getString("Is_Success");
                        String Message = streetTable.getString("Message");
                        // On success the list is fetched again, so the updated entry's new state
                        // is shown. getDriverHistoryFromDataBase replaces this request's dialog
                        // with its own.
                        if (status.equalsIgnoreCase("true")) {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                            getDriverHistoryFromDataBase();
                        } else {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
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
                    CommonTask.showAlert(PreventiveMaintenencePendingListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    String unpw = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(unpw.getBytes(), Base64.NO_WRAP)));
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            RetryPolicy policy = new DefaultRetryPolicy(50000 * 2, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }




    /**
     * p is the adapter position and is used directly as an index into the parsed list. The chosen
     * values are passed to the next screen through static CommonConstant fields, not Intent
     * extras.
     */
    @Override
    public void setOnItemClick(int p) {
        PGRunPendingListEntity selectedRun = problemTypeCategoryRoot.problemTypeCategoryRoots.get(p);
        // The role check ignores letter case. A supervisor row copies the site code, TT number,
        // status and start time, then opens the assignment list.
        if (selectedRun.USER_TYPE.equalsIgnoreCase("SUPERVISOR")){
            CommonConstant.SiteCode = selectedRun.SITECODE;
            CommonConstant.TTNumber = selectedRun.TTNUMBER;
            CommonConstant.STATUS = selectedRun.PG_STATUS;
            CommonConstant.StartTime = selectedRun.STARTTIME;
            startActivity(new Intent(PreventiveMaintenencePendingListActivity.this,PreventiveMaintenenceAssaignListActivity.class));
        }else {
            // Set only on the non-supervisor path, before the same four values are copied.
            CommonConstant.FromPGMA = "1";
            CommonConstant.SiteCode = selectedRun.SITECODE;
            CommonConstant.TTNumber = selectedRun.TTNUMBER;
            CommonConstant.STATUS = selectedRun.PG_STATUS;
            CommonConstant.StartTime = selectedRun.STARTTIME;
            // The status is compared without regard to case. A cancelled run shows a toast and
            // does not open the generator screen, although the values above have already been
            // written to CommonConstant.
            if (CommonConstant.STATUS.equalsIgnoreCase("Cancelled")){
                CommonTask.showToast(this, "Unable to PG start, Already Cancelled by Supervisor");
            }else {
                startActivity(new Intent(PreventiveMaintenencePendingListActivity.this, PortableGeneratorActivity.class));
            }
        }
    }

    /**
     * Required by one of the adapter interfaces. Its body is empty, so a call to it does nothing
     * here.
     */
    @Override
    public void setOnItemClickp(int p) {

    }
}

/*
 * Shows the preventive maintenance log entries for the signed-in mobile number, and lets the user
 * search them by site code, view only in-progress or only finished entries, and submit a new site
 * code. Each fetch shows a non-cancelable ProgressDialog and fills a CommonURL format string. It
 * then queues a Volley GET with Basic credentials read from preferences. The JSON reply is parsed
 * with Gson into problemTypeCategoryRoot, and a new PreventiveAdapter is bound to recyclerView.
 * onResume reloads the full list each time the screen returns. Item taps copy the chosen entry's
 * fields into static CommonConstant fields and start another activity, so that screen gets its
 * input from this shared state and not from the Intent.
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
import com.fennolor.network.adapter.PreventiveAdapter;
import com.fennolor.network.adapter.PreventiveAlarmAdapter;
import com.fennolor.network.adapter.PreventiveEndAdapter;
import com.fennolor.network.adapter.PreventiveInprogessAdapter;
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
 * Registers itself as the item-tap listener for the PreventiveAdapter instances it creates; the
 * setOnItemClick and setOnItemClickp callbacks below receive the tapped position.
 */
public class PreventiveMaintenenceDetailsActivity extends AppCompatActivity implements PreventiveAdapter.onItemClick ,PreventiveEndAdapter.onItemClick,PreventiveProgressAdapter.onItemClick{
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;
    Context context;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    EditText userMobileNo, usersitecode;
    GetFieldVisitAlarmLogResultRoot problemTypeCategoryRoot2;
    /**
     * problemTypeCategoryRoot always holds the full list from the most recent response, and the
     * tap callbacks index into it; problemTypeCategoryRoot3 holds the subset kept by the
     * in-progress or finished tab filters.
     */
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot,problemTypeCategoryRoot3;
    private PreventiveAdapter adapter;
    private PreventiveAlarmAdapter adapter2;
    PreventiveEndAdapter preventiveEndAdapter;
    PreventiveProgressAdapter preventiveProgressAdapter;
    PreventiveInprogessAdapter preventiveInprogessAdapter;
    /**
     * One dialog field shared by every request: each fetch stores a new dialog here, and each
     * callback dismisses whatever instance the field holds when the callback runs.
     */
    private ProgressDialog progress;

    private LinearLayout indicatorDataView;
    private LinearLayout indicatorGraphView;
    private TextView indicatorDataViewTV;
    private TextView indicatorGraphViewTV;
    private MapView mapView;
    private ArrayList<Marker> markerList, markerListexisting;

    private static final int REQUEST_FOR_PERMISSION = 100;
    public DrawerLayout drawer;

    private GoogleApiClient googleApiClient;

    private Circle accuracyCircle;
    private GoogleMap googleMap;

    /**
     * Both colours use the same RGB value; the stroke is fully opaque (alpha 255) and the fill has
     * alpha 100 of 255, about 39 percent opacity.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    GPSUtil gpsUtil;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private ProgressDialog progressDialog, progressDiaglo;
    private JsonObjectRequest request;
    private RuntimePermissionHandler handler;


    private String startLocationName;
    private double startLocationLatitude;
    private double startLocationLongitude;

    private String stopLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;


    /**
     * Filled from GPSUtil at the moment an update request is built, then formatted into that
     * request's URL.
     */
    private double currentlocationlat, currentlocatonlang;

    private short MODE;

    Double accuracy = 0.0;

    TextView storidetails;
    String storidetailsinfo = "";

    LinearLayout llalarm;


    /**
     * Bound in init; the Created and Query label and value views of the layout.
     */
    MyTextView CREATETIMEtext,QUERYTIMEtext,CREATETIME,QUERYTIME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preventive_maintainence_details);
        context = PreventiveMaintenenceDetailsActivity.this;
        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        // Tells RecyclerView that content changes never resize the list view itself, so it can
        // skip a full layout pass on each adapter change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView2 = findViewById(R.id.driverHistorymodellarm);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        userMobileNo = findViewById(R.id.userMobileNo);
        // Uppercases text as it is typed, so the site code that OnSearch sends is always
        // uppercase, for example "ab12" is entered as "AB12".
        userMobileNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        indicatorDataView = (LinearLayout) findViewById(R.id.indicator_details_data_view);
        indicatorGraphView = (LinearLayout) findViewById(R.id.indicator_details_graph_view);
        indicatorDataViewTV = (TextView) findViewById(R.id.indicator_details_data_view_tv);
        indicatorGraphViewTV = (TextView) findViewById(R.id.indicator_details_graph_view_tv);


        mapView = (MapView) findViewById(R.id.mapview);

        // Left tab: entries still in progress
        indicatorDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Styles the left tab as selected (white text on the yellow left curve) and the
                // right tab as unselected; the tap then fetches from the server again rather than
                // filtering the list already on screen.
                indicatorDataViewTV.setTextColor(Color.parseColor("#ffffff"));
                indicatorDataView.setBackgroundResource(R.drawable.left_curve_yellow);
                indicatorGraphView.setBackgroundResource(R.drawable.right_curve_white);
                indicatorGraphViewTV.setTextColor(Color.parseColor("#000000"));
                getDriverHistoryFromDataBaseProgress();
            }
        });

        // Right tab: finished entries
        indicatorGraphView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left tab styling, then fetches the list again and keeps only the
                // finished entries.
                indicatorGraphView.setBackgroundResource(R.drawable.right_curve_yellow);
                indicatorGraphViewTV.setTextColor(Color.parseColor("#ffffff"));
                indicatorDataView.setBackgroundResource(R.drawable.left_curve_white);
                indicatorDataViewTV.setTextColor(Color.parseColor("#000000"));
                getDriverHistoryFromDataBaseEnd();
            }
        });


        bottomNavigationView = (BottomNavigationView) findViewById(R.id.buttom_nav_id);


        // Each item starts a new activity without finishing this one; returning true marks the
        // tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, NewMoreActivity.class));
                        break;

                }
                return true;
            }
        });
        // Index 4 is the fifth menu item, checked so the bar shows this screen as current; the
        // menu must have at least five items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        // init binds usersitecode, which isValid and the save request read, so it must run before
        // any click can reach them.
        init();
        languageSelection();
    }

    private void languageSelection() {
        // String.valueOf turns a null preference into the text "null", so equalsIgnoreCase below
        // is never called on null.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(PreventiveMaintenenceDetailsActivity.this, "user_language"));
        // Only the value "Bangla", in any letter case, replaces the five bar titles; any other
        // value keeps the titles from the menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }


    /**
     * Sends the site code typed in usersitecode to the save endpoint, with the stored mobile
     * number and an empty third argument; it reports the server's Message but does not reload the
     * list, which is refreshed only by the next onResume or update.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {
            progress = new ProgressDialog(PreventiveMaintenenceDetailsActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            new GPSUtil(this);
            // Uri.encode percent-escapes the site code so characters such as spaces or ampersands
            // cannot split the query; for example "AB 12" is sent as "AB%2012".
            String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    Uri.encode(usersitecode.getText().toString()),"");

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before parsing so the dialog closes even if the reply lacks the
                    // expected keys and the catch block runs.
                    progress.dismiss();
                    try {
                        JSONObject jsonArray = new JSONObject(response.toString());
                        // Expects a top-level PreventiveMaintenancLogTable object carrying
                        // Is_Success and Message as strings; a missing key throws and only the
                        // stack trace is printed.
                        JSONObject jsonObject = jsonArray.getJSONObject("PreventiveMaintenancLogTable");
                        String Is_Success = jsonObject.getString("Is_Success");
                        String Message = jsonObject.getString("Message");
                        // Success is the text "true" in any case, such as "True"; both branches
                        // show the server's Message, so success and failure differ only in the
                        // wording the server chooses.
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
                    // Any network failure, timeout or non-success HTTP status reaches this
                    // listener and shows the same generic alert.
                    CommonTask.showAlert(PreventiveMaintenenceDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String userCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // Builds a Basic header from "mobile:password"; NO_WRAP keeps the Base64 text
                    // on one line, since the default flags append a line break, which is not
                    // allowed inside an HTTP header value.
                    String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
                    // A fixed Module header sent with every request in this class.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };
            // Sets a 100,000 ms, or 100 second, timeout per attempt, with Volley's default retry
            // count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Volley runs the request on its own threads and delivers the listener callbacks on
            // the main thread, so they can touch views directly.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Exceptions thrown while building or queueing the request are only logged; no alert
            // is shown.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.transferdata:
                Intent intent13 = new Intent(PreventiveMaintenenceDetailsActivity.this, DataTransferActivity.class);
                intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent13);
                return true;
            case R.id.data_test:
                Intent intent1 = new Intent(PreventiveMaintenenceDetailsActivity.this, DataTestActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                return true;
            case R.id.feedback:
                Intent intent2 = new Intent(PreventiveMaintenenceDetailsActivity.this, TransparentFeddbackActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                return true;
            case R.id.logout:
                // Logout writes empty strings over the stored identity and credential keys;
                // getHeaders reads these same keys, so any request sent after this carries empty
                // Basic credentials.
                CommonTask.saveDataIntoPreference(PreventiveMaintenenceDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(PreventiveMaintenenceDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent intent10 = new Intent(PreventiveMaintenenceDetailsActivity.this, NewLoginActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent10);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishes this screen after starting login, so Back from the login screen does
                // not return here.
                finish();
                return true;
            case R.id.myinfo:
                Intent intent11 = new Intent(PreventiveMaintenenceDetailsActivity.this, TransparentPasswordChangeActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent11);
                return true;
            case R.id.robistories:
                Intent intent12 = new Intent(PreventiveMaintenenceDetailsActivity.this, StoriesListActivity.class);
                intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent12);
                return true;
            case R.id.networkinfo:
                Intent intent6 = new Intent(PreventiveMaintenenceDetailsActivity.this, NetworkInfoActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                return true;
            case R.id.networkoutage:
                Intent intent5 = new Intent(PreventiveMaintenenceDetailsActivity.this, TransparentOutageListActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                return true;
            case R.id.notification:
                Intent intent4 = new Intent(PreventiveMaintenenceDetailsActivity.this, NotificationListActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                return true;
            case R.id.query:

                Intent intent3 = new Intent(PreventiveMaintenenceDetailsActivity.this, TransparentQueryActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                return true;
            case R.id.robicare:

                // Relaunches this same activity; with CLEAR_TOP and the standard launch mode, the
                // running instance is finished and a fresh one is created, which reloads the list.
                Intent intent9 = new Intent(PreventiveMaintenenceDetailsActivity.this,PreventiveMaintenenceDetailsActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                return true;
        }

        // Items not handled above fall through to the default handling, which can still consume
        // Home or Up.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the views that onCreate does not bind itself; the site code field and the alarm layout
     * are used only after this runs.
     */
    private void init() {

        usersitecode = findViewById(R.id.usersitecode);
        CREATETIMEtext= findViewById(R.id.CREATETIMEtext);
        QUERYTIMEtext= findViewById(R.id.QUERYTIMEtext);
        CREATETIME= findViewById(R.id.CREATETIME);
        QUERYTIME= findViewById(R.id.QUERYTIME);
        llalarm=findViewById(R.id.llalarm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the full list every time the screen becomes visible again, so any tab filter or
        // search result shown earlier is replaced.
        getDriverHistoryFromDataBase();

    }

    /**
     * Fetches every log entry for the stored mobile number and shows them all; the update request
     * also calls it after a successful change.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            // Closes a dialog still on screen before the field is overwritten, since once replaced
            // the old dialog could no longer be dismissed through the field.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(PreventiveMaintenenceDetailsActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: " + response);
                    // Gson maps the whole response; when the list key is absent the list field
                    // stays null, no adapter is set, and whatever the RecyclerView showed before
                    // stays on screen.
                    problemTypeCategoryRoot = new Gson().fromJson((response.toString()), PreventiveMaintenancLogTableRoot.class);
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        adapter = new PreventiveAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, PreventiveMaintenenceDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Taps on rows of this adapter arrive at setOnItemClick or setOnItemClickp
                        // with a position that indexes problemTypeCategoryRoot.
                        adapter.setOnItemClickListener(PreventiveMaintenenceDetailsActivity.this);
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String userCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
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
     * Same flow as the full-list fetch but against the site code search endpoint, passing the
     * stored mobile number and the encoded text of userMobileNo.
     */
    private void getDriverHistoryFromDataBaseSearch() {
        try {
            progress = new ProgressDialog(PreventiveMaintenenceDetailsActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLogSitecodeSearch,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),Uri.encode(userMobileNo.getText().toString()));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: " + response);
                    // The search result replaces problemTypeCategoryRoot, so tap positions now
                    // index the search result.
                    problemTypeCategoryRoot = new Gson().fromJson((response.toString()), PreventiveMaintenancLogTableRoot.class);
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        adapter = new PreventiveAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, PreventiveMaintenenceDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(PreventiveMaintenenceDetailsActivity.this);
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String userCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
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
     * In-progress tab: fetches the same full list as getDriverHistoryFromDataBase and filters it
     * on the device rather than asking the server for a subset.
     */
    private void getDriverHistoryFromDataBaseProgress() {
        try {
            progress = new ProgressDialog(PreventiveMaintenenceDetailsActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));

            Log.d("TAG", "onPreventiveInProgressRurl: " + url.toString());

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onPreventiveInProgressResponseLog: " + response);
                    problemTypeCategoryRoot = new Gson().fromJson((response.toString()), PreventiveMaintenancLogTableRoot.class);
                    // A fresh root for every response, so repeated tab taps never add the same
                    // entry twice.
                    problemTypeCategoryRoot3 = new PreventiveMaintenancLogTableRoot();
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                            Log.d("TAG", "onResponseSize: " + problemTypeCategoryRoot.problemTypeCategoryRoots.size());
                            // An ENDTIME of "0" marks an entry that is still in progress
                            for (int i = 0; i < problemTypeCategoryRoot.problemTypeCategoryRoots.size(); i++) {
                                // Every entry needs a non-null ENDTIME for this comparison; for
                                // ENDTIME values "0", "1530" and "0" this tab keeps the first and
                                // third entries.
                                if (problemTypeCategoryRoot.problemTypeCategoryRoots.get(i).ENDTIME.equalsIgnoreCase("0")) {
                                    PreventiveMaintenancLogTableEntity entity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(i);
                                    Log.d("TAG", "onResponseSixe: " + entity.toString());
                                    problemTypeCategoryRoot3.problemTypeCategoryRoots.add(entity);
                                }
                            }
                        }
                        Log.d("TAG", "onResponseSixe: " + problemTypeCategoryRoot3.problemTypeCategoryRoots.size());
                        // The adapter is built over the filtered list in problemTypeCategoryRoot3,
                        // while problemTypeCategoryRoot keeps the full list.
                        adapter = new PreventiveAdapter(problemTypeCategoryRoot3.problemTypeCategoryRoots, PreventiveMaintenenceDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String userCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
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
     * Finished tab: the same fetch as the in-progress tab with the filter reversed.
     */
    private void getDriverHistoryFromDataBaseEnd() {
        try {
            progress = new ProgressDialog(PreventiveMaintenenceDetailsActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    Log.d("TAG", "onResponseLog: " + response);
                    problemTypeCategoryRoot = new Gson().fromJson((response.toString()), PreventiveMaintenancLogTableRoot.class);

                    // Starts from an empty root on each response for the same reason as the
                    // in-progress tab.
                    problemTypeCategoryRoot3 = new PreventiveMaintenancLogTableRoot();

                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                            // Keep only finished entries (ENDTIME other than "0")
                            for (int i = 0; i < problemTypeCategoryRoot.problemTypeCategoryRoots.size(); i++) {
                                // Keeps every entry whose ENDTIME is anything but "0"; for ENDTIME
                                // values "0", "1530" and "0" only the second entry is shown here.
                                if (!problemTypeCategoryRoot.problemTypeCategoryRoots.get(i).ENDTIME.equalsIgnoreCase("0")) {
                                    PreventiveMaintenancLogTableEntity entity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(i);
                                    Log.d("TAG", "onResponseSixe: "+entity.DATACOLLECTIONTYPE);
                                    problemTypeCategoryRoot3.problemTypeCategoryRoots.add(entity);
                                }
                            }
                        }
                        Log.d("TAG", "onResponseSixe: "+problemTypeCategoryRoot3.problemTypeCategoryRoots.size());
                        adapter = new PreventiveAdapter(problemTypeCategoryRoot3.problemTypeCategoryRoots, PreventiveMaintenenceDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Row taps on the finished list call back into this activity, and the
                        // position they carry is looked up in problemTypeCategoryRoot.
                        adapter.setOnItemClickListener(PreventiveMaintenenceDetailsActivity.this);
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String userCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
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
     * Opens CaresListActivity; the View argument is not read.
     */
    public void OnviewCustomer(View view) {
        startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, CaresListActivity.class));

    }

    /**
     * The first check tests the untrimmed text and the second trims it: "" fails as required, "
     * " passes the first check but trims to length 0 and fails the second, "AB123" fails with
     * length 5, and "ABCD123" passes with length 7.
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
     * Sends the save request only when isValid accepts the site code; on failure the field already
     * shows the error text set by isValid.
     */
    public void OnClickPreventive(View view) {
        if (isValid() == true) {
            getDriverHistoryFromDataBaseSave();
        }
    }

    /**
     * Reads the current GPS position, then sends an update for CommonConstant.PreventiveID with
     * the mobile number, latitude, longitude and a status argument chosen from
     * CommonConstant.FROMCANCEL.
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            progress = new ProgressDialog(PreventiveMaintenenceDetailsActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil util = new GPSUtil(this);
            currentlocationlat = util.getLatitude();
            currentlocatonlang = util.getLongitude();
            String url = "";
            // "END" in any case sends status "1" and clears FROMCANCEL; "1" sends status "2" and
            // leaves FROMCANCEL as it is; any other value leaves url as an empty string.
            if (CommonConstant.FROMCANCEL.equalsIgnoreCase("END")) {
               url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                        CommonConstant.PreventiveID,
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        currentlocationlat,
                        currentlocatonlang,"1");
                // Clearing the flag means a second call does not send status "1" again until
                // FROMCANCEL is set to "END" once more.
                CommonConstant.FROMCANCEL="";
            } else if (CommonConstant.FROMCANCEL.equalsIgnoreCase("1")) {
                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                        CommonConstant.PreventiveID,
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        currentlocationlat,
                        currentlocatonlang,"2");
            }

            Log.d("TAG", "PreventiveMaintenancLog_Update: "+url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: "+response);
                    progress.dismiss();
                    try {
                        JSONObject jsonArray = new JSONObject(response.toString());
                        JSONObject jsonObject = jsonArray.getJSONObject("PreventiveMaintenancLogTable");
                        String Is_Success = jsonObject.getString("Is_Success");
                        String Message = jsonObject.getString("Message");
                        if (Is_Success.equalsIgnoreCase("true")) {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                            // On success the full list is fetched again so the changed entry's new
                            // state is shown.
                            getDriverHistoryFromDataBase();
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
                    CommonTask.showAlert(PreventiveMaintenenceDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String userCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    String basicAuth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", basicAuth);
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
     * Takes the tapped entry from problemTypeCategoryRoot and passes it to the next screen through
     * static CommonConstant fields. When FROMCANCEL is "FROMVIEW" it opens the details list;
     * otherwise it opens the image list.
     */
    @Override
    public void setOnItemClick(int position) {
        PreventiveMaintenancLogTableEntity entity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        Log.d("TAG", "REFERNECE: "+entity.REFERENCENUMBER);

        if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
            CommonConstant.SiteCode = entity.SITECODE;
            Log.d("SiteCode", "setOnItemClick: " + CommonConstant.SiteCode);
            CommonConstant.PreventiveID = entity.REFERENCENUMBER;
            CommonConstant.StartTime = entity.STARTTIME;
            CommonConstant.EndTime = entity.ENDTIME;
            // STATUS is forced to "0" for an entry still in progress, whatever its ISDONE says;
            // for example ENDTIME "0" with ISDONE "1" gives STATUS "0", while ENDTIME "1530" with
            // ISDONE "1" gives STATUS "1".
            if (entity.ENDTIME.equalsIgnoreCase("0")) {
                CommonConstant.STATUS = "0";
            } else {
                CommonConstant.STATUS = entity.ISDONE;
            }

            CommonConstant.EndTime = entity.ENDTIME;


            startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, PreventiveMaintenenceDetailsListActivity.class));
        }else{
            // PreventiveID and RefferenceId both receive the same REFERENCENUMBER.
            CommonConstant.PreventiveID = entity.REFERENCENUMBER;
            CommonConstant.SiteCode = entity.SITECODE;
            CommonConstant.RefferenceId=entity.REFERENCENUMBER;
            startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, PreventiveMaintenenceImageListActivity.class));
        }

    }

    /**
     * Only exact emptiness is rejected; text of spaces alone is still searched, with each space
     * sent as "%20".
     */
    public void OnSearch(View view) {
        if (!userMobileNo.getText().toString().equals("")) {
            getDriverHistoryFromDataBaseSearch();
        }else{
            CommonTask.showToast(PreventiveMaintenenceDetailsActivity.this,"Please enter Sitecode..");
        }
    }

    /**
     * Same lookup and shared-state handoff as setOnItemClick. In the FROMVIEW branch it also sets
     * RefferenceId, and otherwise it opens the image upload screen instead of the image list.
     */
    @Override
    public void setOnItemClickp(int position) {
        PreventiveMaintenancLogTableEntity entity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        String REFERENCENUMBER_up=entity.REFERENCENUMBER;

        if (CommonConstant.FROMCANCEL.equalsIgnoreCase("FROMVIEW")) {
            CommonConstant.SiteCode = entity.SITECODE;
            CommonConstant.PreventiveID = entity.REFERENCENUMBER;
            CommonConstant.RefferenceId=entity.REFERENCENUMBER;
            CommonConstant.StartTime = entity.STARTTIME;
            CommonConstant.EndTime = entity.ENDTIME;
            // The same status rule as setOnItemClick: an ENDTIME of "0" gives STATUS "0",
            // otherwise ISDONE is copied.
            if (entity.ENDTIME.equalsIgnoreCase("0")) {
                CommonConstant.STATUS = "0";
            }
            else{
                CommonConstant.STATUS = entity.ISDONE;
            }

            CommonConstant.EndTime = entity.ENDTIME;


            startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, PreventiveMaintenenceDetailsListActivity.class));
        }else{
            CommonConstant.PreventiveID = entity.REFERENCENUMBER;
            CommonConstant.SiteCode = entity.SITECODE;
            CommonConstant.RefferenceId=entity.REFERENCENUMBER;
            // The upload screen gets the entry through PreventiveID, SiteCode and RefferenceId,
            // set just above.
            startActivity(new Intent(PreventiveMaintenenceDetailsActivity.this, PreventiveMaintenenceImage_uploadActivity.class));
        }

    }
}

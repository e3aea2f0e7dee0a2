/*
 * Lets a user pick an assignee for a portable generator on the site and ticket held in the static
 * CommonConstant fields, then send an assign or cancel request for it. onCreate sets up the two
 * lists and the bottom navigation, and init binds the views. Each onResume shows
 * CommonConstant.SiteCode, StartTime and TTNumber and reloads the assignee spinner from the
 * server. The spinner listener stores the chosen name in SourceId, which the assign request sends.
 * The button handlers check CommonConstant.STATUS first. Every request is a Volley GET with Basic
 * credentials from preferences and a fixed Module header, queued on App's request queue.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.fennolor.network.entity.databases.remote_model.SourceList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also serves as the PreventiveAdapter row-click listener, through setOnItemClick.
 * It keeps network results in the root fields and shares one ProgressDialog field, progress,
 * across several of its request methods.
 */
public class PreventiveMaintenenceAssaignListActivity extends AppCompatActivity implements PreventiveAdapter.onItemClick{

    public DrawerLayout drawer;
    Context context;
    /**
     * Root used by setOnItemClick, which looks up a row's entity by adapter position in its
     * problemTypeCategoryRoots list.
     */
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot;
    /**
     * Gson-parsed alarm log result; its first entry fills the four header text views and its whole
     * list backs recyclerView2.
     */
    GetFieldVisitAlarmLogResultRoot problemTypeCategoryRoot2;
    /**
     * Gson-parsed activity log result; its nested PassengerAvailableRidesList backs recyclerView.
     */
    PMActivityLogListRoot problemTypeCategoryRoot3;
    RecyclerView recyclerView,recyclerView2;
    BottomNavigationView bottomNavigationView;
    EditText usersitecode;
    private PreventiveAdapter adapter;
    private PreventiveAlarmAdapter adapter2;
    /**
     * ASSIGNTO name of the spinner entry last selected, sent as the third argument of the PGAssign
     * URL. It stays "" until a selection is made and is not reset when the spinner list is
     * reloaded.
     */
    private String SourceId = "";
    /**
     * progress is replaced by each request method that opens a dialog and is dismissed by
     * whichever callback finishes that work. progressDialog belongs only to the spinner load.
     */
    private ProgressDialog progress,progressDialog;
    private ProgressDialog progressDiaglo;
    private AppCompatSpinner selectsource_spinner;
    private ArrayAdapter<SourceList> districtArrayAdapter;
    /**
     * Backing list for the spinner adapter. It is created once in init, and fetchDistrict_List
     * clears and refills the same instance, so adapter positions map directly to indexes in this
     * list.
     */
    private ArrayList<SourceList> districtArrayList;
    MyTextView CREATETIMEtext,QUERYTIMEtext,CREATETIME,QUERYTIME;
    LinearLayout llalarm;
    private PreventiveLogAdapter adapter3;
    TextView txtSitecode,txtStart,txtEnd;
    Button btnend,btncancel;
    GPSUtil gpsUtil;
    private JsonObjectRequest request;



    /**
     * Inflates the layout and sets up both lists with vertical linear layouts. It then wires the
     * five bottom-navigation items, each starting a new activity without finishing this one.
     * Finally it calls init and languageSelection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preventive_maintainence_assaign_list);
        context=this;

        // recyclerView is used for the activity log list and recyclerView2 for the alarm list.
        // Both get a fixed size and a vertical LinearLayoutManager.
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView2 = findViewById(R.id.driverHistorymodellarm);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));


        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this, NewHomeActivity.class));
                        break;

                    case R.id.action_item2:
                        startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        // Checks the fifth bottom item, index 4, so the bar highlights that tab while this screen
        // is open.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        // init must run before onResume, because onResume writes to txtSitecode, txtStart and
        // txtEnd and fetchDistrict_List clears districtArrayList, all of which init creates or
        // binds.
        init();
        languageSelection();
    }
    String Selectedlanguage;

    /**
     * Retitles all five bottom items only when the "user_language" preference equals "Bangla",
     * ignoring case. Any other value, including a missing one, leaves the titles from the menu
     * resource.
     */
    private void languageSelection() {
        // String.valueOf turns the preference value into a String so the comparison below runs on
        // a String rather than on a raw preference value.
        Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(PreventiveMaintenenceAssaignListActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla") ) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    /**
     * Sends the typed site code to the PreventiveMaintenancLog_Save URL, using the user's mobile
     * number as the first argument and "" as the third. The server's Message is shown as a toast
     * whether Is_Success is true or not. OnClickPreventive calls this only after isValid passes.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(this);
            // Uri.encode escapes spaces and reserved characters in the site code so they cannot
            // split or change the query string.
            String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    Uri.encode(usersitecode.getText().toString()), ""

            );
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    try {
                        // The result sits under "PreventiveMaintenancLogTable". If that object or
                        // either key is missing, getJSONObject or getString throws, the toast is
                        // skipped and the catch only prints the stack trace.
                        JSONObject jsonObject = new JSONObject(response.toString())
                                .getJSONObject("PreventiveMaintenancLogTable");
                        String Is_success = jsonObject.getString("Is_Success");
                        String message = jsonObject.getString("Message");
                        // Is_Success arrives as a string, so "true" in any case counts as success.
                        // Both branches show the same message toast.
                        if (Is_success.equalsIgnoreCase("true")) {
                            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceAssaignListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are built when Volley sends the request, so they use the credentials
                    // stored at that moment. Credentials are "mobile:password", for example
                    // "123:abc", and are Base64 encoded with NO_WRAP so the header value has no
                    // line breaks.
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_mobile_number"
                    ), CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_hidden_password"
                    ));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // Every request in this class sends this same fixed Module header value
                    // alongside Authorization.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Volley timeout of 100000 ms with one retry and a backoff multiplier of 1.0. The
            // retry's timeout grows to 100000 + 100000 × 1.0 = 200000 ms, so one call can take up
            // to about 300 seconds before the error listener runs.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    1.0f));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Exceptions thrown while building or queuing the request are only logged. The dialog
            // shown above stays open in that case.
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Fills the spinner with the ASSIGNTO values from PGAssignList. Called from every onResume;
     * districtArrayList is created once in init and cleared and refilled here.
     */
    private void fetchDistrict_List() {
        // onResume calls this method on every return to the screen, so an earlier dialog that is
        // still showing is dismissed before the field is replaced. Otherwise the old dialog would
        // remain on screen with no reference left to close it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // GetAssign_List is formatted with the user's mobile number only.
        String strUrl = String.format(CommonURL.getInstance().GetAssign_List,
                CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")

        );

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                strUrl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("TAG", "onResponse: "+response);
                progressDialog.dismiss();
                try {
                    // If "PGAssignList" is missing, this line throws before the clear, so the
                    // spinner keeps its previous entries.
                    JSONArray jsonArray = response.getJSONArray("PGAssignList");
                    Log.d("TAG", "onResponseAR: "+jsonArray);
                    // The list is cleared and the adapter notified first, so old names disappear
                    // even when the new array is empty. In that case no new adapter is created,
                    // and the spinner keeps the old adapter over the now-empty list.
                    districtArrayList.clear();
                    if (districtArrayAdapter != null) {
                        districtArrayAdapter.notifyDataSetChanged();
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SourceList sourceList = new SourceList();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // A row without ASSIGNTO throws here, leaving the rows read so far in the
                        // list and the rest skipped.
                        sourceList.setSourceName(jsonObject1.getString("ASSIGNTO"));
                        districtArrayList.add(sourceList);
                        // A new adapter and listener are set on each loop pass, each over the same
                        // districtArrayList. After the last row, the spinner's adapter covers
                        // every row read.
                        districtArrayAdapter = new ArrayAdapter<SourceList>(context, R.layout.spinner_item_new, districtArrayList);
                        districtArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectsource_spinner.setAdapter(districtArrayAdapter);
                        districtArrayAdapter.notifyDataSetChanged();
                        selectsource_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // position indexes districtArrayList directly, because the adapter
                                // wraps that same list instance.
                                SourceId = districtArrayList.get(position).getSourceName();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> progressDialog.dismiss()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(),
                                "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(),
                                "user_hidden_password"));
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                1,
                1.0f));
        App.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Each menu item opens its screen with FLAG_ACTIVITY_CLEAR_TOP. The robicare item relaunches
     * this same activity. The intent variable declared in the first case is reused by later cases
     * because all cases share one switch scope. Ids not listed fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.robicare:
                Intent intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, PreventiveMaintenenceAssaignListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.myinfo:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            // Logout blanks five preference keys, including the mobile number and password that
            // every getHeaders reads. It then opens the login screen and finishes this activity,
            // so it is not left on the back stack.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(PreventiveMaintenenceAssaignListActivity.this,"user_id","");
                CommonTask.saveDataIntoPreference(PreventiveMaintenenceAssaignListActivity.this,"user_mobile","");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_mobile_number","");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_hidden_password","");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_sub_category_id","");
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(),"Logged Out Successfully",Toast.LENGTH_LONG).show();
                finish();
                return true;
            case R.id.networkinfo:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robistories:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.data_test:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;
            case R.id.transferdata:
                intent =new Intent(PreventiveMaintenenceAssaignListActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Binds the views the other methods write to and creates the spinner's backing list.
     * fetchDistrict_List relies on that list existing before its first call from onResume.
     */
    private void init() {
        usersitecode=findViewById(R.id.usersitecode);
        CREATETIMEtext=findViewById(R.id.CREATETIMEtext);
        QUERYTIMEtext=findViewById(R.id.QUERYTIMEtext);
        CREATETIME=findViewById(R.id.CREATETIME);
        QUERYTIME=findViewById(R.id.QUERYTIME);
        llalarm=findViewById(R.id.llalarm);
        txtSitecode=findViewById(R.id.txtSitecode);
        txtStart=findViewById(R.id.txtStart);
        txtEnd=findViewById(R.id.txtEnd);
        btnend=findViewById(R.id.btnend);
        btncancel=findViewById(R.id.btncancel);

        selectsource_spinner = (AppCompatSpinner) findViewById(R.id.selectsource_spinner);
        districtArrayList = new ArrayList<SourceList>();
    }

    /**
     * Reads the static CommonConstant values every time the screen resumes, so values changed on
     * another screen show up on return. It then reloads the assignee spinner.
     */
    @Override
    protected void onResume() {
        super.onResume();
        txtSitecode.setText("Site Code : "+ CommonConstant.SiteCode);
        txtStart.setText("Start Time : "+ CommonConstant.StartTime);
        txtEnd.setText("TT Number : "+ CommonConstant.TTNumber);
        fetchDistrict_List();



    }

    /**
     * Fetches the alarm log for CommonConstant.SiteCode. No dialog is opened here: the callbacks
     * dismiss the progress dialog opened by Pmlog, which starts this request from its own success
     * callback.
     */
    private void getDriverHistoryFromDataBasealarm() {
        try {

            String url = String.format(CommonURL.getInstance().GetFieldVisitAlarmLog,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    CommonConstant.SiteCode
            );
            Log.d("TAG", "getDriverHistoryFromDataBasealarm: "+url);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: "+response);
                    progress.dismiss();
                    // The first entry supplies VENDORNAME, REQUESTER, PMSTARTTIME and PMENDTIME
                    // for the four header views. The full list goes to PreventiveAlarmAdapter in
                    // recyclerView2. A null or empty list shows "No data found" instead, and the
                    // previous adapter and texts stay.
                    problemTypeCategoryRoot2 = new Gson().fromJson(response.toString(), GetFieldVisitAlarmLogResultRoot.class);
                    if (problemTypeCategoryRoot2.problemTypeCategoryRoots != null && problemTypeCategoryRoot2.problemTypeCategoryRoots.size() > 0) {

                        CREATETIMEtext.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).VENDORNAME);
                        QUERYTIMEtext.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).REQUESTER);
                        CREATETIME.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).PMSTARTTIME);
                        QUERYTIME.setText(problemTypeCategoryRoot2.problemTypeCategoryRoots.get(0).PMENDTIME);



                        adapter2 = new PreventiveAlarmAdapter(problemTypeCategoryRoot2.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView2.setAdapter(adapter2);

                    } else {
                        CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this, "No data found");
                        progress.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceAssaignListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_mobile_number"
                    ), CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_hidden_password"
                    ));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    1.0f));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Loads the activity log for CommonConstant.SiteCode, with the fixed type
     * "PreventiveMaintenence" as the second URL argument. Its success callback does not close the
     * dialog; it chains into getDriverHistoryFromDataBasealarm, which does. The one dialog
     * therefore covers both requests. On error the chain stops and the dialog is closed here.
     */
    private void Pmlog() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String url = String.format(CommonURL.getInstance().GetPMActivityLog_List,
                    CommonConstant.SiteCode,
                    "PreventiveMaintenence"
            );
            Log.d("TAG", "getDriverHistoryFromDataBasealarm: "+url);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: "+response);

                    problemTypeCategoryRoot3 = new Gson().fromJson(response.toString(), PMActivityLogListRoot.class);
                    // The list sits one level down, in PassengerAvailableRidesList inside
                    // problemTypeCategoryRoots. Only problemTypeCategoryRoots is checked for null
                    // before the size is read.
                    if (problemTypeCategoryRoot3.problemTypeCategoryRoots != null && problemTypeCategoryRoot3.problemTypeCategoryRoots.PassengerAvailableRidesList.size() > 0) {
                        adapter3 = new PreventiveLogAdapter(problemTypeCategoryRoot3.problemTypeCategoryRoots.PassengerAvailableRidesList, getApplicationContext());
                        recyclerView.setAdapter(adapter3);
                    } else {
                        CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this, "No data found");
                    }
                    // Runs whether or not log rows were found, so the alarm list and header views
                    // are always refreshed after a successful log response.
                    getDriverHistoryFromDataBasealarm();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceAssaignListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_mobile_number"
                    ), CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_hidden_password"
                    ));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    1.0f));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Opens CaresListActivity; the clicked view is not used.
     */
    public void OnviewCustomer(View view) {

        Intent intent = new Intent(this,CaresListActivity.class);
        startActivity(intent);
    }
    /**
     * Rejects an empty site code, then any code under 7 characters after trimming. For example, "
     * 12345 " is not empty but trims to 5 characters and gets "Please enter valid site code",
     * while "ABC1234" passes. An all-space entry passes the empty check and fails the length
     * check.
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

    public void OnClickPreventive(View view) {
        if (isValid()) {
            getDriverHistoryFromDataBaseSave();
        }
    }


    /**
     * Row-click callback from PreventiveAdapter. pos indexes problemTypeCategoryRoot's list. An
     * ENDTIME of exactly "0", ignoring case, stores the row's REFERENCENUMBER in
     * CommonConstant.PreventiveID and sends the assign request. Any other ENDTIME stores the row's
     * SITECODE and opens a new copy of this activity, whose onResume then shows that site code.
     */
    @Override
    public void setOnItemClick(int pos) {
        PreventiveMaintenancLogTableEntity problemTypeCategoryEntity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(pos);
        String categoryNameB = problemTypeCategoryEntity.REFERENCENUMBER;
        if (problemTypeCategoryEntity.ENDTIME.equalsIgnoreCase("0")) {
            CommonConstant.PreventiveID = problemTypeCategoryEntity.REFERENCENUMBER;

            getDriverHistoryFromDataBaseUpdate();


        }else
        {
            CommonConstant.SiteCode= problemTypeCategoryEntity.SITECODE;
            startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this, PreventiveMaintenenceAssaignListActivity.class));
        }
    }

    /**
     * Blocks the assign request when STATUS is "Assigned" or "PG Running", ignoring case, and
     * shows a toast. Any other status sends PGAssign with the current SourceId, which is still ""
     * if no spinner entry was ever selected.
     */
    public void OnClickEndClick(View view) {

        if(CommonConstant.STATUS.equalsIgnoreCase("Assigned"))
        {
            CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this,"Portable Generator Already Assigned");

        }
        else if(CommonConstant.STATUS.equalsIgnoreCase("PG Running"))
        {
            CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this,"Portable Generator Already Running");

        }else
        {
            getDriverHistoryFromDataBaseUpdate();

        }

    }


    /**
     * Blocks cancel when STATUS is "PG Running" or "Pending", ignoring case; both cases show the
     * same toast text. Every other status, including "Assigned", sends the PGCancel request.
     */
    public void OnClickCancelClick(View view) {
        if(CommonConstant.STATUS.equalsIgnoreCase("PG Running"))
        {
            CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this,"Portable Generator Already Running Unable To Cancel");

        }
        else if(CommonConstant.STATUS.equalsIgnoreCase("Pending"))
        {
            CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this,"Portable Generator Already Running Unable To Cancel");

        }

        else
        {
            getDriverHistoryFromDataBaseUpdateCancel();

        }
    }

    /**
     * Sends PGAssign with TTNumber, SiteCode, SourceId and the user's mobile number, in that
     * order. On Is_Success "true" it toasts the message and opens
     * PreventiveMaintenencePendingListActivity, leaving this activity on the back stack. Otherwise
     * it only toasts. The result is read from "PGAssignTable".
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(this);
            // The current GPS position is stored in the currentlocationlat and currentlocatonlang
            // fields each time this request is built. The URL below takes only the four values
            // listed.
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            String url = String.format(CommonURL.getInstance().PGAssign,
                    CommonConstant.TTNumber,
                    CommonConstant.SiteCode,
                    SourceId,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
            );
            Log.d("TAG", "PreventiveMaintenancLog_Update: "+url);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: "+response);
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString())
                                .getJSONObject("PGAssignTable");
                        String Is_success = jsonObject.getString("Is_Success");
                        String message = jsonObject.getString("Message");
                        if (Is_success.equalsIgnoreCase("true")) {


                            Toast.makeText(context,message,Toast.LENGTH_LONG).show();

                            startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this,PreventiveMaintenencePendingListActivity.class));

                        } else {
                            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceAssaignListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_mobile_number"
                    ), CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_hidden_password"
                    ));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    1.0f));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Sends PGCancel with only CommonConstant.TTNumber and reads "PGCancelTable". Success toasts
     * and opens the pending list, the same way the assign path does.
     */
    private void getDriverHistoryFromDataBaseUpdateCancel() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(this);
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            String url = String.format(CommonURL.getInstance().PGCancel,
                    CommonConstant.TTNumber

            );
            Log.d("TAG", "PreventiveMaintenancLog_Update: "+url);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: "+response);
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString())
                                .getJSONObject("PGCancelTable");
                        String Is_success = jsonObject.getString("Is_Success");
                        String message = jsonObject.getString("Message");
                        if (Is_success.equalsIgnoreCase("true")) {


                            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
                            startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this,PreventiveMaintenencePendingListActivity.class));

                        } else {
                            Toast.makeText(context,message,Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceAssaignListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_mobile_number"
                    ), CommonTask.getDataFromPreference(
                            getApplicationContext(),
                            "user_hidden_password"
                    ));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    1.0f));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Uses the same status gate as OnClickEndClick. When the status passes, the static FromPGMA
     * flag is set to "1" before PortableGeneratorActivity is started, so the flag already holds
     * that value when the new screen starts.
     */
    public void OnPGStartClick(View view) {
        if(CommonConstant.STATUS.equalsIgnoreCase("Assigned"))
        {
            CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this,"Portable Generator Already Assigned");

        }
        else if(CommonConstant.STATUS.equalsIgnoreCase("PG Running"))
        {
            CommonTask.showToast(PreventiveMaintenenceAssaignListActivity.this,"Portable Generator Already Running");

        }else
        {
            CommonConstant.FromPGMA="1";
            startActivity(new Intent(PreventiveMaintenenceAssaignListActivity.this, PortableGeneratorActivity.class));
        }
    }


    private GoogleApiClient googleApiClient;
    /**
     * MODE holds one of the two short values below, 1 for source and 2 for destination.
     */
    private short MODE;
    private static final short MODE_DESTINATION = 2;
    private static final short MODE_SOURCE = 1;
    private Circle accuracyCircle;
    private GoogleMap googleMap;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    /**
     * Request code 100 for the runtime permission request.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    /**
     * Both colours share the RGB value 130, 182, 228. The stroke is fully opaque at alpha 255,
     * while the fill uses alpha 100 out of 255, about 39 percent opacity.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private MapView mapView;
    /**
     * Written with the GPSUtil latitude and longitude each time an assign or cancel request is
     * built.
     */
    private double currentlocationlat, currentlocatonlang;
    Double accuracy = 0.0;

    String storidetailsinfo="";

    /**
     * Start and stop coordinates and names, paired by prefix: startLocationLatitude with
     * startLocationLongitude and startLocationName, and the stop fields likewise.
     */
    private double startLocationLatitude,stopLocationLatitude, startLocationLongitude,stopLocationLongitude;
    private String startLocationName,stopLocationName;
    TextView storidetails;



    /**
     * Runtime permission helper field.
     */
    private RuntimePermissionHandler handler;

}

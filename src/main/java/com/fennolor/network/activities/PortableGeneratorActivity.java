/*
 * Lets the user log portable generator runs and see their earlier log entries. On creation it
 * loads the user's entries into a list. Each time the screen resumes it fills a category spinner
 * from the server. A new entry is submitted with site code, ticket number, comments, the chosen
 * category and the current GPS position. Every server call is a Volley GET whose URL is built with
 * String.format from a pattern in CommonURL and sent with Basic credentials read from preferences,
 * while a blocking progress dialog is shown. Tapping an entry with no end time closes it on the
 * server and reloads the list; values passed between screens live in static fields of
 * CommonConstant.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableRoot;
import com.fennolor.network.entity.databases.remote_model.SourceList;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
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
 * Receives list taps through PreventiveAdapter.onItemClick; this activity registers itself as the
 * listener each time a list load succeeds.
 */
public class PortableGeneratorActivity extends AppCompatActivity implements PreventiveAdapter.onItemClick {

    public DrawerLayout drawer;
    private ArrayList<Marker> markerListexisting;
    private ProgressDialog progressDialog;
    private GoogleApiClient googleApiClient;
    private MapView mapView;
    private GoogleMap googleMap;
    private Circle accuracyCircle;
    private ArrayList<Marker> markerList;
    private JsonObjectRequest request;
    /**
     * Stroke is fully opaque; the fill uses the same blue at alpha 100 of 255, about 39 percent
     * opacity.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private double currentlocationlat;
    private double currentlocatonlang;
    Double accuracy = 0.0;
    private short MODE;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    /**
     * Category id sent with a save; it stays an empty string until the spinner's selection
     * listener sets it from the chosen row.
     */
    private String SourceId = "";
    /**
     * progress is shared by the list load, save and update requests; each creates a new dialog and
     * stores it here, and each callback dismisses whichever dialog the field holds when the
     * callback runs.
     */
    private ProgressDialog progress, progressDiaglo;
    /**
     * Root of the most recently parsed log list; setOnItemClick indexes its list with adapter
     * positions, so it must be the same list the current adapter was built from.
     */
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot;
    Context context;
    String Selectedlanguage;
    TextView storidetails;
    String storidetailsinfo = "";
    RecyclerView recyclerView;
    private PreventiveAdapter adapter;
    BottomNavigationView bottomNavigationView;
    private RuntimePermissionHandler handler;
    private static final int REQUEST_FOR_PERMISSION = 100;

    EditText usersitecode,portableid,comments;
    /**
     * Backs the category spinner; a spinner position is also the index into this list used to find
     * the category id.
     */
    private ArrayList<SourceList> districtArrayList;

    private ArrayAdapter<SourceList> districtArrayAdapter;

    private AppCompatSpinner selectsource_spinner;
    GPSUtil gpsUtil;

    private double startLocationLatitude;
    private double startLocationLongitude;
    private double stopLocationLatitude;
    private double stopLocationLongitude;

    private String startLocationName;
    private String stopLocationName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portable_generator);
        context = this;
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(PortableGeneratorActivity.this));
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each tab opens its screen on top of this one; returning true lets the bottom bar
                // show the tapped item as selected.
                switch(item.getItemId()){
                    case R.id.action_item1: {
                        startActivity(new Intent(PortableGeneratorActivity.this, NewHomeActivity.class));
                        break;
                    }
                    case R.id.action_item2: {
                        startActivity(new Intent(PortableGeneratorActivity.this,NewProblemTypeCategoryActivity.class));
                        break;
                    }
                    case R.id.action_item3:{
                        startActivity(new Intent(PortableGeneratorActivity.this,DataTestActivity.class));
                        break;
                    }
                    case R.id.action_item4:{
                        startActivity(new Intent(PortableGeneratorActivity.this,ProblemTrackingListActivity.class));
                        break;
                    }
                    case R.id.action_item5:{
                        startActivity(new Intent(PortableGeneratorActivity.this,NewMoreActivity.class));
                        break;
                    }
                }
                return true;

            }
        });
        // Highlights the fifth tab, index 4, as the current one; these indexes must follow the
        // item order in the menu resource.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // init binds and prefills the form fields before the list request is queued; the category
        // list is loaded later, from onResume.
        init();
        languageSelection();
        getDriverHistoryFromDataBase();
    }

    private void languageSelection() {
        // String.valueOf turns a null preference into the text "null", so the comparison below
        // cannot throw; only "Bangla" in any letter case changes the titles, otherwise the menu
        // keeps its resource titles.
        String language= CommonTask.getDataFromPreference(PortableGeneratorActivity.this,"user_language");
        Selectedlanguage=String.valueOf(language);
        if(Selectedlanguage.equalsIgnoreCase("Bangla")){
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }



    /**
     * Submits a new generator log entry and, when the server reports success, opens the details
     * screen. The current position is read through a fresh GPSUtil and kept in the location
     * fields. The save URL is filled positionally with the mobile number, encoded site code, an
     * empty string, latitude, longitude, the fixed type "PortableGenerator", the category id,
     * encoded comments and encoded ticket number; this order must match the placeholders in
     * CommonURL's pattern.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            GPSUtil gpsUtil = new GPSUtil(this);

            currentlocationlat =gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();

            // Uri.encode escapes spaces and reserved characters so free text cannot break the
            // query string; for example "low fuel" becomes "low%20fuel".
            String urllocal = String.format(CommonURL.getInstance().PreventiveMaintenancLog_PGRUN_Save,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    Uri.encode(usersitecode.getText().toString()),
                    ""
                    ,currentlocationlat,
                    currentlocatonlang ,
                    "PortableGenerator"
                    ,SourceId
                    ,Uri.encode(comments.getText().toString())
                    ,Uri.encode(portableid.getText().toString()));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urllocal, null,  new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: "+response);
                    progress.dismiss();
                    final String is_success;
                    String message;

                    try {
                        // The reply must hold a PreventiveMaintenancLogTable object with
                        // Is_Success and Message; a missing key throws into the catch below, which
                        // logs and dismisses the dialog without showing the user any message.
                        JSONObject jsonObject = new JSONObject(response.toString()).getJSONObject("PreventiveMaintenancLogTable");
                        is_success = jsonObject.getString("Is_Success");
                        message = jsonObject.getString("Message");

                        // Is_Success is compared as text ignoring case, so "true" and "TRUE" both
                        // count as success; any other value shows the server message and stays on
                        // this screen.
                        if (is_success.equalsIgnoreCase("true")) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                            Intent intent = new Intent(context, PortableGeneratorDetailsActivity.class);
                            startActivity(intent);

                        }else{
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    // Any Volley failure, such as a timeout, no network or an error status, ends
                    // here with a generic alert rather than the server's own text.
                    CommonTask.showAlert(PortableGeneratorActivity.this,"Server Error", "Server Error!");
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(),"%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(),"user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(),"user_hidden_password"));
                    String auth = String.format(Locale.getDefault(),"Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // Allows 100000 ms, that is 100 seconds, per attempt, with Volley's default retry
            // count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception exception) {
            // Exceptions thrown while the request is being built are only logged, and no request
            // is queued in that case.
            CommonTask.showLog(exception.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each option opens its screen with FLAG_ACTIVITY_CLEAR_TOP, so if that activity is already in
     * the task, the activities above it are closed and it comes to the front.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.data_test: {
                Intent intent = new Intent(PortableGeneratorActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }case R.id.feedback: {
                Intent intent = new Intent(PortableGeneratorActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.logout: {

                // Logout blanks the stored ids and both credential keys, so later requests from
                // any screen build their headers from empty values until the user signs in again.
                CommonTask.saveDataIntoPreference(PortableGeneratorActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(PortableGeneratorActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent intent = new Intent(PortableGeneratorActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish removes this screen, so pressing back on the login screen does not return
                // to it.
                finish();
                return true;
            }
            case R.id.myinfo: {
                Intent intent = new Intent(PortableGeneratorActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }case R.id.transferdata: {
                Intent intent = new Intent(PortableGeneratorActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkoutage: {
                Intent intent = new Intent(PortableGeneratorActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            case R.id.networkinfo: {
                Intent intent = new Intent(PortableGeneratorActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.notification: {
                Intent intent = new Intent(PortableGeneratorActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.robistories: {
                Intent intent = new Intent(PortableGeneratorActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.robicare: {
                // Reopens this same screen; with CLEAR_TOP an existing instance in the task is
                // brought forward and activities above it are closed.
                Intent intent = new Intent(PortableGeneratorActivity.this, PortableGeneratorActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.query: {
                Intent intent = new Intent(PortableGeneratorActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /******************************
     *  Initialization of views
     ********************************/
    private void init() {
        portableid = findViewById(R.id.portableid);
        comments = findViewById(R.id.comments);
        usersitecode = findViewById(R.id.usersitecode);
        // AllCaps uppercases letters as they are typed, so a site code entered by hand reaches
        // isValid and the URL in capitals.
        usersitecode.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        selectsource_spinner = findViewById(R.id.selectsource_spinner);
        districtArrayList = new ArrayList<>();

        // When FromPGMA is "1", the site code and ticket number are taken from values left in
        // CommonConstant; otherwise both fields start empty.
        if(CommonConstant.FromPGMA.equalsIgnoreCase("1")) {
            usersitecode.setText(CommonConstant.SiteCode);
            portableid.setText(CommonConstant.TTNumber);
        }else {
            usersitecode.setText("");
            portableid.setText("");
        }

    }


    /**
     * Loads the category options for the spinner. Because onResume calls it, the list is fetched
     * again each time the screen comes back into view, and any dialog still open is dismissed
     * first so repeated calls do not stack dialogs.
     */
    private void fetchDistrict_List() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String urllocal = String.format(CommonURL.getInstance().GetPMCategory_List);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urllocal, null,  new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d("TAG", "onResponse: "+response);

                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = response.getJSONObject("PMCategoryData");
                    Log.d("TAG", "onResponse: "+jsonObject);
                    JSONArray jsonArray = jsonObject.getJSONArray("PMCategoryList");

                    Log.d("TAG", "onResponseAR: "+jsonArray);

                    // Old options are cleared only when the reply has at least one row; an empty
                    // list leaves the previous options in the spinner.
                    if (jsonArray.length() > 0) districtArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++){

                        SourceList sourceList = new SourceList();
                        sourceList.setSourceId(jsonArray.getJSONObject(i).getString("PM_CATEGORYID"));
                        sourceList.setSourceName(jsonArray.getJSONObject(i).getString("PM_CATEGORYNAME"));
                        districtArrayList.add(sourceList);

                        // The adapter and listener are rebuilt on every pass of the loop; after
                        // the last pass the spinner holds one adapter over the full list.
                        districtArrayAdapter = new ArrayAdapter<>(context,
                                R.layout.spinner_item_new,
                                districtArrayList);
                        districtArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectsource_spinner.setAdapter(districtArrayAdapter);
                        districtArrayAdapter.notifyDataSetChanged();
                        selectsource_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // position indexes districtArrayList directly, which works because
                                // the adapter shows that same list in the same order.
                                SourceId = districtArrayList.get(position).getSourceId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }

                } catch (JSONException e) {
                    // A malformed reply is only logged; the spinner keeps whatever options it
                    // already had.
                    e.printStackTrace();
                }
            }

        }, error -> progressDialog.dismiss()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                String credentials = String.format(Locale.getDefault(),"%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(),"user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(),"user_hidden_password"));
                String auth = String.format(Locale.getDefault(),"Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                params.put("Authorization", auth);
                params.put("Module", "dHJhbnNhcHA=");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, so a category chosen earlier stays in SourceId
        // until the spinner's listener fires again.
        fetchDistrict_List();
    }



    /**
     * Loads the user's log entries by mobile number and parses the whole reply with Gson into
     * PreventiveMaintenancLogTableRoot. It runs at creation and again after each successful close
     * of an entry.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String urllocal = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));


            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urllocal, null,  new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), PreventiveMaintenancLogTableRoot.class);
                    // A null list, for example when the field is absent from the reply, leaves the
                    // previous adapter in place; otherwise a fresh adapter replaces it and this
                    // activity is registered for item taps.
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null){
                        adapter = new PreventiveAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(PortableGeneratorActivity.this);

                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorActivity.this,"Server Error", "Server Error!");
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(),"%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(),"user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(),"user_hidden_password"));
                    String auth = String.format(Locale.getDefault(),"Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception exception) {
            CommonTask.showLog(exception.getMessage());
        }

    }

    public void OnviewCustomer(View view) {
        // Opens the list screen with no extras in the intent.
        startActivity(new Intent(PortableGeneratorActivity.this,CaresListActivity.class));

    }

    /**
     * Checks the site code is not empty, then the ticket number, then that the trimmed site code
     * is 7 to 10 characters long. It stops at the first failure, sets the error on that field and
     * returns false. "ABC1234" (7) passes, while "ABC12" (5) and "ABCDEFGHIJK" (11) fail. The
     * empty checks use untrimmed text, so "   " passes them but then fails the length test with
     * length 0.
     */
    private boolean isValid(){

        if(TextUtils.isEmpty(usersitecode.getText().toString())) {
            usersitecode.setError("Site code is required.");
            return false;
        }
        if(TextUtils.isEmpty(portableid.getText().toString())) {
            portableid.setError("TT no is required.");
            return false;
        }

        // Rejects any trimmed length under 7; the branch below rejects lengths over 10.
        if(usersitecode.getText().toString().trim().length() < 7 && usersitecode.getText().toString().trim().length() < 10) {
            usersitecode.setError("Site code length should be 7 to 10");
            return false;
        } else if (usersitecode.getText().toString().trim().length() > 10){
            usersitecode.setError("Site code length should be 7 to 10");
            return false;
        }

        return true;
    }

    public void OnClickPreventive(View view) {
        // A save is sent only after isValid passes; otherwise the failing field shows its error
        // and nothing is sent.
        if (isValid()){
            getDriverHistoryFromDataBaseSave();
        }

    }
    /**
     * Closes the entry whose reference number is in CommonConstant.PreventiveID, which the caller
     * must set first because it is read while the URL is formatted. Current latitude and longitude
     * are stored in the fields, but the URL takes only the reference number. On success the list
     * is reloaded so the closed entry shows its new state.
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            GPSUtil gpsUtil = new GPSUtil(this);

           currentlocationlat =gpsUtil.getLatitude();
           currentlocatonlang = gpsUtil.getLongitude();

            String urllocal = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                    CommonConstant.PreventiveID);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urllocal, null,  new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    final String is_success;
                    String message;

                    try {
                        // Same reply shape as the save call; a missing key is caught below and
                        // only logged, with no message shown.
                        JSONObject jsonObject = new JSONObject(response.toString()).getJSONObject("PreventiveMaintenancLogTable");
                        is_success = jsonObject.getString("Is_Success");
                        message = jsonObject.getString("Message");

                        if (is_success.equalsIgnoreCase("true")) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            // The reload creates its own dialog and stores it in progress; this
                            // callback has already dismissed the previous one at its start.
                            getDriverHistoryFromDataBase();

                        }else{
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PortableGeneratorActivity.this,"Server Error", "Server Error!");
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(),"%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(),"user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(),"user_hidden_password"));
                    String auth = String.format(Locale.getDefault(),"Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception exception) {
            CommonTask.showLog(exception.getMessage());
        }
    }



    @Override
    public void setOnItemClick(int position) {
        PreventiveMaintenancLogTableEntity preventiveMaintenancLogTableEntity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        String str = preventiveMaintenancLogTableEntity.REFERENCENUMBER;

        // Only entries without an end time are closed here
        if(preventiveMaintenancLogTableEntity.ENDTIME.equalsIgnoreCase("")){

            // Set before the update call, which reads it while formatting the URL.
            CommonConstant.PreventiveID =preventiveMaintenancLogTableEntity.REFERENCENUMBER;
            getDriverHistoryFromDataBaseUpdate();
            // Copied from the form field after the request is queued; the server reply arrives
            // later on the callback.
            CommonConstant.TTNumber = portableid.getText().toString();
        }



    }
}

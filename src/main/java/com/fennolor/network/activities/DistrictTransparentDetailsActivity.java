package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.CorporateDistrictEntity;
import com.fennolor.network.entity.databases.remote_model.CorporateThanaEntity;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen where the user picks a district and then a thana. Which rows and buttons show depends
 * on the stored user category and subcategory.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private static final int REQUEST_FOR_PERMISSION = 100;
    private static final short MODE_SOURCE = 1, MODE_DESTINATION = 2;


    private RuntimePermissionHandler handler;
    private GoogleMap googleMap;
    private MapView mapView;
    private Circle accuracyCircle;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    Marker marker;

    SwipeRefreshLayout swipeRefreshLayout;

    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng;

    TextView txtlist,networkinfo,txtsignalstrength,txtsearchbynetwork,txtall,tooltext;
    RecyclerView recyclerView;

    BottomNavigationView bottomNavigationView;

    LinearLayout lldistrictthana;
    TextView passengerSourceLocation;
    AppCompatSpinner floor;
    AppCompatSpinner spinnerselectdistrict,spinner_thana,spinnerapp;
    public DrawerLayout drawer;
    private ArrayList<CorporateDistrictEntity> CorporateDistrictlist;
    private ArrayAdapter<CorporateDistrictEntity> CorporateDistrictArrayAdapter;

    private ArrayList<CorporateThanaEntity> CorporateThanalist;
    private ArrayAdapter<CorporateThanaEntity> CorporateThanaListsArrayAdapter;
    Boolean issearch = false;
    RadioButton rd2g,rd3g,rd4g;
    RadioGroup shareRadioGroup;

    private ProgressDialog progress;
    private ProgressDialog progressDiaglo;
    private JsonObjectRequest request;
    private CellBasicInfoRoot root;

    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private String stopLocationName;

    /**
     * Starting coordinates, used until a thana list arrives or a thana is picked.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;

    /**
     * The stroke is fully opaque (alpha 255). The fill has alpha 100, about 39% opacity, so the
     * map shows through the accuracy circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Double accuracy = 0.0;
    GPSUtil gpsUtil;
    String CellTypeID = "";
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";


    private String inBedMenuTitle = "Set to 'In bed'";

    private short MODE;

    String loginId = "0", SubcategoryId = "0";

    Context context;

    private CheckBox cbExistingTowers,cbTowersUpgrading,cbTowersneeded,cbforceshut,cbgp,cbRobi,cbbl;

    Toolbar toolbar;

    ImageView imgsearch,searchresult;

    private GoogleApiClient googleApiClient;

    RelativeLayout rlverified;

    String Selectedlanguage, BLSelected = "", GPSelected = "";
    private int sourceLocationClickCount = 0;

    RelativeLayout lloperator,llsitecode,mapdirection,employeemapdirection,employeeverfiedtext,employeegptext;
    EditText etsitecode;
    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME);

    private String DistrictName = "";
    private String ThanaName = "";

    // Reacts once the site code has at least six non-blank characters
    TextWatcher watch = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All whitespace is removed before counting, so "ab c 12 3" counts as six characters.
            // The toast then fires on every further edit while six or more remain, not once.
            String siteCode = etsitecode.getText().toString().trim().replaceAll("\\s+", "");
            if (etsitecode.getText().toString().length() >= 1 && siteCode.length() >= 6) {
                if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                    etsitecode.requestFocus();
                    etsitecode.setError("Please enter a valid restaurant name");
                } else {
                    CommonTask.showToast(context, "Call Api");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_districttransparents_details);
        context = this;

        rlverified = findViewById(R.id.rlverified);

        final ImageView btnCenter = findViewById(R.id.fab);
        lldistrictthana = findViewById(R.id.lldistrictthana);
        spinner_thana = findViewById(R.id.spinner_thana);

        CorporateDistrictlist = new ArrayList<>();
        CorporateThanalist = new ArrayList<>();
        spinnerselectdistrict = findViewById(R.id.spinnerselectdistrict);

        // The guard keeps a recreated activity from initialising Places a second time in the same
        // process.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.map_browser_key));
        }


        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the direction screen without extras.
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, NewMapDirectionActivity.class);
                startActivity(intent);
            }
        });

        bottomNavigationView = findViewById(R.id.navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewMoreActivity.class));
                                break;
                        }
                        // Returning true marks the tapped item as selected, even for an id not
                        // listed above.
                        return true;
                    }
                });

        // Item 0 starts checked whatever screen this is, since the listener only fires on taps.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        gpsUtil = new GPSUtil(this);

        cbExistingTowers = findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = findViewById(R.id.cbTowersneeded);
        cbforceshut = findViewById(R.id.cbforceshut);
        cbgp = findViewById(R.id.cbgp);
        cbRobi = findViewById(R.id.cbRobi);
        cbbl = findViewById(R.id.cbbl);

        lloperator = findViewById(R.id.lloperator);
        llsitecode = findViewById(R.id.llsitecode);
        mapdirection = findViewById(R.id.mapdirection);
        employeemapdirection = findViewById(R.id.employeemapdirection);
        employeeverfiedtext = findViewById(R.id.employeeverfiedtext);
        employeegptext = findViewById(R.id.employeegptext);
        etsitecode = findViewById(R.id.etsitecode);
        txtlist = findViewById(R.id.txtlist);
        networkinfo = findViewById(R.id.networkinfo);
        imgsearch = findViewById(R.id.imgsearch);
        searchresult = findViewById(R.id.searchresult);

        passengerSourceLocation = findViewById(R.id.fpassengerSourceLocation);
        txtsearchbynetwork = findViewById(R.id.txtsearchbynetwork);
        txtall = findViewById(R.id.txtall);
        // Finishing after the launch keeps this screen off the back stack, so Back from the
        // category screen does not return here.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DistrictTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                finish();
            }
        });

        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();

        txtsignalstrength = findViewById(R.id.txtsignalstrength);
        shareRadioGroup = findViewById(R.id.shareRadioGroup);
        rd2g = findViewById(R.id.rd2g);
        rd3g = findViewById(R.id.rd3g);
        rd4g = findViewById(R.id.rd4g);

        checkPermission();

        mapView = findViewById(R.id.mapview);
        // The MapView needs the activity's lifecycle calls forwarded to it. Passing
        // savedInstanceState lets it restore its camera state, and onMapReady runs only after
        // getMapAsync completes.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync((OnMapReadyCallback) this);

        // Map taps start in source mode.
        MODE = MODE_SOURCE;

        // Both ids are read as strings, so the checks below compare text, not numbers.
        loginId = String.valueOf(CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this, "user_sub_category_id"));

        // Category "2" shows the operator, site code and employee views and swaps in the employee
        // direction button.
        if (loginId.equalsIgnoreCase("2")){
            lloperator.setVisibility(View.VISIBLE);
            llsitecode.setVisibility(View.VISIBLE);
            mapdirection.setVisibility(View.GONE);
            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.VISIBLE);
            employeegptext.setVisibility(View.VISIBLE);
        }

        // Category "1" hides the operator and site code rows but leaves the employee texts as the
        // layout sets them.
        if (loginId.equalsIgnoreCase("1")){
            lloperator.setVisibility(View.GONE);
            llsitecode.setVisibility(View.GONE);
            mapdirection.setVisibility(View.VISIBLE);
            employeemapdirection.setVisibility(View.GONE);
        }

        // This block runs after the category checks and overrides them. For example, category "2"
        // with subcategory "7" ends with the operator row hidden and the employee texts gone. Any
        // other pair keeps the layout defaults for whatever no block touched.
        if (SubcategoryId.equalsIgnoreCase("7")){
            lloperator.setVisibility(View.GONE);
            llsitecode.setVisibility(View.VISIBLE);
            mapdirection.setVisibility(View.GONE);
            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.GONE);
            employeegptext.setVisibility(View.GONE);
        }

    }

    /**
     * Loads district names into the district spinner. Picking a district chains into fetchthana.
     */
    private void fetchdistrict_List() {

        // No arguments are passed, so the template is used as is. A '%' in it would still be read
        // as a format specifier.
        String url = String.format(CommonURL.getInstance().DistrictList);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing "DistrictList" key throws here and is only logged, leaving the
                    // district spinner unchanged.
                    JSONArray jsonInfoArray = response.getJSONArray("DistrictList");


                    for (int i = 0; i < jsonInfoArray.length(); i++) {
                        CorporateDistrictEntity companyEntity = new CorporateDistrictEntity();

                        companyEntity.setCompany_Name(jsonInfoArray.getJSONObject(i).getString("District"));

                        CorporateDistrictlist.add(companyEntity);
                        CorporateDistrictArrayAdapter = new ArrayAdapter<>(
                                getApplicationContext(), R.layout.spinner_item_new, CorporateDistrictlist);

                        CorporateDistrictArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerselectdistrict.setAdapter(CorporateDistrictArrayAdapter);
                        CorporateDistrictArrayAdapter.notifyDataSetChanged();

                        // The initial selection of position 0 also fires this listener, so the
                        // first district's thanas are requested as soon as the list arrives.
                        spinnerselectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                DistrictName = CorporateDistrictlist.get(position).getCompany_Name();
                                fetchthana(DistrictName);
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
        }, error -> {

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Credentials come from preferences on every request as "mobile:password".
                String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                // NO_WRAP keeps the encoded value on one line, since a line break would end the
                // header early.
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                params.put("Authorization", auth);
                // This module header is sent with every request alongside the Basic credentials.
                params.put("Module", "dHJhbnNhcHA=");
                return params;
            }
        };

        // Each attempt waits up to 100 s. Volley's default of one retry with backoff multiplier 1
        // doubles the timeout, so a failing call can take about 100 s plus 200 s before the empty
        // error handler runs.
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);


    }

    /**
     * Loads the thanas of one district and their coordinates into the thana spinner. The district
     * spinner's listener calls this with a district name.
     */
    private void fetchthana(String sourceid) {

        // The selected district name is substituted for the template's %s placeholder.
        String url = String.format(CommonURL.getInstance().ThanaList, sourceid);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing "ThanaList" key throws here, before the clear, so the spinner
                    // keeps the previous district's thanas.
                    JSONArray jsonInfoArray = response.getJSONArray("ThanaList");

                    // Clearing drops the previous district's thanas so the spinner shows only the
                    // latest response.
                    if (CorporateThanalist.size() > 0) {
                        CorporateThanalist.clear();
                    }

                    for (int i = 0; i < jsonInfoArray.length(); i++) {
                        CorporateThanaEntity companyEntity = new CorporateThanaEntity();

                        companyEntity.setCompany_Name(jsonInfoArray.getJSONObject(i).getString("Thana"));
                        companyEntity.setThana_Latitude(jsonInfoArray.getJSONObject(i).getString("Thana_Latitude"));
                        companyEntity.setThana_Longitude(jsonInfoArray.getJSONObject(i).getString("Thana_Longitude"));

                        // These fields take each row's coordinates in turn, so after the loop they
                        // hold the last thana's position until a spinner selection replaces them.
                        // A non-numeric coordinate throws NumberFormatException, which the
                        // JSONException handler below does not catch.
                        currentlocationlat = Double.valueOf(jsonInfoArray.getJSONObject(i).getString("Thana_Latitude"));
                        currentlocatonlang = Double.valueOf(jsonInfoArray.getJSONObject(i).getString("Thana_Longitude"));

                        Log.d("TAG", "getoriginalreallat: "+currentlocationlat + "lang" + currentlocatonlang);


                        CorporateThanalist.add(companyEntity);
                        CorporateThanaListsArrayAdapter = new ArrayAdapter<>(
                                getApplicationContext(), R.layout.spinner_item_new, CorporateThanalist);

                        CorporateThanaListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_thana.setAdapter(CorporateThanaListsArrayAdapter);
                        CorporateThanaListsArrayAdapter.notifyDataSetChanged();

                        // Once an adapter is set, the spinner reports position 0 as selected
                        // without user action, so the first thana's name and coordinates are
                        // applied after each load.
                        spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                ThanaName = CorporateThanalist.get(position).getCompany_Name();

                                currentlocationlat = Double.valueOf(CorporateThanalist.get(position).getThana_Latitude());
                                currentlocatonlang = Double.valueOf(CorporateThanalist.get(position).getThana_Longitude());

                                Log.d("TAG", "getoriginalthana: "+currentlocationlat + "lang" + currentlocatonlang);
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
        }, error -> {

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

        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);


    }
}

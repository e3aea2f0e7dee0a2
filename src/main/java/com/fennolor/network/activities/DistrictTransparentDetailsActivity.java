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
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.VolleyError;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonConstant;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static com.fennolor.network.utils.CommonConstant.SelectedNetwork;
import static com.fennolor.network.utils.CommonConstant.SelectedNetworkType;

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
    private boolean openingSettings = false;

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

                    CorporateDistrictlist.clear();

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

    /**
     * Starts with 2G selected. Each radio choice sets exactly one of the three flags to true, then
     * recomputes CellTypeID. The request is sent with the flags, the ID and the current
     * coordinates. shareRadioGroup and rlverified must be assigned before this runs.
     */
    private void setCheckboxvcalue() {

        Is2ng = true;
        Is3ng = false;
        Is4ng = false;
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                if (checkedId == R.id.rd2g) {

                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else if (checkedId == R.id.rd3g) {

                    Is2ng = false;
                    Is3ng = true;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
                else if (checkedId == R.id.rd4g) {

                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {

                    // Reached for any checked id other than the three buttons, for example -1 when
                    // the group is cleared.
                    CommonTask.showToast(DistrictTransparentDetailsActivity.this, "Nothing select...");
                }
            }
        });

        rlverified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches failures such as get(0) on an empty markerList; only the message is
                // logged.
                try {
                    MODE = MODE_SOURCE;
                    if (passengerSourceLocation.getText().toString().isEmpty())
                        callGooglePlaceAPI(97);
                    else if (sourceLocationClickCount == 1)
                        CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                    else callGooglePlaceAPI(97);
                } catch (Exception ex) {
                    CommonTask.showErrorLog(ex.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: GPS, then internet, then latitude 0. Only when all three pass
     * are the search listeners wired and the role-based views applied. The dialogs cannot be
     * dismissed, so the user must go through Settings.
     */
    @Override
    protected void onResume() {
        // Cleared before super.onResume, where a permission listener may open settings again.
        openingSettings = false;
        super.onResume();
        mapView.onResume();
        Boolean isGPSEnabled = CommonTask.checkGPS(DistrictTransparentDetailsActivity.this);
        Boolean isInternetEnabled = CommonTask.checkInternet(DistrictTransparentDetailsActivity.this);

        GPSUtil gpsUtil = new GPSUtil(DistrictTransparentDetailsActivity.this);
        accuracy = gpsUtil.getAccurecy();
        CommonConstant.FromGoogleLocation = true;
        if (!CommonConstant.FromGoogleLocation) {
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            CommonConstant.FromGoogleLocation = false;
        }
        if (!isGPSEnabled) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent viewIntent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    openingSettings = true;
                                    startActivity(viewIntent);
                                }
                            }).create().show();
        } else if (!isInternetEnabled) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent viewIntent = new Intent(
                                            Settings.ACTION_SETTINGS);
                                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    openingSettings = true;
                                    startActivity(viewIntent);
                                }
                            }).create().show();
        } else if (currentlocationlat == 0) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Your location is enable. Plese ensure High Accuracy")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent viewIntent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    openingSettings = true;
                                    startActivity(viewIntent);
                                }
                            }).create().show();
        } else {

            // These listeners are set again on every resume. Setting a click listener replaces the
            // previous one, so handlers do not pile up.
            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty site code collapses the search field back to the icon instead of
                    // sending a query.
                    if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                        imgsearch.setVisibility(View.VISIBLE);

                    } else {
                        getnetworkfromSitid(etsitecode.getText().toString());
                    }
                }
            });

            imgsearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between the collapsed icon and the open search field.
                    if (etsitecode.getVisibility() == View.VISIBLE) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                    } else{
                        imgsearch.setVisibility(View.GONE);
                        etsitecode.setVisibility(View.VISIBLE);
                        searchresult.setVisibility(View.VISIBLE);
                    }
                }
            });
            languageSelection();
            // If the stored value is null, String.valueOf gives "null", which matches none of the
            // ids below.
            loginId=String.valueOf(CommonTask.getDataFromPreference(this,"user_category_id"));
            SubcategoryId=String.valueOf(CommonTask.getDataFromPreference(this,"user_sub_category_id"));
            txtlist=(TextView)findViewById(R.id.txtlist);
            // The visibility blocks below run in order, and a later block overrides an earlier one
            // for the same view. For networkinfo, id "4" goes visible, then gone at 230, then
            // visible at 236, and ends visible. Id "3" ends gone.
            if(loginId.equalsIgnoreCase("2")){
                networkinfo.setVisibility(View.GONE);
                txtlist.setVisibility(View.VISIBLE);
            }else{
                networkinfo.setVisibility(View.VISIBLE);
                txtlist.setVisibility(View.GONE);
            }
            if(loginId.equalsIgnoreCase("2")){
                lloperator.setVisibility(View.VISIBLE);
                llsitecode.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            }else{
                networkinfo.setVisibility(View.GONE);
            }
            if(loginId.equalsIgnoreCase("4")){
                lloperator.setVisibility(View.GONE);
                llsitecode.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.GONE);
                networkinfo.setVisibility(View.VISIBLE);


            }
            // Subcategory "7" is applied last, so it wins over the category settings for every
            // view it touches.
            if(SubcategoryId.equalsIgnoreCase("7")){
                lloperator.setVisibility(View.GONE);
                llsitecode.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }
            // Both lists are replaced on each resume, so references held from earlier resumes are
            // dropped.
            markerList = new ArrayList<Marker>();
            markerListexisting = new ArrayList<Marker>();
            txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
            // shareRadioGroup gets its value here and is read by setCheckboxvcalue when that
            // method attaches its listener.
            shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
            rd2g = (RadioButton) findViewById(R.id.rd2g);
            rd3g = (RadioButton) findViewById(R.id.rd3g);
            rd4g = (RadioButton) findViewById(R.id.rd4g);
        }
    }

    /**
     * Labels are replaced only when the stored language is "Bangla". Otherwise the layout text
     * stays as it is. fetchdistrict_List runs for every language.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            // The header follows CommonConstant.SelectedNetworkType. Any other value leaves the
            // header text unchanged.
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                txtsearchbynetwork.setText("2\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                txtsearchbynetwork.setText("3.5 \u099c\u09bf\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                txtsearchbynetwork.setText("4.5\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                txtsearchbynetwork.setText("\u0986\u09b8\u09a8\u09cd\u09a8 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                txtsearchbynetwork.setText("\u09b8\u09ae\u09b8\u09cd\u09a4 \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                txtsearchbynetwork.setText("\u09af\u09be\u099a\u09be\u0987\u0995\u09c3\u09a4 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            }
            passengerSourceLocation.setText(R.string.serachlocxation);
            txtall.setText(R.string.all_network);

            // Indices 0 to 4 require the bottom menu to hold at least five items; getItem throws
            // otherwise.
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
        }
        fetchdistrict_List();
    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Menu titles and visibility are adjusted only above API level 11.
        if (Build.VERSION.SDK_INT > 11) {
            Selectedlanguage = String
                    .valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Writes the shared static CommonConstant.USer_Type as a side effect.
            CommonConstant.USer_Type = String
                    .valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Menu.findItem returns null for an id absent from the inflated menu. Every id used
            // below must therefore exist in that menu, or the setter call throws.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                MenuItem target1 = menu.findItem(R.id.notification);
                target1.setVisible(false);
                MenuItem target2 = menu.findItem(R.id.query);
                target2.setVisible(false);
            }
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

                MenuItem menuItem= menu.findItem(R.id.transferdata);
                menuItem.setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                MenuItem menuItem1=menu.findItem(R.id.networkinfo);
                menuItem1.setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                MenuItem menuItem2=menu.findItem(R.id.robicare);
                menuItem2.setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                MenuItem menu5=menu.findItem(R.id.robistories);
                menu5.setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                MenuItem menuItem3=menu.findItem(R.id.setting);
                menuItem3.setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                MenuItem menuItem4=menu.findItem(R.id.logout);
                menuItem4.setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                MenuItem menuItem5=menu.findItem(R.id.networkoutage);
                menuItem5.setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");

            } else {
                MenuItem menuItem3=menu.findItem(R.id.networkinfo);
                menuItem3.setTitle("Network Info");
                MenuItem menuItem=menu.findItem(R.id.robicare);
                menuItem.setTitle("Robi Care");
                MenuItem menuItem2=menu.findItem(R.id.setting);
                menuItem2.setTitle("Settings");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * CommonConstant.SignalStrength is parsed again for each comparison, so a null or non-numeric
     * value throws NumberFormatException. The checks form one chain, so the first matching one sets
     * the text. For example, "5" gives "Network: Very Bad", "-70" gives "Network Coverage:
     * Moderete" and "-60" gives "Network Coverage: Good"; "-95" matches none.
     */
    public void setSignal() {

        if (Integer.parseInt(CommonConstant.SignalStrength) > 0 && Integer.parseInt(CommonConstant.SignalStrength) < 10) {

            txtsignalstrength.setText("Network: Very Bad");
        }
        else if (Integer.parseInt(CommonConstant.SignalStrength) <= -75 && Integer.parseInt(CommonConstant.SignalStrength) > -85) {

            txtsignalstrength.setText("Network Coverage: Bad");
        }

        else if (Integer.parseInt(CommonConstant.SignalStrength) <= -66 && Integer.parseInt(CommonConstant.SignalStrength) > -75) {

            txtsignalstrength.setText("Network Coverage: Moderete");
        }
        else if (Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < 0) {

            txtsignalstrength.setText("Network Coverage: Good");
        }
    }

    @Override
    public void onDeny() {
        // Asking again also includes ACCESS_NETWORK_STATE. It reuses REQUEST_FOR_PERMISSION, the
        // same code checkPermission uses.
        String permission[] = {ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION, ACCESS_NETWORK_STATE};
        handler = new RuntimePermissionHandler(this, permission, REQUEST_FOR_PERMISSION, this);
    }

    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this,"splash_screen_permision_allow","1");
        openingSettings = true;
        CommonTask.goSettingsActivity(this);
        accuracy = new GPSUtil(this).getAccurecy();
        setSignal();
        Log.d("onAllow", "onAllow: onAllow call");
        boolean gpsEnable = CommonTask.checkGPS(DistrictTransparentDetailsActivity.this);
        boolean internetcheck = CommonTask.checkInternet(DistrictTransparentDetailsActivity.this);
        // Only one dialog shows: the GPS check comes before the internet check. Neither dialog can
        // be dismissed without going to settings, and the selection handling below runs either
        // way.
        if (!gpsEnable) {
            new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            openingSettings = true;
                            startActivity(myIntent);
                        }
                    }).create().show();
        }else  if (!internetcheck) {
            new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            openingSettings = true;
                            startActivity(myIntent);
                        }
                    }).create().show();
        }
        // Each mode sets its own type code before calling Celltypeids. The existing-tower modes
        // only check a radio button and do not send a request here.
        if(SelectedNetworkType.equalsIgnoreCase("existing2g")){
            txtsearchbynetwork.setText(SelectedNetwork);
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            // googleMap.clear() also removes the accuracy circle and tapped markers, not only
            // existing-tower markers. It runs only when markerListexisting has entries, and by
            // then googleMap must already be set by onMapReady.
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd2g.setChecked(true);
        }else if(SelectedNetworkType.equalsIgnoreCase("existing3g")){
            txtsearchbynetwork.setText(SelectedNetwork);
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd3g.setChecked(true);
        }else if(SelectedNetworkType.equalsIgnoreCase("existing4g")){
            txtsearchbynetwork.setText(SelectedNetwork);
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd4g.setChecked(true);
        }else if(SelectedNetworkType.equalsIgnoreCase("upcoming")){
            txtsearchbynetwork.setText(SelectedNetwork);
            Towersneeded = "3";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            // Only ExistingTowers is cleared here. Towersneeded stays "3", so later Celltypeids
            // calls, such as those from a map tap, still include it.
            ExistingTowers="";
        }else if(SelectedNetworkType.equalsIgnoreCase("upgrading")){
            txtsearchbynetwork.setText(SelectedNetwork);
            TowersUpgrading = "2";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            // Towersneeded is cleared but TowersUpgrading stays "2" for later Celltypeids calls.
            Towersneeded="";
        }
        else if(SelectedNetworkType.equalsIgnoreCase("fullcoverage")){
            txtsearchbynetwork.setText(SelectedNetwork);
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            Towersneeded="";
        }
        else if(SelectedNetworkType.equalsIgnoreCase("Areawise")){
            txtsearchbynetwork.setText(SelectedNetwork);
            // Area-wise search shows the district and thana selector, then loads like full
            // coverage.
            lldistrictthana.setVisibility(View.VISIBLE);
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            Towersneeded="";
        }
        else if(SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){
            txtsearchbynetwork.setText(SelectedNetwork);
            // Verified markers have no 2G/3G/4G filter, so the radio buttons are hidden.
            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);
            VerifiedMarker = "5";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            // VerifiedMarker is reset right after the request, so the "5" code goes out with this
            // request only.
            VerifiedMarker ="";
        }

        // Runs after the mode is applied, whatever the checks above showed.
        connectToGoogleApi();
    }
    private void checkPermission() {
        // A request is made only when both coarse and fine location are denied. Holding either one
        // is enough to go on and read a fix.
        if (ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String permission[] = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(this, permission, REQUEST_FOR_PERMISSION);
        } else {
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat  =gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil .getLongitude(); 
            setSignal();
            boolean gpsEnable = CommonTask.checkGPS(DistrictTransparentDetailsActivity.this);
            boolean internetcheck = CommonTask.checkInternet(DistrictTransparentDetailsActivity.this);

            if (!gpsEnable) {
                new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Your location is not enable.")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                openingSettings = true;
                                startActivity(myIntent);
                            }
                        }).create().show();
            }else  if (!internetcheck) {
                new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Internet is not enable.")
                        .setTitle("Internet Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                openingSettings = true;
                                startActivity(myIntent);
                            }
                        }).create().show();
            }else  if (currentlocationlat ==0) {
                new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Your location is enable. Plese ensure High Accuracy")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                openingSettings = true;
                                startActivity(myIntent);
                            }
                        }).create().show();
            }else {
                Log.d("checkPermission", "checkPermission: checkPermission call");

                setCheckboxvcalue();
                setCheckboxValue();
            }
            // This flag is cleared on use, so the coverage hand-off runs once. That branch fixes
            // the selection to existing towers with 4G checked before opening the autocomplete
            // screen.
            if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")){
                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
                getAutoCompleteActivity();
            }
            else if(SelectedNetworkType.equalsIgnoreCase("existing2g")){
                txtsearchbynetwork.setText(SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd2g.setChecked(true);
            }
            else if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")){
                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";
                getAutoCompleteActivity();
            }
            else if(SelectedNetworkType.equalsIgnoreCase("existing3g")){
                txtsearchbynetwork.setText(SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);
            }else if(SelectedNetworkType.equalsIgnoreCase("existing4g")){
                txtsearchbynetwork.setText(SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
            }else if(SelectedNetworkType.equalsIgnoreCase("upcoming")){
                txtsearchbynetwork.setText(SelectedNetwork);
                Towersneeded = "3";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                ExistingTowers="";
            }else if(SelectedNetworkType.equalsIgnoreCase("upgrading")){
                txtsearchbynetwork.setText(SelectedNetwork);
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                Towersneeded="";
            }
            else if(SelectedNetworkType.equalsIgnoreCase("fullcoverage")){
                txtsearchbynetwork.setText(SelectedNetwork);
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                Towersneeded="";
            }
            else if(SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){
                txtsearchbynetwork.setText(SelectedNetwork);
                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);
                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                VerifiedMarker ="";
            }
            connectToGoogleApi();
        }

    }

    @Override
    public void onConnected(Bundle bundle) {
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Without either location permission, no location is requested and the map keeps its
        // current view.
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The last known fix is used only to check that a location exists. The circle and camera
        // use the stored currentlocationlat and currentlocatonlang fields, not this Location.
        locationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location!=null){
                    if (googleMap !=null) {
                        // The circle is drawn only while markerList is empty. Once the user has
                        // tapped the map, the tapped point and its circle are kept.
                        if (markerList.size() == 0) {
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                    }
                }else {
                    CommonTask.showToast(DistrictTransparentDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(DistrictTransparentDetailsActivity.this, "Failed to get location");
            }
        });
    }

    /**
     * Keeps the map reference that the selection branches and the location callback rely on. Until
     * this runs, googleMap is null.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                // own location and operator markers show no info window
                if (marker.getTitle() == null || marker.getTitle().equalsIgnoreCase("My Current Location")){

                }
                else if (marker.getTitle().equalsIgnoreCase("BL")){

                }
                else if (marker.getTitle().equalsIgnoreCase("GP")){

                }
                else {
                    marker.showInfoWindow();
                }
                // Returning true consumes the tap, so the map neither moves the camera nor opens
                // an info window by itself. Info windows appear only where showInfoWindow is
                // called.
                return true;
            }
        });
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The tapped point replaces the stored coordinates, so every later request and
                // circle is centred on it.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker!=null){
                    marker.remove();
                }
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // The request is sent before the new marker and circle are added. A clear() above
                // therefore cannot remove them.
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                // The newest tap marker is inserted at index 0, so markerList.get(0) always refers
                // to it.
                markerList.add(0,googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat,currentlocatonlang)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0),new LatLng(currentlocationlat,currentlocatonlang),googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat,currentlocatonlang),googleMap);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);
            }
        });
    }
    /**
     * Joins the set type codes into one comma list. A later non-empty code rebuilds the whole
     * string, so every earlier code keeps its slot even when it is empty. With only
     * TowersUpgrading "2" the result is ",2". With only Towersneeded "3" it is ",,3". With only
     * VerifiedMarker "5" it is ",,,,5". When every code is empty the result is "".
     */
    private String Celltypeids() {
        String strCelltypeid="";
        if(!ExistingTowers.equalsIgnoreCase("")) {
            strCelltypeid =ExistingTowers;
        }
        if(!TowersUpgrading.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading;
        }
        if(!Towersneeded.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading+","+Towersneeded;
        }
        if(!forceshut.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut;
        }
        if(!VerifiedMarker.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut+","+VerifiedMarker;
        }
        return strCelltypeid;
    }

    /**
     * Ticks the four category boxes before any listener is attached, so those calls send no
     * request. The category codes are then reset. Every handler below dereferences googleMap,
     * markerList and markerListexisting, so all three must be non-null before any box can change.
     */
    private void setCheckboxValue() {

        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);

        ExistingTowers = "";
        TowersUpgrading = "";
        Towersneeded = "";
        forceshut = "";


        // Operator type: 1 none, 2 GP only, 3 BL only, 5 both selected
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    BLSelected = "Selected";
                    // CompoundButton only notifies listeners when the checked state actually
                    // changes. Setting the same state again therefore does not re-enter this
                    // handler.
                    cbbl.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {

                        markerListexisting.clear();
                    }
                    // Operator type is set before the request and depends on the other operator's
                    // flag. BL alone gives 3, and BL with GP gives 5.
                    CommonConstant.OperatorType = "3";
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        // Coordinates go out as text. The starting latitude 23.7821 is sent as
                        // "23.7821".
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }

                } else {

                    // Unchecking BL gives 2 if GP is still selected and 1 otherwise.
                    // ExistingTowers is forced to "1" here whether or not its box is ticked.
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isChecked);
                    ExistingTowers = "1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();

                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }
                }
            }
        });
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {

                        markerListexisting.clear();
                    }

                    CommonConstant.OperatorType = "2";
                    // Mirror of the BL handler: GP alone gives 2, and GP with BL gives 5.
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }

                } else {
                    GPSelected = "NonSelected";
                    cbgp.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";
                    // Unchecking GP leaves 3 if BL is still selected and 1 otherwise.
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }

                    // In this branch the request goes out before the location marker is re-added.
                    // The other handlers redraw the map first and send the request last.
                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    // The newest location marker is inserted at index 0, which is the one
                    // animateMarker reads next. Earlier entries stay in the list.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                  } else {

                      cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    // Removing existing towers


                    if (markerListexisting.size() > 0) {
                    // googleMap.clear() removes every marker, including the location marker, which
                    // is why that marker is added back right after. The map is cleared only when
                    // markerListexisting is non-empty. Otherwise the old markers stay on the map.
                    googleMap.clear();
                        markerListexisting.clear();


                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    // The request comes last, so it uses the updated category code and runs
                    // against a map that already shows the location marker.
                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbTowersUpgrading.setChecked(isChecked);
                    // Code 2 marks upgrading towers. Celltypeids() is called after the code is
                    // set, so it sees the new value.
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        // Same reset as in the existing-towers handler: clear the map, forget the
                        // tracked markers, then redraw the location marker below.
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();

                    // Removing existing towers

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbTowersneeded.setChecked(isChecked);
                    // Code 3 marks towers needed, again set before Celltypeids() runs.
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {

                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();

                    // Removing existing towers


                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);



                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }
            }
        });
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbforceshut.setChecked(isChecked);
                    // Code 4 marks force-shut towers, again set before Celltypeids() runs.
                    forceshut = "4";
                    CellTypeID = Celltypeids();


                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {

                    cbforceshut.setChecked(isChecked);
                    // Unticking resets the code to "" before Celltypeids() runs, so the rebuilt
                    // CellTypeID no longer reflects this category's code.
                    forceshut = "";
                    CellTypeID = Celltypeids();
// Removing existing towers
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


    }

    @Override
    public void onCameraIdle() {
        // The address lookup runs only once the camera settles, not on every move frame.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        // MODE picks which marker follows the camera: 1 drags the start marker at index 0, 2 the
        // stop marker at index 1. MODE 2 reads index 1, so by then the list must hold both
        // markers.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;
            } else if (MODE == MODE_DESTINATION) {
                CommonTask.animateMarker(markerList.get(1), googleMap.getCameraPosition().target, googleMap);
                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;
            }

        }
    }

    private void setAddress(LatLng target) {

        // Index 0 stays the start marker and index 1 the stop marker, because each one is removed
        // and put back at its own index.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker m = markerList.get(0);
                m.setPosition(target);
                markerList.remove(0);
                markerList.add(0, m);
                startLocationName = CommonTask.getAddressFromMapLocation(this, target);
            } else if (MODE == MODE_DESTINATION) {
                Marker m = markerList.get(1);

                m.setPosition(target);

                markerList.remove(1);

                markerList.add(1, m);

                stopLocationName = CommonTask.getAddressFromMapLocation(this, target);
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 has to match the request code used when the location permission was asked for. Only
        // the first grant result is checked.
        if (requestCode == REQUEST_FOR_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                GPSUtil gps = new GPSUtil(DistrictTransparentDetailsActivity.this);

                accuracy = gps.getAccurecy();

                GPSUtil gpsUtil = new GPSUtil(this);
                currentlocationlat = gpsUtil.getLatitude();
                currentlocatonlang = gpsUtil.getLongitude();

                setSignal();

                setCheckboxvcalue();
                setCheckboxValue();

                // SelectedNetworkType must not be null here. The match ignores case, and a value
                // that matches no branch skips straight to connectToGoogleApi().
                if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    // GoogleMap.clear() removes every marker on the map, including the start and
                    // stop markers, while markerList still holds them.
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    // The existing-tower branches only check a radio button. When that changes the
                    // selection, the listener set by setCheckboxvcalue above sends the request.
                    rd2g.setChecked(true);

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    rd3g.setChecked(true);

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    rd4g.setChecked(true);

                }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {

                    // The flag is assigned before Celltypeids() and the request run.
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    int num1 = markerListexisting.size();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    ExistingTowers = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {

                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();


                    int num1 = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    Towersneeded = "";

                }

                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {

                    CellTypeID = Celltypeids();


                    int num1 = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    // Full coverage goes through getnetworktransparencyfull instead of
                    // getnetworktransparency.
                    getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                    Towersneeded = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

                    // Nothing in this method makes the radio buttons visible again, so they stay
                    // hidden after this mode.
                    rd2g.setVisibility(View.GONE);
                    rd3g.setVisibility(View.GONE);
                    rd4g.setVisibility(View.GONE);

                    VerifiedMarker = "5";
                    CellTypeID = Celltypeids();


                    int num1 = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    // VerifiedMarker is cleared after the request, so "5" never carries over into
                    // a later selection.
                    VerifiedMarker = "";


                }
                connectToGoogleApi();

                connectToGoogleApi();
            }
        }
    }

    @Override
    public void onResponse(JSONObject response) {

        // Dismissed before parsing, so the dialog closes even when fromJson throws on a body that
        // does not fit CellBasicInfoRoot.
        progressDiaglo.dismiss();
        Gson gsonObject = new Gson();
        // JSONObject.toString() always yields a JSON object, so fromJson returns a non-null root
        // here. Only its list can be missing. The field is replaced on every response.
        root = gsonObject.fromJson(response.toString(), CellBasicInfoRoot.class);
        // With no list, the map is left exactly as it was: old markers, camera and circle stay. An
        // empty list still clears the map, moves the camera and redraws the circle.
        if(root.cellBasicInfoEntityList != null){

            // Login id "2" shows the technical team's markers and info windows
            if(loginId.equalsIgnoreCase("2")){

                // Removes every marker and the previous accuracy circle. Unlike the standard view,
                // an exception here is not caught.
                googleMap.clear();

                // Each row is tested against every condition below on its own, not as an else-if
                // chain, so one row can add several markers at the same spot. For example,
                // CellTypeId "1" with operatorType "3" gives a tower marker and a BL marker. A row
                // with a null CellTypeId or operatorType, or a Latitude/Longitude that is not a
                // number, throws and stops the whole redraw. Markers added so far stay, and the
                // camera and circle steps are not reached.
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        // A checked radio button overrides each row's own N2G/N3G/N4G flags, so
                        // every type "1" marker gets the same icon. Buttons are checked in the
                        // order 2G, 3G, 4G, and the first checked one wins.
                        if(rd2g.isChecked()){
                            markerOptions1.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                        }else if(rd3g.isChecked()){
                            markerOptions1.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        }else if(rd4g.isChecked()){
                            markerOptions1.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        }else{

                            // With no button checked, the row's flags decide, highest generation
                            // first. A row with both N4G and N3G "true" gets the 4G icon. Flags
                            // compare case-insensitively, so "TRUE" counts, but a null flag
                            // throws.
                            if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){

                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            }else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                            }else{
                                // A row with no flag set to "true" falls back to the 4G icon.
                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                            }


                        }



                        // A new data object for each marker, so each marker's tag holds its own
                        // row's values.
                        TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        // The map keeps a single info-window adapter, and each call replaces the
                        // previous one. The adapter set last serves every marker on the map.
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        // The tag stays with this marker until the next clear(). The technical
                        // view tags with TechniacalTeaminfoWindowdata, while the standard view
                        // tags with InfoWindowData.
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(teamInfoWindowData);

                        // The map keeps a single info-window click listener shared by all markers.
                        // In the technical view a click only closes the window.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });
                    }


                    // Cell type "2" always gets the 3G icon, whatever the radio buttons say.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(teamInfoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });
                    }

                    // Cell type "5" gets the verified icon in both views.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                        TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(teamInfoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();

                            }
                        });

                    }


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")){
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(teamInfoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();

                            }
                        });

                    }

                    // operatorType is checked independently of CellTypeId, so an operator marker
                    // is added on top of any cell-type marker for the same row. Value "2" gets the
                    // GP marker.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")){
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("GP")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                        TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(teamInfoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();

                            }
                        });

                    }

                    // Value "3" gets the BL marker. Other operatorType values add no operator
                    // marker.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")){
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("BL")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                        TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(teamInfoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }


                }

                // Called after clear() and after all markers are placed, so anything it adds to
                // the map is not wiped by this redraw.
                TechnicalUser();
                // The camera centres on the stored coordinates, not on any row, so the view
                // position does not depend on the response contents.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                // Keeps at most one accuracy circle. The field always points at the circle drawn
                // last, ready for the next response.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                // The radius is in metres: 3500 m, about 7 km across, centred on the same point as
                // the camera. Stroke width 8 is in screen pixels. The fill uses the stroke's RGB
                // at alpha 100.
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);

            }else{

                // Any exception from clear() is printed and drawing carries on.
                try {
                    googleMap.clear();
                }catch (Exception h){
                    h.printStackTrace();
                }

                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {


                    // The standard view uses the new_* icons. Selection follows the same rules as
                    // the technical view: a checked button wins in 2G, 3G, 4G order; otherwise the
                    // row flags decide, 4G first, falling back to the 4G icon.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        if(rd2g.isChecked()){
                            markerOptions1.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                        }else if(rd3g.isChecked()){
                            markerOptions1.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                        }else if(rd4g.isChecked()){
                            markerOptions1.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                        }else{

                            if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){

                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                            }else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                            }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                            }else{
                                markerOptions1.position(towerLatLng)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                            }


                        }



                        // The standard view tags markers with location name plus voice and data
                        // performance only, not the full set of technical fields.
                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        // This replaces any adapter set earlier. The one set last is used for all
                        // markers.
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        // Tapping any info window in this view opens
                        // NewProblemTypeCategoryActivity. No extras are attached, so the new
                        // screen is not told which marker was tapped.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });
                    }


                    // Cell type "2" gets the upgrading icon in this view, not the 3G icon used by
                    // the technical view.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });

                    }

                    // Cell type "5" uses the same verified icon as the technical view.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });

                    }


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")){

                        try {
                            googleMap.clear();
                        }catch (Exception h){
                            h.printStackTrace();
                        }

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(towerLatLng)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });

                    }

                }


                // Runs after all markers are placed, in the same position TechnicalUser() holds in
                // the technical view.
                test();
                // The camera moves only after the loop finishes, so it is skipped whenever a row
                // throws.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                // Stored so the next response can remove this circle before drawing its own.
                accuracyCircle = googleMap.addCircle(circleOptions);

            }

        }

    }

    /**
     * Shows a blocking progress dialog and fires one GET for cell data around the current
     * coordinates. On a successful response it clears the map, redraws the markers for the current
     * login type, recentres the camera, redraws the accuracy circle and then calls
     * fetchdistrict_List().
     */
    private void getnetworktransparency(Boolean Is2ng,Boolean Is3ng,Boolean Is4ng,String CellTypeID,String LocationName,String Lat, String operatortype) {

        try{

            // Not cancelable, so the user cannot dismiss it. It is closed only by the response or
            // error listener.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments must match the placeholders of chk_CellBasicInfo in this exact order.
            // The string arguments go through Uri.encode, so reserved characters cannot break the
            // query. The three booleans and the two coordinate fields are formatted as they are,
            // using the default locale.
            String disrict_url = String.format(Locale.getDefault(),CommonURL.getInstance().chk_CellBasicInfo,Uri.encode("1"),Uri.encode("200"),Is2ng,Is3ng,Is4ng,Uri.encode(CellTypeID),Uri.encode(""),currentlocationlat,currentlocatonlang,CommonConstant.OperatorType);

            // A GET with no request body. The anonymous listeners below handle this request
            // instead of the activity's own Response callbacks.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, disrict_url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before parsing so the dialog closes even if the code that follows
                    // throws.
                    progressDiaglo.dismiss();

                    try {
                        // Gson maps the response onto CellBasicInfoRoot. A parse failure is only
                        // printed, and root then keeps whatever it held before this call.
                        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // When the list is absent, the map is left untouched, but fetchdistrict_List()
                    // below still runs.
                    if (root.cellBasicInfoEntityList != null) {

                        // The login id is compared with "2", ignoring case. Only that value takes
                        // the technical-team path, with its richer info window data and an info
                        // window click that just closes it. Every other value, including the
                        // default "0", takes the second path.
                        if ((loginId.equalsIgnoreCase("2"))) {

                            try {
                                // clear() removes every marker and circle, including the accuracy
                                // circle from the previous run. Without it, markers from earlier
                                // responses would pile up on the map.
                                googleMap.clear();
                            } catch (Exception p) {
                                p.printStackTrace();
                            }


                            // The blocks below are independent ifs, not an else-if chain. An entry
                            // is drawn once per block it matches. For example, CellTypeId "1" with
                            // operatorType "3" gives two markers at the same position. Only
                            // CellTypeId values "1", "2", "3" and "5" are drawn; any other value
                            // produces no CellTypeId marker.
                            for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++) {

//                                Existing tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                        // Latitude and Longitude arrive as strings.
                                        // Double.parseDouble throws on null or non-numeric text,
                                        // and nothing inside this listener catches it. One bad
                                        // entry therefore ends the loop and skips every later step
                                        // of the response handler.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        // A checked radio button always decides the icon, whatever
                                        // the cell's own flags say. The buttons are tested in the
                                        // order 2G, 3G, 4G. Only when none is checked do N4G, N3G
                                        // and N2G decide, in that order. Each flag counts as set
                                        // only if it equals "true", ignoring case.
                                        if(rd2g.isChecked()==true) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                        }else if(rd3g.isChecked()==true) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        }
                                        else if(rd4g.isChecked()==true) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        }
                                        else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                        }

                                        else {
                                            // Reached only when no radio button is checked and
                                            // none of the three flags is "true". It uses the same
                                            // icon as the 4G case.
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                        // The payload attached to the marker below. The site type
                                        // slot is filled from LocationName. All other fields copy
                                        // the entry's field of the same name.
                                        TechniacalTeaminfoWindowdata teamInfoWindowData =new TechniacalTeaminfoWindowdata();
                                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        // A GoogleMap holds a single info window adapter, and each
                                        // call replaces the previous one. The adapter set last
                                        // therefore serves every marker on the map. On this path
                                        // every block sets the same adapter type, so all markers
                                        // render the same way.
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        // addMarker returns the live Marker, and the tag is
                                        // attached right after. Info windows are built only when a
                                        // marker is tapped, so the tag is always in place before
                                        // the adapter can see the marker.
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(teamInfoWindowData);

                                        // A GoogleMap also holds a single info window click
                                        // listener, and the last one set applies to all markers.
                                        // On this path it only closes the window. On the
                                        // non-technical path it opens
                                        // NewProblemTypeCategoryActivity instead.
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



//                                Upgrading
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                        // CellTypeId "2". Same payload as the other blocks; only
                                        // the title and icon differ.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        TechniacalTeaminfoWindowdata teamInfoWindowData =new TechniacalTeaminfoWindowdata();
                                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(teamInfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }


                                //                                Upcoming tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                        // CellTypeId "3". The icon differs from the upgrading
                                        // block.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));


                                        TechniacalTeaminfoWindowdata teamInfoWindowData =new TechniacalTeaminfoWindowdata();
                                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(teamInfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }


                                //                                Verified
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                        // CellTypeId "5". This is the only technical-path block
                                        // whose icon is also used on the non-technical path.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Verified Marker")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


                                        TechniacalTeaminfoWindowdata teamInfoWindowData =new TechniacalTeaminfoWindowdata();
                                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(teamInfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



                                //Upgrading
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                        TechniacalTeaminfoWindowdata teamInfoWindowData =new TechniacalTeaminfoWindowdata();
                                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(teamInfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



                                // Operator Type
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                                        // This block tests operatorType, not CellTypeId, so it
                                        // adds a marker on top of any CellTypeId marker for the
                                        // same entry. A null operatorType throws here.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("GP")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));


                                        TechniacalTeaminfoWindowdata teamInfoWindowData =new TechniacalTeaminfoWindowdata();
                                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(teamInfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



                                // Operator Type
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                                        // Also keyed on operatorType; the value "3" selects a
                                        // different title and icon from the "2" block.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("BL")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                                        TechniacalTeaminfoWindowdata teamInfoWindowData =new TechniacalTeaminfoWindowdata();
                                        teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(teamInfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }
                            }


                            // Runs after clear() and after every marker is added, so whatever it
                            // draws is not wiped by this response.
                            TechnicalUser();
                            // The camera is centred on the fixed current coordinates, not on the
                            // markers just drawn.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, (currentlocatonlang)), googleMap);
                            // Drops the old circle handle so only one accuracy circle is tracked.
                            // After clear() the old circle is already gone from the map.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in metres, so 3500 gives a 3.5 km circle around the
                            // same point the camera was centred on. The stroke width is in screen
                            // pixels.
                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, (currentlocatonlang)))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);
                            // Keeps the handle so the next response can remove this circle.
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                        }
                        else {

                            try {
                                // Clearing is skipped while the map is not ready yet.
                                if (googleMap != null)
                                    googleMap.clear();

                            } catch (Exception p) {
                                p.printStackTrace();
                            }

                            // This path draws only CellTypeId "1", "2", "3" and "5". It draws no
                            // operatorType markers, and every marker gets the simpler
                            // InfoWindowData payload.
                            for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                        LatLng markerLatLng2g = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        // Same precedence as the technical path: a checked radio
                                        // button beats the per-cell N4G, N3G and N2G flags. Only
                                        // the icon set differs.
                                        if(rd2g.isChecked()==true) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                        }else if(rd3g.isChecked()==true) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                        }
                                        else if(rd4g.isChecked()==true) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                        }
                                        else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                        }

                                        else {
                                            // Fallback when no radio button is checked and no flag
                                            // is "true". It shares the 4G icon.
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                        }

                                        // The image value is the same fixed string for every
                                        // marker on this path. Address, voice and data come from
                                        // LocationName, VoicePerformance and DataPerformance.
                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);
                                        // The Intent carries no extras, so the opened screen is
                                        // not told which marker was tapped.
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }


                                // CellTypeId "2" on the non-technical path uses its own upgrading
                                // icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                        LatLng markerLatLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng1)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }


                                // CellTypeId "5" uses the same verified icon as on the technical
                                // path.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                        LatLng markerLatLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng1)
                                                .title("Verified Marker")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }

                                // CellTypeId "3" reuses the 4G icon on this path.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                        LatLng markerLatLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng1)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }


                            }


                            // Runs after this path's markers are added and before the camera
                            // moves.
                            test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, (currentlocatonlang)), googleMap);

                            // Same single-circle rule as on the technical path: drop the stale
                            // handle before drawing again.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, (currentlocatonlang)))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                        }
                    }
                    // Runs after every successful response, whichever path drew, and also when the
                    // list is absent. It never runs after a Volley error.
                    fetchdistrict_List();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On error the dialog is closed and nothing else happens. Markers from an
                    // earlier response stay on the map, and fetchdistrict_List() is not called.
                    progressDiaglo.dismiss();


                }
            }

            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<>();
                    // Basic authentication expects "user:password". The values are joined with a
                    // colon, so for mobile "a" and password "b" the string is "a:b".
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password"));
                    // "a:b" encodes to "YTpi", giving the header "Basic YTpi". NO_WRAP matters
                    // here: without it, Base64 appends a line break, which is not allowed inside
                    // an HTTP header value.
                    header.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // This fixed value is sent unchanged with every request, alongside the
                    // Authorization header.
                    header.put("Module", "dHJhbnNhcHA=");
                    return header;
                }
            };
            // Volley's DefaultRetryPolicy takes an initial timeout of 100000 ms, one retry, and
            // the default backoff multiplier of 1. Each retry grows the timeout by timeout ×
            // multiplier, so the retry waits 100000 + 100000 × 1 = 200000 ms. In the worst case
            // about 300 s pass before the error listener runs. The non-cancelable dialog stays on
            // screen for that whole time.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queuing returns at once. The response and error listeners are delivered later on the
            // main thread, which is why the listeners may call GoogleMap methods directly.
            App.getInstance().addToRequestQueue(request);
        } catch (
                Exception e) {
            // This catch only covers building and queuing the request. Both listeners run later,
            // after this method has returned, so an exception thrown while drawing markers is not
            // caught here.
            CommonTask.showLog(e.getMessage());
        }

        }

    /*
     * Loads the full coverage cell data around the current location and draws a marker for
     * each cell, then centres the camera and draws the accuracy circle.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID,
                                            String LocationName, String Lat, String operatortype) {
        // Any exception thrown while the dialog or request is being set up is caught and logged at
        // the end of this method.
        try {
            // A new dialog is created for every call; the field keeps only the latest one.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // Not cancellable, so only the two dismiss() calls in the callbacks close it. Calls
            // must not overlap: progressDiaglo holds only the latest dialog, and each callback
            // dismisses whatever the field holds when it runs.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            Log.d("TAG", "getnetworktransparencyfull: "+currentlocationlat+"lang"+currentlocatonlang);
            // This local variable hides the field named request, so the field is not assigned by
            // this method. The query point is taken from the fields at this moment; changing them
            // later does not affect a request already queued.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                            Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng,
                            "", "", currentlocationlat, currentlocatonlang, CommonConstant.OperatorType), null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Dismissing before parsing and drawing means a later exception in
                            // this handler still leaves the screen usable.
                            progressDiaglo.dismiss();
                            root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                            // A response object with no cellBasicInfoEntityList leaves the map as
                            // it was. Nothing is cleared, drawn, recentred or circled.
                            if (root.cellBasicInfoEntityList != null) {
                                // Only loginId "2" selects this branch, which uses
                                // TechniacalTeaminfoWindowdata and its own icon set. With the
                                // field's initial "0" the else branch runs unless something
                                // assigns loginId first.
                                if(loginId.equalsIgnoreCase("2")){
                                    try {
                                        // clear() drops every marker and circle from the previous
                                        // load, so repeated loads do not stack markers. The catch
                                        // covers only this call; the addMarker and setter calls
                                        // below use googleMap directly, so the map must be ready
                                        // before a response arrives.
                                        googleMap.clear();
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The checks inside this loop are separate ifs, not else-ifs,
                                    // so one cell can get several markers. A CellTypeId "2" cell
                                    // matches two blocks. A cell whose operatorType is "2" or "3"
                                    // also gets an operator marker, whatever its CellTypeId.
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // Every entry needs a non-null CellTypeId here and a
                                        // non-null operatorType for the later checks. Otherwise
                                        // equalsIgnoreCase throws, and the loop and everything
                                        // after it in this handler are skipped.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("1")) {
                                            // Latitude and Longitude arrive as strings and must
                                            // parse as decimals, for example "23.7821". A blank,
                                            // null or non-numeric value throws, which stops the
                                            // loop. The markers added so far stay, and the camera
                                            // and circle steps never run.
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            // Icon precedence: a checked radio button wins over
                                            // the cell's own flags, in the order rd2g, rd3g, rd4g.
                                            // With none checked, the cell flags decide in the
                                            // order N4G, N3G, N2G. A cell with both N4G and N3G
                                            // "true" therefore gets the 4G icon. When no flag is
                                            // "true", the default icon is the same as the 4G one.
                                            // The flags are only read when no button is checked,
                                            // and then must not be null.
                                            if (rd2g.isChecked()) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_two));
                                            }
                                            else if(rd3g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_three));
                                            }
                                            else if(rd4g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_marker));
                                            }

                                            else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_marker));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_three));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_two));
                                            }


                                            else {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_marker));
                                            }
                                            // A new holder per marker, because each marker keeps
                                            // its own holder as its tag. Note that SiteType is
                                            // filled from LocationName, not from a site-type
                                            // field.
                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            // A new adapter is built for every marker, but the map
                                            // keeps only one adapter at a time.
                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            // The info window adapter belongs to the whole map,
                                            // not to this marker. Each call replaces the previous
                                            // one, so the adapter set last serves every marker.
                                            // Per-marker content has to come from the marker's
                                            // tag.
                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            // addMarker returns the Marker, and setTag ties teamInfoWindowData
                                            // to it. This is the only per-marker state, since the
                                            // adapter and click listener are shared.
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);
                                            // Also map-wide and replaced on every iteration. In
                                            // this branch every info window click only hides the
                                            // window.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // CellTypeId "2" gets the "Tower Ugrading" title and the
                                        // 3G-style icon, with the same technical-team data as type
                                        // "1".
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.robi_three));

                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // CellTypeId "3" gets the "Ucoming Tower" title and the
                                        // default icon.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("3")) {
                                            LatLng location = new LatLng(
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.robi_marker));


                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // CellTypeId "5" gets the verified icon, which is shared
                                        // with the else branch below.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("5")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.new_user_verified));

                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // Same condition as the type "2" block above, so every
                                        // type "2" cell gets a second marker at the same position,
                                        // carrying equal data.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.robi_three));


                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // This keys on operatorType, not CellTypeId, so it adds a
                                        // marker on top of any CellTypeId marker already placed
                                        // for the same cell.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("GP")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.gramen_marker));


                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        // Same as the operatorType "2" block, but with the other
                                        // operator icon and title.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase
                                                ("3")) {
                                            LatLng location = new LatLng(Double.parseDouble(
                                                    root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("BL")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.banglalink_marker));


                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                    }
                                    TechnicalUser();
                                    // The camera goes to the same coordinates the query was sent
                                    // with, so the view, the circle and the queried area share one
                                    // centre.
                                    CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                                    // Removing the previous circle keeps exactly one accuracy
                                    // circle on the map, even if clear() above threw and left the
                                    // old one in place.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }
                                    // radius is in metres: 3500 means 3.5 km around the query
                                    // point. The fill uses alpha 100 of 255, about 39 % opaque.
                                    // The stroke is fully opaque and 8 px wide.
                                    CircleOptions circleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    // Kept in the field so the next load can remove it.
                                    accuracyCircle = googleMap.addCircle(circleOptions);



                                }else {

                                    // Same clearing step as in the other branch, with the same
                                    // limit: only clear() is guarded.
                                    try {
                                        googleMap.clear();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The same rule applies as in the other branch: separate ifs,
                                    // so CellTypeId "2" cells get two markers. This branch has no
                                    // operatorType blocks.
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // Same field rules as above: CellTypeId must not be null,
                                        // and Latitude and Longitude must parse as decimals.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("1")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            // Same precedence as in the other branch (radio
                                            // buttons first, then N4G, N3G, N2G), but with this
                                            // branch's drawables. The default icon again matches
                                            // the 4G one.
                                            if (rd2g.isChecked()) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_2g));
                                            }
                                            else if(rd3g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_3_5g));
                                            }
                                            else if(rd4g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_4_5g));
                                            }

                                            else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_4_5g));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_3_5g));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_2g));
                                            }




                                            else {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_4_5g));
                                            }
                                            // This branch's info window holds only the location
                                            // name and the voice and data performance values, plus
                                            // a fixed image name. None of the technical-team
                                            // fields are copied.
                                            InfoWindowData markerInfoWindowData = new InfoWindowData();
                                            markerInfoWindowData.setImage("snowqualmie");
                                            markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(markerInfoWindowData);
                                            // Map-wide like the adapter. Any info window click in
                                            // this branch opens NewProblemTypeCategoryActivity.
                                            // The Intent has no extras, so the new screen is not
                                            // told which marker was tapped.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        // CellTypeId "2" here uses the upgrading icon instead of
                                        // the 3G-style one used in the other branch.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.antenna_upgrading_page));

                                            InfoWindowData markerInfoWindowData = new InfoWindowData();
                                            markerInfoWindowData.setImage("snowqualmie");
                                            markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(markerInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }


                                        // CellTypeId "3" shares the 4G icon with existing towers
                                        // in this branch; only the title differs.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("3")) {
                                            LatLng location = new LatLng(
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.new_4_5g));

                                            InfoWindowData markerInfoWindowData = new InfoWindowData();
                                            markerInfoWindowData.setImage("snowqualmie");
                                            markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(markerInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }


                                        // CellTypeId "5" uses the same verified icon in both
                                        // branches.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("5")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.new_user_verified));

                                            InfoWindowData markerInfoWindowData = new InfoWindowData();
                                            markerInfoWindowData.setImage("snowqualmie");
                                            markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(markerInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }


                                        // Repeats the type "2" check, so each type "2" cell again
                                        // gets a second, identical marker.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.antenna_upgrading_page));

                                            InfoWindowData markerInfoWindowData = new InfoWindowData();
                                            markerInfoWindowData.setImage("snowqualmie");
                                            markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(markerInfoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }




                                    }
                                    // Runs after all markers for this load are added and before
                                    // the camera moves.
                                    test();
                                    // Same centre as the query and the circle, as in the other
                                    // branch.
                                    CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                                    // Same single-circle rule as above.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }
                                    // Same circle: 3500 m radius, about 39 % fill alpha, 8 px
                                    // stroke.
                                    CircleOptions circleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the dialog closes. The markers from the previous load stay
                    // on the map, and no message is shown.
                    progressDiaglo.dismiss();
                }
            }) {
                // Volley asks for headers when it sends the request. The credentials are read from
                // preferences at that point, not when the request object is built.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Basic credentials take the form "number:password", for example "a:b". The
                    // bytes are Base64-encoded below, so "a:b" becomes "YTpi".
                    String UsernamePassword = String.format(
                            Locale.getDefault(),
                            "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                    );
                    // NO_WRAP matters: Base64.DEFAULT ends the output with a newline, which is not
                    // allowed inside a header value.
                    headers.put("Authorization", String.format(Locale.getDefault(),
                            "Basic %s", Base64.encodeToString(UsernamePassword.getBytes(), Base64.NO_WRAP)));
                    // A fixed value sent unchanged with every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };


            // Worked numbers for this policy: the first attempt may wait 100000 ms (100 s), and
            // one retry is allowed. Volley grows the timeout by timeout times multiplier, so the
            // retry waits 100000 + 100000 × 1.0 = 200000 ms. In the worst case about 300 s pass
            // before onErrorResponse runs. The dialog above cannot be cancelled during that time,
            // so lowering these values shortens how long the screen stays blocked.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            // Queuing returns at once. onResponse or onErrorResponse runs after this method has
            // returned.
            App.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            // Only failures while building and queuing the request reach this catch. The response
            // and error callbacks run later, outside this try, so their exceptions are not handled
            // here.
            CommonTask.showLog(e.getMessage());
        }


    }

    /**
     * Requests cell data for a site code, places markers and info windows on the
     * map for each cell type and operator, and draws the accuracy circle.
     */
    private void getnetworkfromSitid(String sitecode) {
        // The catch only covers building and queuing the request. onResponse and onErrorResponse
        // run later, outside this try block, so an exception thrown while drawing markers is not
        // caught or logged here.
        try {
            // A new dialog is created for each search. Because it cannot be cancelled, the user
            // waits until onResponse or onErrorResponse dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The arguments are passed in the order latitude, longitude, site code. The format
            // string from CommonURL must expect two floating-point values followed by a string; a
            // mismatched conversion makes String.format throw, and the exception is caught below.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat, currentlocatonlang, Uri.encode(sitecode));
            // This local variable shadows the field of the same name, so this method leaves the
            // field unchanged. The request is a GET with no body.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed first, so it closes even if parsing or marker
                    // drawing below throws.
                    progressDiaglo.dismiss();

                    // On any successful response, even one with no entries, the site code field is
                    // hidden and emptied, and the search icon is shown again. A failed request
                    // skips this reset.
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    // The whole response is re-serialized and parsed into CellBasicInfoRoot, and
                    // the result is stored in the root field. It replaces the data from any
                    // earlier search.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                    // Gson leaves a field null when it is absent from the JSON. In that case
                    // nothing is drawn and the map is not cleared, so the markers and circle from
                    // the previous search stay on screen. The search widgets above have already
                    // been reset by this point.
                    if (root.cellBasicInfoEntityList != null) {
                        // loginId "2" selects the team view, which builds a full
                        // TechniacalTeaminfoWindowdata for each marker. Any other value, including
                        // the default "0", takes the shorter InfoWindowData path below.
                        if (loginId.equalsIgnoreCase("2")) {

                            // clear() removes every marker and circle from the previous search
                            // before this loop adds the new set. This includes the circle that
                            // accuracyCircle still points to.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // The CellTypeId and operatorType checks are separate if
                                // statements, not else-if. One entry can therefore add several
                                // markers at the same position, one for each check it passes. A
                                // null CellTypeId throws NullPointerException.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Latitude and Longitude arrive as strings. parseDouble throws
                                    // NumberFormatException on non-numeric text and
                                    // NullPointerException on null, and either exception ends the
                                    // loop partway, leaving only the markers drawn so far.
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // A checked radio button takes precedence over the entry's own
                                    // N4G, N3G and N2G flags. Every existing-tower marker then
                                    // gets that button's icon. The per-entry flags are only
                                    // consulted when none of the three buttons is checked.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    } else {
                                        // The generation flags are strings compared to "true"
                                        // ignoring case, so "TRUE" counts as set, while "false",
                                        // "1" or an empty string count as not set. The flags are
                                        // tested from highest to lowest, so an entry with both N4G
                                        // and N2G set gets the 4G icon. A null flag throws
                                        // NullPointerException.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        } else {
                                            if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            } else {
                                                if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                } else {
                                                    // When none of the three flags is "true", the marker
                                                    // falls back to the same icon used for a 4G cell.
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                }
                                            }
                                        }
                                    }
                                    // This copies every field the team info window can show. Note
                                    // that the SiteType slot receives the entry's LocationName.
                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    // A fresh adapter is built for each marker, but only the
                                    // instance set last remains registered on the map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    // The map holds a single info window adapter. Each call
                                    // replaces the previous one, so every marker in this branch is
                                    // rendered by the last instance set. The tags must stay
                                    // TechniacalTeaminfoWindowdata objects so that all markers
                                    // carry the same tag type.
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    // addMarker returns the new Marker, and the data object is
                                    // attached as its tag for the info window adapter to use.
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    // The info window click listener is also map-wide, and each
                                    // call replaces the previous one. Whichever listener was set
                                    // last handles taps on every marker's info window.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    // stopLocationLatitude and stopLocationLongitude are
                                    // overwritten for every marker added in this branch. After the
                                    // loop they hold the coordinates of the last entry that
                                    // matched a block, and that position becomes the circle's
                                    // center. If no entry matches, they keep the values from the
                                    // previous search, or 0.0 before any search.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    // This is called once per marker with that marker's own
                                    // position. Only the team branch calls it; the other branch
                                    // never moves the camera from here.
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // CellTypeId "2" uses the fixed title "Tower Ugrading" and a
                                // single icon, and the radio buttons and generation flags play no
                                // part. No info window listener is set in this block, so the one
                                // set by an earlier marker stays active.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // CellTypeId "3" gets the title "Ucoming Tower" and the same icon
                                // as the 4G radio choice in this branch, whatever the flags say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // CellTypeId "5" uses the new_user_verified icon, which is also
                                // used by the non-team branch for the same type.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // operatorType is checked independently of CellTypeId. An entry
                                // can get both a cell-type marker and an operator marker at the
                                // same coordinates. This field is only read in the team branch.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // operatorType "3" follows the same pattern as "2", with its own
                                // short title and icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }
                            }

                            // This runs after every marker has been added and before the circle is
                            // drawn.
                            TechnicalUser();
                            // The remove() call is guarded because accuracyCircle is null until
                            // the first circle has been drawn.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in meters, so 3500 gives a circle 3.5 km across from
                            // center to edge, or 7 km in diameter. The stroke width of 8 is in
                            // screen pixels. The circle is centered on the last marker placed in
                            // this branch, not on the current location fields.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(stopLocationLatitude, stopLocationLongitude))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // The reference is kept so that the next search can remove this
                            // circle.
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        } else {
                            // The non-team branch also clears the map first. It leaves
                            // stopLocationLatitude and stopLocationLongitude untouched and centers
                            // its circle on currentlocationlat and currentlocatonlang.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // The radio buttons take the same precedence as in the team
                                    // branch, but these markers use the new_2g, new_3_5g and
                                    // new_4_5g icons instead.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else {
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                        } else {
                                            if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                            } else {
                                                if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                                } else {
                                                    // When no flag is "true", the marker falls back to
                                                    // new_4_5g, the same icon used for a 4G cell.
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                                }
                                            }
                                        }
                                    }
                                    // Only the location name and the voice and data performance
                                    // values are carried here. CustomInfoWindowGoogleMap is set as
                                    // the adapter for these tags.
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    // Every marker in this branch gets the same fixed image key.
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    // The listener is map-wide, so a tap on any marker's info
                                    // window opens the same screen. No extras are put on the
                                    // Intent, so the opened activity gets no cell data from here.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // CellTypeId "2" uses antenna_upgrading_page regardless of the
                                // radio buttons or flags.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // CellTypeId "3" uses new_4_5g, the same icon as a 4G existing
                                // tower in this branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // CellTypeId "5" uses new_user_verified, the same icon as the team
                                // branch. Other CellTypeId values add no marker in this branch,
                                // and operatorType is not consulted here at all.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }

                            // This runs after all markers are added and before the circle is
                            // drawn.
                            test();
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The circle uses the same 3500 m radius, colors and stroke width as
                            // the team branch. Its center comes from currentlocationlat and
                            // currentlocatonlang rather than from any marker.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the dialog is closed and nothing else changes. The search field
                    // stays open and the map keeps its previous markers.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Credentials are joined as "mobile:password" and sent as HTTP Basic auth. For
                    // example, the creds "user:pass" encode to "dXNlcjpwYXNz", so the header value
                    // becomes "Basic dXNlcjpwYXNz". Volley asks for headers when it sends the
                    // request, so the preferences are read at send time, not when the request
                    // object is built.
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the encoded value on one line. Base64.DEFAULT inserts line
                    // breaks into long output, and a line break inside an HTTP header value would
                    // break the header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // A fixed value is sent in the Module header on every request from this
                    // method.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };
            // The timeout is 100000 ms, or 100 s, for the first attempt. With Volley's default of
            // one retry and a backoff multiplier of 1, the retry's timeout grows by 100% to 200 s.
            // A failing request can therefore keep the non-cancelable progress dialog up for about
            // 300 s before onErrorResponse dismisses it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queuing returns at once, and the listeners above run when the response or error
            // arrives.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }

    public void close(View v) {
        CommonTask.showToast(context, "click");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every screen is opened with FLAG_ACTIVITY_CLEAR_TOP. An instance already in the task is
        // brought forward with the activities above it closed, rather than a duplicate being
        // stacked.
        switch (item.getItemId()) {
            case R.id.robistories: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.robicare: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            case R.id.notification: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkinfo: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.myinfo: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.feedback: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.logout: {
                // Logout overwrites the stored keys with empty strings rather than removing them.
                // finish() keeps Back from returning to this screen.
                CommonTask.saveDataIntoPreference(DistrictTransparentDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(DistrictTransparentDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            }

            // This case uses break, not return, so control reaches super.onOptionsItemSelected and
            // its result is returned.
            case R.id.query: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case R.id.networkoutage: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.data_test: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.transferdata: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void test() {
        // googleMap must already be assigned, or the addMarker call throws.
        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("My Location").snippet("Dhaka")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

        InfoWindowData info = new InfoWindowData();
        String image = "snowqualmie";
        info.setImage(image);
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);
        Marker m = googleMap.addMarker(markerOptions);
        m.setTag(info);
    }

    public void TechnicalUser() {
        LatLng currentLocation = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions options = new MarkerOptions();
        options.position(currentLocation).title("My Current Location").snippet("Dhaka")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        googleMap.addMarker(options);
    }

    @Override
    protected void onStop() {
        // The activity finishes whenever it stops, except while a settings screen it opened is
        // shown, so coming back from settings returns to this map. OperatorType is reset on this
        // path and on Back.
        super.onStop();
        if (!openingSettings) {
            finish();
        }
        CommonConstant.OperatorType = "1";
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType = "1";
    }

    private void initUI() {
        // Focus is cleared before the listener is set, so the watcher stays detached until the
        // user taps the field.
        etsitecode.clearFocus();
        // Listen for typed site codes only while the field has focus
        etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Adding on focus gain and removing on focus loss keeps at most one
                    // registration of watch, however often focus changes.
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });
    }

    public void OnGoogleLocationSearch(View view) {
        getAutoCompleteActivity();
        // startActivityForResult returns before the picker shows, so this value is set before
        // onActivityResult runs.
        CommonConstant.SelectedNetworkType = "fullcoverage";
    }

    public void OnSearchByNetwork(View view) {
        startActivity(new Intent(this, NewTransparentcoverageActivity.class));
    }

    public void OnNetworkALL(View view) {
        //Call again fetch network activity
        startActivity(new Intent(this, DistrictTransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "fullcoverage";
        CommonConstant.SelectedNetwork="FULL COVERAGE";
    }

    public void OnMyNetInfo(View view) {
        startActivity(new Intent(this, NewNetworkInfoActivity.class));
    }

    public void getAutoCompleteActivity() {
        List<Place.Field> fields = new ArrayList<>(Arrays.asList(Place.Field.values()));
        List<TypeFilter> filterList = new ArrayList<>(Arrays.asList(TypeFilter.values()));
        RectangularBounds bounds = RectangularBounds.newInstance(new LatLng(23.6850, 90.3563), new LatLng(23.6850, 90.3563));
        // All Place fields are requested, so LAT_LNG is included and getLatLng() has a value on
        // RESULT_OK. Only the first TypeFilter value is applied.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setLocationBias(bounds)
                .setTypeFilter(filterList.get(0))
                .setCountry("BD") // Set the country code of the country that should be returned.
                .build(this);
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                passengerSourceLocation.setText(place.getName());
                LatLng location = place.getLatLng();
                startLocationLatitude = location.latitude;
                startLocationLongitude = location.longitude;
                startLocationName = place.getName();
                CommonConstant.FromGoogleLocation = true;
                // Updated before the query and before OnTransparentList, so both use the picked
                // place instead of the default.
                currentlocationlat = location.latitude;
                currentlocatonlang = location.longitude;
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // The new marker is inserted at index 0, which animateMarker reads. Earlier
                // markers stay on the map. markerList must be non-null here.
                markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(startLocationLatitude, startLocationLongitude)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(startLocationLatitude, startLocationLongitude), googleMap);
                CommonTask.updateCameraForMap(new LatLng(startLocationLatitude, startLocationLongitude), googleMap);
                // Removing the previous circle keeps a single accuracy circle on the map.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                // Radius is in metres, so 3500 is 3.5 km around the picked place.
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(startLocationLatitude, startLocationLongitude))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }
    }

    public void OnTransparentList(View view) {
        // Coordinates go to the next screen through static fields, so they must be set before
        // startActivity.
        CommonConstant.TD_lat = currentlocationlat;
        CommonConstant.TD_lang = currentlocatonlang;
        startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewTransparentListActivity.class));
    }

    public void OnClickInght(View view) {
        // Same flags, cell type and current coordinates as the query after a place pick, but
        // through the full variant.
        getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
    }

    private void connectToGoogleApi() {
    }

    private void callGooglePlaceAPI(int requestNumber) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}

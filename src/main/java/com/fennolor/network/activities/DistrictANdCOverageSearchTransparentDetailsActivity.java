package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.DistrictAdapter;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.DistrictRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.json.JSONObject;
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.DistrictEntity;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonURL;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import static com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource;

/**
 * This screen shows a coverage map with district and coverage search. The activity is itself the
 * listener for Volley responses and errors, map callbacks, permission results, district list taps,
 * and clicks on btndistrict and btncoverage.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, View.OnClickListener, Response.ErrorListener, DistrictAdapter.onItemClick {
    /**
     * MODE holds one of these two values; every path shown here sets it to MODE_SOURCE.
     */
    private static final short MODE_DESTINATION = 2;
    private static final short MODE_SOURCE = 1;
    private short MODE;
    Boolean Is2ng, Is3ng;
    GPSUtil gpsUtil;
    Context context;
    EditText destinationLocationName;
    DistrictRoot problemTypeCategoryRoot;
    /**
     * Fallback coordinates used until a tap on myLocation replaces them with a GPS fix.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Button btndistrict, btncoverage;
    Toolbar toolbar;
    RelativeLayout employeegptext, rlcallsandinternet, rlverified;
    String Selectedlanguage;
    TextWatcher watch = new TextWatcher() {
        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // All whitespace is stripped before counting, so "ab c d e f" counts as six
            // characters.
            String s1 = etsitecode.getText().toString().trim().replaceAll("\\s+", "");
            // This fires on every keystroke once the stripped text reaches six characters, so the
            // toast repeats with each further character.
            if (etsitecode.getText().toString().length() >= 1 && s1.length() >= 6) {
                if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                    etsitecode.requestFocus();
                    etsitecode.setError("Please enter a valid restaurant name");
                } else {
                    CommonTask.showToast(context, "Call Api");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    LinearLayout districtlist, lllocationsearch;
    private java.util.ArrayList<Marker> markerList;
    private java.util.ArrayList<Marker> markerListexisting;
    private GoogleApiClient googleApiClient;
    private GoogleMap googleMap;
    private ImageView myLocation;
    private MapView mapView;
    TextView tooltext;
    RelativeLayout llsitecode, mapdirection, employeemapdirection, employeeverfiedtext;
    RelativeLayout lloperator;EditText etsitecode;
    ImageView imgsearch,searchresult;
    private Circle accuracyCircle;
    /**
     * ARGB colors: the stroke is opaque, while the fill uses alpha 100 of 255 so the map shows
     * through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);;
    private TextView passengerSourceLocation,txtDistrict;
    private TextView passengerDestinationLocation;
    TextView txtsignalstrength;
    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    String CellTypeID="";
    RecyclerView recyclerView;
    private RecyclerView rvDestinationLocation;
    private CellBasicInfoRoot root;
    private final static int REQUEST_FOR_PERMISSION = 100;
    private JsonObjectRequest request;
    private RuntimePermissionHandler handler;
    private ProgressDialog progress;
    private ProgressDialog progressDiaglo;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Overwritten on each myLocation tap.
     */
    Double accuracy=0.0;
    BottomNavigationView bottomNavigationView;
    Boolean Is4ng = null;
    private String stopLocationName;
    private double stopLocationLongitude;
    private double stopLocationLatitude;
    public DrawerLayout drawer;
    private DistrictAdapter adapter;
    Marker marker;
    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbforceshut, cbgp, cbRobi, cbbl;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private boolean openingSettings = false;
    private String inBedMenuTitle = "Set to 'In bed'";
    RadioGroup shareRadioGroup;
    RadioButton rd2g, rd3g, rd4g;
    /**
     * Stays "0" until onCreate reads the preference. A value other than "1" or "2" leaves the
     * role-based visibility at its layout defaults.
     */
    String loginId = "0";
    String SubcategoryId = "0";
    String BLSelected="",GPSelected="";
    private int sourceLocationClickCount = 0;
    int AccuricyRadious = 48280;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparents_details_district_coverage_search);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the ivBack handler, this opens the next screen without calling finish(),
                // so this activity stays on the back stack.
                startActivity(new Intent(getApplicationContext(), TransparentcoverageActivity.class));


            }
        });
        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {


                      case R.id.action_item1:

                    startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, NewHomeActivity.class));
                    break;

                case R.id.action_item2:

                    startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                    break;


                case R.id.action_item4:
                    startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                    break;


                }
                // Returning true marks the tapped item as selected even for ids that start no
                // activity.
                return true;
            }
        });
        rlverified=findViewById(R.id.rlverified);
        rlcallsandinternet=findViewById(R.id.rlcallsandinternet);
        districtlist = findViewById(R.id.districtlist);
        lllocationsearch = findViewById(R.id.lllocationsearch);
        destinationLocationName = findViewById(R.id.destinationLocationName);
        btndistrict = findViewById(R.id.btndistrict);
        btncoverage = findViewById(R.id.btncoverage);
        tooltext=findViewById(R.id.tooltext);

        rvDestinationLocation = (RecyclerView) findViewById(R.id.rvDestinationLocation);
        rvDestinationLocation.setLayoutManager(new LinearLayoutManager(this));
        btndistrict.setOnClickListener(this);
        btncoverage.setOnClickListener(this);

        // Marks the first tab as current, since the bottom navigation has no selection of its own
        // on this screen.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        recyclerView = (RecyclerView) findViewById(R.id.districtHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Settings open first, then the history fetch starts while the refresh
                        // spinner is kept showing.
                        CommonTask.goSettingsActivity(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        swipeRefreshLayout.setRefreshing(true);
                        getDriverHistoryFromDataBase();
                    }
                }
        );
        gpsUtil = new GPSUtil(this);
        tooltext=findViewById(R.id.tooltext);
        cbExistingTowers = (CheckBox) findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = (CheckBox) findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = (CheckBox) findViewById(R.id.cbTowersneeded);
        cbforceshut = (CheckBox) findViewById(R.id.cbforceshut);
        cbgp = (CheckBox) findViewById(R.id.cbgp);
        cbRobi = (CheckBox) findViewById(R.id.cbRobi);
        cbbl = (CheckBox) findViewById(R.id.cbbl);

        lloperator = findViewById(R.id.lloperator);
        llsitecode = findViewById(R.id.llsitecode);
        mapdirection = findViewById(R.id.mapdirection);
        employeemapdirection = findViewById(R.id.employeemapdirection);
        employeeverfiedtext = findViewById(R.id.employeeverfiedtext);
        employeegptext = findViewById(R.id.employeegptext);
        etsitecode = findViewById(R.id.etsitecode);
        imgsearch = (ImageView) findViewById(R.id.imgsearch);
        searchresult = (ImageView) findViewById(R.id.searchresult);
        passengerSourceLocation = (TextView) findViewById(R.id.passengerSourceLocation);
        ImageView ivBack = findViewById(R.id.ivBack);
        myLocation = (ImageView) findViewById(R.id.passengerLocation);
        txtDistrict = (TextView) findViewById(R.id.txtDistrict);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                // Finishing here means back from ProblemTypeCategoryActivity does not return to
                // this screen.
                finish();
            }
        });
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
        shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
        rd2g = (RadioButton) findViewById(R.id.rd2g);
        rd3g = (RadioButton) findViewById(R.id.rd3g);
        rd4g = (RadioButton) findViewById(R.id.rd4g);
        // Runs before the map is set up, so the permission prompt can appear before location is
        // needed.
        checkPermission();

        mapView = (MapView) findViewById(R.id.mapview);
        // MapView does not follow the activity lifecycle on its own. Passing the bundle restores
        // its state, and the other lifecycle calls must be forwarded as well.
        mapView.onCreate(savedInstanceState);
        // onMapReady arrives later on the main thread, so googleMap is null until then.
        mapView.getMapAsync(this);
        hideSoftKeyboard();


        MODE = MODE_SOURCE;
        loginId = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));


        {
            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            }
            if (loginId.equalsIgnoreCase("1")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.VISIBLE);
                employeemapdirection.setVisibility(View.GONE);
            }
            if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }
        }
        rlverified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MODE = MODE_SOURCE;
                    // Both conditions must hold before the camera moves. If markerList is still
                    // empty, get(0) throws IndexOutOfBoundsException, which the catch below logs,
                    // so the tap does nothing.
                    if (!passengerSourceLocation.getText().toString().isEmpty() && sourceLocationClickCount == 1) {
                        CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                    }
                } catch (Exception e) {
                    CommonTask.showErrorLog(e.getMessage());
                }
            }
        });
        passengerSourceLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MODE = MODE_SOURCE;
                    // Same rule as the rlverified handler: non-empty source text, a click count of
                    // exactly 1, and a first marker in markerList. Otherwise the exception is
                    // logged and ignored.
                    if (!passengerSourceLocation.getText().toString().isEmpty() && sourceLocationClickCount == 1) {

                        CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                    }
                } catch (Exception e) {
                    CommonTask.showErrorLog(e.getMessage());
                }
            }
        });


        myLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the API client is checked here; googleMap is used below on the assumption
                // that the map has already been delivered.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    // This local instance shadows the field gpsUtil, so every tap reads a new fix
                    // rather than the one taken in onCreate.
                    GPSUtil gpsUtil = new GPSUtil(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                    accuracy = gpsUtil.getAccurecy();
                    currentlocationlat= gpsUtil.getLatitude();
                    currentlocatonlang=gpsUtil.getLongitude();
                    // The request goes out before the marker is placed and uses the freshly read
                    // coordinates. Is2ng, Is3ng and Is4ng may still be null Boolean objects at
                    // this point.
                    getnetworktransparencyfullwithdistanc(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // Each tap inserts the new marker at index 0, so markerList.get(0) in the
                    // click handlers always reads the newest marker. Earlier markers stay in the
                    // list and on the map, so the list grows by one per tap.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    // Removing the previous circle keeps at most one accuracy circle on the map
                    // across repeated taps.
                    if (accuracyCircle != null) {
                        accuracyCircle.remove();
                    }
                    // The radius is fixed and does not use the accuracy value just read. It equals
                    // the value held in AccuricyRadious, so change both together.
                    CircleOptions accuracyOptions = new CircleOptions()
                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                            .radius(48280.0) // In meters
                            .fillColor(accuracyFillColor)
                            .strokeColor(accuracyStrokeColor)
                            .strokeWidth(8);
                    accuracyCircle = googleMap.addCircle(accuracyOptions);
                }
            }

        });
        MODE = MODE_SOURCE;


    }

    private void setCheckboxvcalue() {

        // Starts with 2G selected. The listener below fires only on later changes, so no request
        // is sent for this first state.
        Is2ng = true;
        Is3ng = Is4ng = false;


        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets exactly one flag true, then refreshes CellTypeID before the
                // request, so every switch fetches again with a fresh id.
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
                } else if (checkedId == R.id.rd4g) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    CommonTask.showToast(DistrictANdCOverageSearchTransparentDetailsActivity.this,"Nothing select...");
                }
            }

        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        openingSettings = false;

        // Both checks run on every resume. Both dialogs can be shown at once, stacked. They cannot
        // be cancelled, so the user leaves for Settings, and the check repeats when they come
        // back.
        boolean journeynetwork = CommonTask.checkInternet(this);
        if (journeynetwork == false) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    openingSettings = true;
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            })
                    .create();
            alertDialog.show();
        }

        boolean journeygpsenable = CommonTask.checkGPS(this);
        if (journeygpsenable == false) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    openingSettings = true;
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            })
                    .create();
            alertDialog.show();
        }

        // Listeners, role-based visibility, marker lists and view lookups are set up only when
        // internet and location are both on. They are redone, and the marker lists emptied, on
        // each such resume.
        if (journeygpsenable && journeynetwork) {
            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an exactly empty field collapses the search box. Whitespace is sent as
                    // a site code.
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
                    // Hiding the field leaves imgsearch visible, so it can reopen the box.
                    if (etsitecode.getVisibility() == View.VISIBLE) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                    } else {
                        imgsearch.setVisibility(View.GONE);
                        etsitecode.setVisibility(View.VISIBLE);
                        searchresult.setVisibility(View.VISIBLE);

                    }
                }
            });


            loginId = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));
            // These are separate ifs, not else-ifs, so later checks override earlier ones.
            // Sub-category "7" runs last and wins over category "2" or "4".
            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);


            } if (loginId.equalsIgnoreCase("4")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.VISIBLE);
                employeemapdirection.setVisibility(View.GONE);


            } if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);

            }

            markerList = new ArrayList<Marker>();
            markerListexisting = new ArrayList<Marker>();

            txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
            shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
            rd2g = (RadioButton) findViewById(R.id.rd2g);
            rd3g = (RadioButton) findViewById(R.id.rd3g);
            rd4g = (RadioButton) findViewById(R.id.rd4g);
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (Build.VERSION.SDK_INT > 11) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Refreshed from preferences every time the menu is prepared.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // Any value other than "Bangla" falls to the English titles. The Bangla titles for
            // notification and query are set even when those items are hidden for type "4".
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                tooltext.setText(R.string.home_toolbar_bd);

                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");

                rd2g.setText("2জি");
                rd3g.setText("3জি");
                rd4g.setText("4.5জি");

                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);

                // Bottom navigation items are addressed by position 0 to 2, so the menu must hold
                // at least three items in that order.
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(0).getItemId()).setTitle("হোম");
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(1).getItemId()).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(2).getItemId()).setTitle("ট্র্যাকিং");


            } else {

                // Only these items are retitled. Items such as transferdata keep whatever title
                // they already had.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                tooltext.setText(R.string.Coverage_toolbar);

                toolbar.setTitle(R.string.home_toolbar);
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(0).getItemId()).setTitle("Home");
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(1).getItemId()).setTitle("Report Problem");
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(2).getItemId()).setTitle("Tracking");

                rd2g.setText("2G");
                rd3g.setText("3G");
                rd4g.setText("4.5G");
            }
        }


        return super.onPrepareOptionsMenu(menu);
    }

    //----signal strength...
    public void setSignal() {
        // Integer.parseInt throws if SignalStrength is not an integer string. The checks are
        // separate ifs, so the last match sets the text. For example, "5" gives "Very Bad" and
        // "-70" gives "Moderete".
        if ((Integer.parseInt(CommonConstant.SignalStrength) > 0) && (Integer.parseInt(CommonConstant.SignalStrength) < 10)) {
            txtsignalstrength.setText("Network: Very Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) > -85) && (Integer.parseInt(CommonConstant.SignalStrength) < -75)) {
            txtsignalstrength.setText("Network Coverage: Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) >= -75) && (Integer.parseInt(CommonConstant.SignalStrength) <= -66)) {
            txtsignalstrength.setText("Network Coverage: Moderete");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) > -66) && (Integer.parseInt(CommonConstant.SignalStrength) < 0)) {
            txtsignalstrength.setText("Network Coverage: Good");
        }
    }

    /**
     * This runs after the permission grant. It does not read GPS coordinates, unlike
     * checkPermission. The filter branch below runs even when a GPS or internet dialog is shown,
     * because the dialogs do not return early.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
        accuracy = new GPSUtil(this).getAccurecy();
        setSignal();

        boolean enabledGPS =CommonTask.checkGPS(this);
        boolean enabledWIFI = CommonTask.checkInternet(this);
        if (!enabledGPS) {

            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // CLEAR_TOP only has an effect if the target activity is
                                    // already in this task's stack.
                                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create().show();
        } else if (!enabledWIFI) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create().show();
        } else {

            setCheckboxvcalue();
            setCheckboxValue();
        }

        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
            ExistingTowers = "1";
            // Celltypeids reads the filter fields, so each branch must set its field before
            // calling it.
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            // The existing-tower modes send no request here. They only check the matching radio
            // button.
            rd2g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd3g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd4g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
            Towersneeded = "3";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            ExistingTowers = "";

        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
            TowersUpgrading = "2";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            // No filter field is set for full coverage, so CellTypeID reflects whatever filters
            // are still set from earlier calls.
            getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

            // Verified-marker mode hides the 2G/3G/4G choices for the rest of the screen's life,
            // because nothing shown makes them visible again.
            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);

            VerifiedMarker = "5";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            // This reset stops later Celltypeids calls, such as the one on a map tap, from
            // carrying the "5" slot into ordinary requests.
            VerifiedMarker = "";
        }
        connectToGoogleApi();
    }

    @Override
    public void onDeny() {
        // This asks again with REQUEST_FOR_PERMISSION, the same code checkPermission uses. It
        // also includes ACCESS_NETWORK_STATE.
        handler = new RuntimePermissionHandler(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, REQUEST_FOR_PERMISSION, this);
    }


    /**
     * A request is made only when both coarse and fine are missing. Either one granted lets the
     * search proceed.
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {

            // Reading the GPS position before the filter branch makes the requests below use the
            // device's location instead of the fallback.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            setSignal();

            boolean enabledGPS =CommonTask.checkGPS(this);
            boolean enabledWIFI = CommonTask.checkInternet(this);
            if (!enabledGPS) {

                new AlertDialog.Builder(this)
                        .setMessage("Sorry! Your location is not enable.")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        openingSettings = true;
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).create().show();
            } else if (!enabledWIFI) {
                new AlertDialog.Builder(this)
                        .setMessage("Sorry! Internet is not enable.")
                        .setTitle("Internet Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        openingSettings = true;
                                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).create().show();
            } else {

                setCheckboxvcalue();
                setCheckboxValue();
            }

            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd2g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                Towersneeded = "3";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                ExistingTowers = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);

                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                VerifiedMarker = "";
            }
            connectToGoogleApi();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Without either location permission this returns silently, with no toast and no camera
        // move.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {


            @Override
            public void onSuccess(Location location) {
                if (null != location) {

                    if (null != googleMap) {

                        // The wide circle is drawn only before any tap. After a tap, markerList is
                        // never empty, so later fixes move the camera but keep the tap's 3500 m
                        // circle.
                        if (markerList.size() == 0) {

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // The circle is centred on the stored coordinates, not on the returned
                            // location. The location is only tested for null. A radius of 48280 m
                            // is about 30 miles.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }

                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));


                    }
                } else {
                    CommonTask.showToast(DistrictANdCOverageSearchTransparentDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(DistrictANdCOverageSearchTransparentDetailsActivity.this, "Failed to get location");
            }
        });
    }


    @Override
    public void onMapReady(final GoogleMap googleMap) {

        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        // This always returns true, so the map's default marker-click handling is suppressed. An
        // info window opens only for titled markers outside the listed titles.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                // The null check must come first, because equalsIgnoreCase would throw on an
                // untitled marker.
                if ((marker.getTitle() == null) || (marker.getTitle().equalsIgnoreCase("My Current Location")) || (marker.getTitle().equalsIgnoreCase("BL")) || (marker.getTitle().equalsIgnoreCase("GP"))) {

                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The tapped point becomes the centre for this request and for any later one.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) {
                    marker.remove();
                }
                CellTypeID = Celltypeids();
                markerListexisting.size();
                // clear() removes every map object, including tap markers and the accuracy circle.
                // It runs only when markerListexisting has entries.
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // Inserting at index 0 keeps the newest tap first for animateMarker. Earlier tap
                // markers stay in the list and on the map unless clear() runs.
                markerList.add(0, googleMap.addMarker((new MarkerOptions().
                        position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false))));

                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                // A tap uses a 3500 m circle, smaller than the 48280 m one drawn on a location
                // fix.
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


    // Joins the selected tower filter ids into one comma-separated list;
    // each later non-empty filter replaces the result with all ids up to it.
    private String Celltypeids() {
        // Each later filter rebuilds the list from the raw fields rather than the previous result,
        // so every earlier slot is joined even when empty. For example, only Towersneeded = "3"
        // gives ",,3", and ExistingTowers = "1" with Towersneeded = "3" gives "1,,3".
        String ExistingTowerscellids = "";
        String TowersUpgradingcellids = "";
        String Towersneededcellids = "";
        String forceshutcellids = "";
        String VerifiedMarkercellids = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            ExistingTowerscellids = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            TowersUpgradingcellids = ExistingTowers + "," + TowersUpgrading;
        } else {
            TowersUpgradingcellids = ExistingTowerscellids;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            Towersneededcellids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        } else {
            Towersneededcellids = TowersUpgradingcellids;
        }

        if (!forceshut.equalsIgnoreCase("")) {
            forceshutcellids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        } else {
            forceshutcellids = Towersneededcellids;
        }

        // Setting only VerifiedMarker = "5" returns ",,,,5". A field's place in the list is fixed,
        // not packed.
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            VerifiedMarkercellids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        } else {
            VerifiedMarkercellids = forceshutcellids;
        }

        return VerifiedMarkercellids;
    }

    /**
     * Checking the four boxes here happens before any listener is attached, so no request fires;
     * the four flag strings are then reset to "" even though every box shows as checked.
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
        // The handlers use googleMap, markerList and markerListexisting, so this method must run
        // only after all three are assigned.
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    BLSelected = "Selected";
                    // Setting a CompoundButton to the state it already has does not call the
                    // listener again, so this does not recurse.
                    cbbl.setChecked(isOn);
                    CellTypeID = Celltypeids();
                    if (markerList.size() > 0) {
                    }
                    if (markerListexisting.size() > 0) {
                        // Emptying the list leaves its markers on the map. Only googleMap.clear()
                        // removes them, and the BL and GP handlers never call it.
                        markerListexisting.clear();
                    }
                    // OperatorType follows the BL and GP boxes together: BL only gives "3", GP
                    // only "2", both "5", neither "1". Both this listener and the GP one must keep
                    // that table.
                    CommonConstant.OperatorType = "3";
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isOn);
                    // Turning BL off also sets ExistingTowers to "1", whatever state
                    // cbExistingTowers is in.
                    ExistingTowers = "1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });

        // This mirrors the BL listener with the roles swapped, so both produce the same
        // OperatorType for the same pair of boxes.
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isOn);
                    CellTypeID = Celltypeids();
                    if (markerList.size() > 0) {
                    }
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    CommonConstant.OperatorType = "2";
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    GPSelected = "NonSelected";
                    cbgp.setChecked(isOn);
                    // As with BL, turning GP off forces ExistingTowers to "1".
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });

        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbExistingTowers.setChecked(isOn);
                    ExistingTowers = "1";
                    // CellTypeID is recomputed on every toggle, after the flag field has changed.
                    CellTypeID = Celltypeids();

                    if (markerList.size() > 0) {
                    }
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // In this branch the request goes out before the location marker is added.
                    // Every other tower handler adds the marker first.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // The new marker is inserted at index 0, so markerList.get(0) is always the
                    // marker just added. markerList only grows, because nothing removes from it.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                } else {
                    cbExistingTowers.setChecked(isOn);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                    }
                    // The map is wiped only when markerListexisting has entries. Otherwise earlier
                    // markers stay and one more location marker is drawn.
                    if (markerListexisting.size() > 0) {
                        // clear() removes every marker, including earlier location markers, which
                        // is why one is added again right after.
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }
            }

        });
        // This listener and the two below share one pattern. They set or empty their flag,
        // recompute CellTypeID, and clear the map when markerListexisting has entries. Then they
        // redraw the location marker, recenter the camera and request again.
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbTowersUpgrading.setChecked(isOn);
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersUpgrading.setChecked(isOn);
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }
            }
        });

        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbTowersneeded.setChecked(isOn);
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersneeded.setChecked(isOn);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }
            }
        });


        // The force-shut flag uses "4" when on and "" when off.
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbforceshut.setChecked(isOn);
                    forceshut = "4";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbforceshut.setChecked(isOn);
                    forceshut = "";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }

            }
        });
    }

    @Override
    public void onCameraIdle() {

        // Reverse geocoding runs here, once per camera stop, rather than on every move frame.
        setAddress(googleMap.getCameraPosition().target);

    }

    @Override
    public void onCameraMove() {
        // Empty list means no markers yet, so camera moves are ignored. MODE 2 reads index 1, so
        // it needs at least two markers in the list.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                // The marker and the stored coordinates track every camera frame. The address is
                // looked up only once the camera stops, in onCameraIdle.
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


    private void setAddress(LatLng latLng) {
        if (markerList.size() > 0) {
            Marker marker1;
            if (MODE == MODE_SOURCE) {
                marker1 = markerList.get(0);
                marker1.setPosition(latLng);
                markerList.remove(0);
                markerList.add(0, marker1);
                startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                passengerSourceLocation.setText(CommonTask.getAddressFromMapLocation(this, latLng));
                destinationLocationName.setText(CommonTask.getAddressFromMapLocation(this, latLng));
                rvDestinationLocation.setVisibility(View.GONE);

            } else if (MODE == MODE_DESTINATION) {
                marker1 = markerList.get(1);
                marker1.setPosition(latLng);
                markerList.remove(1);
                markerList.add(1, marker1);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Must match the request code used when asking for permission. Only the first result is
        // checked, so a denial leaves the default coordinates in place.
        if (requestCode == REQUEST_FOR_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                accuracy = new GPSUtil(this).getAccurecy();
                GPSUtil gpsUtil = new GPSUtil(this);
                currentlocationlat = gpsUtil.getLatitude();
                currentlocatonlang = gpsUtil.getLongitude();
                setSignal();
                boolean GPS = CommonTask.checkGPS(this);
                boolean Internet = CommonTask.checkInternet(this);
                // GPS is checked before internet, so at most one dialog appears. Neither dialog
                // stops the network-type branch below from running.
                if(GPS==false){
                    // Not cancelable: the only way out is the Settings button.
                    new AlertDialog.Builder(this)
                            .setMessage("Sorry! Your location is not enable.")
                            .setTitle("GPS Disable")
                            .setCancelable(false)
                            .setPositiveButton("Settings",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            openingSettings = true;
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    }
                            ).create().show();
                }
                else  if(Internet==false){
                    new AlertDialog.Builder(this)
                            .setMessage("Sorry! Internet is not enable.")
                            .setTitle("Internet Disable")
                            .setCancelable(false)
                            .setPositiveButton("Settings",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            openingSettings = true;
                                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    }
                            ).create().show();
                }


                else {
                    // Checkbox values are set only when both GPS and internet are on.
                    setCheckboxvcalue();
                    setCheckboxValue();
                }
                // SelectedNetworkType picks the flag for the request. Existing types set "1",
                // upgrading "2", upcoming "3" and verifiedmarker "5". fullcoverage sets none.
                if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        // Clearing the map drops every marker on it. This happens only when tower
                        // markers were tracked; with an empty list the map is left as is.
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    // The existing-tower branches send no request here. They only set the flag and
                    // check the matching radio button.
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
                }

                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    // The current location is sent as strings, with the literal "LocName" as the
                    // place name.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // ExistingTowers is cleared only after the request has been built with it.
                    ExistingTowers = "";
                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    Towersneeded = "";

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    // Full coverage uses its own request method.
                    getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    Towersneeded = "";

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                    // Radio buttons are hidden for verified markers, so no network generation can
                    // be picked.
                    rd2g.setVisibility(View.GONE);
                    rd3g.setVisibility(View.GONE);
                    rd4g.setVisibility(View.GONE);
                    // Set only for this request and cleared right after it, so later selections do
                    // not carry it.
                    VerifiedMarker = "5";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    VerifiedMarker = "";
                }
                connectToGoogleApi();
                connectToGoogleApi();
            }
        }
    }

    // Places a marker with info window data for each cell entry, then centres the camera
    // on the current location and redraws the accuracy circle.
    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed before parsing, so a response that fails to parse or draw still
        // leaves no spinner on screen.
        progressDiaglo.dismiss();

        // The whole response body is mapped onto CellBasicInfoRoot. Fields missing from the JSON
        // stay null rather than causing an error here.
        root =  new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

        // A body without the list leaves the map and the current markers untouched, because
        // clear() is only reached inside this check. An empty list still clears the map, then
        // redraws only the camera and the circle.
        if(root.cellBasicInfoEntityList!=null){



            // Only the exact value "2", in any letter case, selects this branch. Every other
            // loginId, including the default "0", falls through to the else branch.
            if (loginId.equalsIgnoreCase("2")){/// This user for Technical Team


                // clear() removes every marker and circle, so each response redraws the map from
                // scratch and markers from an earlier search never build up.
                googleMap.clear();
                for(int i=0;i<root.cellBasicInfoEntityList.size();i++){

                    // CellTypeId must be non-null on every entry, since each block calls
                    // equalsIgnoreCase on it. A null throws partway through the loop, after the
                    // map has already been cleared.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                        // Latitude and Longitude must be numeric strings. Double.parseDouble
                        // throws on null or non-numeric text, which stops the loop and skips the
                        // camera move and the circle below.
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        // A checked radio button overrides the entry's own N4G/N3G/N2G flags. The
                        // flags are read only when none of the three buttons is checked.
                        if (rd2g.isChecked()) {
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                        } else if (rd3g.isChecked()) {
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (rd4g.isChecked()) {

                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else {

                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        }



                        // Each marker gets a new data object. Reusing one instance would make
                        // every marker show the values of the last entry.
                        TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();

                        data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                        data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);


                        data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);



                        data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        data.setData(root.cellBasicInfoEntityList.get(i).Data);
                        data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);


                        data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);




                        //// Window Show


                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        // setInfoWindowAdapter and setOnInfoWindowClickListener replace the single
                        // adapter and listener of the whole map. Only the last ones set stay
                        // active for every marker. Each new marker gets an equivalent adapter and
                        // listener, so the result is the same whichever marker is added last.
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        // All markers share one adapter, so the tag is the only place a marker
                        // keeps its own data. The tag object has to match the type that this
                        // branch's adapter is built for.
                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                // In this branch a click on the info window only closes it and
                                // does not open another screen.
                                marker.hideInfoWindow();
                            }
                        });


                    }


                    // These checks are separate ifs, not else-if. An entry can match several of
                    // them and then get one marker for each match, all at the same position.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();

                        markerOptions.position(towerLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();

                        data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                        data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);


                        data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);



                        data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        data.setData(root.cellBasicInfoEntityList.get(i).Data);
                        data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);


                        data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);




                        //// Window Show


                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });


                    }
                    // CellTypeId "5" gets its own title and icon, and is checked independently of
                    // "1" and "2".
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(towerLatLng)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                        TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();

                        data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                        data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);


                        data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);



                        data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        data.setData(root.cellBasicInfoEntityList.get(i).Data);
                        data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);


                        data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);




                        //// Window Show


                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });


                    }


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(towerLatLng)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();

                        data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                        data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);


                        data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);



                        data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        data.setData(root.cellBasicInfoEntityList.get(i).Data);
                        data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);


                        data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);



                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });


                    }


                    // This test reads operatorType, not CellTypeId, so it applies on top of any
                    // cell-type marker for the same entry. operatorType must be non-null on every
                    // entry, because equalsIgnoreCase is called on it unconditionally.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(towerLatLng)
                                .title("GP")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                        TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                        data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                        data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);


                        data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);



                        data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        data.setData(root.cellBasicInfoEntityList.get(i).Data);
                        data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);


                        data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);



                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });

                    }


                    // As with operatorType "2", this adds a separate operator marker on top of any
                    // cell-type marker for the same entry.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(towerLatLng)
                                .title("BL")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                        TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();

                        data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                        data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);


                        data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);



                        data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        data.setData(root.cellBasicInfoEntityList.get(i).Data);
                        data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);


                        data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);



                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });

                    }

                }
                // This runs after every marker has been added and before the camera moves.
                TechnicalUser();

                //// Zoom Current Location and set Camera move according to marker
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // clear() above has already taken the circle off the map, but the field still
                // holds the old reference. It is removed here and then reassigned, so at most one
                // accuracy circle is tracked.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                final CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                // The returned Circle is stored so the next response can remove it.
                accuracyCircle = googleMap.addCircle(circleOptions);

            }
            else{
                // The branch is chosen from loginId on every response, so the marker icons and the
                // info window type follow loginId at the time the response arrives, not at the
                // time of the request.
                googleMap.clear();

                for(int i=0;i<root.cellBasicInfoEntityList.size();i++){

                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){

                        // The same precondition applies: Latitude and Longitude must parse as
                        // doubles, or the loop stops after the map has been cleared.
                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));


                        MarkerOptions markerOptions = new MarkerOptions();
                        // The icon rule is the same as in the technical-team branch: a checked
                        // radio button wins, then the N4G, N3G and N2G flags in that order. Only
                        // the drawable set is different.
                        if(rd2g.isChecked()){
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                        }

                        else if(rd3g.isChecked()){
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        }
                        else if(rd4g.isChecked()){

                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }
                        else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }
                        else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        }
                        else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        }
                        else{

                            markerOptions.position(towerLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }

                        // This branch tags markers with InfoWindowData to match
                        // CustomInfoWindowGoogleMap. The TechniacalTeaminfoWindowdata used in the
                        // other branch would not match this adapter.
                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                // A click on any info window in this branch opens
                                // ProblemTypeCategoryActivity, no matter which marker was clicked.
                                // Nothing from the marker's tag is passed in the Intent.
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });



                    }

                    // This block builds the same marker as the later "2" check, and both are
                    // separate ifs.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));


                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(towerLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });



                    }

                    // CellTypeId "5" uses the same drawable in both branches.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(towerLatLng)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });




                    }

                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")){

                        LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));


                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(towerLatLng)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });



                    }

                }
                // This runs after the loop, so it sees the fully populated map.
                test();

                //// Zoom Current Location and set Camera move according to marker
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // The old circle reference is dropped and replaced, the same way as in the
                // technical-team branch.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                final CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                // Stored so the next response can remove it before drawing its own.
                accuracyCircle = googleMap.addCircle(circleOptions);
            }

        }



    }

    /**
     * Requests cells for the given point and network filters, then redraws the map with the
     * result. googleMap must already be ready, because the callback uses it without a null check.
     */
    private void getnetworktransparencybyArea(final Boolean Is2ng, final Boolean Is3ng, final Boolean Is4ng ,final String CellTypeID, final String LocationName, final String Lat , final String lang) {

        try {
            // The user cannot cancel the dialog, so it stays up until a response or error arrives.
            // With the retry policy below, that can take minutes.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // Argument order must match the placeholders in chk_CellBasicInfo. Lat and lang go in
            // without Uri.encode, so callers must pass plain numeric text; the other string
            // arguments are encoded.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"), Uri.encode("250"), Is2ng, Is3ng,Is4ng ,Uri.encode(CellTypeID), Uri.encode(""), Lat, lang, CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // Each response is turned back into text and parsed into a fresh
                    // CellBasicInfoRoot, replacing the previous one.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);

                    // A missing list leaves the map untouched, so markers and the circle from the
                    // previous response stay on screen. An empty list still clears the map, moves
                    // the camera and redraws the circle.
                    if (root.cellBasicInfoEntityList != null)
                    {

                        // loginId "2" picks the branch that tags markers with
                        // TechniacalTeaminfoWindowdata and uses
                        // CustomInfoWindowGoogleMapForTechnicalTeam. Any other value, including
                        // the initial "0", takes the else branch with InfoWindowData and
                        // CustomInfoWindowGoogleMap.
                        if (loginId.equalsIgnoreCase("2"))
                        {
                            // clear() removes every marker and circle, accuracyCircle included,
                            // before this response is drawn, so results never pile up across
                            // searches.
                            googleMap.clear();
                            for (int i=0; i<root.cellBasicInfoEntityList.size() ; i++)
                            {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    // Latitude and Longitude arrive as strings. Double.parseDouble
                                    // throws on null or non-numeric text, which ends onResponse:
                                    // later rows, the camera move and the circle are all skipped.
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // A checked radio button overrides the row's own network
                                    // flags: every type "1" row then gets that button's icon,
                                    // whatever N2G, N3G and N4G say. rd2g, rd3g and rd4g must be
                                    // bound before a response arrives.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    }


                                    else {
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                        }
                                        else  if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                        }
                                        else {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        }


                                    }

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    // The map holds a single info window adapter, so each call
                                    // replaces the last one. This works only because every marker
                                    // drawn in this branch is tagged with the same data type.
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    // The tag ties this row's data to its own marker, while the
                                    // adapter and click listener are shared by all markers.
                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(teamInfoWindowData);
                                    // Only the last listener set stays active, and it covers every
                                    // marker. All copies in this branch do the same thing, so it
                                    // does not matter which row set it last.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In this branch, tapping an info window only closes
                                            // it.
                                            marker.hideInfoWindow();

                                        }
                                    });



                                }
                                // Each CellTypeId test is a separate if, not an else-if, so every
                                // row is tested against each value in turn. Type "2" and type "5"
                                // rows ignore the radio buttons and row flags; their icon is
                                // fixed.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {

                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(teamInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(teamInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });

                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(teamInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                                // These operatorType checks do not depend on the CellTypeId checks
                                // above. One row can therefore add a second marker at the same
                                // position with its own title and icon. operatorType must be
                                // non-null for every row in this branch.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(teamInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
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
                                    teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(teamInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                            }

                            // Runs after the loop, so every marker from this response is already
                            // on the map.
                            TechnicalUser();
                            // The camera centres on the stored current location, not on the
                            // returned cells. Until those fields change, it uses their initial
                            // values.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // Radius is in metres: 3500 draws a 3.5 km ring around the current
                            // location, not around the returned cells.
                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);

                            // Kept in a field so the next response can find the circle currently
                            // on the map.
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                        }
                        else {
                            googleMap.clear();
                            for (int i=0; i<root.cellBasicInfoEntityList.size() ; i++)
                            {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // Same icon choice as the loginId "2" branch, with the antenna
                                    // drawables.
                                    if (rd2g.isChecked())
                                    {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    }
                                    else if (rd3g.isChecked())
                                    {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));


                                    }
                                    else if (rd4g.isChecked())
                                    {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                    }


                                    else {
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                        }
                                        else  if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                        }
                                        else {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                        }


                                    }
                                    // Markers in this branch carry only the location name and the
                                    // voice and data performance values; the per-network figures
                                    // set in the other branch are not copied.
                                    InfoWindowData markerInfoWindowData = new InfoWindowData();
                                    markerInfoWindowData.setImage("snowqualmie");
                                    markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(markerInfoWindowData);
                                    // Every info window in this branch opens the same
                                    // ProblemTypeCategoryActivity with no extras, whichever marker
                                    // was tapped.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                          startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });



                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {

                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData markerInfoWindowData = new InfoWindowData();
                                    markerInfoWindowData.setImage("snowqualmie");
                                    markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(markerInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData markerInfoWindowData = new InfoWindowData();
                                    markerInfoWindowData.setImage("snowqualmie");
                                    markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(markerInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    InfoWindowData markerInfoWindowData = new InfoWindowData();
                                    markerInfoWindowData.setImage("snowqualmie");
                                    markerInfoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerInfoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(markerInfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });
                                }





                            }
                             // Runs after the loop, so every marker from this response is already
                             // on the map.
                             test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);

                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                        }







                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On any failure, timeouts and auth errors included, only the dialog closes.
                    // The map keeps its previous contents.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headerMap = new HashMap<String, String>();
                    // Basic credentials are the two stored values joined by a colon; a mobile "m"
                    // and password "p" give "m:p" before encoding.
                    String credential = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                    );
                    // NO_WRAP keeps the Base64 output on one line; a line break inside a header
                    // value would break the header.
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credential.getBytes(), Base64.NO_WRAP));
                    headerMap.put("Authorization", auth);
                    // Fixed value sent with every request; keep it byte for byte.
                    headerMap.put("Module", "dHJhbnNhcHA=");
                    return headerMap;
                }

            };
            // The timeout is in milliseconds: 100000 is 100 s per attempt. With Volley's default
            // of one retry and a multiplier of 1, the retry waits 200 s, so an error can take
            // about 300 s to reach onErrorResponse.
            int socketTimeout = 100000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // The request is only queued here. The method returns at once, and markers appear only
            // when onResponse runs.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            // Only exceptions raised while building and queuing the request land here.
            CommonTask.showLog(ex.getMessage());
        }
    }

    /**
     * Send request to server
     * */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng , String CellTypeID,
                                        String LocationName,String Lat,String
                                                operatortype)  {

        // Shows a blocking dialog, sends one GET for cell sites around the current center and
        // redraws the map when the reply arrives. The try only covers building and queuing the
        // request. The callbacks run later and are outside it.
        try {
            // A new dialog is created on every call and stored in the field, which the callbacks
            // then dismiss.
            progressDiaglo = new ProgressDialog(DistrictANdCOverageSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            // The user cannot back out of the dialog. Only onResponse or onErrorResponse closes
            // it, and Volley delivers exactly one of them per request.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The center is taken from the fields, not from the Lat argument. CellTypeID is
            // URL-encoded, so reserved characters in it cannot split the query.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"),
                    Uri.encode("250"), Is2ng, Is3ng, Is4ng,Uri.encode(CellTypeID),Uri.encode(""), currentlocationlat,currentlocatonlang,
                    CommonConstant.OperatorType);

            // Volley delivers both callbacks on the main thread, which is why the map can be
            // changed directly inside them.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                    null, new com.android.volley.Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    // Dismissed before parsing, so a parse or drawing failure below still leaves
                    // the dialog closed.
                    progressDiaglo.dismiss();

                    Gson gson = new Gson();


                    // Replaces root on every response. A reply without the list field leaves
                    // cellBasicInfoEntityList null.
                    root = gson.fromJson(response.toString() , CellBasicInfoRoot.class);


                    // A null list leaves the map exactly as it was. An empty list still clears the
                    // map, then draws only the camera move and the circle.
                    if (root.cellBasicInfoEntityList!=null)
                    {

                        // Technical-team mode. Icons, tag type and info-window click behaviour
                        // differ from the other branch, but the loop structure is the same.
                        if (loginId.equalsIgnoreCase("2"))
                        {
                            // Removes every marker and circle from the previous response, so
                            // markers never pile up across searches.
                            googleMap.clear();
                            // Each row is run through every check below in turn. These are
                            // separate ifs, not else-ifs, so one row can produce more than one
                            // marker.
                            for (int a=0;a<root.cellBasicInfoEntityList.size();a++)
                            {

                                // CellTypeId must be non-null on every row. Only the ids tested
                                // below produce a cell-type marker, and any other id gets none.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("1"))
                                {


                                    // Latitude and Longitude must be numeric strings. A
                                    // NumberFormatException here is thrown inside the callback,
                                    // where the method's try does not reach.
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();
                                    // Icon choice, first match wins: checked radio button (2G, 3G,
                                    // 4G), then the row flags N4G, N3G, N2G equal to "true". For
                                    // example, with no radio checked and both N4G and N3G "true",
                                    // the 4G icon is used. The flags are only read when no radio
                                    // is checked, and then they must be non-null.
                                    if(rd2g.isChecked())
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_two));
                                    }
                                    else if(rd3g.isChecked())
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_three));
                                    }
                                    else if(rd4g.isChecked())
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N4G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N3G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_three));
                                    }


                                    else if(root.cellBasicInfoEntityList.get(a).N2G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_two));
                                    }
                                    else {
                                        // Reached when no radio is checked and no flag is "true".
                                        // It uses the same icon as the 4G case.
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    }


                                    // A fresh data object per row, so each marker carries its own
                                    // values as its tag.
                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    // SiteType is filled from LocationName.
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(a).USIM_4G_HS);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);

                                    // The map holds a single info window adapter. Setting it again
                                    // for each row replaces the previous one, and the last
                                    // assignment serves every marker on the map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    // The tag is attached as soon as the marker is added, so it is
                                    // already present before any info window can open.
                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);
                                    // The map also holds a single info window click listener. Each
                                    // row replaces the last one, and the final one handles taps on
                                    // every marker.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In this mode a tap on the info window only closes
                                            // it. It does not navigate anywhere.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }



                                // Upgrading sites share the same tag layout as existing towers and
                                // use a fixed icon.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(a).USIM_4G_HS);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                             marker.hideInfoWindow();
                                        }
                                    });




                                }






                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("3")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_marker));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(a).USIM_4G_HS);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });




                                }




                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("5")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(a).USIM_4G_HS);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);



                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });




                                }




                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(a).USIM_4G_HS);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);




                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });




                                }







                                // Checked independently of CellTypeId, so a row can also get an
                                // operator marker at the same position as its cell-type marker.
                                // The one added later is drawn on top. operatorType must be
                                // non-null on every row.
                                if (root.cellBasicInfoEntityList.get(a).operatorType.equalsIgnoreCase("2"))
                                {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.gramen_marker));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(a).USIM_4G_HS);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });






                                }


                                // Same independent operator check as above, with its own title and
                                // icon.
                                if (root.cellBasicInfoEntityList.get(a).operatorType.equalsIgnoreCase("3"))
                                {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.banglalink_marker));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(a).USIM_4G_HS);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });






                                }



                            }

                            // Runs once per response, after all markers are added and before the
                            // camera move.
                            TechnicalUser();


                            // The camera moves to the search center, not to the markers. Rows far
                            // from the center can therefore be off screen.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang),
                                    googleMap);


                            // The null check covers the first response, when no circle has been
                            // drawn yet.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // CircleOptions radius is in meters, so 3500 draws a 3.5 km ring.
                            // Stroke width is in screen pixels.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);

                            // Kept so the next response can remove this circle.
                            accuracyCircle = googleMap.addCircle(options);

                        }

                        else {
                            // Removes the previous response's markers and circle, the same as in
                            // the technical-team branch.
                            googleMap.clear();
                            for (int a=0;a<root.cellBasicInfoEntityList.size();a++)
                            {

                                // CellTypeId must be non-null here too. Ids not tested below
                                // produce no marker.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("1"))
                                {


                                    // Latitude and Longitude must parse as doubles. A failure
                                    // surfaces from this callback, not from the method's try.
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    // Same precedence as the technical-team branch (radio buttons
                                    // first, then N4G, N3G, N2G, then the default), but with this
                                    // mode's own icon set.
                                    if(rd2g.isChecked())
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_twoog));
                                    }
                                    else if(rd3g.isChecked())
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_thrreg));
                                    }
                                    else if(rd4g.isChecked())
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N4G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N3G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_thrreg));
                                    }


                                    else if(root.cellBasicInfoEntityList.get(a).N2G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_twoog));
                                    }
                                    else {
                                        // Fallback when no radio is checked and no flag is "true".
                                        // It uses the same icon as the 4G case.
                                        marker.position(towerLatLng)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    }



                                    // In this mode the tag holds only a fixed image key, the
                                    // location name and the voice and data performance values.
                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);

                                    // One adapter per map. The last assignment in the loop serves
                                    // all markers.
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    // A tap on any info window opens the same screen. The intent
                                    // carries no extras, so the opened screen is not told which
                                    // marker was tapped. Only the last listener set in the loop is
                                    // active.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }








                                // Upgrading sites share the InfoWindowData tag and use a fixed
                                // icon.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));



                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }


                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("3")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_map));




                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }




                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("5")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));



                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }




                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(towerLatLng)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));



                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }






                            }

                            // Runs once per response in this mode, after all markers are added and
                            // before the camera move.
                            test();




                            // Centers on the same point used by the request and the circle.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang),
                                    googleMap);


                            // Nothing to remove on the first response.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // A 3500 m (3.5 km) ring with an 8 px outline, identical to the
                            // technical-team branch.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);

                            // Stored so the next response can remove it.
                            accuracyCircle = googleMap.addCircle(options);



                        }


                    }

                }
            }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the dialog is closed. The map, root and accuracyCircle keep
                    // their previous state.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();

                    // The Basic auth value is the stored mobile number and password joined by a
                    // colon.
                    String authValue = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext()
                                    , "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext()
                                    , "user_hidden_password"));

                    // NO_WRAP is required because the default Base64 flags add line breaks, which
                    // are not allowed in a header value. Example: "ab:cd" encodes to "YWI6Y2Q=",
                    // so the header becomes "Basic YWI6Y2Q=". getBytes uses the platform charset,
                    // which is UTF-8 on Android.
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(authValue.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", auth);
                    // A fixed value sent unchanged with every request, alongside Authorization.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // The first attempt waits 100000 ms (100 s). With Volley's default of one retry and a
            // backoff multiplier of 1, the retry waits 200 s. That can keep the non-cancelable
            // dialog up for about 300 s before the error callback runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            App.getInstance().addToRequestQueue(request);

        }catch (Exception e){
            // Only errors raised while building or queuing the request are logged here. If one
            // happens after show(), nothing in this block closes the dialog.
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * This fetches cell entries around the current coordinates and redraws the map from the
     * response. Markers, info windows, the camera and the circle depend on loginId and the radio
     * buttons. The work runs asynchronously through the shared App request queue, and the method
     * returns right after queuing.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID,
                                            String LocationName, String Lat, String operatortype) {
        try {
            // The dialog is non-cancelable, so the user cannot close it. Both the success and the
            // error callback dismiss it, and any new exit path from the request has to do the same
            // or the screen stays blocked.
            progressDiaglo = new ProgressDialog(DistrictANdCOverageSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The template is filled in the device's default locale. If it formats the coordinates
            // as numbers, the decimal separator follows that locale. The three generation flags,
            // the current coordinates and CommonConstant.OperatorType are the values that vary
            // between calls.
            String URL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage
                    , Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng, "", "",
                    currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            // This local variable shadows the field of the same name, so the field is not assigned
            // by this method.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // The dialog is closed before parsing, so it goes away even if parsing or
                    // drawing later throws.
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // root is overwritten by every successful response and keeps the most recent
                    // parsed result.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                    // When the list is null nothing below runs. The previous markers and circle
                    // stay on the map, and only root is replaced.
                    if (root.cellBasicInfoEntityList != null) {


                        // Only loginId "2", compared case-insensitively, gets the technical-team
                        // rendering: detailed info windows and the wide circle. Every other value,
                        // including the initial "0", takes the else branch.
                        if (loginId.equalsIgnoreCase("2")) {
                            // clear() removes every marker, circle and other overlay, so markers
                            // from earlier responses never pile up.
                            googleMap.clear();

                            // Every entry is tested against all of the following independent ifs,
                            // not an if/else chain. CellTypeId is matched against "1", "2", "3"
                            // and "5", and operatorType against "2" and "3". An entry matching
                            // none of them gets no marker. A null CellTypeId or operatorType
                            // throws before any later check runs for that entry.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Latitude and Longitude arrive as strings. A non-numeric or
                                    // null value makes parseDouble throw, which ends the loop for
                                    // every remaining entry.
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();

                                    // The radio buttons override the entry's own flags in a fixed
                                    // priority: 2G, then 3G, then 4G. Only when none is checked do
                                    // the N4G, N3G and N2G flags decide.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    } else {

                                        // The flags are strings compared with "true"
                                        // case-insensitively, so "TRUE" also matches. They are
                                        // tested 4G first, so an entry with several flags set gets
                                        // the 4G icon. An entry with none set falls through to the
                                        // same icon as 4G.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_marker));
                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_three));
                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_two));
                                        } else {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_marker));
                                        }
                                    }

                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    // LocationName is stored as the site type for the technical
                                    // info window.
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
                                    // GoogleMap holds a single info window adapter and a single
                                    // info window click listener, so each call replaces the
                                    // previous one. Every iteration installs the same kind, so the
                                    // map ends up with one adapter and one listener for all
                                    // markers, whatever the loop order.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    // The info window adapter reads its data back from this tag.
                                    // Each marker gets its own TechniacalTeaminfoWindowdata, so
                                    // changing one marker's tag does not affect the others.
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In the technical branch, tapping the info window
                                            // only closes it. The other branch opens
                                            // ProblemTypeCategoryActivity instead.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "2" always gets this fixed icon. The radio buttons
                                // and generation flags are not consulted.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "3" gets a fixed title and icon, regardless of the
                                // radio buttons.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "5" uses the same fixed icon in both branches.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // This is checked independently of CellTypeId. An entry whose
                                // CellTypeId matched above and whose operatorType is "2" gets a
                                // second marker at the same position, with a different title and
                                // icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.gramen_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // This is the same as the operatorType "2" block but matches "3".
                                // It can also stack on top of a marker already added for the
                                // entry's CellTypeId.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.banglalink_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                            }

                            TechnicalUser();

                            // The camera is centered on the query point, not fitted to the
                            // returned markers. Markers outside the visible area are still added.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // clear() above has already taken the previous circle off the map.
                            // This remove() only matters if that clear() call is ever moved or
                            // dropped.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // The radius is in meters: 48280.0 m is 48.28 km, which is about 30 ×
                            // 1609.34 m, or 30 miles. The technical branch uses this wide ring,
                            // and the other branch uses 3500 m.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280.0) // In meters
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);

// Get back the mutable Circle
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        } else {
                            // This clears the map the same way as the technical branch, so each
                            // response fully replaces what is drawn.
                            googleMap.clear();

                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();

                                    if (rd2g.isChecked()) {
                                        markerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_twoog));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_thrreg));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    } else {

                                        // This has the same flag order and fallback as the
                                        // technical branch: 4G, then 3G, then 2G, and with no flag
                                        // set, the 4G icon.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_map));
                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_thrreg));
                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_twoog));
                                        } else {
                                            markerOptions.position(towerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_map));
                                        }
                                    }

                                    // The non-technical info window carries only the location name
                                    // and the voice and data performance strings. The image key is
                                    // the same fixed value for every marker.
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    // LocationName is shown as the address here, while the
                                    // technical branch passes it to setSiteType.
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // The intent carries no extras, so the opened screen
                                            // cannot tell from it which marker's window was
                                            // tapped.
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // In this branch CellTypeId "2" uses its own fixed icon, with no
                                // radio or flag check.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_map));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // CellTypeId "5" gets the same fixed icon as in the technical
                                // branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }
                            test();

                            // The camera is centered on the query point here as well, independent
                            // of where the returned markers lie.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // As in the technical branch, clear() has already removed this circle.
                            // The reference is replaced right below.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // 3500.0 m is 3.5 km. It is centered on the same point as the query
                            // and the camera, so the ring marks the searched area rather than the
                            // markers' extent.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500.0) // In meters
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);

// Get back the mutable Circle
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }

                    }
                }
            }, new Response.ErrorListener() {
                // On failure the dialog is closed and nothing else changes. The map keeps whatever
                // the previous response drew, and root is not updated.
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDiaglo.dismiss();
                }
            }) {
                // Volley calls this when it sends the request. The headers are built fresh each
                // time instead of being stored on the request.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();
                    // The Basic credentials are the stored mobile number and password from
                    // preferences, joined as "number:password". They are read again each time
                    // Volley asks for headers, including on a retry.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line, because a line break inside an
                    // HTTP header value would break the header. For example, credentials "u:p"
                    // encode to "dTpw", giving "Basic dTpw".
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);
                    // This value is sent verbatim on every request and is not encoded or computed
                    // here.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;

                }
            };

            // Each attempt waits up to 100000 ms (100 s). With Volley's default of one retry and a
            // backoff multiplier of 1, the retry's timeout grows to 100000 + 100000 × 1 = 200000
            // ms. A silent server can therefore hold the non-cancelable dialog for about 300 s
            // before onErrorResponse runs.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding request to request queue
            App.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            // This catch only covers building and queuing the request. Exceptions thrown later
            // inside onResponse, such as from Gson, Double.parseDouble or equalsIgnoreCase on a
            // null field, run on the response callback and are not caught here.
            CommonTask.showLog(ex.getMessage());
        }
    }

    /**
     * Shows a blocking progress dialog, sends the coverage query and redraws the map from the
     * reply. The three booleans are placed into the query URL. Nothing is returned; the result
     * appears only on the map.
     */
    private void getnetworktransparencyfullwithdistanc(Boolean Is2ng, final Boolean Is3ng, Boolean Is4ng, final String CellTypeID, final String LocationName, final String Lat, final String operatortype) {

        try {
            // The dialog cannot be cancelled by the user. It goes away only when one of the two
            // Volley callbacks dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();


            // The search is centred on currentlocationlat and currentlocatonlang, not on any
            // argument of this method. The argument order has to match the placeholders of the
            // chk_CellBasicInfoFullCoveragewithdistance format string. Changing either side alone
            // shifts every later value.
            final String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoveragewithdistance, Uri.encode("1"), Uri.encode("250"), Is2ng, Is3ng, Is4ng, "", "",  currentlocationlat, currentlocatonlang, CommonConstant.OperatorType, "30");
            // This local variable hides the field of the same name, so the field is not assigned
            // by this method.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    // This callback runs after the enclosing method has returned, so the try/catch
                    // there does not cover it. The dialog is dismissed before parsing so that a
                    // failure later in this callback does not leave it on screen.
                    progressDiaglo.dismiss();

                    // The JSON is mapped onto CellBasicInfoRoot by field name, so the field names
                    // in the entity classes must match the server keys.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

                    // A null list leaves the map untouched, with the old markers and circle still
                    // shown. An empty list still clears the map, recentres the camera and redraws
                    // the circle.
                    if (root.cellBasicInfoEntityList != null) {


                        // Only loginId "2" gets the detailed info window, and a click there merely
                        // hides it. Every other value, including the default "0", gets the short
                        // info window, and a click opens ProblemTypeCategoryActivity.
                        if (loginId.equalsIgnoreCase("2")) {


                            // clear() removes every marker and circle from the map before this
                            // response's markers are drawn. Nothing from an earlier response
                            // survives into this one.
                            googleMap.clear();


                            // Each row is tested against every block below on its own, since none
                            // are chained with else. One row can therefore get more than one
                            // marker, for example a CellTypeId "1" row whose operatorType is "2".
                            // Only CellTypeId values "1", "2", "3" and "5" draw a cell-type
                            // marker. A row with any other id gets a marker only through the
                            // operatorType tests.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // The equalsIgnoreCase calls are made on the row's fields, so
                                // CellTypeId and operatorType must be non-null in every row. N4G,
                                // N3G and N2G must be non-null whenever no radio button is
                                // checked.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    // Double.parseDouble throws on a null or non-numeric Latitude
                                    // or Longitude. One such row stops the loop, leaving the
                                    // markers drawn so far on the cleared map.
                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();


                                    // The radio buttons are read when the response arrives, not
                                    // when the request was sent. A checked radio button overrides
                                    // the row's own flags, in the order 2G, 3G, 4G. N4G, then N3G,
                                    // then N2G are consulted only when no radio button is checked.
                                    // A row with none of them set gets the 4G icon.
                                    if (rd2g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (rd4g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    // The map holds a single info window adapter, so each call
                                    // replaces the previous one. Every marker in this branch ends
                                    // up shown through the last adapter set, which is of the same
                                    // type.
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);

                                    // The tag is the only link between a marker and its row's
                                    // data. It is set right after addMarker returns, because the
                                    // Marker object exists only from then on.
                                    m.setTag(infoWindowData);

                                    // Like the adapter, the map keeps one info window click
                                    // listener. The last one set applies to every marker.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // Rows with CellTypeId "2" always get the 3G icon, whatever the
                                // radio buttons say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();


                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // Rows with CellTypeId "3" always get the 4G icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // Rows with CellTypeId "5" use the upcoming_tower icon in both
                                // branches.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();

                                        }
                                    });


                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // The operatorType tests are independent of CellTypeId, so these
                                // markers are added on top of any cell-type marker for the same
                                // row.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();


                                    markerOptions.position(location).title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();

                                        }
                                    });


                                }


                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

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


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                            }

                            // This runs after the clear() and the marker loop. Anything it puts on
                            // the map is therefore not wiped by this response.
                            TechnicalUser();


                            // The camera goes to the search centre, not to the markers. Markers
                            // outside the visible area are still added.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                            // Only the latest circle is tracked. The old one is removed before a
                            // new one is added, so repeated responses do not stack circles.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // CircleOptions radius is in metres: 48280 m is 48.28 km, which is 30
                            // miles at 1609.344 m per mile. The stroke uses the opaque colour and
                            // the fill the translucent one.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);


                        } else {
                            googleMap.clear();


                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // Same precedence as the branch above: a checked radio button
                                // first, then the row's N4G, N3G and N2G flags. Only the icon set
                                // differs.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    if (rd2g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else if (rd3g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (rd4g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }

                                    // The short info window carries only the location name and the
                                    // voice and data performance values of the row.
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {


                                            // The intent carries no extras, so the started
                                            // activity is not told which marker was clicked.
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });

                                }

                                // Rows with CellTypeId "2" always get the upgrading icon here,
                                // whatever the radio buttons say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {


                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });

                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {


                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });

                                }


                                // CellTypeId "5" uses the same icon as in the other branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }


                            }

                            // This runs after the clear() and the marker loop, so anything it puts
                            // on the map stays.
                            test();


                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                            // The previous circle is removed here too, so only one circle is
                            // tracked in either branch.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);


                        }


                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On failure only the dialog is dismissed. The markers and circle from the
                    // previous response remain, and the user sees no message.
                    progressDiaglo.dismiss();

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley builds these headers when it sends the request, so the current
                    // preference values are read at that time.
                    Map<String, String> headerss = new HashMap<>();
                    String mobileNumber = CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number");
                    String password = CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password");
                    String auth_string = String.format(Locale.getDefault(), "%s:%s", mobileNumber, password);
                    // Basic authentication over "mobile:password". NO_WRAP keeps the Base64 text
                    // on one line, since a line break would corrupt the header value.
                    auth_string = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth_string.getBytes(), Base64.NO_WRAP));
                    headerss.put("Authorization", auth_string);

                    // This module value is sent unchanged with every request from this screen.
                    headerss.put("Module", "dHJhbnNhcHA=");
                    return headerss;
                }
            };

            // The initial timeout is 50 * 2000 = 100000 ms (100 s). Volley's default of one retry
            // with a backoff multiplier of 1 raises the retry timeout to 200000 ms. The worst case
            // is therefore about 300 s of the non-cancelable dialog before onErrorResponse.
            request.setRetryPolicy(new DefaultRetryPolicy(50 * 2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The shared queue from App sends the request. Volley delivers both callbacks on the
            // main thread, so they may touch googleMap and the radio buttons directly.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Only exceptions raised while building and queueing the request reach this catch.
            // Failures inside the response callback do not.
            CommonTask.showLog(e.getMessage());

        }


    }

    /**
     * Loads the cell sites for the given site code and draws their markers and
     * a coverage circle on the map.
     */
    private void getnetworkfromSitid(String sitecode) {
        // This try covers only building and queueing the request. The listeners run later, outside
        // it, so a NullPointerException or NumberFormatException thrown inside onResponse is not
        // caught by this block.
        try {

            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");

            // The dialog is not cancelable, so Back cannot close it. Only the two listeners
            // dismiss it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The CommonURL template must take latitude, longitude and site code in that order.
            // The site code is inserted as typed, URL-encoded.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat, currentlocatonlang, Uri.encode(sitecode));

            // The listeners update views and the map directly, so they must run on the main
            // thread, which is where Volley delivers by default.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // These UI resets run before parsing, so they happen even when the response
                    // carries no list.
                    progressDiaglo.dismiss();
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);


                    // Gson leaves any field absent from the JSON as null. equalsIgnoreCase and
                    // Double.parseDouble are called on fields below without guards, so every entry
                    // must carry CellTypeId, Latitude and Longitude. The technical view also needs
                    // operatorType. A null or non-numeric value throws inside this callback.
                    root = new Gson().fromJson(response.toString(),
                            CellBasicInfoRoot.class);

                    // When the list is null nothing below runs. The map is not cleared, so markers
                    // and the circle from the previous search stay visible, while the search field
                    // has already been reset above.
                    if (root.cellBasicInfoEntityList!=null)
                    {

                    // Only the ID "2", compared ignoring case, selects the technical view. With
                    // the initial "0" the else branch runs. Both branches clear and redraw the map
                    // from scratch.
                    if (loginId.equalsIgnoreCase("2")) // technical user
                    {
                        // clear() removes every marker and circle, including the one
                        // accuracyCircle points to, so each search starts from an empty map.
                        googleMap.clear();
                        for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++)
                        {
                            // The CellTypeId and operatorType tests are separate ifs, not else-if.
                            // One entry can add a marker here and another in an operatorType block
                            // further down, and an entry matching none of them is skipped.
                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                            {

                                LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();

                                // A checked radio decides the icon first, in the order 2G, 3G, 4G.
                                // With none checked, the entry's own N4G, N3G and N2G flags
                                // decide, highest generation first. The flags are read only when
                                // no radio is checked, so a null flag throws only then. For
                                // example, with no radio checked, N4G "false" and N3G "true" give
                                // robi_three.
                                if (rd2g.isChecked())
                                {
                                    markerOptions.position(towerLatLng)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                }
                                else if(rd3g.isChecked())
                                {
                                    markerOptions.position(towerLatLng)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                }
                                else if (rd4g.isChecked())
                                {
                                    markerOptions.position(towerLatLng)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                }
                                else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(towerLatLng)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                }
                                else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(towerLatLng)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                }
                                else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(towerLatLng)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                }
                                else {
                                    // When neither a radio nor a flag applies, the entry falls
                                    // back to the same icon as 4G.
                                    markerOptions.position(towerLatLng)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                }

                                // The same field copy is repeated in every technical block. A new
                                // field has to be added to each block to appear on every marker
                                // kind.
                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                // LocationName is stored as the site type here, while the
                                // non-technical view uses it as the address.
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                // The map holds a single info-window adapter, and each call
                                // replaces the previous one, so the adapter set last serves every
                                // marker on the map. Every block in this branch sets the same
                                // adapter class, which keeps it paired with the
                                // TechniacalTeaminfoWindowdata tags.
                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                // The tag carries this entry's data along with the marker. Its
                                // type pairs with the adapter class set just above.
                                marker.setTag(teaminfoWindowdata);
                                // Like the adapter, the info-window click listener is map-wide and
                                // replaced on every call. In this branch every listener set only
                                // closes the window.
                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker)
                                    {
                                        marker.hideInfoWindow();
                                    }
                                });


                                // These fields are overwritten for each drawn entry, so after the
                                // loop they hold the last drawn entry's position, which becomes
                                // the circle centre. If no entry is drawn, they keep the value
                                // from an earlier search, or 0.0 before any.
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                // The camera update runs for every drawn marker in list order, not
                                // once for the whole result.
                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                // Upgrading entries always get this icon, whatever the radio state
                                // or the N2G, N3G and N4G flags.
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                // No click listener is set in this block, so these markers rely on
                                // whichever map-wide listener another block has already set.
                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(teaminfoWindowdata);

                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }


                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))//UpComing
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Ucoming Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker   marker= googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }



                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))//Verified Marker
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Verified Marker")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker   marker= googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker)
                                    {
                                        marker.hideInfoWindow();
                                    }
                                });

                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }
                            // This block is keyed on operatorType rather than CellTypeId. Its
                            // marker is added in addition to any CellTypeId marker for the same
                            // entry.
                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2"))//GP
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("GP")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }



                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3"))//BL
                            {
                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("BL")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });

                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }

                        }

                        // This call runs after all markers are added and before the circle is
                        // replaced.
                        TechnicalUser();


                        // accuracyCircle is null only before the first drawing. clear() above has
                        // already taken the old circle off the map.
                        if (accuracyCircle != null) {
                            accuracyCircle.remove();
                        }

                        // The radius is in metres (3500 m = 3.5 km) and the stroke width is in
                        // screen pixels. In this branch the centre is the last drawn entry, not
                        // the fixed starting location.
                        CircleOptions accuracyOptions = new CircleOptions()
                                .center(new LatLng(stopLocationLatitude, stopLocationLongitude))
                                .radius(3500)
                                .fillColor(accuracyFillColor)
                                .strokeColor(accuracyStrokeColor)
                                .strokeWidth(8);
                        accuracyCircle = googleMap.addCircle(accuracyOptions);

                    }
                    else
                    {

                        // This is the same full redraw, but only CellTypeId is tested here and
                        // operatorType is never read.
                        googleMap.clear();

                        // This loop neither moves the camera nor updates the stop-location fields.
                        for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++)
                        {
                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                            {

                                LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();

                                if (rd2g.isChecked())
                                {
                                    markerOptions.position(towerLatLng).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                }
                                else if (rd3g.isChecked())
                                {
                                    markerOptions.position(towerLatLng).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                }
                                else if (rd4g.isChecked())
                                {
                                    markerOptions.position(towerLatLng).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                }
                                else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(towerLatLng).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                }
                                else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(towerLatLng).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                }
                                else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(towerLatLng).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                }
                                else {
                                    markerOptions.position(towerLatLng).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                }

                                // Non-technical windows carry only the location name and the voice
                                // and data performance. The image key is the same literal for
                                // every marker.
                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                // The listener is map-wide. Tapping any info window in this view
                                // opens ProblemTypeCategoryActivity, whichever marker it belongs
                                // to.
                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });


                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });

                            }


                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))//UpComing
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Ucoming Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));


                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });
                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))//Verified Marker
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Verified Marker")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });

                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });


                            }

                        }
                        test();
                        if (accuracyCircle != null) {
                            accuracyCircle.remove();
                        }

                        // The circle is centred on the fixed starting coordinates, not on any
                        // returned site, so in this view it does not follow the search result.
                        CircleOptions accuracyOptions = new CircleOptions()
                                .center(new LatLng(currentlocationlat, currentlocatonlang))
                                .radius(3500)
                                .fillColor(accuracyFillColor)
                                .strokeColor(accuracyStrokeColor)
                                .strokeWidth(8);
                        accuracyCircle = googleMap.addCircle(accuracyOptions);

                    }

                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // On failure only the dialog is dismissed. The search field keeps its text and
                    // visibility, and the map is left as it was.
                    progressDiaglo.dismiss();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    // The stored mobile number and password are joined as "number:password", the
                    // form HTTP Basic authentication encodes. The number part must not contain a
                    // colon, because Basic authentication splits at the first one.
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext()
                                    , "user_mobile_number"),
                            CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext()
                                    , "user_hidden_password"));
                    // NO_WRAP keeps the encoded credentials on one line. The default Base64 flags
                    // insert line breaks, which are not allowed inside an HTTP header value.
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // This value is sent exactly as written on every request. Unlike the
                    // Authorization value, it is not encoded here at runtime.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };

            // Each attempt waits up to 100000 ms (100 s). With Volley's default of one retry and a
            // backoff multiplier of 1, the retry's timeout grows to 100000 + 100000 × 1 = 200000
            // ms. A dead connection can therefore keep the non-cancelable dialog up for about 300
            // s before the error listener runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            // Failures while building or queueing the request are passed to CommonTask.showLog and
            // not rethrown.
            CommonTask.showLog(e.getMessage());
        }
    }

    public void close(View v) {
        CommonTask.showToast(context, "click");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are closed. It is reused rather than stacked again.
        switch (item.getItemId()) {
            case R.id.data_test:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // These keys must match the ones getHeaders reads. Once they are blanked, later
                // requests send credentials of ":" until the user logs in again.
                CommonTask.saveDataIntoPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing removes this screen, so Back from the login screen does not return
                // here.
                finish();
                return true;
            case R.id.myinfo:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.robicare:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.transferdata:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs googleMap to be assigned first; otherwise this throws NullPointerException. The info
     * window adapter is set before the marker is added. The InfoWindowData travels as the marker's
     * tag, the only link from the marker to that data.
     */
    public void test() {

        LatLng CurrentLocation = new LatLng(currentlocationlat,currentlocatonlang);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(CurrentLocation)
                .title("My Location")
                .snippet("Dhaka")
                // Changes the marker color
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED));

        InfoWindowData info = new InfoWindowData();

        info.setImage("snowqualmie");
        info.setAddress("Dhaka");

        info.setVoice("Good");
        info.setData("Good");
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);


        googleMap.setInfoWindowAdapter(customInfoWindow);

        Marker m = googleMap.addMarker(markerOptions);
        m.setTag(info);
    }

    /**
     * Adds a plain marker at the current coordinates with no tag or custom info window. Like the
     * method above, it requires googleMap to be set.
     */
    public void TechnicalUser() {

        LatLng CurrentLocation = new LatLng(currentlocationlat, currentlocatonlang);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(CurrentLocation)
                .title("My Current Location")
                .snippet("Dhaka")
                // Changes the marker color
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED));
        googleMap.addMarker(markerOptions);
    }

    private void connectToGoogleApi() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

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
    protected void onStop() {
        // Finishing on stop means leaving this screen by any route other than the settings screen
        // destroys it. The shared OperatorType is then reset to "1" for the next screen.
        super.onStop();
        if (!openingSettings) {
            finish();
            CommonConstant.OperatorType = "1";
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity, so the extra finish has no further effect.
        // OperatorType is reset here as well as in onStop.
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType = "1";
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {


    }


    private void initUI() {
        etsitecode.clearFocus();
        // The watcher is attached only while the field has focus and removed when focus is lost.
        // Because adds and removes are paired, it is never registered twice, and edits made while
        // the field is unfocused do not reach it.
        etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Edit Text is Focused
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });
    }

    /**
     * Loads the district list. The blocking dialog stays until the response or error callback
     * dismisses it.
     */
    private void getDriverHistoryFromDataBase() {
        try {



            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().rb_DistrictInfo);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Pull-to-refresh is stopped and then disabled once data arrives. The dialog
                    // is dismissed on both the success and the error path.
                    swipeRefreshLayout.setEnabled(false);
                    progress.dismiss();

                    swipeRefreshLayout.setRefreshing(false);
                    Gson gson = new Gson();
                    // The root is replaced on every response. The adapter is rebuilt only when the
                    // list is non-null, so an empty or missing list leaves the previous rows on
                    // screen.
                    problemTypeCategoryRoot = gson.fromJson(response.toString(), DistrictRoot.class);

                    if (problemTypeCategoryRoot.problemTrackingEntities != null) {
                        adapter = new DistrictAdapter(problemTypeCategoryRoot.problemTrackingEntities, DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(DistrictANdCOverageSearchTransparentDetailsActivity.this);


                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    CommonTask.showAlert(DistrictANdCOverageSearchTransparentDetailsActivity.this, "Server Error", "Server Error!");

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };

            // Each attempt waits up to 100000 ms. With Volley's default of one retry and a backoff
            // multiplier of 1, the retry waits 200000 ms, so a silent server can hold the
            // non-cancelable dialog for about 300 s.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void setOnItemClick(int position) {
        // The position must index the list in the current problemTypeCategoryRoot. That field is
        // replaced on every response, even when no new adapter is set.
        DistrictEntity model = problemTypeCategoryRoot.problemTrackingEntities.get(position);


        // parseDouble throws on a null or non-numeric coordinate string. The fields are assigned
        // first, so the request below and any later marker use the chosen district.
        currentlocationlat = Double.parseDouble(model.District_Latitude);
        currentlocatonlang = Double.parseDouble(model.District_Longitude);
        // These are shared static values, and they are set before the request that follows.
        CommonConstant.Distance = model.District_Total_Area_km;
        CommonConstant.DISTRICT_NAME=model.District;
        txtDistrict.setText(model.District);
        districtlist.setVisibility(View.GONE);






        getnetworktransparencyfullwithdistanc(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btncoverage:
                lllocationsearch.setVisibility(View.VISIBLE);
                districtlist.setVisibility(View.GONE);
                btncoverage.setBackgroundResource(R.drawable.corner_gradient_header);
                btncoverage.setTextColor(getResources().getColor(R.color.colorWhite));
                btndistrict.setBackgroundResource(R.drawable.corner_noselected_header);
                btndistrict.setTextColor(getResources().getColor(R.color.colorred));


                break;
            // Every tap on the district tab fetches the list again, and the adapter is rebuilt
            // when that list arrives.
            case R.id.btndistrict:
                districtlist.setVisibility(View.VISIBLE);
                lllocationsearch.setVisibility(View.GONE);
                btndistrict.setBackgroundResource(R.drawable.corner_gradient_header);
                btndistrict.setTextColor(getResources().getColor(R.color.colorWhite));
                getDriverHistoryFromDataBase();
                btncoverage.setBackgroundResource(R.drawable.corner_noselected_header);
                btncoverage.setTextColor(getResources().getColor(R.color.colorred));
                break;

        }

    }
    public void SearchLocation(View view) {
        districtlist.setVisibility(View.GONE);
        destinationLocationName.requestFocus();
        destinationLocationName.setHint("Search Location...");
        destinationLocationName.setFocusableInTouchMode(true);
        destinationLocationName.setFocusable(true);
        destinationLocationName.setCursorVisible(true);

    }
    public void OnLocation(View view) {
        districtlist.setVisibility(View.GONE);



    }
    public void HideDistrict(View view) {
        districtlist.setVisibility(View.GONE);
        rlverified.setVisibility(View.VISIBLE);




    }
    public void HideLocationSearch(View view) {
        // Clears the search text before the results list is hidden.
        destinationLocationName.setText("");
        rlverified.setVisibility(View.VISIBLE);
        rvDestinationLocation.setVisibility(View.GONE);
        rlcallsandinternet.setVisibility(View.VISIBLE);




    }
    /**
     * Also triggers a fresh district fetch each time it is called.
     */
    public void Onthreeg(View view) {
        getDriverHistoryFromDataBase();
        rlverified.setVisibility(View.GONE);
        districtlist.setVisibility(View.VISIBLE);
        rvDestinationLocation.setVisibility(View.GONE);



    }


    /**
     * getCurrentFocus returns null when no view has focus, and the guard skips the call in that
     * case.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Requires a non-null field, because its window token is used directly.
     */
    public void hideSoftKeyboard(EditText searchPlace) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchPlace.getWindowToken(), 0);
    }

}

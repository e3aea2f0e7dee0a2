package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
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

/**
 * Map screen that shows network transparency data around a location. The map, site-code search and
 * operator controls are shown or hidden by the user category and sub-category stored in
 * preferences, and a new request is sent whenever the location or the selected 2G/3G/4G type
 * changes.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, Response.ErrorListener {

    private static final int REQUEST_FOR_PERMISSION = 100;
    private MapView mapView;

    private GoogleMap googleMap;
    private TextView passengerSourceLocation, passengerDestinationLocation;
    private ProgressDialog progress;
    private ProgressDialog progressDiaglo;
    private GoogleApiClient googleApiClient;
    private ImageView myLocation;
    private RuntimePermissionHandler handler;
    TextView tooltext;
    Toolbar toolbar;
    GPSUtil gpsUtil;
    /**
     * Fixed fallback coordinates, used for requests until the my-location button stores a GPS fix.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Same colour as the stroke with alpha 100 of 255, about 39% opaque, so the map stays visible
     * under the circle.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Double accuracy = 0.0;
    private Circle accuracyCircle;

    private CheckBox cbExistingTowers;
    private CheckBox cbTowersUpgrading;
    private CheckBox cbTowersneeded;
    private CheckBox cbforceshut;
    private CheckBox cbgp;
    private CheckBox cbRobi;
    private CheckBox cbbl;
    RelativeLayout mapdirection, employeemapdirection, employeeverfiedtext, employeegptext;
    Marker marker;
    RelativeLayout lloperator, llsitecode;
    EditText etsitecode;
    ImageView imgsearch;
    ImageView searchresult;
    TextView txtsignalstrength;
    RadioGroup shareRadioGroup;
    RadioButton rd2g, rd3g, rd4g;
    Boolean Is2ng, Is3ng;
    /**
     * Until setCheckboxvcalue runs, Is2ng and Is3ng are null as well, so a request sent before
     * then carries null network flags.
     */
    Boolean Is4ng = null;
    String CellTypeID = "";
    String Selectedlanguage;

    BottomNavigationView bottomNavigationView;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private JsonObjectRequest request;
    private CellBasicInfoRoot root;

    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private String stopLocationName;

    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private String inBedMenuTitle = "Set to 'In bed'";

    String loginId = "0";
    String SubcategoryId = "0";
    String BLSelected = "";
    String GPSelected = "";
    Context context;
    public DrawerLayout drawer;

    private short MODE;
    private final static short MODE_SOURCE = 1;
    private final static short MODE_DESTINATION = 2;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private int sourceLocationClickCount = 0;

    // Reacts once the typed site code (without whitespace) has at least 6 characters
    TextWatcher watch = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace is stripped before counting, so "AB 12 34" counts as 6 characters and
            // triggers the check, while "AB 12" does not.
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
        setContentView(R.layout.activity_transparents_details_location_search);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       context = this;
        // Toolbar navigation opens the coverage screen without finishing this one, unlike the back
        // icon, which finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TransparentcoverageActivity.class));
            }
        });

        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, TransparentHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                // Returning true marks the tapped item as selected, even for ids that the switch
                // does not handle.
                return true;
            }
        });
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        gpsUtil = new GPSUtil(LocationSearchTransparentDetailsActivity.this);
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
        imgsearch = findViewById(R.id.imgsearch);
        searchresult = findViewById(R.id.searchresult);
        passengerSourceLocation = findViewById(R.id.passengerSourceLocation);
        ImageView tvBack = findViewById(R.id.ivBack);
        myLocation = findViewById(R.id.passengerLocation);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tooltext = findViewById(R.id.tooltext);
        markerList = new ArrayList<Marker>();
        markerListexisting = new ArrayList<Marker>();
        txtsignalstrength = findViewById(R.id.txtsignalstrength);
        shareRadioGroup = findViewById(R.id.shareRadioGroup);
        rd2g = findViewById(R.id.rd2g);
        rd3g = findViewById(R.id.rd3g);
        rd4g = findViewById(R.id.rd4g);

        // Permissions are requested before the map is created, so the map and location code may
        // run before the user has answered the prompt.
        checkPermission();

        mapView = (MapView) findViewById(R.id.mapview);
        // MapView needs its lifecycle calls forwarded, starting with onCreate and the saved state.
        // onResume below forwards mapView.onResume for the same reason.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        MODE = MODE_SOURCE;

        loginId = String.valueOf(CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));

        // The category blocks run first and the sub-category "7" block runs last, so sub-category
        // "7" wins whatever the category is. Keep this order if more cases are added.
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


        passengerSourceLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MODE = MODE_SOURCE;
                    if (passengerSourceLocation.getText().toString().isEmpty()) {
                        callGooglePlaceAPI(97);
                    } else {
                        // Recentering needs at least one marker in markerList. If the list is
                        // empty, get(0) throws, and the catch below only logs the error.
                        if (sourceLocationClickCount == 1) {
                            CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                        } else {
                            callGooglePlaceAPI(97);
                        }
                    }

                } catch (Exception e) {
                    CommonTask.showErrorLog(e.getMessage());
                }

            }
        });


        myLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Location is read only while the API client is connected. Otherwise the tap does
                // nothing.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    GPSUtil gpsUtil=new GPSUtil(LocationSearchTransparentDetailsActivity.this);
                    accuracy = gpsUtil.getAccurecy();
                    currentlocationlat = gpsUtil.getLatitude();
                    currentlocatonlang = gpsUtil.getLongitude();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat),
                            String.valueOf(currentlocatonlang));
                    // The newest marker goes in at index 0 and older ones move up. Recentering on
                    // the source location always uses index 0.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    // Removing the old circle first keeps at most one accuracy circle on the map.
                    if (accuracyCircle != null) {
                        accuracyCircle.remove();
                    }
                    CircleOptions accuracyOptions = new CircleOptions()
                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                            .radius(3500)
                            .fillColor(accuracyFillColor)
                            .strokeColor(accuracyStrokeColor)
                            .strokeWidth(8);
                    accuracyCircle = googleMap.addCircle(accuracyOptions);
                }
            }
        });
        /*
         * Set initial mode as MODE_SOURCE
         * */
        MODE = MODE_SOURCE;
    }

    private void setCheckboxvcalue() {
        // Defaults to 2G before the listener is attached, so a request made before any radio
        // change uses the 2G flags.
        Is2ng = true;
        Is3ng = false;
        Is4ng = false;
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each choice sets exactly one flag, recomputes CellTypeID from it and requests
                // data for the last stored coordinates. "LocName" is passed as a literal.
                if (id == R.id.rd2g) {
                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat),
                            String.valueOf(currentlocatonlang));
                } else if (id == R.id.rd3g) {
                    Is2ng = false;
                    Is3ng = true;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat),
                            String.valueOf(currentlocatonlang));
                } else if (id == R.id.rd4g) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat),
                            String.valueOf(currentlocatonlang));
                } else {
                    CommonTask.showToast(LocationSearchTransparentDetailsActivity.this, "Nothing select...");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // The internet and GPS checks are independent, so both dialogs can appear together.
        // Neither can be dismissed except through its Settings button.
        boolean netWorkState = CommonTask.checkInternet(this);
        if (!netWorkState) {
            String message = "Sorry! Internet is not enable.";
            String title = "Internet Disable";
            AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
            infoDialog.setMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
            infoDialog.create().show();
        }

        boolean gpsState = CommonTask.checkGPS(this);
        if (!gpsState) {

            String message = "Sorry! Your location is not enable.";
            String title = "GPS Disable";

            AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
            infoDialog.setMessage(message).setTitle(title).setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
            infoDialog.create().show();
        }

        // Search listeners are attached only when both internet and GPS are on. If either is off
        // at resume, the search icons keep earlier listeners or have none.
        if (gpsState && netWorkState) {

            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty code collapses the search field back to the icon. A non-empty code
                    // is sent exactly as typed, without trimming.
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
                    // Toggles the search field. The icon is hidden while the field is open.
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
            // Visibility is recomputed from preferences on every resume. Here the second category
            // block tests "4" where onCreate tests "1", and sub-category "7" again has the last
            // word.
            loginId = String.valueOf(CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this, "user_category_id"));
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));

            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            }
            if (loginId.equalsIgnoreCase("4")) {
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

            // Fresh lists drop the references to markers added before this resume. Those markers
            // are not removed from the map here, and recentering on the source finds an empty list
            // until a new marker is added.
            markerList = new ArrayList<Marker>();
            markerListexisting = new ArrayList<Marker>();
            txtsignalstrength = findViewById(R.id.txtsignalstrength);
            shareRadioGroup = findViewById(R.id.shareRadioGroup);
            rd2g = findViewById(R.id.rd2g);
            rd3g = findViewById(R.id.rd3g);
            rd4g = findViewById(R.id.rd4g);
        }

    }

}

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
import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonURL;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import static com.fennolor.network.utils.CommonTask.getDataFromPreference;
import static com.fennolor.network.utils.CommonTask.updateCameraForMap;
import static com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource;

/**
 * The activity implements the permission listener, map-ready, Play services connection, camera
 * idle, camera move and Volley listener interfaces itself, so `this` is passed wherever one of
 * those callbacks is needed: to getMapAsync, to the map's camera listeners and to the
 * RuntimePermissionHandler built in onDeny.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Request code shared by checkPermission and onRequestPermissionsResult; a result with any
     * other code is ignored there. onDeny passes the same number, 100, as a literal, so changing
     * this constant alone would leave that path on the old value.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    /**
     * Hosts the map inside the layout. A MapView needs its host's lifecycle forwarded by hand,
     * which onCreate, onResume, onPause and onDestroy each do, so any lifecycle method added later
     * must forward to it as well.
     */
    private MapView mapView;

    /**
     * Set once in onMapReady and null before that. The response handlers, the checkbox listeners,
     * test and TechnicalUser all call it without a null check, so they rely on the map being ready
     * by the time they run.
     */
    private GoogleMap googleMap;
    /**
     * passengerSourceLocation shows the address text that setAddress stores for the pin at
     * markerList index 0, and its click handler in onCreate reads this text to decide what a tap
     * does.
     */
    private TextView passengerSourceLocation, passengerDestinationLocation;
    private ProgressDialog progress;
    /**
     * Progress dialog of the most recent request. Each request method builds a new dialog, stores
     * it here and shows it; the success and error handlers dismiss whatever dialog this field
     * holds when they run, which is the latest one created, not necessarily the one their own
     * request made.
     */
    private ProgressDialog progressDiaglo;
    /**
     * The my-location button in onCreate only acts when this client is non-null and connected.
     */
    private GoogleApiClient googleApiClient;
    private ImageView myLocation;
    /**
     * Assigned in onDeny; its constructor receives this activity as the listener, so onAllow and
     * onDeny are the methods it is given to call.
     */
    private RuntimePermissionHandler handler;
    TextView tooltext;
    Toolbar toolbar;
    /**
     * Location helper created in onCreate. Several methods create their own local GPSUtil instead
     * of reading this one, so a reading taken here is not the one the other paths use.
     */
    GPSUtil gpsUtil;
    /**
     * Latitude and longitude of the point the whole screen works around. They start at these fixed
     * values and are overwritten by GPSUtil readings in checkPermission and
     * onRequestPermissionsResult, by the my-location button and by map taps. Every request URL
     * except the by-area one, every location marker and every circle centre reads these two
     * fields.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Colours are packed as alpha, red, green, blue: the stroke is fully opaque at alpha 255, and
     * the fill uses the same RGB values at alpha 100, about 39 percent of full opacity, so the map
     * stays visible inside the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Double accuracy = 0.0;
    /**
     * The one circle the screen keeps around the current point. Each redraw calls remove on the
     * previous circle before adding a new one, so at most one tracked circle exists;
     * googleMap.clear also takes it off the map while this reference stays set.
     */
    private Circle accuracyCircle;

    /**
     * Tower category filters. Their listeners, attached in setCheckboxValue, set the codes
     * ExistingTowers "1", TowersUpgrading "2", Towersneeded "3" and forceshut "4", rebuild
     * CellTypeID and reload.
     */
    private CheckBox cbExistingTowers;
    private CheckBox cbTowersUpgrading;
    private CheckBox cbTowersneeded;
    private CheckBox cbforceshut;
    /**
     * Operator filters. The cbgp and cbbl listeners set GPSelected and BLSelected and choose
     * CommonConstant.OperatorType from the pair of states.
     */
    private CheckBox cbgp;
    private CheckBox cbRobi;
    private CheckBox cbbl;
    /**
     * Layout blocks whose visibility onCreate and onResume set from the stored user category and
     * sub-category ids.
     */
    RelativeLayout mapdirection, employeemapdirection, employeeverfiedtext, employeegptext;
    Marker marker;
    RelativeLayout lloperator, llsitecode;
    EditText etsitecode;
    ImageView imgsearch;
    /**
     * Search button shown next to etsitecode; the listener set in onResume either collapses an
     * empty field or runs the site code search.
     */
    ImageView searchresult;
    /**
     * Label that setSignal fills from CommonConstant.SignalStrength.
     */
    TextView txtsignalstrength;
    /**
     * Generation selector; the listener from setCheckboxvcalue maps rd2g, rd3g and rd4g onto the
     * Is2ng, Is3ng and Is4ng flags and reloads.
     */
    RadioGroup shareRadioGroup;
    RadioButton rd2g, rd3g, rd4g;
    /**
     * Boolean objects rather than primitives: Is2ng and Is3ng stay null and Is4ng is explicitly
     * null until setCheckboxvcalue assigns them, and the request methods pass them to
     * String.format as they are.
     */
    Boolean Is2ng, Is3ng;
    Boolean Is4ng = null;
    /**
     * Comma-joined category codes last built by Celltypeids, for example "1,2"; an empty string
     * means no category code is sent.
     */
    String CellTypeID = "";
    /**
     * Language preference read in onPrepareOptionsMenu; only the value "Bangla", case ignored,
     * switches the titles, any other value gets the English branch.
     */
    String Selectedlanguage;

    BottomNavigationView bottomNavigationView;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private JsonObjectRequest request;
    /**
     * Last parsed server reply. Every success handler overwrites it, so it only reflects the most
     * recent response.
     */
    private CellBasicInfoRoot root;

    /**
     * Start point coordinates, updated by onCameraMove while MODE is MODE_SOURCE, with
     * startLocationName filled by setAddress.
     */
    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    /**
     * Stop point coordinates. The site code search writes each matching row's position here, so
     * after a search they hold the last drawn row, and the technical search view centres its
     * circle on them.
     */
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private String stopLocationName;

    /**
     * Category codes that Celltypeids joins; an empty string means the category is off. Their
     * values when on are ExistingTowers "1", TowersUpgrading "2", Towersneeded "3", forceshut "4"
     * and VerifiedMarker "5".
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private String inBedMenuTitle = "Set to 'In bed'";

    /**
     * Stored user category as text, read in onCreate and onResume. "2" selects the technical view
     * in every response handler; onCreate gives the public layout to "1" and onResume gives it to
     * "4".
     */
    String loginId = "0";
    /**
     * Stored user sub-category; "7" overrides the category layout in both onCreate and onResume
     * because its check comes last.
     */
    String SubcategoryId = "0";
    /**
     * Operator filter states: "Selected" after the box is checked, "NonSelected" after it is
     * unchecked, empty before either listener first runs. Only "Selected" is ever tested, so empty
     * and "NonSelected" behave the same.
     */
    String BLSelected = "";
    String GPSelected = "";
    /**
     * Set to this activity in onCreate; the text watcher's toast, close and test read it.
     */
    Context context;
    public DrawerLayout drawer;

    /**
     * Which pin camera movement drags: MODE_SOURCE moves markerList index 0, MODE_DESTINATION
     * index 1. onCreate and the source-location click set MODE_SOURCE.
     */
    private short MODE;
    private final static short MODE_SOURCE = 1;
    private final static short MODE_DESTINATION = 2;
    /**
     * Pins the user placed. Each placement inserts at index 0, so index 0 is always the newest pin
     * and older ones shift up. onResume replaces the list with an empty one, and onCameraMove and
     * setAddress do nothing while it is empty.
     */
    private ArrayList<Marker> markerList;
    /**
     * Checked before each filter change; when it holds anything, the map is cleared and the list
     * emptied before the next request.
     */
    private ArrayList<Marker> markerListexisting;
    /**
     * The source-location click only returns to the existing pin when this equals 1; any other
     * value opens the place lookup instead.
     */
    private int sourceLocationClickCount = 0;
    /**
     * True while a settings screen opened from this activity's dialogs is in front. onStop skips
     * finishing while it is set, and onResume sets it back to false.
     */
    private boolean openingSettings = false;

    // Reacts once the typed site code (without whitespace) has at least 6 characters
    TextWatcher watch = new TextWatcher() {
        // Runs on every edit while the watcher is attached. The length test counts characters
        // after trimming and removing all whitespace, so "AB 12 34" counts as 6 and passes, while
        // "AB 12" counts as 4 and does nothing.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String siteCode = etsitecode.getText().toString().trim().replaceAll("\\s+", "");
            if (etsitecode.getText().toString().length() >= 1 && siteCode.length() >= 6) {
                if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                    etsitecode.requestFocus();
                    etsitecode.setError("Please enter a valid restaurant name");
                } else {
                    // A qualifying text only shows a toast here; the actual lookup runs from the
                    // searchresult button set up in onResume.
                    CommonTask.showToast(context, "Call Api");
                }
            }
        }

        // The watcher only acts in onTextChanged; the interface also requires afterTextChanged and
        // beforeTextChanged, which are left empty.
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * Builds the screen: binds views and navigation, starts the permission check, which may
     * already queue the first query, requests the map asynchronously and sets layout visibility
     * from the stored user ids. The site search listeners are not set here but in onResume, and
     * only when both internet and location are on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparents_details_location_search);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just passed to setSupportActionBar, so it is
        // non-null here. The up arrow it enables is answered by the navigation listener below, not
        // by onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       // Stored before any listener can fire, since the text watcher, close and test read context.
       context = this;
        // The navigation arrow opens TransparentcoverageActivity instead of going back, and this
        // activity is not finished here; onStop finishes it once the new screen covers it, unless
        // openingSettings is set.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TransparentcoverageActivity.class));
            }
        });

        bottomNavigationView = findViewById(R.id.navigation);
        // Each bottom item starts another screen; returning true marks the tapped item as
        // selected. Only action_item1, action_item2 and action_item4 start anything, other ids
        // just become selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                return true;
            }
        });
        // Marks bottom item 0 as checked when the screen opens, whichever item led here.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        gpsUtil = new GPSUtil(LocationSearchTransparentDetailsActivity.this);
        // The checkbox references must be bound before checkPermission runs, because its granted
        // path calls setCheckboxValue, which checks these boxes and attaches their listeners.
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
        // etsitecode, imgsearch and searchresult make up the site code search row, which onResume
        // wires.
        etsitecode = findViewById(R.id.etsitecode);
        imgsearch = findViewById(R.id.imgsearch);
        searchresult = findViewById(R.id.searchresult);
        passengerSourceLocation = findViewById(R.id.passengerSourceLocation);
        ImageView tvBack = findViewById(R.id.ivBack);
        myLocation = findViewById(R.id.passengerLocation);

        // The back icon opens the problem category screen and finishes this one explicitly, unlike
        // the toolbar arrow, which leaves finishing to onStop.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tooltext = findViewById(R.id.tooltext);
        // Both lists must exist before checkPermission, whose granted path reads
        // markerListexisting.
        markerList = new ArrayList<Marker>();
        markerListexisting = new ArrayList<Marker>();
        txtsignalstrength = findViewById(R.id.txtsignalstrength);
        // Bound before checkPermission because its granted path calls rdNg.setChecked and
        // setCheckboxvcalue attaches a listener to shareRadioGroup.
        shareRadioGroup = findViewById(R.id.shareRadioGroup);
        rd2g = findViewById(R.id.rd2g);
        rd3g = findViewById(R.id.rd3g);
        rd4g = findViewById(R.id.rd4g);

        // Runs before the map is requested below, so on the already-granted path googleMap is
        // still null during this call; what it triggers only draws later, in network callbacks. If
        // neither location permission is granted it only asks, and onRequestPermissionsResult
        // continues the setup.
        checkPermission();

        mapView = (MapView) findViewById(R.id.mapview);
        // MapView needs its own onCreate with the saved state before getMapAsync; onMapReady then
        // receives the map.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        MODE = MODE_SOURCE;

        // Read from preferences each time the screen is created; onResume reads both ids again.
        loginId = String.valueOf(CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));

        // Category "2" gets the operator filter row, the employee direction block and both
        // employee labels.
        if (loginId.equalsIgnoreCase("2")) {
            lloperator.setVisibility(View.VISIBLE);
            mapdirection.setVisibility(View.GONE);
            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.VISIBLE);
            employeegptext.setVisibility(View.VISIBLE);
        }
        // Category "1" hides the operator row and shows the public direction block; it leaves the
        // two employee labels as the layout defines them.
        if (loginId.equalsIgnoreCase("1")) {

            lloperator.setVisibility(View.GONE);
            mapdirection.setVisibility(View.VISIBLE);
            employeemapdirection.setVisibility(View.GONE);
        }
        // Checked last, so sub-category "7" wins over either category. For category "2" with
        // sub-category "7" the operator row and employee labels end hidden and only
        // employeemapdirection stays visible.
        if (SubcategoryId.equalsIgnoreCase("7")) {

            lloperator.setVisibility(View.GONE);
            mapdirection.setVisibility(View.GONE);
            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.GONE);
            employeegptext.setVisibility(View.GONE);
        }


        // MODE is reset to source first, so any camera drag afterwards moves pin 0.
        passengerSourceLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MODE = MODE_SOURCE;
                    // An empty address means setAddress has not filled the label yet, so the place
                    // lookup is called with request number 97.
                    if (passengerSourceLocation.getText().toString().isEmpty()) {
                        callGooglePlaceAPI(97);
                    } else {
                        // With an address shown and the count at 1 the camera only returns to pin
                        // 0; markerList.get(0) throws when the list is empty, and the catch below
                        // logs it.
                        if (sourceLocationClickCount == 1) {
                            CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                        } else {
                            callGooglePlaceAPI(97);
                        }
                    }

                } catch (Exception e) {
                    // Logs the message of anything thrown above, including the two Play services
                    // exceptions callGooglePlaceAPI declares.
                    CommonTask.showErrorLog(e.getMessage());
                }

            }
        });


        // Takes a new location reading, asks for cells around it and marks it on the map.
        myLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Everything in this handler is skipped unless googleApiClient is non-null and
                // connected.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    // A new GPSUtil reads the location at tap time; the gpsUtil field is not
                    // reused.
                    GPSUtil gpsUtil=new GPSUtil(LocationSearchTransparentDetailsActivity.this);
                    accuracy = gpsUtil.getAccurecy();
                    currentlocationlat = gpsUtil.getLatitude();
                    currentlocatonlang = gpsUtil.getLongitude();
                    // The request is only queued here. The pin and circle below are drawn first,
                    // and the response handler later clears the map and redraws the location
                    // marker and circle itself.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat),
                            String.valueOf(currentlocatonlang));
                    // Inserts the new pin at index 0; earlier pins stay in the list at higher
                    // indices even after the map is cleared.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    if (accuracyCircle != null) {
                        accuracyCircle.remove();
                    }
                    // The radius is in metres, so 3500 draws a circle 7 kilometres across; every
                    // circle on this screen uses the same radius, colours and stroke width of 8.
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

    /**
     * Sets the 2G flags as the default and installs the generation listener. Checking a different
     * radio button, by the user or by code such as rd3g.setChecked(true) in checkPermission,
     * rebuilds CellTypeID and reloads; checking the button that is already checked fires nothing.
     */
    private void setCheckboxvcalue() {
        // Defaults match the 2G choice, so a request sent before any radio change asks for 2G.
        Is2ng = true;
        Is3ng = false;
        Is4ng = false;
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Exactly one flag is true after any branch; choosing rd3g, for example, gives
                // false, true, false.
                if (id == R.id.rd2g) {
                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    // CellTypeID is rebuilt from the category strings before each reload, so it
                    // reflects any checkbox change made since the last one.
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
                    // Reached for an id that is none of the three buttons, such as -1, which
                    // RadioGroup reports when its check is cleared.
                    CommonTask.showToast(LocationSearchTransparentDetailsActivity.this, "Nothing select...");
                }
            }
        });
    }

    /**
     * Forwards resume to the map, then checks connectivity on every return to the screen. Two
     * blocking dialogs can stack when internet and location are both off. The site search
     * listeners, layout visibility and fresh marker lists are only set up when both are on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Cleared here because returning from the settings screen resumes this activity; from now
        // on a stop finishes it again.
        openingSettings = false;

        boolean netWorkState = CommonTask.checkInternet(this);
        // The dialog cannot be cancelled and its only button opens system settings, so the user
        // cannot dismiss it without leaving the screen.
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

                            // Set before starting settings so that the onStop which follows does
                            // not finish this activity.
                            openingSettings = true;
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            // FLAG_ACTIVITY_CLEAR_TOP only changes anything when the target
                            // activity is already in this task; otherwise it starts as normal.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
            infoDialog.create().show();
        }

        boolean gpsState = CommonTask.checkGPS(this);
        // Same pattern as the internet dialog, but the button opens the location source settings.
        if (!gpsState) {

            String message = "Sorry! Your location is not enable.";
            String title = "GPS Disable";

            AlertDialog.Builder infoDialog = new AlertDialog.Builder(this);
            infoDialog.setMessage(message).setTitle(title).setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openingSettings = true;
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
            infoDialog.create().show();
        }

        // Only with both services on are the search buttons wired. A resume with either one off
        // leaves any listeners from an earlier resume in place.
        if (gpsState && netWorkState) {

            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field collapses the search back to the icon instead of sending a
                    // request.
                    if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                        imgsearch.setVisibility(View.VISIBLE);
                    } else {
                        // The text is passed as typed; getnetworkfromSitid URL-encodes it, and its
                        // success handler empties and hides the field.
                        getnetworkfromSitid(etsitecode.getText().toString());
                    }
                }
            });
            // Toggles the search row: when the field is showing it hides the field and search
            // button, otherwise it swaps the icon for the field and button.
            imgsearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // Read again on every resume, so a change of user stored by another screen takes
            // effect here.
            loginId = String.valueOf(CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this, "user_category_id"));
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));

            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            }
            // Here category "4" gets the public layout, while onCreate uses "1" for it; a category
            // "1" user keeps what onCreate set.
            if (loginId.equalsIgnoreCase("4")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.VISIBLE);
                employeemapdirection.setVisibility(View.GONE);
            }
            // As in onCreate, sub-category "7" is applied last and overrides both category blocks.
            if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }

            // Fresh empty lists on each resume: pins already on the map stay drawn, but the list
            // no longer holds them, so onCameraMove and setAddress do nothing until a new pin is
            // added.
            markerList = new ArrayList<Marker>();
            markerListexisting = new ArrayList<Marker>();
            // These lookups return the same views bound in onCreate, since the content view has
            // not changed.
            txtsignalstrength = findViewById(R.id.txtsignalstrength);
            shareRadioGroup = findViewById(R.id.shareRadioGroup);
            rd2g = findViewById(R.id.rd2g);
            rd3g = findViewById(R.id.rd3g);
            rd4g = findViewById(R.id.rd4g);
        }

    }

    /**
     * Runs each time the options menu is about to show and relabels the menu, the radio buttons,
     * the toolbar text and the bottom navigation by language, and hides two items for category
     * "4".
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // HONEYCOMB is API level 11, so the block runs on every release newer than that.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Writes the category into the shared CommonConstant.USer_Type, so other code reading
            // it sees the value stored for this user.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Category "4" loses the notification and query items; nothing here makes them visible
            // again.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // The Bangla titles are held as Unicode escapes in the source and as string resources;
            // any other language value takes the English branch.
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                // The toolbar label changes here too, not only menu items, so it follows the
                // language each time the menu is prepared.
                tooltext.setText(R.string.home_toolbar_bd);
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");

                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                // The generation labels are rewritten as well, with 4.5 on the third button as in
                // the English branch.
                rd2g.setText("2\u099c\u09bf");
                rd3g.setText("3\u099c\u09bf");
                rd4g.setText("4.5\u099c\u09bf");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                // Bottom items are addressed by position 0, 1 and 2, so reordering the bottom menu
                // resource changes which item receives which title.
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            } else {

                // The English branch sets only some items; the others keep their titles from the
                // menu resource or from an earlier Bangla pass.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                tooltext.setText(R.string.Coverage_toolbar);
                // The toolbar itself gets a title here, which the Bangla branch does not set.
                toolbar.setTitle(R.string.home_toolbar);
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");

                rd2g.setText("2G");
                rd3g.setText("3G");
                rd4g.setText("4.5G");
            }
        }

        // Returning the superclass result keeps its decision on whether the menu shows.
        return super.onPrepareOptionsMenu(menu);


    }

    /**
     * Maps the integer in CommonConstant.SignalStrength onto a label. Above 0 and below 10 is very
     * bad, above -85 and below -75 bad, -75 to -66 inclusive moderate, above -66 and below 0 good.
     * For -75 the bad test fails and the moderate one passes; -65 gives good. Values of -85 or
     * lower, exactly 0, or 10 and above leave the label unchanged, and text that is not an integer
     * makes parseInt throw NumberFormatException.
     */
    public void setSignal() {
        if (Integer.parseInt(CommonConstant.SignalStrength) > 0 && Integer.parseInt(CommonConstant.SignalStrength) < 10) {
            txtsignalstrength.setText("Network: Very Bad");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) > -85 && Integer.parseInt(CommonConstant.SignalStrength) < -75) {
            txtsignalstrength.setText("Network Coverage: Bad");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) >= -75 && Integer.parseInt(CommonConstant.SignalStrength) <= -66) {
            txtsignalstrength.setText("Network Coverage: Moderete");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < 0) {
            txtsignalstrength.setText("Network Coverage: Good");
        }
    }

    /**
     * Callback for a granted permission. It stores a flag, calls CommonTask.goSettingsActivity,
     * then runs the same filter setup as checkPermission's granted path, but without refreshing
     * the current coordinates, so the first query uses whatever point is already stored.
     */
    @Override
    public void onAllow() {

        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);

        accuracy = new GPSUtil(this).getAccurecy();
        // setSignal parses SignalStrength, so that value must already hold an integer when
        // permission is granted.
        setSignal();
        // Order matters: setCheckboxvcalue sets the generation flags and radio listener, then
        // setCheckboxValue empties all category strings, so the branch below starts from an empty
        // category filter.
        setCheckboxvcalue();
        setCheckboxValue();
        // existing2g only sets the category code and checks rd2g; the radio listener sends the
        // request, so if rd2g is already checked nothing is sent from here.
        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

            ExistingTowers = "1";
            // With only ExistingTowers set, Celltypeids yields "1".
            CellTypeID = Celltypeids();
            markerListexisting.size();
            // markerListexisting is only non-empty if something added to it earlier; then the
            // whole map, pins and circle included, is cleared first.
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            rd2g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            // existing3g checks rd3g, whose change event sends the request with Is3ng true and
            // CellTypeID "1".
            rd3g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            // existing4g checks rd4g, so the request goes out with Is4ng true and CellTypeID "1".
            rd4g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
            Towersneeded = "3";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            // Called directly because upcoming checks no radio button; the flags are the 2G
            // defaults from setCheckboxvcalue.
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            // Runs after the URL has been built inside getnetworktransparency, so it only affects
            // later Celltypeids results.
            ExistingTowers = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
            // For upgrading, CellTypeID becomes ",2", the empty existing code followed by "2".
            TowersUpgrading = "2";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            // Runs after the URL is built, so only later lookups see the emptied code.
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {

            // All category strings are empty here, so CellTypeID is ""; the full coverage request
            // sends an empty category in any case.
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            // Uses the full coverage endpoint instead of the category one.
            getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

            // The verified view hides all three generation buttons, so the user cannot trigger
            // radio reloads there.
            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);
            // "5" alone gives ",,,,5", the verified code joined with the four empty codes before
            // it.
            VerifiedMarker = "5";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            // Reset right after the request, so later filter changes no longer include "5".
            VerifiedMarker = "";
        }
        connectToGoogleApi();

    }

    /**
     * A denial builds a new RuntimePermissionHandler for coarse location, fine location and
     * network state, with code 100 and this activity passed as the listener again.
     */
    @Override
    public void onDeny() {
        handler = new RuntimePermissionHandler(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, 100, this);

    }

    /**
     * Asks for location only when neither coarse nor fine is granted; with either one granted it
     * goes straight to setup, so coarse granted and fine denied takes the setup branch. Setup
     * reads a new location into the current coordinates, labels the signal, installs the filters
     * and starts the first query chosen by SelectedNetworkType. A value matching none of the seven
     * names only sets up the filters and sends nothing.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult under REQUEST_FOR_PERMISSION, where
            // the same setup runs.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            // A local GPSUtil, not the field; its reading replaces the default coordinates before
            // any request URL is built.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            // setSignal must run before the filters because nothing later updates the label.
            setSignal();
            // Generation defaults first, then setCheckboxValue empties the category codes; the
            // branch below then sets the one code its view needs.
            setCheckboxvcalue();
            setCheckboxValue();
            // existing2g sets the existing-tower code and checks rd2g; the request comes from the
            // radio listener, and none is sent if rd2g is already checked.
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd2g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                Towersneeded = "3";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                ExistingTowers = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {

                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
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
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                VerifiedMarker = "";

            }
            connectToGoogleApi();
        }
    }

    /**
     * Play services connection callback. It reads the last known location only to choose between
     * drawing and a toast: the camera, the circle and the address all use the stored current
     * coordinates, not the returned Location.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Returns silently when neither location permission is held, since getLastLocation needs
        // one of them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


            return;
        }
        mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // A null location, as when the device has no recent reading, shows the retry toast
                // and draws nothing.
                if (location != null) {
                    if (googleMap != null) {
                        // The circle is only drawn while no pin exists; once there are pins, the
                        // response handlers own the circle.
                        if (markerList.size() == 0) {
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
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                        // setAddress does nothing while markerList is empty, so the address label
                        // only changes here when a pin exists.
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));

                    }
                } else {
                    CommonTask.showToast(LocationSearchTransparentDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(LocationSearchTransparentDetailsActivity.this, "Failed to get location");
            }
        });
    }

    /**
     * Receives the map once getMapAsync finishes. The camera callbacks keep pin 0 under the camera
     * centre and fill its address when movement stops, the marker click listener limits which
     * markers open a window, and taps choose a new current point and reload.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored first because every listener registered below and all response handlers use the
        // field.
        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);



        // Returning true consumes the click, which stops the default camera move and info window.
        // Only titled markers other than "My Current Location", "BL" and "GP" show their info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {


                marker.getSnippet();

                // The current-location marker and the BL/GP markers show no info window
                if (marker.getTitle() == null || marker.getTitle().equalsIgnoreCase("My Current Location")) {
                } else {
                    // Markers titled "BL" fall into an empty branch here, so the click is consumed
                    // without a window.
                    if (marker.getTitle().equalsIgnoreCase("BL")) {
                    } else {
                        if (marker.getTitle().equalsIgnoreCase("GP")) {

                        } else {

                            // Any other titled marker, including the tower markers and the marker
                            // test adds, shows its info window, which the adapter last set on the
                            // map builds.
                            marker.showInfoWindow();

                        }


                    }
                }

                // Returning true consumes every click, including those on markers that show no
                // window.
                return true;
            }
        });
        // A tap replaces the current point, reloads around it and drops a pin there. When the
        // camera then moves, onCameraMove and onCameraIdle move that newest pin to the camera
        // centre and fill in its address.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                // marker is the field, not a local; it is only removed if something has assigned
                // it.
                if (marker != null) {
                    marker.remove();
                }

                // CellTypeID is rebuilt so the reload after a tap uses the current checkbox state.
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // The request reads the fields just set from the tap, so it asks about the tapped
                // point.
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // The new pin goes in at index 0, making it the pin camera movement drags.
                markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                // The circle is moved to the tapped point at once; the response handler replaces
                // it again after clearing the map.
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
        });
    }


    /**
     * Joins the category codes into CellTypeID. Each later non-empty code rebuilds the whole
     * string from all codes before it, empty ones included, so the last non-empty code decides the
     * length. Examples: only "1" gives "1"; "1" and "3" give "1,,3"; "1", "2" and "4" give
     * "1,2,,4"; only "5" gives ",,,,5"; all empty gives "".
     */
    private String Celltypeids() {
        String CellType = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            CellType = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }

        if (!VerifiedMarker.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }


        return CellType;
    }

    // Checks the tower filters and makes every filter checkbox reload the network data for the current location.
    private void setCheckboxValue() {

        // The boxes are checked before any listener is attached, so these calls send no request.
        // The code strings are then emptied, so the boxes show checked while no category is in the
        // filter until a box changes.
        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);
        ExistingTowers = "";
        TowersUpgrading = "";
        Towersneeded = "";
        forceshut = "";

        // BL box listener. OperatorType ends as "5" with both operators selected, "3" for BL
        // alone, "2" for GP alone and "1" for neither.
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    BLSelected = "Selected";
                    // Setting the same checked state from inside its own listener changes nothing,
                    // so the listener does not run again.
                    cbbl.setChecked(isChecked);


                    // Built before any code string changes, so checking BL keeps the current
                    // categories.
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerList.size();

                    // The list is emptied but the map is not cleared here; the response handler
                    // clears the map itself.
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }

                    CommonConstant.OperatorType = "3";

                    // Both operators selected gives "5", replacing the "3" set just above.
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }


                } else {
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isChecked);
                    // Unchecking BL turns the existing-tower code on, so the rebuilt CellTypeID
                    // starts with "1"; with no other code set it is just "1".
                    ExistingTowers="1";
                    CommonConstant.OperatorType = "1";



                    CellTypeID = Celltypeids();

                    if (GPSelected.equalsIgnoreCase("Selected")) {

                        // With GP still selected OperatorType becomes "2"; otherwise the "1" set
                        // above is sent.
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }


                }

            }
        });

        // GP box listener, the mirror of the BL one with the operator roles swapped.
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isChecked);


                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerList.size();

                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // "2" for GP alone, replaced by "5" just below when BL is also selected.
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
                    cbgp.setChecked(isChecked);
                    // Like unchecking BL, unchecking GP turns the existing-tower code on before
                    // CellTypeID is rebuilt.
                    ExistingTowers="1";

                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";

                    // With BL still selected "3" is sent; otherwise the "1" set above stays.
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {

                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }

                }


            }
        });


        // Existing towers box: checking sets code "1" and requests before placing a pin;
        // unchecking empties the code, clears the map when markerListexisting has entries, places
        // the pin and then requests.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    int previousmarkerlistSize = markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // The request is asynchronous, so the pin below is drawn before the reply. The
                    // reply's googleMap.clear removes that pin again, and the location marker
                    // redrawn by test or TechnicalUser then marks the same point.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // Each toggle inserts another pin at index 0; the list keeps the older ones.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                } else {
                    cbExistingTowers.setChecked(isChecked);
                    // Emptying the code drops "1" from the join; with TowersUpgrading "2" still
                    // set the result becomes ",2".
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }


            }
        });

        // Upgrading box, code "2". Both branches clear the map when markerListexisting has
        // entries, place a pin at the current point, pass it to updateCameraForMap and reload.
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    cbTowersUpgrading.setChecked(isChecked);
                    // With ExistingTowers "1" already set, as in the existing-tower views, this
                    // yields "1,2".
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                } else {
                    cbTowersUpgrading.setChecked(isChecked);

                    // Unchecking removes "2"; with existing towers and towers needed still on, the
                    // join becomes "1,,3".
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                }


            }
        });

        // Towers needed box, code "3", same sequence as the upgrading box.
        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    cbTowersneeded.setChecked(isChecked);
                    // With existing and upgrading set this yields "1,2,3"; with only existing it
                    // yields "1,,3".
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                } else {
                    cbTowersneeded.setChecked(isChecked);
                    // Unchecking removes "3"; any later non-empty code still keeps an empty slot
                    // for it, e.g. "1,2,,4".
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }


            }
        });


        // Force shut box, code "4", same sequence again.
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    cbforceshut.setChecked(isChecked);
                    // With only this code set Celltypeids gives ",,,4".
                    forceshut = "4";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbforceshut.setChecked(isChecked);
                    // Unchecking removes the fourth slot, so the join ends at the last code that
                    // is still set.
                    forceshut = "";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }


            }
        });
    }

    /**
     * Names used only by onRequestPermissionsResult; onAllow and checkPermission compare against
     * the same texts written as literals, so a changed value must be changed in all three places.
     */
    private static final String EXISTING_2G_NET = "existing2g";
    private static final String EXISTING_3G_NET = "existing3g";
    private static final String EXISTING_4G_NET = "existing4g";
    private static final String FULL_COVERAGE = "fullcoverage";


    private static final String UPCOMING_NET = "upcoming";
    private static final String UPGRADING_NET = "upgrading";
    private static final String VERIFIED_MER = "verifiedmarker";

    /**
     * Fires when camera movement ends. The target is the point at the centre of the map, and
     * setAddress moves the active pin there and stores its address.
     */
    @Override
    public void onCameraIdle() {
        this.setAddress(this.googleMap.getCameraPosition().target);
    }

    /**
     * Fires repeatedly during movement, dragging the active pin to the current centre and storing
     * that point as the start or stop coordinates. Destination mode reads index 1, so it needs at
     * least two pins.
     */
    @Override
    public void onCameraMove() {
        if (this.markerList.size() > 0) {
            if (this.MODE == MODE_SOURCE) {
                CommonTask.animateMarker(this.markerList.get(0), this.googleMap.getCameraPosition().target, this.googleMap);
                this.startLocationLatitude = this.googleMap.getCameraPosition().target.latitude;
                this.startLocationLongitude = this.googleMap.getCameraPosition().target.longitude;
            } else if (this.MODE == MODE_DESTINATION) {
                CommonTask.animateMarker(this.markerList.get(1), this.googleMap.getCameraPosition().target, this.googleMap);
                this.stopLocationLatitude = this.googleMap.getCameraPosition().target.latitude;
                this.stopLocationLongitude = this.googleMap.getCameraPosition().target.longitude;
            }
        }
    }



    /**
     * Moves the pin of the current mode to the given point and stores an address for it. Removing
     * and re-inserting the same marker at the same index leaves the list as it was. Source mode
     * calls getAddressFromMapLocation twice, once for startLocationName and once for the label;
     * destination mode only stores stopLocationName. With no pins it returns at once.
     */
    private void setAddress(LatLng latLng) {
        if (this.markerList.size() > 0) {
            Marker m;
            if (this.MODE == MODE_SOURCE) {
                m = this.markerList.get(0);
                m.setPosition(latLng);
                this.markerList.remove(0);
                this.markerList.add(0, m);
                this.startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                this.passengerSourceLocation.setText(CommonTask.getAddressFromMapLocation(this, latLng));
                return;
            } else if (this.MODE == MODE_DESTINATION) {
                m = this.markerList.get(1);
                m.setPosition(latLng);
                this.markerList.remove(1);
                this.markerList.add(1, m);
                this.stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                return;
            } else {
                return;
            }
        }
        return;
    }

    /**
     * Handles the location request from checkPermission. Only grantResults[0], the coarse entry
     * because it comes first in the request, decides, so fine location may still be denied. The
     * length check covers a cancelled request, which Android reports with empty arrays.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissiones, int[] grantResults) {
        if (requestCode == REQUEST_FOR_PERMISSION&&grantResults.length>0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Two GPSUtil instances are made, one for the accuracy and one for the
                // coordinates.
                accuracy = new GPSUtil(this).getAccurecy();

                GPSUtil util = new GPSUtil(this);
                currentlocationlat = util.getLatitude();
                currentlocatonlang = util.getLongitude();
                setSignal();
                setCheckboxvcalue();
                // Same order as checkPermission: generation defaults, then category strings
                // emptied, then the branch below.
                setCheckboxValue();

                // The branches mirror checkPermission's but compare against the named constants.
                if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(EXISTING_2G_NET)){

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

               // For the three existing-tower views only the radio change sends the request.
               rd2g.setChecked(true);

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(EXISTING_3G_NET)){
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    rd3g.setChecked(true);

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(EXISTING_4G_NET)){
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    rd4g.setChecked(true);

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(UPCOMING_NET)){
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    // upcoming sends ",,3" straight away with the 2G default flags.
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    ExistingTowers = "";

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(UPGRADING_NET)){
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    // upgrading sends ",2" straight away.
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    Towersneeded = "";
                }else if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(FULL_COVERAGE)){
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    // fullcoverage goes to the full coverage endpoint with an empty category.
                    getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    Towersneeded = "";
                }else if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(VERIFIED_MER)){
                    rd2g.setVisibility(View.GONE);
                    rd3g.setVisibility(View.GONE);
                    rd4g.setVisibility(View.GONE);
                    VerifiedMarker = "5";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    // verifiedmarker sends ",,,,5" with the generation buttons hidden, then
                    // empties the code again.
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    VerifiedMarker = "";
                }

               connectToGoogleApi();
                connectToGoogleApi();

                }
        }
    }

    /**
     * Shows the same toast for every result, whatever the request or result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommonTask.showToast(this, "GPS not enable.");
    }

    /**
     * Response listener implemented on the activity itself; it parses the reply, clears the map
     * and draws the same markers as the request-specific handlers. Nothing in this method catches
     * exceptions, so a row with a non-numeric coordinate or a missing text field throws out of it.
     */
    @Override
    public void onResponse(JSONObject response) {
        // Dismisses the dialog the last request method stored in progressDiaglo.
        progressDiaglo.dismiss();
        // Gson maps the JSON onto CellBasicInfoRoot; a reply without the list leaves
        // cellBasicInfoEntityList null, which skips all drawing and leaves the old markers on the
        // map.
        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
        if (root.cellBasicInfoEntityList != null) {
            // Technical users see operator sites and the detailed info window; the others see only
            // the four categories with the short one.
            if (loginId.equalsIgnoreCase("2")) {
                // Clearing removes all markers and circles, user pins and the previous circle
                // included.
                googleMap.clear();
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                    // The category and operator checks are separate ifs, so one row can add two
                    // markers at the same spot, for example a row with CellTypeId "1" and
                    // operatorType "2".
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // The checked generation button overrides the row's own flags; only with
                        // none checked does the row decide, preferring 4G, then 3G, then 2G.
                        if (rd2g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        } else {
                            // N4G is tested first, so a row with both N4G and N2G true gets the 4G
                            // icon.
                            if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                            } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                            } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                            } else {
                                // No generation flag is true: the 4G icon is the fallback.
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            }
                        }
                        // this line for Custom for InfoWindow For SiteInfo
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        // The row's fields are copied one by one into the tag object, which is
                        // attached to the marker with setTag below.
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
                        // The map holds a single info window adapter; setting it inside the loop
                        // replaces it each time, and because every iteration sets the same kind,
                        // the one set last serves every marker.
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        // The tag ties this row's data to its marker.
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        // Like the adapter, the map keeps one info window click listener; the last
                        // one set applies to every marker, here hiding the window on tap.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });

                    }

                    // CellTypeId "2" rows get the upgrading title and the 3G icon whatever
                    // generation button is checked.
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        // this line for Custom for InfoWindow For SiteInfo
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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }

                    /* add site verified marker */

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        // Verified rows use a fixed icon; their title is not excluded by
                        // onMarkerClick, so their window opens on tap.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                        // this line for Custom for InfoWindow For SiteInfo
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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* end of site verified marker */

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                        // CellTypeId "3" rows use the same icon as a 4G existing tower; only the
                        // title tells them apart.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        // this line for Custom for InfoWindow For SiteInfo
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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* add gp tower */

                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                        // Rows with operatorType "2" get the "GP" title, which onMarkerClick
                        // excludes from info windows, so tapping them only consumes the click.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("GP")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                        // this line for Custom for InfoWindow For SiteInfo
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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* end of add gp tower */

                    /* add Banglalink tower */
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                        // Rows with operatorType "3" get the "BL" title, which onMarkerClick
                        // excludes the same way.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("BL")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                        // this line for Custom for InfoWindow For SiteInfo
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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* end of Banglalink tower */
                }

                // Adds the "My Current Location" marker at the current point; it has no tag, and
                // onMarkerClick shows no window for it.
                TechnicalUser();
                // The current point goes to updateCameraForMap after drawing, whatever rows were
                // shown.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                // The circle is rebuilt after the clear, centred on the current point.
                CircleOptions circle = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circle);


            } else {


                // Public branch: only CellTypeId "1", "2", "5" and "3" are drawn; operator rows
                // are not.
                googleMap.clear();
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // Same generation precedence as the technical branch, with the public icon
                        // set.
                        if (rd2g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                        } else {
                            if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                            } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                            } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                            } else {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                            }
                        }
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        // The short info data holds a fixed image key, the location name and the
                        // voice and data performance texts.
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        // Here tapping the info window opens the problem category screen instead
                        // of hiding it.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        // Upgrading rows use the upgrading icon of the public set.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                 /* add site verified marker */
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        // Verified rows use the same fixed icon in both views.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                    /* end of site verified marker */
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                        // Upcoming rows use the public 4G icon, the same as a 4G existing tower.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                }
                // test adds a red marker at the current point with its own info data. Unlike
                // TechnicalUser's marker, its title is not excluded by onMarkerClick, so its
                // window opens on tap.
                test();

                // Camera and circle are handled exactly as in the technical branch.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions circle = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circle);

            }

        }

    }

    /**
     * Same request and drawing as getnetworktransparency, but the URL takes the Lat and lang
     * arguments instead of the current point fields; markers, camera and circle still use the
     * current point.
     */
    private void getnetworktransparencybyArea(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, final String CellTypeID, String LocationName, String Lat, String lang) {
        try {
            // Cannot be cancelled, so the user waits until a handler dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
          // Arguments in order: fixed "1" and "500", the three generation flags, the encoded
          // category list, an encoded empty string, the latitude, the longitude and
          // CommonConstant.OperatorType. The format string lives in CommonURL, so its placeholders
          // must keep this order.
          String URL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"), Uri.encode("500"), Is2ng, Is3ng, Is4ng, Uri.encode(CellTypeID), Uri.encode(""), Lat, lang, CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before parsing, so an exception while drawing does not leave the
                    // dialog on screen.
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // login id "2" shows the technical team's view of the sites
                    if (loginId.equalsIgnoreCase("2")) {
                        // Each branch parses the reply itself; both produce the same root object.
                        root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                        if (root.cellBasicInfoEntityList != null) {
                            // Clearing first means a reply with an empty list leaves only the
                            // location marker and circle.
                            googleMap.clear();

                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    // else-if chain: the checked button decides first, then the
                                    // row's N4G, N3G and N2G flags, then the 4G icon as fallback.
                                    if (rd2g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_three));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_two));
                                    } else {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_marker));
                                    }
                                    // Technical tag: week number, site type, 4G flag, U900,
                                    // utilisation, traffic, subscriber and handset counts,
                                    // distance and site code.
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


                                    // Replaces the map's single adapter with a new technical one
                                    // for each row.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    // The marker is added first and its tag set right after.
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    // Hides the window on tap; the listener set by the last drawn
                                    // row is the one in force.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Upgrading rows: fixed title and 3G icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.robi_three));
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

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Verified rows: fixed title and icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.upcoming_tower));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "3" rows get the title "Ucoming Tower" and the 4G icon
                                // of the existing towers.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    // Draws the upcoming row with its own tag and listener, like
                                    // the blocks before it.
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Ucoming Tower").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.robi_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // GP rows, titled so that onMarkerClick shows no window for them.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("GP").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.gramen_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // BL rows, likewise without a window on click.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("BL").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.banglalink_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }

                            // The location marker goes on top of the results because it is added
                            // after the loop.
                            TechnicalUser();
                            LatLng userLocation = new LatLng(currentlocationlat, currentlocatonlang);
                            // Statically imported, the same CommonTask.updateCameraForMap the
                            // other handlers call by class name.
                            updateCameraForMap(userLocation, googleMap);
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The circle is created inline with the same radius and colours as
                            // elsewhere.
                            accuracyCircle = googleMap.addCircle(new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8));
                        }
                    } else {
                        // Public branch of the by-area reply.
                        root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                        if (root.cellBasicInfoEntityList != null) {
                            googleMap.clear();

                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    // Same precedence as the technical chain, with the public
                                    // icons.
                                    if (rd2g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_twoog));
                                    } else if (rd3g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_thrreg));
                                    } else if (rd4g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_map));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_map));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_thrreg));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_twoog));
                                    } else {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_map));
                                    }
                                    // Short info data: image key, name, voice and data
                                    // performance.
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    // A tap on the window opens the problem category screen.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // Upgrading rows use the public upgrading icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // Verified rows use the fixed icon shared by both views.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // CellTypeId "3" rows get the title "Ucoming Tower" and the 4G icon
                                // of the existing towers here as well.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    // Upcoming rows take the same icon as a 4G existing tower.
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Ucoming Tower").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.antenna_map));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            // test adds the red location marker and sets the short adapter once
                            // more.
                            test();
                            LatLng userLocation = new LatLng(currentlocationlat, currentlocatonlang);
                            updateCameraForMap(userLocation, googleMap);
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            accuracyCircle = googleMap.addCircle(new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8));
                        }
                    }
                }
            }, new Response.ErrorListener() {
                // Any failure, including a timeout after the retry, only dismisses the dialog; the
                // map keeps its previous markers and nothing is shown to the user.
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDiaglo.dismiss();
                }
            }) {
                // Builds the headers for each attempt. Authorization is HTTP Basic over the stored
                // mobile number and password joined by a colon and Base64 encoded without line
                // breaks, so user and pass become "Basic dXNlcjpwYXNz". After logout both stored
                // values are empty and the header encodes only ":".
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number"), getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);
                    // Module is a fixed value sent with every request from this screen.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }

            };
            // 100000 ms timeout with the default single retry and backoff multiplier 1, so the
            // retry may wait up to 200000 ms; a silent server can keep the dialog up for about
            // five minutes.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Handed to the app-wide queue; the handlers run later on the main thread, outside
            // this try block.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Catches only failures while building or queueing the request, such as a format
            // mismatch, and logs the message.
            CommonTask.showLog(e.getMessage());
        }
    }

    // Loads cell sites around the current location and places their markers on the map
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {
        try {
            // Each call makes a new non-cancelable dialog and stores it in progressDiaglo.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The coordinates come from the current point fields as doubles, and the last value is
            // CommonConstant.OperatorType as the operator boxes left it. With 2G, existing towers
            // and GP alone the call carries true, false, false, "1", the point and "2".
            String network_url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("500"),Is2ng,Is3ng,Is4ng,Uri.encode(CellTypeID),Uri.encode(""),currentlocationlat,currentlocatonlang,CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, network_url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();
                    // Parsed before branching; a reply without the list skips drawing and leaves
                    // the old markers.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    if (root.cellBasicInfoEntityList != null) {
                        // Technical view: categories plus operator sites, with the detailed
                        // window.
                        if (loginId.equalsIgnoreCase("2")){
                            // Clearing removes pins, markers and the circle before the rows are
                            // drawn.
                            googleMap.clear();

                            // Rows are drawn in reply order; each may add up to two markers, one
                            // for its category and one for its operator.
                            for( int i=0; i<root.cellBasicInfoEntityList.size();i++){


                                // Existing-tower rows take their icon from the generation buttons
                                // or, with none checked, from their own flags.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();

                                    // The checked button overrides the row; rd2g wins over rd3g
                                    // and rd4g if more than one reads as checked.
                                    if (rd2g.isChecked()) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (rd4g.isChecked()) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    }
                                    else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    }else{

                                        // A row with no generation flag set gets the 4G icon.
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }

                                    // The detailed tag copies every field the technical window
                                    // uses.
                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    // The adapter is replaced once per row; the last one set
                                    // serves every marker.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    // setTag on the returned marker binds the row data to it.
                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    // Hides the window when it is tapped.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }
                                // Upgrading rows: fixed title and 3G icon in this view.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    // Same tag fields as the existing-tower rows.
                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }


                                // Verified rows: the fixed icon and title shared by every handler.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }

                                // Upcoming rows share the 4G existing-tower icon; only the title
                                // differs.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }


                                // GP rows, whose title makes onMarkerClick skip the window.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }

                                // BL rows, handled the same way by onMarkerClick.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }


                            }

                            // Adds the untagged location marker after the loop, so it is drawn
                            // last.
                            TechnicalUser();


                            // The current point, not any row, is what goes to updateCameraForMap.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // Same circle as every other handler, centred on the current point.
                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                        }else{
                            // Public view: only the four categories, drawn with the short window.
                            googleMap.clear();

                            for( int i=0; i<root.cellBasicInfoEntityList.size();i++){


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();

                                    // Generation precedence as above, with the public icons.
                                    if (rd2g.isChecked()) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else if (rd3g.isChecked()) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (rd4g.isChecked()) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    }
                                    else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    }else{

                                        newMarker.position(towerLatLng)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }

                                    // Short info data for the public window.
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    // Tapping the window opens the problem category screen.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }
                                // Upgrading rows in the public view.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }



                                // Verified rows in the public view.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }

                                // Upcoming rows, drawn with the 4G public icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(towerLatLng)
                                            .title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }


                            }

                            // test adds the red location marker, whose window does open on click.
                            test();


                            // Camera and circle are handled as in the technical branch.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                        }


                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request only dismisses the dialog; the previous markers stay.
                    progressDiaglo.dismiss();

                }
            }) {
                // Same Basic credentials and Module value as the other requests, built here into a
                // header map named headers.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(),
                            "user_mobile_number"), CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(),
                            "user_hidden_password"));
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Written out as one retry and multiplier 1.0, the same values as DefaultRetryPolicy's
            // defaults used by the other requests: 100000 ms, then one retry of up to 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));
            // Handed to the shared request queue; the catch below only sees failures up to this
            // point.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Logs building failures; errors from the server arrive in the error listener instead.
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Full coverage variant: the same drawing as getnetworktransparency, but a different endpoint
     * and an empty category list whatever CellTypeID holds.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng,Boolean Is4ng, String CellTypeID, String LocationName,
                                            String Lat, String operatortype) {
        try {
            // A new dialog replaces the reference held in progressDiaglo.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The category and the following field are passed as plain empty strings; only "1" and
            // "500" go through Uri.encode.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                    Uri.encode("1"), Uri.encode("500"), Is2ng,Is3ng ,Is4ng , "", "",
                    currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();
                    // Parsed before branching, as in the category request.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    if (root.cellBasicInfoEntityList != null) {
                        //Network Transparency Technical
                        if (loginId.equalsIgnoreCase("2")) {
                            // Clears everything before drawing the technical rows.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                //Existing Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    // Existing-tower position parsed from the row's text
                                    // coordinates; non-numeric text throws NumberFormatException.
                                    LatLng markerPosition1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions1 = new MarkerOptions();

                                    //Icon code begin
                                    if (rd2g.isChecked()){
                                        // The checked button overrides the row flags.
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                    }else if (rd3g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    }else if (rd4g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    }else {
                                        // With no button checked, the row's N4G, N3G and N2G flags
                                        // choose, in that order.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                        } else {
                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }
                                    }
                                    //Icon code end

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    // Detailed tag fields copied from the row.
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    // The adapter set here replaces the previous one on the map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    // Marker added and tagged with the row data.
                                    Marker marker11 = googleMap.addMarker(Markeroptions1);
                                    marker11.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Upgrading Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    // Upgrading rows: fixed title and 3G icon.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker11 = googleMap.addMarker(Markeroptions2);
                                    marker11.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Verified tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    // Verified rows: fixed title and icon.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker12 = googleMap.addMarker(Markeroptions2);
                                    marker12.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Upcoming Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    // Upcoming rows share the 4G existing-tower icon.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Ucoming Tower").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker13 = googleMap.addMarker(Markeroptions2);
                                    marker13.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // Grameen Phone (GP)
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    // GP rows, which show no window on click.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("GP").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker14 = googleMap.addMarker(Markeroptions2);
                                    marker14.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // Banglalink (BL)
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {


                                    // BL rows, which also show no window on click.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("BL").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker15 = googleMap.addMarker(Markeroptions2);

                                    marker15.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }

                            // The location marker is added after all rows.
                            TechnicalUser();

                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // The previous circle is removed before the new one is added.
                            if (accuracyCircle != null) accuracyCircle.remove();
                            CircleOptions options = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);

                        }else{
                            //Normal User
                            googleMap.clear();

                            // Public branch: same category blocks with short info data and no
                            // operator rows.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                //Existing Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    // Position parsed from the row's text coordinates.
                                    LatLng markerPosition1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions1 = new MarkerOptions();

                                    //Icon code begin
                                    if (rd2g.isChecked()){
                                        // Generation buttons take precedence over the row flags.
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                    }else if (rd3g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                    }else if (rd4g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                    }else {
                                        // Without a checked button the row's own flags choose, 4G
                                        // first.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                        } else {
                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        }
                                    }
                                    //Icon code end

                                    InfoWindowData markerObject = new InfoWindowData();
                                    // Short info data: image key, name and performance texts.
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker11 = googleMap.addMarker(Markeroptions1);
                                    marker11.setTag(markerObject);
                                    // A tap on the window opens the problem category screen.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }
                                // Upgrading Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    // Upgrading rows use the public upgrading icon.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));



                                    InfoWindowData markerObject = new InfoWindowData();
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker11 = googleMap.addMarker(Markeroptions2);
                                    marker11.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }
                                // Verified tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    // Verified rows use the shared fixed icon.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    InfoWindowData markerObject = new InfoWindowData();
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker12 = googleMap.addMarker(Markeroptions2);
                                    marker12.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }
                                // Upcoming Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    // Upcoming rows use the public 4G icon.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Ucoming Tower").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    InfoWindowData markerObject = new InfoWindowData();
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker13 = googleMap.addMarker(Markeroptions2);
                                    marker13.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }

                            }
                            // test adds the red location marker and the short adapter.
                            test();


                            // The current point goes to updateCameraForMap, and the circle is
                            // rebuilt there.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) accuracyCircle.remove();
                            CircleOptions options = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the dialog is dismissed on failure.
                    progressDiaglo.dismiss();
                }
            }) {
                // Same Basic credentials and Module value as the other requests.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String txtCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(txtCredentials.getBytes(), Base64.NO_WRAP)));
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            // Same timeout and retry values as the other requests.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception exception) {
            // Logs failures that happen while building or queueing.
            CommonTask.showLog(exception.getMessage());
        }
    }

    // Looks up cells by site code and draws the matching markers and range circle on the map.
    private void getnetworkfromSitid(String sitecode){

        // Same dialog handling as the other requests.
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();



            // Only the current point and the encoded site code fill the format; no generation,
            // category or operator filter is sent.
            String requestURL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat,currentlocatonlang,Uri.encode(sitecode));

            // GET request whose handlers redraw the map around the matching sites.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, requestURL, null,new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();

                    // The search row is reset before parsing, so the field empties and collapses
                    // even when the reply holds no rows.
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);
                    // Parsed after the row reset; a reply without the list leaves the map
                    // untouched.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

                    if (root.cellBasicInfoEntityList != null) {

                        // Technical branch: includes operator rows and moves the stop point.
                        if (loginId.equalsIgnoreCase("2")){

                            // Clearing removes all earlier markers and the circle.
                            googleMap.clear();

                            // Each matching row may add a category marker and an operator marker.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();

                                    // The generation buttons still decide the icon of an
                                    // existing-tower row here.
                                    if (rd2g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (rd4g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    } else {

                                        // With no button checked, the row's flags choose, 4G
                                        // first.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                        }else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));


                                        }else {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                    }

                                    // Detailed tag built from the row.
                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                    // The adapter is replaced for each row.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    // Marker added and tagged in one step.
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    // Every matching row overwrites the stop coordinates and
                                    // passes its position to updateCameraForMap, so after the loop
                                    // both refer to the last matching row.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }

                                // Upgrading rows here set no info window click listener; the one
                                // set by an earlier row, if any, stays in force.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    // Fixed title and 3G icon for upgrading rows.
                                    placeMarker

                                            .position(coordinate)

                                            .title("Tower Ugrading")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));



                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);




                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    // Upgrading rows also move the stop point.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }


                                // Verified rows: fixed icon, stop point and camera move.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Verified Marker")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }

                                // Upcoming rows share the 4G existing-tower icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Ucoming Tower")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));


                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);


                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    // Upcoming rows also update the stop point.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }

                                // GP rows also update the stop point and camera.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("GP")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    // The stop point follows each GP row drawn.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                }

                                // BL rows: the last drawn row decides the stop point.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("BL")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);




                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    // The stop point follows each BL row drawn.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }


                            }

                            // The untagged location marker still goes at the current point, not at
                            // the results.
                            TechnicalUser();

                            if (accuracyCircle != null) {

                                accuracyCircle.remove();

                            }

                            // Technical search results are circled around the stop point, the last
                            // drawn row; if no row matched it keeps its earlier value, which is 0,
                            // 0 before any search.
                            CircleOptions circleOptions = new CircleOptions()

                                    .center(new LatLng(stopLocationLatitude, stopLocationLongitude))

                                    .radius(3500)

                                    .fillColor(accuracyFillColor)

                                    .strokeColor(accuracyStrokeColor)

                                    .strokeWidth(8);

                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                        else {

                            // Public search: the camera is not moved to the results and the circle
                            // stays at the current point.
                            googleMap.clear();

                            // Only the four category blocks are drawn here.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();

                                    // Generation buttons first, then the row flags.
                                    if (rd2g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else if (rd3g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (rd4g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    } else {

                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));


                                        }else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));


                                        }else {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        }

                                    }

                                    // Short info data for the public window.
                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    // A tap on the window opens the problem category screen.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }

                                // Upgrading rows use the public upgrading icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Tower Ugrading")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }


                                // Verified rows use the shared fixed icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Verified Marker")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }

                                // Upcoming rows use the public 4G icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Ucoming Tower")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }


                            }
                            // test adds the red location marker with its own short adapter.
                            test();
                            if (accuracyCircle != null) {

                                accuracyCircle.remove();

                            }

                            // Public results keep the circle on the current point.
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

                    // A failed search only dismisses the dialog; the search row was not reset, so
                    // the typed code stays.
                    progressDiaglo.dismiss();

                }

            }){

                // Same Basic credentials and Module value as the other requests.
                @Override

                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();


                    String requestCredentials = String.format(Locale.getDefault(), "%s:%s",

                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),

                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    String authorization = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(requestCredentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", authorization);
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }

            };

            // Same timeout and retry values as the other requests.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Handed to the shared queue; the handlers run later.
            App.getInstance().addToRequestQueue(request);



        } catch (Exception e) {

            // Logs failures while building, such as a site code the format cannot take.
            CommonTask.showLog(e.getMessage());

        }


    }

    /**
     * Shows a "click" toast; its public signature with a View parameter is the one a view click
     * handler needs.
     */
    public void close(View view){
        CommonTask.showToast(context, "click");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu; onPrepareOptionsMenu then relabels it.
        return true;
    }


    /**
     * Each handled item starts its screen with FLAG_ACTIVITY_CLEAR_TOP and returns true. The query
     * item breaks instead, so it also reaches the superclass call, whose result is returned.
     * Starting another screen stops this one, and onStop then finishes it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent intentDataTest=new Intent(this,DataTestActivity.class);
                intentDataTest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentDataTest);
                return true;
            case R.id.feedback:
                Intent intentFeedback=new Intent(this,TransparentFeddbackActivity.class);
                intentFeedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentFeedback);
                return true;
            // Logout empties the stored user id, mobile, credentials and sub-category, so request
            // headers built afterwards encode only ":".
            case R.id.logout:
                CommonTask.saveDataIntoPreference(LocationSearchTransparentDetailsActivity.this,"user_id","");
                CommonTask.saveDataIntoPreference(LocationSearchTransparentDetailsActivity.this,"user_mobile","");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_sub_category_id","");


                Intent intentLogout=new Intent(this,NewLoginActivity.class);
                intentLogout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentLogout);




                // The toast uses the application context because this activity finishes right
                // after.
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG)
                        .show();

                // Finished explicitly so that returning from the login screen cannot land here.
                finish();
                return true;

            case R.id.myinfo:
                Intent intentMyInfo=new Intent(this,TransparentPasswordChangeActivity.class);
                intentMyInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMyInfo);
                return true;
            case R.id.networkinfo:
                Intent intentNetworks=new Intent(this,NetworkInfoActivity.class);
                intentNetworks.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetworks);
                return true;
            case R.id.networkoutage:
                Intent intent=new Intent(this,TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                Intent intentNotifications=new Intent(this,NotificationListActivity.class);
                intentNotifications.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNotifications);
                return true;
            case R.id.query:
                Intent intentQuery = new Intent(this, TransparentQueryActivity.class);
                intentQuery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentQuery);
                // break rather than return, so the superclass result decides the return value.
                break;
            case R.id.robicare:
                Intent intentCare=new Intent(this, CareActivity.class);
                intentCare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentCare);
                return true;
            case R.id.robistories:
                Intent intentStories=new Intent(this,StoriesListActivity.class);
                intentStories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentStories);
                return true;
            case R.id.transferdata:
                Intent intentTransferData=new Intent(this,DataTransferActivity.class);
                intentTransferData.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentTransferData);
                return true;
            default:
                break;
        }
        // Unhandled items and the query item go to the superclass.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Adds the red location marker for the public views, titled "My Location", with a fixed
     * snippet and a tag of fixed values, and installs a new short-form adapter. Because it runs
     * after the loop, its adapter is the one the map keeps.
     */
    public void test(){

        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("My Location").snippet(
                "Dhaka").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));


        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");


        // Uses the context field set in onCreate.
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);

        googleMap.addMarker(markerOptions).setTag(info);

    }

    /**
     * Technical counterpart: same position and colour, but no tag and no adapter change, so the
     * technical adapter from the loop stays; its title is the one onMarkerClick skips.
     */
    public void TechnicalUser(){

        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("My Current Location").snippet(
                "Dhaka").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

        googleMap.addMarker(markerOptions);

    }


    /**
     * The map is paused before the activity itself, the reverse of the order in onResume.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * The map is destroyed before the activity.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Any stop other than opening the settings screen, such as going home or opening another
     * screen, ends this activity. It also resets the shared OperatorType to "1", so the next screen
     * sees the default.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!openingSettings) {
            finish();
            CommonConstant.OperatorType="1";
        }
    }

    /**
     * The superclass runs the default back behaviour; the explicit finish repeats it, and
     * OperatorType goes back to "1" as in onStop.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType="1";
    }


    /**
     * Sets the site code field to attach the text watcher only while it has focus.
     */
    private void initUI(){
        // Focus is cleared first, so the watcher is not attached until the user taps into the
        // field.
        this.etsitecode.clearFocus();
        // Only watch the site code text while the field has focus
        this.etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }


    private void connectToGoogleApi() {

    }

    private void callGooglePlaceAPI(int requestNumber) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {

    }

}

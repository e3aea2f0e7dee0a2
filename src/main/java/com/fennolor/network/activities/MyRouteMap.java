/*
 * Shows a map of cell sites around one chosen point, filtered by 2G, 3G or 4G radio buttons, two
 * operator checkboxes and four site-category checkboxes. The handlers update shared fields (the
 * point, three Boolean flags, the category id strings and CommonConstant.OperatorType), rebuild
 * CellTypeID through Celltypeids and call getnetworktransparency. Its Volley response reaches
 * onResponse, which clears the map and redraws the markers and a 3500 m circle. A background
 * java.util.Timer appends a GPS point to armyMajors each minute, and startCountDown draws those
 * points. googleMap must arrive in onMapReady, and markerList must be created in onResume, before
 * the handlers run.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ArmyMajor;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * The activity is its own listener for the map, the Google API client, camera moves, Volley
 * results and location updates. That is why getMapAsync, both request constructors and the
 * camera-listener setters all receive this. The camera listeners are installed in onMapReady, and
 * the Volley listeners are attached to each request as it is built.
 */
public class MyRouteMap extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,Response.Listener<JSONObject>, Response.ErrorListener,
        LocationListener {

    Toolbar toolbar;
    Context context;
    /**
     * Receives every lifecycle call this activity gets, from onCreate through onDestroy, because a
     * MapView draws nothing unless they are forwarded.
     */
    private MapView mapView;
    private GoogleMap googleMap;
    /**
     * Position markers drawn at the chosen point. The category checkboxes and map taps insert a
     * new one at index 0, so index 0 is the newest, and in source mode it is the one that follows
     * camera drags. The list is recreated empty in onResume, which drops the references but leaves
     * the old markers drawn on the map.
     */
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    /**
     * Chooses which markerList entry follows the camera and which fields are written. MODE_SOURCE
     * uses index 0 together with the start coordinates and startLocationName. MODE_DESTINATION
     * uses index 1 together with the stop coordinates and stopLocationName.
     */
    private short MODE;
    /**
     * Written by onCameraMove from the camera centre while the map is dragged. Requests never read
     * these fields; they use currentlocationlat and currentlocatonlang.
     */
    private double startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude;
    /**
     * Handle to the 3500 m circle around the chosen point. Each redraw calls remove on the
     * previous circle before adding a new one, so only one stays drawn.
     */
    private Circle accuracyCircle;
    /**
     * Both colours share the RGB value 130, 182, 228. The stroke is opaque (alpha 255), while the
     * fill uses alpha 100, about 39 percent of 255, so the map shows through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private String startLocationName, stopLocationName;
    private ProgressDialog progress;
    public DrawerLayout drawer;
    /**
     * Request code shared by checkPermission, onDeny and onRequestPermissionsResult. A permission
     * result continues to connectToGoogleApi only when it carries this value, 100.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    /**
     * Latitude of the point that every request, marker and circle is centred on, paired with
     * currentlocatonlang below. It is seeded from GPSUtil in onCreate and replaced by map taps.
     * The per-minute timer never touches it; that timer only appends to armyMajors.
     */
    private double currentlocationlat;
    private double currentlocatonlang;
    private RuntimePermissionHandler handler;
    RadioButton rd2g, rd3g, rd4g;
    RadioGroup shareRadioGroup;
    private CheckBox cbbl, cbgp;
    private CheckBox cbRobi;
    GPSUtil gpsUtil;
    String Selectedlanguage;
    /**
     * Filled from a GPSUtil only when checkPermission finds a location permission already granted;
     * otherwise it keeps 0.0.
     */
    Double accuracy = 0.0;
    private GoogleApiClient googleApiClient;
    private CheckBox cbExistingTowers;
    private CheckBox cbTowersUpgrading;
    private CheckBox cbTowersneeded;
    private CheckBox cbforceshut;

    /**
     * These flags are passed straight into the request URL. Each radio branch sets all three, so
     * after any 2G, 3G or 4G choice exactly one of them is true.
     */
    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng = null;
    /**
     * Comma-separated category ids built by Celltypeids. Each handler recomputes it before it
     * sends a request.
     */
    String CellTypeID = "";
    private ProgressDialog progressDiaglo;

    /**
     * Each category checkbox stores its own id in one of these strings when ticked and clears it
     * when unticked: ExistingTowers "1", TowersUpgrading "2", Towersneeded "3", forceshut "4". An
     * empty string leaves that category out of CellTypeID.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private JsonObjectRequest request;
    /**
     * The most recent parsed response; each onResponse replaces it.
     */
    private CellBasicInfoRoot root;

    SwipeRefreshLayout swipeRefreshLayout;

    String mLastUpdateTime;

    /**
     * Looked up in onResume rather than in onCreate; setSignal writes the coverage label into it.
     */
    TextView txtsignalstrength;
    private String inBedMenuTitle = "Set to 'In bed'";
    BottomNavigationView bottomNavigationView;

    /**
     * User category read from preferences in every onResume. The value "2" selects the
     * technical-team drawing in onResponse, and any other value selects the general drawing.
     */
    String loginId = "0";
    RelativeLayout lloperator;
    RelativeLayout mapdirection, employeemapdirection;
    /**
     * Track the operator checkboxes as "Selected" or "NonSelected". Both start empty, which
     * compares the same as "NonSelected". Together they set CommonConstant.OperatorType: both
     * selected gives "5", BL alone "3", GP alone "2", and neither "1".
     */
    String BLSelected="";
    String GPSelected="";
    Marker marker;
    /**
     * Points appended by the timer thread in setLatLong once a minute and read on the main thread
     * by startCountDown. Entries are only ever added, so the list grows for as long as the
     * activity lives.
     */
    ArrayList<ArmyMajor> armyMajors=new ArrayList<>();

    ArmyMajor armyMajorobj=new ArmyMajor();

    /**
     * The countdown started by startCountDown. It is kept in a field so that a restart can cancel
     * the running countdown first.
     */
    CountDownTimer _countDownTimer;
    /**
     * Background timer created in setLatLong and cancelled in onDestroy.
     */
    Timer timer;
    RecyclerView recyclerView;
    /**
     * Builds the screen in a fixed order. First come the toolbar and bottom navigation, then a GPS
     * seed for the chosen point, then the filter controls and their listeners, then the per-minute
     * timer and the permission check. The MapView is set up last, and its map arrives later in
     * onMapReady. MODE starts as MODE_SOURCE, so camera drags move markerList index 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparents_details);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar. Taps on the up arrow arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;

        bottomNavigationView=(BottomNavigationView)findViewById(R.id.navigation);
        // action_item1, action_item2 and action_item4 open their screens without finishing this
        // one. Any other item opens nothing, and because the listener still returns true, that
        // item is shown as selected anyway.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(MyRouteMap.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(MyRouteMap.this, ProblemTypeCategoryActivity.class));
                        break;

                    case R.id.action_item4:
                        startActivity(new Intent(MyRouteMap.this, ProblemTrackingListActivity.class));
                        break;

                }
                return true;
            }
        });

        // Marks the first bottom-navigation item as current when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);



        gpsUtil=new GPSUtil(this);
        // Seeds the chosen point with whatever fix GPSUtil holds at the moment of creation; map
        // taps replace it later.
        currentlocationlat=gpsUtil.getLatitude();
        currentlocatonlang=gpsUtil.getLongitude();


        cbExistingTowers = findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = findViewById(R.id.cbTowersneeded);
        cbforceshut = findViewById(R.id.cbforceshut);
        cbgp=findViewById(R.id.cbgp);
        cbRobi=findViewById(R.id.cbRobi);
        cbbl=findViewById(R.id.cbbl);
        shareRadioGroup = findViewById(R.id.shareRadioGroup);
        rd2g = findViewById(R.id.rd2g);
        rd3g = findViewById(R.id.rd3g);
        rd4g = findViewById(R.id.rd4g);
        // The radio listener is attached first. setCheckboxValue then ticks the four category
        // boxes before attaching their listeners, so those initial ticks send no request.
        setCheckboxvcalue();
        setCheckboxValue();


        lloperator=findViewById(R.id.lloperator);
        mapdirection=findViewById(R.id.mapdirection);
        employeemapdirection=findViewById(R.id.employeemapdirection);

        // Starts the per-minute GPS recording. The first tick runs immediately on the timer's own
        // thread.
        setLatLong();
        // Either asks for location permission, with the answer arriving in
        // onRequestPermissionsResult, or, when a permission is already granted, reads accuracy at
        // once.
        checkPermission();

        ImageView ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image opens the category screen and finishes this activity. The
                // toolbar's up arrow behaves differently: it goes back.
                startActivity(new Intent(MyRouteMap.this, ProblemTypeCategoryActivity.class));
                finish();
            }
        });


        mapView = (MapView) findViewById(R.id.mapview);
        // onCreate must be forwarded to the MapView before getMapAsync is called. onResume,
        // onPause, onStop and onDestroy below forward the remaining lifecycle calls.
        mapView.onCreate(savedInstanceState);
        // The map is delivered later to onMapReady. Until then googleMap is null, and any handler
        // that calls googleMap.addMarker before that point would throw.
        mapView.getMapAsync(this);


        // Set initial mode to source
        MODE = MODE_SOURCE;
    }

    /**
     * Starts the background recorder that feeds armyMajors. It keeps running until onDestroy
     * cancels the timer.
     */
    private void setLatLong(){

        // java.util.Timer runs the task on its own background thread, starting at once and then
        // every 60000 ms (60 s). The gpsUtil field and armyMajors are therefore written off
        // the main thread.
        timer = new Timer();

        ArmyMajor armyMajor=new ArmyMajor();

        // Every minute, record the current GPS position
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                // A GPSUtil holds the fix of its making, and each tick is a point of its own.
                gpsUtil=new GPSUtil(MyRouteMap.this);
                ArmyMajor armyMajorobj=new ArmyMajor();
                double tickLat=gpsUtil.getLatitude();
                double tickLong=gpsUtil.getLongitude();
                // Coordinates are stored as strings; startCountDown turns them back into doubles
                // with Double.parseDouble.
                armyMajorobj.setLat(String.valueOf(tickLat));
                armyMajorobj.setLong(String.valueOf(tickLong));
                // This runs on the timer thread, while the main thread reads the same ArrayList
                // inside startCountDown.
                armyMajors.add(armyMajorobj);

            }
        }, 0, 60000);


    }



    /**
     * Replays the recorded points as markers for five minutes (5 × 60000 = 300000 ms). On each
     * tick, while markerNo is below the list size, it draws a marker for every recorded point, not
     * just the newest, and then raises markerNo by one. For example, with three points stored and
     * markerNo at 0, the next three ticks each draw three markers, and the fourth draws nothing
     * until a new point is recorded.
     */
    public void startCountDown() {
        // Cancelling first means _countDownTimer only ever refers to the countdown started last.
        if (_countDownTimer != null) {
            _countDownTimer.cancel();
        }

        _countDownTimer = new CountDownTimer(5*60000, 0) {
            @Override
            public void onTick(long millisUntilFinished) {


                // markerNo is a field shared across ticks and restarts, and startCountDown does
                // not reset it. A second countdown therefore resumes from the earlier count.
                if(markerNo<armyMajors.size()) {

                    for (int i = 0; i < armyMajors.size(); i++) {

                        Toast.makeText(getApplicationContext(),"From Count Down marker",Toast.LENGTH_LONG).show();
                        // Parses the stored strings back into doubles. createMarker needs
                        // googleMap to be set already, so this must not run before onMapReady.
                        createMarker(Double.parseDouble(armyMajors.get(i).getLat()), Double.parseDouble(armyMajors.get(i).getLong()));
                    }
                    markerNo++;
                }

            }

            @Override
            public void onFinish() {
            }
        }.start();
    }


    /**
     * Adds one marker with the fixed title and snippet "test" and returns it. The anchor 0.5, 0.5
     * puts the centre of the icon on the coordinate instead of the default bottom-middle point.
     * Each call also shows a toast. Because the title "test" is not excluded by the marker-click
     * listener, tapping this marker opens its info window.
     */
    protected Marker createMarker(double latitude, double longitude) {

        Toast.makeText(getApplicationContext(),"On Marker add",Toast.LENGTH_LONG).show();
        return googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title("test")
                .snippet("test")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three)));
    }

    /**
     * Counts the countdown ticks that drew markers; startCountDown compares it with
     * armyMajors.size() to decide when to stop drawing.
     */
    int markerNo = 0;

    /**
     * Only shows the latitude in a toast. The Location is not stored, so the chosen point does not
     * move.
     */
    @Override
    public void onLocationChanged(Location location) {

        Toast.makeText(getApplicationContext(),"On Location Changed "+location.getLatitude(),Toast.LENGTH_LONG).show();

    }

    private void setCheckboxvcalue() {

        // No default is set here: until a radio button is chosen the flags stay null, as the
        // unchecked group shows, and the request asks for every technology.
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Each 2G, 3G or 4G choice rebuilds CellTypeID and sends a request at the current
            // point. RadioGroup reports -1 when its selection is cleared, and that case lands in
            // the toast branch.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {


                if (i == R.id.rd2g) {
                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                } else if (i == R.id.rd3g) {
                    Is2ng = false;
                    Is3ng = true;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else if (i == R.id.rd4g) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }

                else {
                    // Only a toast; the flags and CellTypeID keep their previous values and no
                    // request is sent.
                    CommonTask.showToast(MyRouteMap.this, "Nothing select...");
                }
            }
        });

    }

    /**
     * Forwards resume to the MapView and warns when there is no connection. It then refreshes the
     * per-visit state: loginId, two fresh empty marker lists and the signal label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();


        Boolean check_internet = CommonTask.checkInternet(this);

        if(check_internet == false)
        {
            // The dialog cannot be cancelled and has only a Settings button, so Back does not
            // close it. Pressing the button closes it, as AlertDialog buttons do, and opens the
            // settings screen. show() does not block, so the rest of onResume runs while the
            // dialog is on screen.
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    // Opens the main settings screen.
                                    Intent mainIntent = new Intent(Settings.ACTION_SETTINGS);
                                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(mainIntent);
                                }
                            }
                    )
                    .create()
                    .show();
        }

        // Read on every resume, so a changed user category takes effect with the next response
        // that arrives.
        loginId = String.valueOf(CommonTask.getDataFromPreference(MyRouteMap.this, "user_category_id"));

        // Created here rather than in onCreate, so both lists are null until the first onResume.
        // The handlers that call markerList.size() or markerList.add depend on that having run.
        markerList = new ArrayList<Marker>();

        markerListexisting = new ArrayList<Marker>();

        // Must be found before setSignal writes into it.
        txtsignalstrength=findViewById(R.id.txtsignalstrength);
        setSignal();

    }

    /**
     * Retitles the menu, toolbar, radio buttons and bottom navigation for the saved language every
     * time the menu is prepared. "Bangla", in any letter case, selects the Bangla titles; any
     * other value, including an empty preference, selects the English ones.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT > 11) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("রবি আপডেট");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                // In the Bangla branch the toolbar title comes from R.string.home_toolbar_bd; the
                // English branch uses R.string.home_toolbar.
                toolbar.setTitle(R.string.home_toolbar_bd);

                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");

                // The radio labels are changed only in this branch; the English branch leaves them
                // as the layout defines them.
                rd2g.setText("2জি");
                rd3g.setText("3জি");
                rd4g.setText("4জি");

                // Bottom-navigation indexes 0, 2 and 3 are retitled in both branches, while index
                // 1 keeps its resource title.
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");


            } else {

                // The English branch does not set the networkoutage or notification titles, so
                // those keep their menu-resource titles.
                menu.findItem(R.id.transferdata).setTitle("Transfer Data");
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.robistories).setTitle("About Us");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                // Two titles are set in a row; the second, R.string.home_toolbar, is the one that
                // remains.
                toolbar.setTitle(R.string.Coverage_toolbar);
                toolbar.setTitle(R.string.home_toolbar);

                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(2).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(3).setTitle("Tracking");

            }


        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Called from onResume, so the label shows CommonConstant.SignalStrength as it stood at each
     * resume; later changes to that value are not tracked.
     */
    public void setSignal() {

        // CommonConstant.SignalStrength must hold an integer string, or parseInt throws. The
        // checks are independent, so a later match overwrites the text of an earlier one. "5"
        // gives Very Bad, "-80" gives Bad, "-70" gives Moderete, "-60" gives Good, and "0" or "-90"
        // leaves the text as it was.
        if ((Integer.parseInt(CommonConstant.SignalStrength) > 0) && (Integer.parseInt(CommonConstant.SignalStrength) < 10)) {
            txtsignalstrength.setText("Network: Very Bad");
        }

        if ((Integer.parseInt(CommonConstant.SignalStrength) > -85) && (Integer.parseInt(CommonConstant.SignalStrength) < -75)) {
            txtsignalstrength.setText("Network Coverage: Bad");
        }

        if ((Integer.parseInt(CommonConstant.SignalStrength) >= -75) && (Integer.parseInt(CommonConstant.SignalStrength) <= -66)) {
            txtsignalstrength.setText("Network Coverage: Moderete");
        }

        if ((Integer.parseInt(CommonConstant.SignalStrength) > -66) && (Integer.parseInt(CommonConstant.SignalStrength) < 0)) {
            txtsignalstrength.setText("Network Coverage: Good");
        }

    }

    /**
     * Listener callback from the permission handler. It stores "1" under
     * splash_screen_permision_allow, then opens the settings screen through CommonTask.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(MyRouteMap.this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(MyRouteMap.this);
    }

    /**
     * Builds a new RuntimePermissionHandler for coarse location, fine location and network state
     * with request code 100. This activity is passed as the last argument; it implements the
     * handler's listener interface.
     */
    @Override
    public void onDeny() {
        handler = new RuntimePermissionHandler(MyRouteMap.this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE}, REQUEST_FOR_PERMISSION, MyRouteMap.this);
    }

    /**
     * Asks for permission only when both location permissions are missing; if either one is
     * granted, the else branch runs. Coarse location is listed first in the request, which matters
     * because onRequestPermissionsResult inspects only grantResults[0].
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult checks REQUEST_FOR_PERMISSION before acting.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            // A local GPSUtil, separate from the field of the same name, supplies the accuracy
            // figure.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            connectToGoogleApi();
        }
    }

    /**
     * Centres the screen on the chosen point once a last known location exists. The fused
     * provider's Location is only tested for null; the marker, circle and camera all use
     * currentlocationlat and currentlocatonlang. The first marker and circle are added only while
     * markerList is empty, so later connections just move the camera and refresh the address.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // getLastLocation needs one of the location permissions. With neither granted this returns
        // silently and nothing is drawn.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            if (googleMap != null) {
                                if (MyRouteMap.this.markerList.size() == 0) {
                                    // Index 0 becomes the marker that onCameraMove and setAddress
                                    // move in source mode.
                                    MyRouteMap.this.markerList.add(0, MyRouteMap.this.googleMap.addMarker(new MarkerOptions()
                                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                                            .draggable(false)));
                                    CommonTask.animateMarker(MyRouteMap.this.markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), MyRouteMap.this.googleMap);
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }
                                    // The radius is in metres, so 3500 draws a ring 3.5 km across
                                    // its radius. The same options are rebuilt in onMapClick and
                                    // onResponse.
                                    CircleOptions circleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = MyRouteMap.this.googleMap.addCircle(circleOptions);
                                }
                                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), MyRouteMap.this.googleMap);
                                // setAddress moves markerList index 0 onto the point and
                                // reverse-geocodes it into startLocationName.
                                setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                            }
                        } else {
                            // A null Location, meaning no fix is known yet, only shows a toast and
                            // leaves the map unchanged.
                            CommonTask.showToast(MyRouteMap.this, "Location not found. Please try again");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup is reported in a toast and nothing else changes.
                        CommonTask.showToast(MyRouteMap.this, "Failed to get location");
                    }
                });
    }

    /**
     * Stores the map and installs the camera, marker-click and map-click listeners. All later
     * drawing depends on googleMap being set here.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {

        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) this);
        this.googleMap.setOnCameraMoveListener((GoogleMap.OnCameraMoveListener) this);
        // Returning true consumes the click, so the map neither centres on the marker nor opens
        // its info window by itself; only the showInfoWindow call below opens one. Markers with a
        // null title, such as those added by map taps and the category checkboxes, get no window.
        // The "My Location" marker from test() is not excluded and does get one.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String nameMarker = marker.getSnippet();
                // No info window for the user's own marker or competitor markers
                if (marker.getTitle() != null && !marker.getTitle().equalsIgnoreCase("My Current Location")) {
                    if (!marker.getTitle().equalsIgnoreCase("BL")) {
                        if (!marker.getTitle().equalsIgnoreCase("GP")) {
                            marker.showInfoWindow();
                        }
                    }
                }
                return true;
            }
        });

        // A tap makes the tapped spot the new chosen point and redraws around it. The request is
        // only queued here. Volley delivers onResponse later on the main thread, and when the list
        // is present, its googleMap.clear removes the marker and circle added below before drawing
        // its own.
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) marker.remove();
                // Rebuilt here so the request uses the current category strings even if no
                // checkbox has changed since the last request.
                CellTypeID = Celltypeids();
                int count = markerListexisting.size();
                if (count > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // Inserting at index 0 shifts the earlier markers up one place; the newest marker
                // is the one that follows the camera in source mode.
                markerList.add(0, googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang))
                        .draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // Moves the camera to the tapped point, which in turn fires onCameraMove and
                // onCameraIdle.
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
                accuracyCircle = googleMap.addCircle(circleOptions);
            }
        });
    }

    /**
     * Joins the id strings in a fixed order, but each later non-empty string rebuilds the whole
     * result from all earlier fields, empty ones included. With ExistingTowers "1",
     * TowersUpgrading "", Towersneeded "3" and the rest empty, the result is "1,,3". With only
     * TowersUpgrading "2" it is ",2", and with every string empty it is "". Empty fields after the
     * last non-empty one add nothing, so the result never ends with a comma.
     */
    private String Celltypeids() {
        String ids = "";

        if (!ExistingTowers.equalsIgnoreCase("")) {
            ids = ExistingTowers;
        }


        if (!TowersUpgrading.equalsIgnoreCase("")) {
            ids = ExistingTowers + "," + TowersUpgrading;
        }


        if (!Towersneeded.equalsIgnoreCase("")) {
            ids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        }


        if (!forceshut.equalsIgnoreCase("")) {
            ids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }


        // The last check decides the final shape whenever VerifiedMarker is non-empty, because it
        // rebuilds the string from all five fields.
        if (!VerifiedMarker.equalsIgnoreCase("")) {

            ids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }


        return ids;
    }


    /**
     * Ticks the four category boxes and empties their id strings before attaching any listener.
     * The boxes therefore start ticked while CellTypeID starts empty. The two operator boxes then
     * set CommonConstant.OperatorType, each category box sets its own id string, and every handler
     * here calls getnetworktransparency.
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

        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    BLSelected="Selected";
                    // setChecked with the value the box already has does not fire the listener
                    // again, so this call does not recurse.
                    cbbl.setChecked(isChecked);
                    CellTypeID = Celltypeids();
                    int count = markerList.size();
                    int countspecial = markerListexisting.size();
                    if (countspecial > 0) {
                        markerListexisting.clear();
                    }
                    // OperatorType is set to "3" first and overwritten with "5" below when GP is
                    // also selected. The request reads CommonConstant.OperatorType at the moment
                    // it builds the URL, so it must be set before that call.
                    CommonConstant.OperatorType = "3";
                    if(GPSelected.equalsIgnoreCase("Selected"))
                    {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                    else
                    {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }


                }
                else
                {
                    BLSelected="NonSelected";
                    cbbl.setChecked(isChecked);
                    // Unticking an operator box sets ExistingTowers to "1" before CellTypeID is
                    // rebuilt, so "1" is included in the list from then on.
                    ExistingTowers = "1";
                    // With neither operator selected this stays "1"; if GP is still selected, it
                    // becomes "2" below.
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();

                    if(GPSelected.equalsIgnoreCase("Selected"))
                    {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                    else
                    {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }



                }
            }
        });

        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    // Mirrors the BL box: GP alone gives "2", and GP together with BL gives "5".
                    GPSelected="Selected";
                    cbgp.setChecked(isChecked);
                    CellTypeID = Celltypeids();
                    int count = markerList.size();
                    int countspecial = markerListexisting.size();
                    if (countspecial > 0) {
                        markerListexisting.clear();
                    }
                    CommonConstant.OperatorType = "2";
                    if(BLSelected.equalsIgnoreCase("Selected"))
                    {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                    else
                    {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }

                }
                else
                {
                    GPSelected="NonSelected";
                    cbgp.setChecked(isChecked);
                    // As with the BL box, unticking sets ExistingTowers to "1".
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";

                    if(BLSelected.equalsIgnoreCase("Selected"))
                    {
                        // With BL still selected the code becomes "3", the value for BL alone;
                        // otherwise the "1" set above remains.
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                    else
                    {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });

        // Ticking stores "1" and sends the request before drawing a position marker, while
        // unticking draws first and requests afterwards. The order does not change what ends up on
        // screen, because the response is handled only after this handler returns, and at that
        // point it clears the map.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    int count = markerList.size();
                    int countspecial = markerListexisting.size();
                    if (countspecial > 0) {
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    // Drawn at the chosen point and moved there by CommonTask.animateMarker; the
                    // camera then follows.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                } else {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    int count = markerList.size();
                    int countspecial = markerListexisting.size();
                    if (countspecial > 0) {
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


        // The upgrading, needed and force-shut boxes work alike with ids "2", "3" and "4". Each
        // one sets or clears its id, rebuilds CellTypeID, draws a position marker, moves the
        // camera, and finally sends the request.
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading = "2";

                    CellTypeID = Celltypeids();
                    int count = markerListexisting.size();
                    if (count > 0) {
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
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
                    int count = markerListexisting.size();
                    if (count > 0) {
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

        // Same steps as the upgrading box, with the id "3" in Towersneeded.
        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded = "3";

                    CellTypeID = Celltypeids();
                    int count = markerListexisting.size();
                    if (count > 0) {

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
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
                    int count = markerListexisting.size();
                    if (count > 0) {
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

        // Same steps as the upgrading box, with the id "4" in forceshut.
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbforceshut.setChecked(isChecked);
                    forceshut = "4";
                    CellTypeID = Celltypeids();

                    int count = markerListexisting.size();

                    if (count > 0) {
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
                    forceshut = "";
                    CellTypeID = Celltypeids();
                    int count = markerListexisting.size();
                    if (count > 0) {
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
     * When a pan or zoom settles, the camera centre becomes the position of the moving marker and
     * its address is looked up. This runs on every stop, so each settled drag costs one
     * reverse-geocode call.
     */
    @Override
    public void onCameraIdle() {
        setAddress(googleMap.getCameraPosition().target);
    }

    /**
     * During a drag, keeps the marker for the current MODE under the camera centre and records the
     * centre as the start or stop coordinates. Nothing moves while markerList is empty.
     * MODE_DESTINATION needs a second marker at index 1.
     */
    @Override
    public void onCameraMove() {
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


    /**
     * Uses the same MODE choice as onCameraMove. Removing the marker and reinserting it at its own
     * index leaves the list order unchanged. The steps that take effect are setPosition and the
     * lookup through CommonTask.getAddressFromMapLocation, whose result is stored in
     * startLocationName or stopLocationName.
     */
    private void setAddress(LatLng latLng) {
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker marker = markerList.get(0);
                marker.setPosition(latLng);
                markerList.remove(0);
                markerList.add(0, marker);
                startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            } else if (MODE == MODE_DESTINATION) {
                Marker marker = markerList.get(1);
                marker.setPosition(latLng);
                markerList.remove(1);
                markerList.add(1, marker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            }
        }
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Continues only for request code 100 with a non-empty result whose first entry is granted.
     * For the request made in checkPermission, that first entry is coarse location, so granting
     * fine location alone does not continue. An empty result, which the platform sends when the
     * request is interrupted, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_FOR_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connectToGoogleApi();
        }
    }


    private void connectToGoogleApi() {

    }


    /**
     * Handles only request code 1000. A result without extras, or without a "MODE" string, throws
     * inside the try block, and the exception is printed instead of propagated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (data != null) {
                try {
                    if (data.getExtras().getString("MODE").equals("MAP")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void close(View view) {
    }

    /**
     * Shows a progress dialog and queues one GET request for cells around the chosen point. Only
     * the three flags and CellTypeID are taken from the arguments; LocationName, Lat and
     * operatortype are not read. The URL takes the coordinates from currentlocationlat and
     * currentlocatonlang and the operator code from CommonConstant.OperatorType at call time.
     * Results go to onResponse and failures to onErrorResponse, both on this activity.
     */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {

        try {
            // Non-cancelable, so Back cannot close it. It is closed by the dismiss at the start
            // of onResponse or onErrorResponse, on the dialog stored in this field at that moment.
            progressDiaglo = new ProgressDialog((MyRouteMap.this));
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The CommonURL template decides where the ten arguments go, and Locale.getDefault()
            // decides how numbers are rendered into it. Text values pass through Uri.encode, so
            // the commas in CellTypeID are percent-encoded, while the Boolean flags and the
            // coordinates are inserted without encoding.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"), Uri.encode("500"), Is2ng, Is3ng, Is4ng, Uri.encode(CellTypeID), Uri.encode(""), currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            // Each attempt waits up to 20000 ms, using Volley's default retry count and backoff
            // multiplier. The dialog stays until the final success or failure.
            request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            CommonTask.showLog(url);
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }


    }

    /**
     * Follows the same flow as getnetworktransparency but uses the chk_CellBasicInfoFullCoverage
     * template, which takes nine arguments and no category list, so the CellTypeID parameter is
     * not read. Its response also lands in onResponse and is drawn by the same code.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {

        try {
            progressDiaglo = new ProgressDialog((MyRouteMap.this));
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage, Uri.encode("1"), Uri.encode("500"), Is2ng, Is3ng, Is4ng, Uri.encode(""), currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            CommonTask.showLog(url);
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }

    }

    /**
     * On failure only the dialog is closed. The map keeps whatever was drawn before, and nothing
     * is retried beyond the Volley policy.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressDiaglo.dismiss();
    }

    /**
     * Parses the JSON into CellBasicInfoRoot with Gson. When the list is present, it clears the
     * whole map and redraws it, using the technical-team style when loginId is "2" and the general
     * style otherwise. Both styles end by adding a current-location marker, moving the camera to
     * the chosen point and replacing the 3500 m circle. A missing list leaves the map as it was.
     */
    @Override
    public void onResponse(JSONObject response) {

        // The dialog is closed before parsing, so it is gone even if parsing or drawing throws.
        progressDiaglo.dismiss();

        Gson gson = new Gson();
        root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);

        if (root.cellBasicInfoEntityList != null) {


            if (loginId.equalsIgnoreCase("2")) {
                // clear() removes every marker and circle, including the position markers that
                // markerList still refers to and the circle held in accuracyCircle.
                googleMap.clear();

                // The checks below are separate ifs, not an else-if chain, so one entry can add a
                // category marker and, in this branch, an operator marker as well. An entry with
                // CellTypeId "1" and operatorType "2" adds both an Existing Tower marker and a GP
                // marker at the same spot. A CellTypeId of "4" adds no category marker.
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        // Latitude and Longitude must be numeric strings, and CellTypeId and
                        // operatorType must be non-null. Otherwise parsing or equalsIgnoreCase
                        // throws on the main thread, and the loop stops part way through.
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // A selected radio button fixes the icon for every existing-tower marker.
                        // With none selected, the entry's own flags choose the icon, checked in
                        // the order N4G, N3G, N2G, and the N4G icon is also used when none of them
                        // is "true".
                        if (rd2g.isChecked()) {
                            markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else {
                            if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                            } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                            } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                            } else {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                            }
                        }

                        // Attached to the marker with setTag below, so each marker carries its own
                        // figures from this entry.
                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                        //Set Values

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

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        // The adapter just set replaces the map's single adapter, so the one set
                        // last applies to every marker. A new adapter object is built for each
                        // entry, but all of them are the same class.
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(techniacalTeaminfoWindowdata);
                        // The info-window click listener is also a single slot on the map; every
                        // version set in this branch only hides the window.
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }

                    // Upgrading entries get one fixed icon, whatever radio button is selected.
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                        //Set Values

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

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(techniacalTeaminfoWindowdata);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }


                    // Entries with CellTypeId "5" are drawn with the upcoming_tower icon in both
                    // styles.
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                        //Set Values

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

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(techniacalTeaminfoWindowdata);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }


                    // Entries with CellTypeId "3" also get a fixed icon, regardless of the radio
                    // buttons.
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                        //Set Values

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

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(techniacalTeaminfoWindowdata);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }


                    // Operator markers are checked independently of CellTypeId. The marker-click
                    // listener skips info windows for the titles "GP" and "BL", so their tags are
                    // never shown by a tap.
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("GP")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                        //Set Values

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

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(techniacalTeaminfoWindowdata);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }


                    // Same as the GP case, for entries whose operatorType is "3".
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("BL")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                        //Set Values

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

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(techniacalTeaminfoWindowdata);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }

                }

                // Must run after clear() so the marker survives. Its title, "My Current Location",
                // is excluded by the marker-click listener, so this untagged marker never opens a
                // window.
                TechnicalUser();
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
                // The field now points at the new circle, so the next redraw can remove it.
                accuracyCircle = googleMap.addCircle(circleOptions);

            } else {

                // The general style draws only category markers (ids 1, 2, 3 and 5), each with
                // InfoWindowData; operator markers are never drawn here.
                googleMap.clear();
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {


                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // Same icon choice as the technical style, with a different set of
                        // drawables.
                        if (rd2g.isChecked()) {
                            markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        } else {
                            if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                            } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                            } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                            } else {
                                markerOptions.position(cordinates).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                            }
                        }

                        InfoWindowData infoWindowData = new InfoWindowData();

                        //Set Values

                        infoWindowData.setImage("snowqualmie");
                        // Alongside a fixed image name, each window shows the entry's
                        // LocationName, VoicePerformance and DataPerformance.
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(infoWindowData);
                        // In this style, tapping any info window opens the problem category
                        // screen. The listener set last wins, but every version performs the same
                        // action.
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(MyRouteMap.this, ProblemTypeCategoryActivity.class));
                            }
                        });

                    }

                    // Upgrading entries in the general style also get one fixed icon.
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData infoWindowData = new InfoWindowData();

                        //Set Values

                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(infoWindowData);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(MyRouteMap.this, ProblemTypeCategoryActivity.class));
                            }
                        });

                    }


                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                        InfoWindowData infoWindowData = new InfoWindowData();

                        //Set Values

                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(infoWindowData);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(MyRouteMap.this, ProblemTypeCategoryActivity.class));
                            }
                        });

                    }


                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                        LatLng cordinates = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(cordinates)
                                .title("Ucoming Tower")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                        InfoWindowData infoWindowData = new InfoWindowData();

                        //Set Values

                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        //Create Object of CustomWindowAdapter class

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);

                        //set Adapter class on GoogleMap

                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions);
                        m.setTag(infoWindowData);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(MyRouteMap.this, ProblemTypeCategoryActivity.class));
                            }
                        });

                    }

                }

                // test() runs after the loop and after clear(), so its "My Location" marker is
                // drawn on top and is not erased.
                test();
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
                accuracyCircle = googleMap.addCircle(circleOptions);

            }
        }


    }


    /**
     * Returning true makes the inflated menu show; onPrepareOptionsMenu retitles it before
     * display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Each item opens its screen with FLAG_ACTIVITY_CLEAR_TOP, which closes any activities above
     * an existing instance of that screen in the task. Handled items return true. call_test and
     * data_test break out of the switch and reach the final return true, and unknown ids go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Calling super.onBackPressed bypasses this class's own onBackPressed.
                // OperatorType is then reset by onStop as the activity stops.
                super.onBackPressed();
                return true;
            case R.id.transferdata:
                Intent tranferdata = new Intent(MyRouteMap.this, DataTransferActivity.class);
                tranferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(tranferdata);
                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(MyRouteMap.this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(networkinfo);
                return true;
            case R.id.robicare:
                Intent robicare = new Intent(MyRouteMap.this, CareActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(robicare);
                return true;
            case R.id.robistories:
                Intent robistories = new Intent(MyRouteMap.this, StoriesListActivity.class);
                robistories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(robistories);
                return true;
            case R.id.setting:
                // Settings only shows a toast; no screen opens.
                Toast.makeText(getApplicationContext(), "Item 3 Selected", Toast.LENGTH_LONG).show();
                return true;
            case R.id.networkoutage:
                Intent networkout = new Intent(MyRouteMap.this, TransparentOutageListActivity.class);
                networkout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(networkout);
                return true;
            case R.id.notification:
                Intent notification = new Intent(MyRouteMap.this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(notification);
                return true;
            case R.id.myinfo:
                Intent chngpass = new Intent(MyRouteMap.this, TransparentPasswordChangeActivity.class);
                chngpass.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(chngpass);
                return true;
            // Clears user_id, user_mobile and user_sub_category_id, opens the login screen and
            // finishes this one.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(MyRouteMap.this, "user_id", "");
                CommonTask.saveDataIntoPreference(MyRouteMap.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent = new Intent(MyRouteMap.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            case R.id.call_test:
                break;

            case R.id.data_test:
                Intent dataTest = new Intent(MyRouteMap.this, DataTestActivity.class);
                dataTest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyRouteMap.this.startActivity(dataTest);
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * Adds a red default-hue marker titled "My Location" at the chosen point, with fixed
     * info-window data. It also installs a new CustomInfoWindowGoogleMap, built from the context
     * field (this activity), as the map's adapter. onResponse calls it after the general-style
     * redraw.
     */
    public void test() {

        LatLng latLng1 = (new LatLng(currentlocationlat, currentlocatonlang));
        MarkerOptions markerOptions1 = new MarkerOptions();

        markerOptions1.position(latLng1).title("My Location").snippet("Dhaka").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        InfoWindowData infoWindowData1 = new InfoWindowData();
        infoWindowData1.setImage("snowqualmie");
        infoWindowData1.setAddress("Dhaka");
        infoWindowData1.setVoice("Good");
        infoWindowData1.setData("Good");

        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);
        // The tag lets the adapter installed just above find this marker's fixed data when its
        // window opens.
        Marker m1 = googleMap.addMarker(markerOptions1);
        m1.setTag(infoWindowData1);

    }

    /**
     * Adds a red "My Current Location" marker at the chosen point. It sets no tag and leaves the
     * adapter unchanged. onResponse calls it after the technical-style redraw.
     */
    public void TechnicalUser() {

        LatLng latLng1 = (new LatLng(currentlocationlat, currentlocatonlang));
        MarkerOptions markerOptions1 = new MarkerOptions();

        markerOptions1.position(latLng1).title("My Current Location").snippet("Dhaka").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        Marker m1 = googleMap.addMarker(markerOptions1);

    }


    /**
     * Forwards stop to the MapView and then finishes the activity. Leaving this screen by any
     * route, such as opening another activity or pressing Home, therefore ends it, and returning
     * builds a new instance through onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
        finish();
        // Resets the shared code to "1", the value used when neither operator box is selected, so
        // this screen's operator choice does not remain in CommonConstant after it stops.
        CommonConstant.OperatorType = "1";


    }

    /**
     * Resets OperatorType to "1", as onStop does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType = "1";

    }

    /**
     * The MapView is paused before the superclass, the reverse of onResume, where it is resumed
     * after.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * timer is always set in onCreate through setLatLong, so it is non-null here. Cancelling it
     * stops the background recording into armyMajors. The MapView is then destroyed before the
     * superclass.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


}

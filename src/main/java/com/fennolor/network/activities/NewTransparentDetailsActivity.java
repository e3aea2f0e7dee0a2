package com.fennolor.network.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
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
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Map screen that places network markers around the device location for the type chosen in
 * CommonConstant.SelectedNetworkType. It reacts to permission results, map readiness and camera
 * events.
 */
public class NewTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    /**
     * MODE starts as MODE_SOURCE in onCreate. MODE_DESTINATION is the only other value declared.
     */
    private static final short MODE_SOURCE = 1;

    private MapView mapView;
    private GoogleApiClient googleApiClient;
    private GoogleMap googleMap;
    private String startLocationName;
    private double startLocationLongitude;
    private double startLocationLatitude;
    private String stopLocationName;
    private double stopLocationLongitude;
    private double stopLocationLatitude;
    private JsonObjectRequest request;
    private static final short MODE_DESTINATION = 2;
    private Circle accuracyCircle;
    /**
     * These fallback coordinates hold only until checkPermission replaces both with a GPS reading,
     * which happens only once location permission is granted.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private CellBasicInfoRoot root;
    Double accuracy = 0.0;
    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng = null;
    String CellTypeID = "";
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private ProgressDialog progressDiaglo;
    Context context;
    TextView passengerSourceLocation;
    TextView txtsignalstrength;
    TextView txtsearchbynetwork;
    TextView txtall;
    EditText etsitecode;
    RelativeLayout employeeverfiedtext;
    RelativeLayout employeegptext;
    RelativeLayout rlverified;
    PlacesClient placesClient;
    ImageView searchresult;
    ImageView imgsearch;
    GPSUtil gpsUtil;
    /**
     * Stroke and fill share one RGB. The stroke is opaque (alpha 255) and the fill is alpha 100 of
     * 255, about 39%, so the map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    LinearLayout mapdirection;
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;
    private String inBedMenuTitle = "Set to 'In bed'";
    String loginId = "0";
    String SubcategoryId = "0";
    private short MODE;
    /**
     * The request codes 100 and 101 must stay distinct so permission and autocomplete results can
     * be told apart.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    private int sourceLocationClickCount = 0;
    private int AUTOCOMPLETE_REQUEST_CODE = 101;
    /**
     * The Places lookups return only the ID, name and address of a place.
     */
    List<Place.Field> placeFilds = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);
    Marker marker;
    RadioGroup shareRadioGroup;
    private RuntimePermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_transparents_details);

        context = NewTransparentDetailsActivity.this;
        rlverified = findViewById(R.id.rlverified);

        bottomNavigationView = findViewById(R.id.navigation);
        ImageView actionButton = (ImageView) findViewById(R.id.fab);
        actionButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(NewTransparentDetailsActivity.this,NewMapDirectionActivity.class);
                startActivity(i);
            }
        });

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.action_item1:
                        startActivity(new Intent(NewTransparentDetailsActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewTransparentDetailsActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewTransparentDetailsActivity.this, NewMoreActivity.class));
                        break;
                }



                return true;
            }
        });

        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        gpsUtil = new GPSUtil(this);
        mapdirection = findViewById(R.id.mapdirection);
        // Places is initialized once per process. placesClient is assigned only in this branch, so
        // it stays null in any later instance created after initialization has already happened.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.map_browser_key));
            placesClient = Places.createClient(this);

        }
        passengerSourceLocation = (TextView) findViewById(R.id.passengerSourceLocation);
        txtsearchbynetwork = findViewById(R.id.txtsearchbynetwork);
        txtall = findViewById(R.id.txtall);
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        txtsignalstrength = findViewById(R.id.txtsignalstrength);
        // markerListexisting was created empty just above. The googleMap.clear() branches in
        // checkPermission are therefore skipped on this call, which runs before getMapAsync is
        // requested.
        checkPermission();
        mapView = (MapView) findViewById(R.id.mapview);

        // MapView needs the activity lifecycle forwarded to it. onCreate here and onResume below
        // must keep being passed through.
        mapView.onCreate(savedInstanceState);

        mapView.getMapAsync(this);

        MODE = MODE_SOURCE;

        // String.valueOf turns a missing preference into the text "null", so the equalsIgnoreCase
        // checks below never see a null.
        loginId = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_sub_category_id"));

        // The order matters. Category "1" shows the direction bar and "2" hides it. Subcategory
        // "7" is checked last, so it hides the bar even for category "1". Any other category keeps
        // the layout's default visibility.
        if (loginId.equalsIgnoreCase("2")) {
            mapdirection.setVisibility(View.GONE);

        }
        if (loginId.equalsIgnoreCase("1")) {
            mapdirection.setVisibility(View.VISIBLE);

        }

        if (SubcategoryId.equalsIgnoreCase("7")) {
            mapdirection.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // GPS is checked before internet, so at most one blocking dialog appears per resume.
        // Neither dialog can be cancelled; its only button opens the matching system settings
        // screen.
        boolean gpsist = CommonTask.checkGPS(NewTransparentDetailsActivity.this);
        boolean internetist = CommonTask.checkInternet(NewTransparentDetailsActivity.this);
        if (gpsist == false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    NewTransparentDetailsActivity.this);

            builder.setMessage(
                    "Sorry! Your location is not enable.")
                    .setTitle("GPS Disable").setCancelable(false)
                    .setPositiveButton(
                            "Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create()
                    .show();

        } else if (internetist == false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    NewTransparentDetailsActivity.this);

            builder.setMessage(
                    "Sorry! Internet is not enable.")
                    .setTitle("Internet Disable").setCancelable(false)
                    .setPositiveButton(
                            "Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create()
                    .show();

        } else {

            // Once both services are on, the marker lists start empty again on every resume.
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_sub_category_id"));
            markerList = new ArrayList<>();
            markerListexisting = new ArrayList<>();


        }
        // The language is reapplied on every resume so that a change made on another screen shows
        // up on return.
        languageSelection();
    }

    /**
     * Only "Bangla" rewrites the labels. Any other value, including "null", keeps the texts from
     * the layout and menu resources.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            passengerSourceLocation.setText(R.string.serachlocxation);
            txtsearchbynetwork.setText(R.string.serachby_network);
            txtall.setText(R.string.all_network);
            // Indexes 0 to 4 assume the bottom navigation keeps exactly these five items in this
            // order.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle("গতি পরীক্ষা");
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }




    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // invalidateOptionsMenu only exists above HONEYCOMB, so older devices skip this whole
        // block.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_language"));
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_category_id"));
            // User category "4" loses the notification and query entries. The options menu must
            // contain both ids, or findItem returns null.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }



        }
        return super.onPrepareOptionsMenu(menu);
    }



    @Override
    public void onAllow() {
        // The "1" flag records that permission was allowed before the settings screen opens and
        // the GPS and internet checks run.
        CommonTask.saveDataIntoPreference(NewTransparentDetailsActivity.this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(NewTransparentDetailsActivity.this);
        accuracy = new GPSUtil(this).getAccurecy();

        boolean gpsist = CommonTask.checkGPS(NewTransparentDetailsActivity.this);
        boolean internetist = CommonTask.checkInternet(NewTransparentDetailsActivity.this);
        if (gpsist == false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    NewTransparentDetailsActivity.this);

            builder.setMessage(
                    "Sorry! Your location is not enable.")
                    .setTitle("GPS Disable").setCancelable(false)
                    .setPositiveButton(
                            "Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create()
                    .show();

        } else if (internetist == false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    NewTransparentDetailsActivity.this);

            builder.setMessage(
                    "Sorry! Internet is not enable.")
                    .setTitle("Internet Disable").setCancelable(false)
                    .setPositiveButton(
                            "Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create()
                    .show();

        } else {

            // setCheckboxvcalue runs only when GPS and internet are both on. Otherwise the same
            // blocking dialogs as onResume are shown.
            setCheckboxvcalue();

        }
    }

    @Override
    public void onDeny() {
        // The handler asks again for coarse and fine location plus network state, with the same
        // request code as checkPermission.
        handler = new RuntimePermissionHandler(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE},
                REQUEST_FOR_PERMISSION, this);
    }

    /**
     * Asks for location permission, or reads the position and loads markers for the selected
     * network type.
     */
    private void checkPermission() {
        // The request goes out only when both coarse and fine location are denied. Holding either
        // one is enough to continue with the GPS reading.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(NewTransparentDetailsActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();

            // The GPS reading overwrites the default coordinates before any check below uses them.
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            boolean gpsist = CommonTask.checkGPS(NewTransparentDetailsActivity.this);
            boolean internetist = CommonTask.checkInternet(NewTransparentDetailsActivity.this);
            if (gpsist == false) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        NewTransparentDetailsActivity.this);

                builder.setMessage(
                        "Sorry! Your location is not enable.")
                        .setTitle("GPS Disable").setCancelable(false)
                        .setPositiveButton(
                                "Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).create()
                        .show();

            } else if (internetist == false) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        NewTransparentDetailsActivity.this);

                builder.setMessage(
                        "Sorry! Internet is not enable.")
                        .setTitle("Internet Disable").setCancelable(false)
                        .setPositiveButton(
                                "Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(
                                                Settings.ACTION_SETTINGS);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).create()
                        .show();

            } else if (currentlocationlat == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        NewTransparentDetailsActivity.this);

                builder.setMessage(
                        "Sorry! Your location is enable. Plese ensure High Accuracy")
                        .setTitle("GPS Disable").setCancelable(false)
                        .setPositiveButton(
                                "Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).create()
                        .show();

            } else {
                // Each branch sets the generation flags and marker fields before calling
                // Celltypeids() and the request. An unrecognised type sends no request and leaves
                // the map as it is.
                if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    // Markers are cleared only when the existing list holds some. A map whose list
                    // is empty keeps what it already shows.
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                    Is2ng = false;
                    Is3ng = true;
                    Is4ng = false;
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                    // Towersneeded is set to "3" before Celltypeids() and the request.
                    // ExistingTowers is emptied only after the request is sent.
                    Towersneeded = "3";
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    ExistingTowers = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                    // TowersUpgrading "2" stays set after this call. Only Towersneeded is emptied,
                    // and only after the request.
                    TowersUpgrading = "2";
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    Towersneeded = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    // Full coverage is the only type sent through getnetworktransparencyfull. All
                    // others use getnetworktransparency.
                    getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    Towersneeded = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                    Is2ng = false;
                    Is3ng = true;
                    Is4ng = false;
                    // VerifiedMarker holds "5" only while Celltypeids() and the request run, and
                    // is emptied right after, so later types do not carry it.
                    VerifiedMarker = "5";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    VerifiedMarker = "";

                }
            }
        }

    }


}

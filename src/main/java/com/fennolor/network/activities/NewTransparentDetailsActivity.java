/*
 * Shows cell sites on a map around a point the user can move by tapping, and loads them from the
 * server. At launch checkPermission checks location access, GPS and internet, then reads the
 * static CommonConstant.SelectedNetworkType. From it, it sets three generation flags and the
 * type-code fields and calls one of two fetchers. Each fetcher sends an authenticated Volley GET,
 * parses the reply with Gson into root, clears the map and draws one marker per record, plus a
 * position marker and a 3500 m circle. Login category "2" gets the detailed info window; other
 * users get the short one. Map taps refetch around the tapped point using whatever flags and codes
 * the last dispatch left.
 */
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
import android.location.Location;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonURL;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

/**
 * The activity is its own listener for permission-handler results (onAllow, onDeny), for map
 * readiness and for Google API client connection events. It is also its own camera idle and move
 * listener. onMapReady registers it for the camera events on the map it receives. Fields are
 * shared freely between these callbacks, so the order in which Android delivers them decides which
 * coordinates and codes a fetch sees.
 */
public class NewTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    /**
     * Selects which slot of markerList the camera drives. Source uses index 0 and the start*
     * fields; destination (value 2) uses index 1 and the stop* fields. onCreate sets MODE to the
     * source value.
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
    /**
     * Set true just before a dialog launches a settings screen, so that onStop, which runs while
     * settings covers this activity, does not call finish(). onResume sets it back to false when
     * the user returns.
     */
    private boolean openingSettings = false;
    private JsonObjectRequest request;
    private static final short MODE_DESTINATION = 2;
    private Circle accuracyCircle;
    /**
     * Starting coordinates, used until GPSUtil or a map tap replaces them. Both fetchers, the
     * circle and the position markers all read these two fields when building their URL or
     * geometry. checkPermission treats a latitude of exactly 0 from GPSUtil as having no usable
     * fix.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Markers the camera moves. Index 0 is the source marker and index 1 the destination. Map taps
     * insert at index 0 and push older entries up by one. onResume replaces this list and
     * markerListexisting with new empty lists when GPS and internet are both on.
     */
    private ArrayList<Marker> markerList;
    /**
     * Tested before every fetch. When it is not empty, the map is cleared and the list emptied
     * before the request is queued.
     */
    private ArrayList<Marker> markerListexisting;
    /**
     * Holds the last parsed response. Each response overwrites it before its markers are drawn, so
     * the loops below always read the reply being handled.
     */
    private CellBasicInfoRoot root;
    Double accuracy = 0.0;
    /**
     * Boxed flags sent as the 2G, 3G and 4G filters. They stay null until a network-type branch
     * assigns them. Map taps send whatever values the last branch left.
     */
    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng = null;
    /**
     * The comma-joined code list that Celltypeids() builds from ExistingTowers, TowersUpgrading,
     * Towersneeded, forceshut and VerifiedMarker, in that order.
     */
    String CellTypeID = "";
    /**
     * Type codes read by Celltypeids(). The dispatch branches put "1" here, "2" in
     * TowersUpgrading, "3" in Towersneeded and "5" in VerifiedMarker. An empty string leaves that
     * code out of the list but keeps its comma slot when a later field is set.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    /**
     * One dialog field shared by both fetchers. Each call replaces it and both response handlers
     * dismiss through the field, so if two requests overlap, the first reply closes the dialog
     * created last.
     */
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
     * Both colours use the same RGB. The stroke has alpha 255, so it is opaque; the fill has alpha
     * 100, about 100/255 = 39% opacity, so the map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    LinearLayout mapdirection;
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;
    private String inBedMenuTitle = "Set to 'In bed'";
    /**
     * User category read from preferences in onCreate; it stays "0" until then. "2" selects the
     * technical marker view in both fetchers and hides mapdirection; "1" shows mapdirection.
     */
    String loginId = "0";
    String SubcategoryId = "0";
    private short MODE;
    /**
     * Request code shared by checkPermission and onDeny. onRequestPermissionsResult acts only on
     * results that carry this code.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    private int sourceLocationClickCount = 0;
    /**
     * Matched in onActivityResult to recognise the place picker's result among other activity
     * results.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 101;
    /**
     * Fields requested from the place picker. onActivityResult reads only the name from the
     * returned place.
     */
    List<Place.Field> placeFilds = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);
    Marker marker;
    RadioGroup shareRadioGroup;
    private RuntimePermissionHandler handler;

    /**
     * Binds the views and bottom navigation, and initialises Places if it is not yet initialised.
     * It then calls checkPermission before the map is requested, and finally sets mapdirection's
     * visibility from the stored categories. The map is delivered later through onMapReady, so
     * googleMap is still null while checkPermission runs during onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_transparents_details);

        context = NewTransparentDetailsActivity.this;
        rlverified = findViewById(R.id.rlverified);

        bottomNavigationView = findViewById(R.id.navigation);
        ImageView actionButton = (ImageView) findViewById(R.id.fab);
        // The floating button opens NewMapDirectionActivity with no extras. Like every other
        // launch from here, it causes onStop, which finishes this activity.
        actionButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(NewTransparentDetailsActivity.this,NewMapDirectionActivity.class);
                startActivity(i);
            }
        });

        // Each item starts its screen on top of this one. The listener returns true for every id,
        // so the tapped item is shown as selected even when its id matches no case and nothing is
        // started.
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

        // Marks the first item as checked. Calling setChecked directly does not go through the
        // selection listener above, so no activity is started here.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        gpsUtil = new GPSUtil(this);
        mapdirection = findViewById(R.id.mapdirection);
        // Places.initialize runs only if Places is not yet initialised in this process.
        // placesClient is assigned only inside this block, so it stays null on any launch that
        // finds Places already initialised.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.map_browser_key));
            placesClient = Places.createClient(this);

        }
        passengerSourceLocation = (TextView) findViewById(R.id.passengerSourceLocation);
        txtsearchbynetwork = findViewById(R.id.txtsearchbynetwork);
        txtall = findViewById(R.id.txtall);
        // Both lists must exist before checkPermission is called, because its network-type
        // branches read markerListexisting.size().
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        txtsignalstrength = findViewById(R.id.txtsignalstrength);
        checkPermission();
        mapView = (MapView) findViewById(R.id.mapview);

        // MapView needs the saved state forwarded before getMapAsync. The map then arrives
        // asynchronously in onMapReady, after checkPermission has already run.
        mapView.onCreate(savedInstanceState);

        mapView.getMapAsync(this);

        MODE = MODE_SOURCE;

        // String.valueOf turns a null preference result into the text "null". The equalsIgnoreCase
        // tests below therefore cannot throw; they simply fail to match.
        loginId = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_sub_category_id"));

        // The three tests run in order and the subcategory test comes last, so it overrides the
        // others. For example, loginId "1" with SubcategoryId "7" ends with mapdirection GONE. Any
        // other loginId leaves the visibility set in the layout.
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

    /**
     * Resets openingSettings before anything can launch a settings screen again, and forwards
     * resume to the MapView. It then shows at most one blocking dialog, where GPS off takes
     * priority over no internet. languageSelection runs on every path, including the dialog paths.
     */
    @Override
    protected void onResume() {
        openingSettings = false;
        super.onResume();
        // Makes the system call onPrepareOptionsMenu again, so menu visibility follows the stored
        // user category after the user returns from another screen.
        invalidateOptionsMenu();
        mapView.onResume();
        // Both states are read once. GPS is tested first, so when GPS and internet are both off,
        // only the GPS dialog appears.
        boolean gpsist = CommonTask.checkGPS(NewTransparentDetailsActivity.this);
        boolean internetist = CommonTask.checkInternet(NewTransparentDetailsActivity.this);
        if (gpsist == false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    NewTransparentDetailsActivity.this);

            // The dialog cannot be cancelled, so the Settings button is the only way out. Its
            // click sets openingSettings before starting the location settings screen, so onStop
            // does not finish this activity while settings is in front.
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
                                    openingSettings = true;
                                    startActivity(intent);
                                }
                            }).create()
                    .show();

        } else if (internetist == false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    NewTransparentDetailsActivity.this);

            // Same pattern as the GPS dialog, but the button opens the general settings screen
            // rather than the location one.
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
                                    openingSettings = true;
                                    startActivity(intent);
                                }
                            }).create()
                    .show();

        } else {

            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_sub_category_id"));
            // The new empty lists drop references to earlier tap markers, but any marker already
            // drawn stays on the map. onCameraMove and setAddress do nothing until a tap inserts a
            // marker again.
            markerList = new ArrayList<>();
            markerListexisting = new ArrayList<>();


        }
        languageSelection();
    }

    /**
     * Only the value "Bangla" changes the labels; any other value, including "null" from a missing
     * preference, keeps the layout's texts. Menu items 0 to 4 are addressed by position, so the
     * bottom menu must hold at least five items.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            passengerSourceLocation.setText(R.string.serachlocxation);
            txtsearchbynetwork.setText(R.string.serachby_network);
            txtall.setText(R.string.all_network);
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle("গতি পরীক্ষা");
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }




    /**
     * Copies the stored category into the shared CommonConstant.USer_Type each time the menu is
     * prepared. Category "4" hides the notification and query items. The API check is true on
     * every release newer than API level 11.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_language"));
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(NewTransparentDetailsActivity.this, "user_category_id"));
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }



        }
        return super.onPrepareOptionsMenu(menu);
    }



    /**
     * Called by the permission handler on a grant. It records the grant in preferences, calls
     * CommonTask.goSettingsActivity and reads accuracy from a fresh GPSUtil. It then shows the GPS
     * or internet dialog as onResume does, and calls setCheckboxvcalue only when both are on.
     */
    @Override
    public void onAllow() {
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
                                    openingSettings = true;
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
                                    openingSettings = true;
                                    startActivity(intent);
                                }
                            }).create()
                    .show();

        } else {

            setCheckboxvcalue();

        }
    }

    @Override
    public void onDeny() {
        // Builds a new handler for coarse location, fine location and network state under request
        // code 100, with this activity again as the listener that receives onAllow or onDeny.
        handler = new RuntimePermissionHandler(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE},
                REQUEST_FOR_PERMISSION, this);
    }

    /**
     * Asks the system for location only when both coarse and fine are denied; if either is granted
     * it goes straight on. The answer arrives in onRequestPermissionsResult, which runs its own
     * dispatch. Otherwise it reads a fix and tests GPS, then internet, then a zero latitude,
     * showing one dialog for the first failure. It dispatches on SelectedNetworkType only when all
     * three pass.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(NewTransparentDetailsActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            // Accuracy and both coordinates come from this one local GPSUtil, not from the gpsUtil
            // field created in onCreate.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();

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
                                        openingSettings = true;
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
                                        openingSettings = true;
                                        startActivity(intent);
                                    }
                                }).create()
                        .show();

            } else if (currentlocationlat == 0) {
                // Reached when GPS and internet are both on but GPSUtil gave latitude 0, which
                // this code treats as no usable fix. The button opens the location settings.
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
                                        openingSettings = true;
                                        startActivity(intent);
                                    }
                                }).create()
                        .show();

            } else {
                // SelectedNetworkType is a shared static written by other screens and by
                // OnNetworkALL and OnGoogleLocationSearch. A value that matches none of the seven
                // names fetches nothing. The three existing* branches differ only in which
                // generation flag is true.
                if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    ExistingTowers = "1";
                    // The field is set before Celltypeids() reads it. With the other code fields
                    // empty, as on a fresh activity, the list is just "1".
                    CellTypeID = Celltypeids();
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
                    // Towersneeded is set before Celltypeids() reads it. With ExistingTowers and
                    // TowersUpgrading empty, the list is ",,3", because the empty slots keep their
                    // commas. ExistingTowers is emptied after the request is queued, while
                    // Towersneeded keeps "3" for later map taps.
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
                    // With ExistingTowers empty, Celltypeids() gives ",2". Towersneeded is emptied
                    // after the request is queued, while TowersUpgrading keeps "2" for later taps.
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
                    // Only 4G is flagged and the full-coverage fetcher is used. No code field
                    // changes here, and that fetcher does not send CellTypeID.
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    Towersneeded = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                    // VerifiedMarker holds "5" only for this call. Celltypeids() reads it, giving
                    // ",,,,5" when the other fields are empty, and it is emptied once the request
                    // is queued, so later map taps leave it out.
                    Is2ng = false;
                    Is3ng = true;
                    Is4ng = false;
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

    /**
     * Runs when a Google API client reports a connection, and returns without doing anything when
     * neither location permission is held. On a non-null last location, it draws the circle only
     * while markerList is empty, then passes the point to CommonTask for the camera and to
     * setAddress. Circle, camera and address all use the stored coordinate fields; the Location
     * result only decides whether anything is drawn.
     */
    @Override
    public void onConnected(Bundle bundle) {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The last known location can be null.
                        if (location != null) {
                            if (googleMap != null) {
                                if (markerList.size() == 0) {
                                    if (accuracyCircle != null) accuracyCircle.remove();
                                    CircleOptions circleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang)) //set center
                                            .radius(3500) //set radius in meters
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }
                                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                                setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                            }
                        } else {
                            CommonTask.showToast(NewTransparentDetailsActivity.this, "Location not found. Please try again");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        CommonTask.showToast(NewTransparentDetailsActivity.this, "Failed to get location");
                    }
                });
    }

    /**
     * Stores the map for every later call and registers the camera, marker-click and map-click
     * handlers. googleMap is null until this runs.
     */
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            // Returning true consumes every click, which suppresses the map's default marker
            // handling. Only titled markers whose title is none of "My Current Location", "BL" or
            // "GP" (case-insensitive) open an info window.
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                if (marker.getTitle() == null) {
                    return true;
                }
                if (!marker.getTitle().equalsIgnoreCase("My Current Location")) {
                    if (!marker.getTitle().equalsIgnoreCase("BL")) {
                        if (!marker.getTitle().equalsIgnoreCase("GP")) {
                            marker.showInfoWindow();
                            return true;
                        } else {
                            return true;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        });
        // A tap makes the tapped point the current location and refetches around it, using the
        // flags and codes left by the last dispatch. The marker and circle added here are removed
        // when the response calls googleMap.clear(). The response then draws its own circle and
        // position marker at the same point.
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            public void onMapClick(LatLng latLng) {
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) {
                    marker.remove();
                }
                // The list is rebuilt from the code fields as they stand now. A code that a
                // dispatch branch emptied after its call, such as VerifiedMarker, is therefore no
                // longer sent.
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // Inserting at index 0 makes the new marker the source marker that onCameraMove
                // and setAddress move. Markers from earlier taps shift to index 1 and up.
                markerList.add(0, googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                // The old circle is removed before a new 3500 m one is drawn at the tapped point,
                // so at most one circle is referenced by accuracyCircle.
                if (accuracyCircle != null) accuracyCircle.remove();
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang)) //set center
                        .radius(3500) //set radius in meters
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);
            }
        });
    }

    /**
     * Each later non-empty field overwrites the result with a longer string that always starts
     * from ExistingTowers. Examples: "1" alone gives "1"; "1" with TowersUpgrading "2" gives
     * "1,2"; Towersneeded "3" alone gives ",,3"; VerifiedMarker "5" alone gives ",,,,5". With
     * every field empty, the result is the empty string.
     */
    private String Celltypeids() {
        String CellTypeidslist = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }
        return CellTypeidslist;
    }

    /**
     * When the camera settles, setAddress moves the source marker to the camera target and stores
     * its address text. With markerList empty, nothing changes.
     */
    public void onCameraIdle() {
        setAddress(googleMap.getCameraPosition().target);
    }

    /**
     * Keeps the active marker under the camera target while the map pans and records that point in
     * the start* or stop* fields. The current-location fields that the fetches use are not changed
     * here. Destination mode needs at least two markers in the list.
     */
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
     * Sets the marker's position, then removes and re-adds it at the same index, which leaves the
     * list order unchanged. It then stores the text from CommonTask.getAddressFromMapLocation in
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

    /**
     * Only the first result is checked, and in checkPermission's request that is coarse location.
     * A denial or another request code does nothing. On a grant it reads a fix and dispatches like
     * checkPermission, but without the GPS, internet or zero-latitude dialogs.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_FOR_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            accuracy = (new GPSUtil(this)).getAccurecy();
            GPSUtil util = new GPSUtil(this);
            currentlocationlat = util.getLatitude();
            currentlocatonlang = util.getLongitude();
            setCheckboxvcalue();
            // The three existing-tower branches set their generation flags and ID "1", clear the
            // map and fetch. A network type matching none of these names leaves the map as it is.
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                Is2ng = true;
                Is3ng = false;
                Is4ng = false;
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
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
                int size = markerListexisting.size();
                if (size > 0) {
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
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                // Unlike checkPermission, the upcoming, upgrading, fullcoverage and verifiedmarker
                // branches here do not set the generation flags. They send whatever Is2ng, Is3ng
                // and Is4ng already hold.
                Towersneeded = "3";
                CellTypeID = Celltypeids();

                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                ExistingTowers = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                VerifiedMarker = "";
            }
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled, fills CommonURL's chk_CellBasicInfo
     * pattern and queues a GET on the app-wide Volley queue. The values, in order, are "1", "100",
     * the three flags, the encoded type list, an empty string, the two current-location fields and
     * CommonConstant.OperatorType. An exception while building the request is logged, and the
     * dialog stays open.
     */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {
        try {
            progressDiaglo = new ProgressDialog(NewTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            String Url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("100"), Is2ng, Is3ng,
                    Is4ng, Uri.encode(CellTypeID), Uri.encode(""), currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            Log.d("Nothing", "getnetworktransparency: " + Url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before any drawing starts. Gson then maps the JSON
                    // into CellBasicInfoRoot; when its list is null, the map is left as it was.
                    progressDiaglo.dismiss();
                    Log.d("Transparent", "onResponse: " + response);
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    if (root.cellBasicInfoEntityList != null) {
                        //For Technical user
                        if (loginId.equalsIgnoreCase("2")) {
                            try {
                                // clear() removes every marker and circle on the map, including
                                // tap markers and the previous accuracy circle, before the new set
                                // is drawn.
                                googleMap.clear();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The operator tests below are separate if statements, not chained
                            // to the type tests. One entry can add a marker for its
                            // CellTypeId and a second marker, at the same point, for its
                            // operatorType.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // An existing site picks its icon by its highest generation
                                // flagged "true", case-insensitive. N4G is checked first, then
                                // N3G, then N2G, and the 4G icon is used again when none of them
                                // is "true".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                    } else {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                    }
                                    // The detailed data is copied field by field from the record
                                    // and attached as the marker's tag. The record's LocationName
                                    // goes into the site-type slot.
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    // The info window adapter and the info window click listener
                                    // belong to the whole map, so each iteration replaces the
                                    // previous ones and the last set applies to every marker. In
                                    // this view, clicking an info window only hides it.
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Upgrading sites get the new_3_5g icon in this view, whatever
                                // their generation flags say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(latLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    // This test and the "5" test below are chained to the "2" test
                                    // with else, so they are checked only when CellTypeId is not
                                    // "2".
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(latLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);

                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Titled "GP", so onMarkerClick consumes taps on this marker
                                // without opening its info window, even though the marker carries
                                // full data.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(latLng)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    // Titled "BL", so, as with "GP", taps on this marker never
                                    // open its info window.
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                            }
                            // After the loop, a red position marker, the camera update and a fresh
                            // 3500 m circle all use the current-location fields. The old circle
                            // reference is removed first, although clear() has already taken it
                            // off the map.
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
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        } else {
                            //For simple user
                            try {
                                // Simple users get the short info window, and clicking any info
                                // window opens ProblemTypeCategoryActivity. operatorType is not
                                // examined in this view.
                                if (googleMap != null) {
                                    googleMap.clear();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // Every type test here is a separate if. Since CellTypeId holds a
                                // single value, each record still gets at most one marker.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                    } else {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                    }
                                    // The short window data holds a fixed image name, the record's
                                    // LocationName as the address, and its voice and data
                                    // performance values.
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    // Upgrading sites get the new_2g icon in the simple view.
                                    options.position(latLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);

                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                            // test() adds the red "My Location" marker and installs its own
                            // CustomInfoWindowGoogleMap. Because it runs after the loop, its
                            // adapter is the one in force for every marker drawn above.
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
            }, error -> {
                // On a network or server error, the dialog closes and the message is only logged;
                // the map keeps what it showed before.
                progressDiaglo.dismiss();
                Log.d("Transparent Error", "onError: " + error.getMessage());
            }) {
                // Volley asks for headers when it sends the request, so the stored number and
                // password are read at send time. They are joined as "number:password",
                // Base64-encoded without line breaks and sent as Basic Authorization, together
                // with a fixed Module header.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<String, String>();
                    String credential = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credential.getBytes(), Base64.NO_WRAP));
                    header.put("Authorization", auth);
                    header.put("Module", "dHJhbnNhcHA=");
                    return header;
                }
            };
            // The timeout is 100000 ms. Volley's default retry count and multiplier are both 1, so
            // one retry is allowed and its timeout grows to 100000 + 100000 × 1 = 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    // Loads cell info around the current location and draws the markers; login "2" gets the technical-team view.
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {
        try {
            // The dialog cannot be cancelled, so the user cannot dismiss it while the request is
            // running. It is dismissed in onResponse or onErrorResponse.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The second value is "200" here instead of "100". Both the type-list slot and the
            // slot after it are empty strings, so CellTypeID is not sent. The pattern is
            // chk_CellBasicInfoFullCoverage.
            String address = Uri.encode("1");
            String latlong = Uri.encode("200");
            String URL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage, address, latlong, Is2ng, Is3ng, Is4ng, "", "", currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();
                    Gson g = new Gson();
                    // Handled as in getnetworktransparency, with two differences in the simple
                    // view: upgrading sites use the new_upcoming icon, and the type tests after
                    // "1" are chained with else.
                    root = g.fromJson(response.toString(), CellBasicInfoRoot.class);
                    if (root.cellBasicInfoEntityList != null) {

                        if (loginId.equalsIgnoreCase("2")) {
                            try {
                                googleMap.clear();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The operatorType tests below are separate ifs, not chained to the
                            // CellTypeId tests. A record that matches a CellTypeId test and an
                            // operatorType test gets one marker for each, stacked at the same
                            // position.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // Same drawing rules as the technical view of the other fetcher.
                                // The marker is held in m only so its tag can be set.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    }

                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                }

                                // In the technical view, upgrading sites get the new_3_5g icon.
                                // The "3" and "5" tests below run only when CellTypeId is not "2".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // An operatorType marker is added independently of the type tests,
                                // at the same point, and its "GP" title blocks its info window in
                                // onMarkerClick.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // A "BL" marker, added independently of the type tests; like "GP",
                                // its title blocks its info window in onMarkerClick.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }
                            // The position marker, camera update and circle follow the
                            // current-location fields, as in the other fetcher.
                            TechnicalUser();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        } else {
                            try {
                                googleMap.clear();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // In the simple view, an existing site again picks its icon by
                                // N4G, then N3G, then N2G, with the 4G icon as the fallback. The
                                // short window data goes into the marker's tag.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    }

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // In the simple view of this fetcher, upgrading sites use the
                                    // new_upcoming icon.
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_upcoming));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }


                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }


                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                else if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }
                            // Adds the "My Location" marker last, so its CustomInfoWindowGoogleMap
                            // is the map's adapter after this response.
                            test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error only closes the dialog. Nothing is logged, and the map keeps its
                    // previous markers.
                    progressDiaglo.dismiss();
                }
            }) {
                // Same credentials as the other fetcher: "number:password" is Base64-encoded with
                // NO_WRAP into a Basic header, plus the same fixed Module header.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    String e =
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                    String p = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                    String w = String.format(Locale.getDefault(), "%s:%s", e, p);
                    String authentication = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(w.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", authentication);
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };

            // A 100000 ms timeout, one retry and a multiplier of 1, so the retry may wait up to
            // 200000 ms. These match Volley's default count and multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }

    /**
     * Public and taking a View, which is the form a layout's android:onClick attribute needs. It
     * only shows a "click" toast.
     */
    public void close(View v)
    {
        CommonTask.showToast(context,"click");
    }

    /**
     * Opens NewNetworkInfoActivity. This activity then stops and, per onStop, finishes.
     */
    public void OnMyNetInfo(View v)
    {
        Intent intent = new Intent(NewTransparentDetailsActivity.this, NewNetworkInfoActivity.class);
        startActivity(intent);
    }
    /**
     * Inflates menu_main. onPrepareOptionsMenu then hides items according to the stored user
     * category.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item opens its screen with FLAG_ACTIVITY_CLEAR_TOP and returns true. The exception is
     * query, which breaks out of the switch and returns whatever super.onOptionsItemSelected
     * returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.myinfo:
                Intent intehome = new Intent(NewTransparentDetailsActivity.this, TransparentPasswordChangeActivity.class);
                intehome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intehome);
                return true;
            case R.id.query:
                Intent checked = new Intent(NewTransparentDetailsActivity.this, TransparentQueryActivity.class);
                checked.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(checked);

                break;
            case R.id.feedback:
                Intent feddb = new Intent(NewTransparentDetailsActivity.this, TransparentFeddbackActivity.class);
                feddb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feddb);
                return true;
            case R.id.notification:
                Intent notification = new Intent(NewTransparentDetailsActivity.this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;
            case R.id.robicare:
                Intent care = new Intent(NewTransparentDetailsActivity.this, CareActivity.class);
                care.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(care);
                return true;
            case R.id.robistories:
                Intent stories = new Intent(NewTransparentDetailsActivity.this, StoriesListActivity.class);
                stories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stories);
                return true;
            case R.id.networkinfo:
                Intent info = new Intent(NewTransparentDetailsActivity.this, NetworkInfoActivity.class);
                info.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(info);
                return true;
            case R.id.networkoutage:
                Intent start = new Intent(NewTransparentDetailsActivity.this, TransparentOutageListActivity.class);
                start.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(start);
                return true;
            case R.id.data_test:
                Intent test = new Intent(NewTransparentDetailsActivity.this, DataTestActivity.class);
                test.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(test);
                return true;
            case R.id.transferdata:
                Intent setting = new Intent(NewTransparentDetailsActivity.this, DataTransferActivity.class);
                setting.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(setting);
                return true;
            case R.id.logout:
                // Logout empties these five preference keys, opens the login screen and finishes.
                // Keys such as user_category_id and user_language keep their values.
                CommonTask.saveDataIntoPreference(NewTransparentDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(NewTransparentDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent = new Intent(NewTransparentDetailsActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Adds a red default marker titled "My Location" at the current-location fields, with fixed
     * info data, and installs a CustomInfoWindowGoogleMap built with context. Its title is not in
     * onMarkerClick's exclusion list, so tapping it opens its info window.
     */
    public void test(){
        LatLng latLng = new LatLng(currentlocationlat , currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("My Location");
        markerOptions.snippet("Dhaka");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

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
     * Adds a red marker titled "My Current Location" with no tag and no adapter change, so the
     * technical adapter stays in force. onMarkerClick never opens this marker's info window.
     */
    public void TechnicalUser(){
        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang );
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("My Current Location");
        markerOptions.snippet("Dhaka");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        googleMap.addMarker(markerOptions);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    private void setCheckboxvcalue() {
    }

    /**
     * Opens NewTransparentcoverageActivity. This activity then stops and, per onStop, finishes.
     */
    public void OnSearchByNetwork(View view){

        Intent intent = new Intent(NewTransparentDetailsActivity.this, NewTransparentcoverageActivity.class);
        startActivity(intent);
    }

    /**
     * Starts a fresh instance of this activity, then sets SelectedNetworkType. startActivity only
     * queues the launch, so the new instance's onCreate runs later and its checkPermission already
     * sees "fullcoverage". This instance finishes in onStop.
     */
    public void OnNetworkALL(View view){
        Intent intent = new Intent(NewTransparentDetailsActivity.this, NewTransparentDetailsActivity.class);
        startActivity(intent);
        CommonConstant.SelectedNetworkType="fullcoverage";

    }
    /**
     * Any stop finishes the activity, except while a settings screen it opened is shown, and
     * resets OperatorType to "1", so coming back otherwise goes through a new launch.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!openingSettings) {
            finish();
        }
        CommonConstant.OperatorType = "1";
    }

    /**
     * MapView must receive the host's lifecycle calls. Pause is forwarded before super.onPause,
     * and destroy is forwarded the same way below.
     */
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

    /**
     * super.onBackPressed already closes this activity; the extra finish() has no further effect.
     * OperatorType is reset to "1", as in onStop.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType = "1";
    }


    /**
     * Opens the full-screen place picker, asking for ID, name and address and limited to the
     * country code passed to setCountry. The result comes back to onActivityResult under request
     * code 101.
     */
    private void getAutoCompleteActivity() {
        Intent calculate_intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, placeFilds).setCountry("BD").build(NewTransparentDetailsActivity.this);
        startActivityForResult(calculate_intent, AUTOCOMPLETE_REQUEST_CODE);
    }
    /**
     * Only the picker's request code is handled. A chosen place's name is written into
     * passengerSourceLocation, an error status is read and dropped, and a cancel does nothing. The
     * map and the coordinate fields do not move.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                passengerSourceLocation.setText(place.getName());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);

            }
        }
    }

    /**
     * Launches the picker and sets the network type to "fullcoverage". That value is read by the
     * next checkPermission or onRequestPermissionsResult, not by the picker result.
     */
    public void OnGoogleLocationSearch(View view){
        getAutoCompleteActivity();
        CommonConstant.SelectedNetworkType="fullcoverage";
    }


}

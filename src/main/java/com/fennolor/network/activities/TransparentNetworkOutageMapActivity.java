/*
 * Shows a map of network outages around a chosen point and lets the user move that point by
 * tapping the map. onCreate seeds the point from GPSUtil, wires the navigation, checks location
 * permission and starts loading the map asynchronously. onResume binds the network-type radio
 * group, and checking the 2G button runs getnetworktransparency for the point. Each outage
 * response clears the whole map, adds a marker for every entry whose OutageStatusId is "1", then
 * re-adds the red current-point marker, moves the camera and redraws the accuracy circle. The
 * point lives in currentlocationlat and currentlocatonlang, shared by the request, the camera and
 * the circle; the response handlers use googleMap without a null check, so they depend on
 * onMapReady having stored it.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoNetworkOutageMap;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TransparentOutageRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own map-ready, camera, Google API connection, permission and Volley callback object;
 * the request built in getnetworktransparency passes anonymous listeners rather than this object.
 */
public class TransparentNetworkOutageMapActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Last outage response parsed by Gson, replaced on every response before its entities are
     * drawn.
     */
    private TransparentOutageRoot problemTypeCategoryRoot;
    private JsonObjectRequest request;
    /**
     * Each call to getnetworktransparency creates a new dialog and overwrites this reference; both
     * response paths dismiss whatever it points to when they run.
     */
    private ProgressDialog progressDiaglo;
    /**
     * Network-type flags handed to getnetworktransparency; setCheckboxvcalue sets 2G true and the
     * others false, and afterwards only the 2G and 4G radio branches change them.
     */
    Boolean Is2ng,Is3ng;
    public DrawerLayout drawer;
    String Selectedlanguage;
    Context context;
    GPSUtil gpsUtil;
    Marker marker;
    /**
     * Read from GPSUtil in checkPermission when a location permission is already held; stays 0.0
     * otherwise.
     */
    Double accuracy = 0.0;
    BottomNavigationView bottomNavigationView;
    Boolean Is4ng = null;
    /**
     * Comma-joined tower filter built by Celltypeids, rebuilt before each outage request.
     */
    String CellTypeID = "";
    TextView txtsignalstrength;
    RadioGroup shareRadioGroup;
    RadioButton rd2g, rd3g, rd4g;
    /**
     * markerList index 0 holds the marker for the most recent tap, and index 1 is read only in
     * destination mode; a non-empty markerListexisting makes a tap clear the whole map first. Both
     * lists are recreated empty in every onResume.
     */
    private ArrayList<Marker> markerList, markerListexisting;
    private Circle accuracyCircle;
    /**
     * The stroke is fully opaque (alpha 255) and the fill uses alpha 100, about 39% opacity, over
     * the same blue, so the map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    private ProgressDialog progress;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Filter checkboxes bound in onCreate; the strings below are the values Celltypeids joins,
     * each treated as off while it is empty.
     */
    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded,cbforceshut;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";

    Toolbar toolbar;
    TextView tooltext;
    private String inBedMenuTitle = "Set to 'In bed'";
    private GoogleApiClient googleApiClient;
    /**
     * Request code shared by the direct permission request and RuntimePermissionHandler;
     * onRequestPermissionsResult acts only on this code.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    private RuntimePermissionHandler handler;
    /**
     * The current point: seeded from GPSUtil in onCreate, replaced by each map tap, and used as
     * request coordinates, camera target, red marker position and circle center.
     */
    private double currentlocationlat;
    private double currentlocatonlang;
    private CellBasicInfoRoot root;
    private GoogleMap googleMap;
    private MapView mapView;
    /**
     * MODE picks which markerList slot follows the camera and gets an address: source uses index
     * 0, destination index 1. onCreate sets source.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private short MODE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparents_outage_map);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tooltext = (TextView) findViewById(R.id.tooltext);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Kept for test(), which builds its info window adapter from this context.
        context = TransparentNetworkOutageMapActivity.this;

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The up arrow starts the home screen without finishing this one; onStop finishes
                // it anyway once the new screen covers it.
                Intent homeIntent = new Intent(getApplicationContext(), NewHomeActivity.class);
                startActivity(homeIntent);
            }
        });

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Every branch returns true so the tapped item shows as selected; an id not listed
                // returns true without navigating.
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(TransparentNetworkOutageMapActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(TransparentNetworkOutageMapActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(TransparentNetworkOutageMapActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                return true;
            }
        });

        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        gpsUtil = new GPSUtil(TransparentNetworkOutageMapActivity.this);
        // Read once here, before checkPermission runs; these are the coordinates the first 2G
        // fetch in onResume uses.
        currentlocationlat = gpsUtil.getLatitude();
        currentlocatonlang = gpsUtil.getLongitude();

        cbExistingTowers = (CheckBox) findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = (CheckBox) findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = (CheckBox) findViewById(R.id.cbTowersneeded);
        cbforceshut = (CheckBox) findViewById(R.id.cbforceshut);

        // Either requests permissions, with the outcome arriving in onRequestPermissionsResult, or
        // reads the accuracy straight away.
        checkPermission();

        ImageView ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TransparentNetworkOutageMapActivity.this,
                        ProblemTypeCategoryActivity.class));
                // Finishing after starting ProblemTypeCategoryActivity removes this screen from
                // the back stack.
                finish();
            }
        });

        mapView = (MapView) findViewById(R.id.mapview);
        // MapView needs the Bundle here and the later lifecycle calls forwarded; getMapAsync hands
        // the map to onMapReady later, so googleMap is null until then.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        MODE = MODE_SOURCE;
    }

    /**
     * Resets the flags to 2G and installs the radio listener; onResume calls it before checking
     * rd2g so the listener sees that check.
     */
    private void setCheckboxvcalue() {
        Is2ng = true;
        Is4ng = Is3ng = false;

        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // 2G and 4G set the flags, rebuild the filter and fetch outages for the current
                // point; 3G leaves the flags as they are and opens TransparentOutageListActivity
                // with FLAG_ACTIVITY_CLEAR_TOP instead.
                if (i == R.id.rd2g) {
                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat)
                            , String.valueOf(currentlocatonlang));

                } else if (i == R.id.rd3g) {
                    Intent intent = new Intent(TransparentNetworkOutageMapActivity.this, TransparentOutageListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (i == R.id.rd4g) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat)
                            , String.valueOf(currentlocatonlang));

                } else {
                    // Reached for any other checked id, including -1, which RadioGroup reports
                    // when the selection is cleared.
                    CommonTask.showToast(TransparentNetworkOutageMapActivity.this, "Nothing select...");

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // Recreated on every resume, so markers recorded before a pause are forgotten here even
        // though they may still be drawn on the map.
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);

        shareRadioGroup = findViewById(R.id.shareRadioGroup);
        rd2g = findViewById(R.id.rd2g);
        rd3g = findViewById(R.id.rd3g);
        rd4g = findViewById(R.id.rd4g);
        // setSignal writes to txtsignalstrength, so it has to run after the view is bound just
        // above.
        setSignal();
        setCheckboxvcalue();
        // Checking 2G after the listener is installed makes it run the 2G branch and fetch
        // outages; CompoundButton reports only real changes, so a button that is already checked
        // triggers no fetch.
        rd2g.setChecked(true);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // API 11 and below skip this block and keep the titles as inflated.
        if (Build.VERSION.SDK_INT > 11) {

            // Copied into CommonConstant's static fields, so other code reading them sees the
            // values stored here last.
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));

            // User category "4" hides the notification and query entries.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }

            // "Bangla" in any case sets Bengali titles on the overflow menu and on all three
            // bottom items; any other value sets English titles on only a subset of overflow items
            // and leaves the rest as the menu resource defines them.
            if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);

                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");

            } else {
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");

                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");

                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Parses CommonConstant.SignalStrength for every comparison, so a non-numeric value throws
     * NumberFormatException. Bands: 1 to 9 very bad, -84 to -76 bad, -75 to -66 moderate, -65 to
     * -1 good; 0, 10 and above, and -85 and below leave the text unchanged. Example: -70 fails the
     * first two tests and passes -75 ≤ -70 ≤ -66, giving moderate.
     */
    public void setSignal() {

        if ((Integer.parseInt(CommonConstant.SignalStrength) > 0 && Integer.parseInt(CommonConstant.SignalStrength) < 10)) {
            txtsignalstrength.setText("Network: Very Bad");
        }
        if ((Integer.parseInt(CommonConstant.SignalStrength) < -75 && Integer.parseInt(CommonConstant.SignalStrength) > -85)) {
            txtsignalstrength.setText("Network Coverage: Bad");
        }
        if ((Integer.parseInt(CommonConstant.SignalStrength) <= -66 && Integer.parseInt(CommonConstant.SignalStrength) >= -75)) {
            txtsignalstrength.setText("Network Coverage: Moderete");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < 0) {
            txtsignalstrength.setText("Network Coverage: Good");
        }
    }


    /*
                * Runtime Permisson Code
                * */
    @Override
    public void onAllow() {
        // Stores a flag in preferences, then opens the settings screen through CommonTask.
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    @Override
    public void onDeny() {
        // Builds a new handler for coarse location, fine location and network state, replacing any
        // earlier one, with this activity as the listener.
        String[] permission = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE};
        handler = new RuntimePermissionHandler(this, permission, REQUEST_FOR_PERMISSION, this);
    }

    private void checkPermission() {
        // Requests only when both coarse and fine are missing; holding either one takes the else
        // branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            accuracy = new GPSUtil(TransparentNetworkOutageMapActivity.this).getAccurecy();
            connectToGoogleApi();
        }
    }

    /**
     * Rechecks permission, then asks the fused provider for its last known fix; it returns
     * silently when neither location permission is held.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        final FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(TransparentNetworkOutageMapActivity.this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                // The fix only chooses between drawing and the toast; the circle, camera and
                // setAddress all use the stored point.
                if (location != null) {


                    if (googleMap != null) {
                        // Draws a circle here only while no tapped-point marker exists, so it does
                        // not replace the circle of a tap.
                        if(markerList.size()==0){
                            if (accuracyCircle != null) accuracyCircle.remove();
                            CircleOptions cOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(7);
                            accuracyCircle = googleMap.addCircle(cOptions);
                        }

                        outageupdateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                    }
                } else {
                    CommonTask.showToast(TransparentNetworkOutageMapActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(TransparentNetworkOutageMapActivity.this, "Failed to get location");
            }
        });
    }

    /**
     * Animates to the target at zoom 14 over 500 ms with no completion callback; being static, it
     * works on whatever map is passed.
     */
    public static void outageupdateCameraForMap(LatLng mlatlng, GoogleMap googleMap) {
        googleMap.animateCamera(CameraUpdateFactory.
                newCameraPosition(new CameraPosition.Builder().target(mlatlng).zoom(14).build()), 500, null);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {


        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);

        // Returning true consumes the click, so the map's default handling is skipped and only the
        // info window is shown.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                marker.showInfoWindow();
                return true;
            }
        });
        // A tap makes the tapped coordinates the current point, fetches outages there and draws a
        // marker and circle at once; when the response arrives, googleMap.clear removes them and
        // the handler redraws the red marker and circle at the same point.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                double latitude = latLng.latitude;
                currentlocationlat = latitude;
                double longitude = latLng.longitude;
                currentlocatonlang = longitude;
                if (marker != null) {
                    marker.remove();
                }
                CellTypeID = Celltypeids();
                // A non-empty markerListexisting makes the tap wipe every map object first.
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat)
                        , String.valueOf(currentlocatonlang));

                MarkerOptions options = new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false);
                // The new marker goes to index 0, so onCameraMove and setAddress work on the
                // latest tap while earlier markers shift right.
                markerList.add(0, googleMap.addMarker(options));

                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                outageupdateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                if (accuracyCircle != null) accuracyCircle.remove();
                CircleOptions cOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(cOptions);
            }
        });
    }


    /**
     * Joins the five filter strings; each later non-empty string replaces the result with every
     * string up to it, empty ones included. Example: ExistingTowers "1" and forceshut "4" with the
     * rest empty give "1,,,4"; TowersUpgrading "2" alone gives ",2"; all empty gives "".
     */
    private String Celltypeids() {
        String stringcelltypeid = "";

        if (!ExistingTowers.equalsIgnoreCase("")) {
            stringcelltypeid = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            stringcelltypeid = ExistingTowers + "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            stringcelltypeid = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            stringcelltypeid = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            stringcelltypeid = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }
        return stringcelltypeid;
    }

    @Override
    public void onCameraIdle() {
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {

        // Does nothing until a tap has added a marker; after that, the marker in the current
        // mode's slot follows the camera target, which is kept as the start or stop coordinates.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                CommonTask.animateMarker(markerList.get(0),googleMap.getCameraPosition().target, googleMap);
                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;
            } else if (MODE == MODE_DESTINATION) {
                CommonTask.animateMarker(markerList.get(1),googleMap.getCameraPosition().target, googleMap);
                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;
            }
        }
    }

    private double startLocationLatitude, startLocationLongitude;
    private double stopLocationLatitude, stopLocationLongitude;
    private String startLocationName, stopLocationName;

    /**
     * Moves the current mode's marker to latLng and stores its address from CommonTask; the remove
     * and add at the same index leave the list order unchanged. Source mode returns after slot 0,
     * and destination mode expects at least two markers.
     */
    private void setAddress(LatLng latLng) {

        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker marker = markerList.get(0);
                marker.setPosition(latLng);
                markerList.remove(0);
                markerList.add(0, marker);
                startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                return;
            }
            if (MODE == MODE_DESTINATION) {
                Marker marker = markerList.get(1);
                marker.setPosition(latLng);
                markerList.remove(1);
                markerList.add(1, marker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks only the first grant result, which is coarse location in checkPermission's
        // request.
        if (requestCode == REQUEST_FOR_PERMISSION && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connectToGoogleApi();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 1000; a null Intent returns early, and a missing extras Bundle
        // or MODE value throws inside the try and is printed.
        if (requestCode == 1000) {
            if (data == null) {

                return;
            }

            try {

                Bundle extras = data.getExtras();

                String variable = extras.getString("MODE");

                if (variable.equals("MAP")) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows a blocking progress dialog, fetches outages and redraws the map. The URL's two format
     * arguments are the passed latitude and longitude.
     */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng,
                                        String CellTypeID, String LocationName, String Lat, String Lang) {
        try {
            progressDiaglo = new ProgressDialog(TransparentNetworkOutageMapActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            GPSUtil util = new GPSUtil(TransparentNetworkOutageMapActivity.this);
            // Lat and Lang arrive as strings from String.valueOf and are parsed back to doubles
            // for the format; a non-numeric string goes to the catch, which only logs the message.
            String url = String.format(CommonURL.getInstance().rb_NetworkOutageGet, Double.parseDouble(Lat), Double.parseDouble(Lang));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();
                    // Gson maps the whole response onto TransparentOutageRoot; a null
                    // problemTrackingEntities list leaves the map untouched.
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), TransparentOutageRoot.class);

                    if (problemTypeCategoryRoot.problemTrackingEntities != null) {
                        // clear removes every marker and circle, including the tap's marker and
                        // circle and the previous accuracyCircle, which is why the red marker and
                        // circle are added again below.
                        googleMap.clear();

                        for (int i = 0; i < problemTypeCategoryRoot.problemTrackingEntities.size(); i++) {

                            // Only entries whose status is "1", in any case, get a marker; their
                            // Latitude and Longitude strings are parsed here.
                            if(problemTypeCategoryRoot.problemTrackingEntities.get(i).OutageStatusId.equalsIgnoreCase("1")){
                                LatLng lng = new LatLng(Double.parseDouble(problemTypeCategoryRoot.problemTrackingEntities.get(i).Latitude), Double.parseDouble(problemTypeCategoryRoot.problemTrackingEntities.get(i).Longitude));
                                MarkerOptions options = new MarkerOptions();
                                options.position(lng).title("Network Outage").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                        icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                // The tag carries the entry's fields for
                                // CustomInfoNetworkOutageMap: LocationName as address, SiteId as
                                // voice, CellId as data, CreatedDate as name.
                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(problemTypeCategoryRoot.problemTrackingEntities.get(i).LocationName);
                                info.setVoice(problemTypeCategoryRoot.problemTrackingEntities.get(i).SiteId);
                                info.setData(problemTypeCategoryRoot.problemTrackingEntities.get(i).CellId);
                                info.setName(problemTypeCategoryRoot.problemTrackingEntities.get(i).CreatedDate);
                                CustomInfoNetworkOutageMap adapter = new CustomInfoNetworkOutageMap(TransparentNetworkOutageMapActivity.this);
                                // The map keeps a single adapter and a single click listener, so
                                // setting them for every matching entry leaves the last one in
                                // force for all markers; test() then sets the adapter again.
                                googleMap.setInfoWindowAdapter(adapter);
                                Marker marker = googleMap.addMarker(options);
                                marker.setTag(info);

                                // Clicking an info window here only hides it, while onResponse
                                // below opens ProblemTypeCategoryActivity instead.
                                googleMap.
                                        setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                            }



                        }

                        // Draws the red current-point marker after the outages, returns the camera
                        // to the point and puts a fresh circle there.
                        test();
                        outageupdateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        if (accuracyCircle != null) accuracyCircle.remove();
                        CircleOptions cOptions = new CircleOptions()
                                .center(new LatLng(currentlocationlat, currentlocatonlang))
                                .fillColor(accuracyFillColor)
                                .strokeColor(accuracyStrokeColor)
                                .strokeWidth(8);
                        accuracyCircle = googleMap.addCircle(cOptions);


                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley error, including a timeout after the retry, dismisses the dialog
                    // and shows the same alert.
                    progressDiaglo.dismiss();
                    CommonTask.showAlert(TransparentNetworkOutageMapActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Built on every getHeaders call: Basic authentication from the stored mobile
                    // number and password joined as "number:password" and Base64-encoded with
                    // NO_WRAP so the header holds no line break, plus a Module header with a fixed
                    // value.
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(),
                            "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // 100000 ms timeout, one retry, default backoff multiplier 1; the retry's timeout
            // grows by the multiplier, 100000 + 100000 × 1 = 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the shared queue held by App; Volley delivers the callbacks on the main
            // thread, where touching the map is allowed.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Draws the same way as the anonymous listener in getnetworktransparency, except that an
     * info-window click opens ProblemTypeCategoryActivity.
     */
    @Override
    public void onResponse(JSONObject response) {
        progressDiaglo.dismiss();
        problemTypeCategoryRoot = new Gson().fromJson(response.toString(), TransparentOutageRoot.class);

        if (problemTypeCategoryRoot.problemTrackingEntities != null) {
            googleMap.clear();
            for (int i = 0; i < problemTypeCategoryRoot.problemTrackingEntities.size(); i++) {
                if(problemTypeCategoryRoot.problemTrackingEntities.get(i).OutageStatusId.equalsIgnoreCase("1")){
                    LatLng lng = new LatLng(Double.parseDouble(problemTypeCategoryRoot.problemTrackingEntities.get(i).Latitude), Double.parseDouble(problemTypeCategoryRoot.problemTrackingEntities.get(i).Longitude));
                    MarkerOptions options = new MarkerOptions();
                    options.position(lng).title("Network Outage").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                    InfoWindowData info = new InfoWindowData();
                    info.setImage("snowqualmie");
                    info.setAddress(problemTypeCategoryRoot.problemTrackingEntities.get(i).LocationName);
                    info.setVoice(problemTypeCategoryRoot.problemTrackingEntities.get(i).SiteId);
                    info.setData(problemTypeCategoryRoot.problemTrackingEntities.get(i).CellId);
                    info.setName(problemTypeCategoryRoot.problemTrackingEntities.get(i).CreatedDate);
                    CustomInfoNetworkOutageMap adapter = new CustomInfoNetworkOutageMap(TransparentNetworkOutageMapActivity.this);
                    googleMap.setInfoWindowAdapter(adapter);
                    Marker marker = googleMap.addMarker(options);
                    marker.setTag(info);

                    googleMap.
                            setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                @Override
                                public void onInfoWindowClick(Marker marker) {
                                    startActivity(new Intent(TransparentNetworkOutageMapActivity.this, ProblemTypeCategoryActivity.class));


                                }
                            });
                }



            }

            test();
            outageupdateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
            if (accuracyCircle != null) accuracyCircle.remove();
            CircleOptions cOptions = new CircleOptions()
                    .center(new LatLng(currentlocationlat,
                            currentlocatonlang))
                    .fillColor(accuracyFillColor)
                    .strokeColor(accuracyStrokeColor)
                    .strokeWidth(8);
            accuracyCircle = googleMap.addCircle(cOptions);


        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each entry opens its screen with FLAG_ACTIVITY_CLEAR_TOP and returns true; query breaks out
     * instead, so its result comes from the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.networkinfo:
                Intent networkinfo = new Intent(TransparentNetworkOutageMapActivity.this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;

            case R.id.robicare:
                Intent robicare = new Intent(TransparentNetworkOutageMapActivity.this, CareActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicare);
                return true;

            case R.id.transferdata:
                Intent transferdata = new Intent(TransparentNetworkOutageMapActivity.this,
                        DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;

            case R.id.robistories:
                Intent stories = new Intent(TransparentNetworkOutageMapActivity.this, StoriesListActivity.class);
                stories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stories);
                return true;

            case R.id.query:
                Intent query = new Intent(TransparentNetworkOutageMapActivity.this, TransparentQueryActivity.class);
                query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(query);
                break;

            case R.id.notification:
                Intent notification = new Intent(TransparentNetworkOutageMapActivity.this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;

            case R.id.data_test:
                Intent data_test = new Intent(TransparentNetworkOutageMapActivity.this, DataTestActivity.class);
                data_test.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data_test);
                return true;

            case R.id.myinfo:

                Intent myInfoIntent = new Intent(TransparentNetworkOutageMapActivity.this, TransparentPasswordChangeActivity.class);
                myInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myInfoIntent);
                return true;

            case R.id.feedback:

                Intent feedback = new Intent(TransparentNetworkOutageMapActivity.this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.logout:
                // Blanks the stored id, mobile, sub category, mobile number and password, the last
                // two being what getHeaders sends, before opening NewLoginActivity and finishing.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent intent = new Intent(TransparentNetworkOutageMapActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

            case R.id.networkoutage:
                Intent complain_registration = new Intent(TransparentNetworkOutageMapActivity.this, TransparentOutageListActivity.class);
                complain_registration.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(complain_registration);
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a red default marker titled "My Location" at the current point, tagged with fixed
     * InfoWindowData, and sets the info window adapter from context; the response handlers call it
     * after the outage markers.
     */
    public void test() {
        LatLng lng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions options = new MarkerOptions();
        options.position(lng).title("My Location").snippet("Dhaka").
                icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");
        CustomInfoNetworkOutageMap adapter = new CustomInfoNetworkOutageMap(context);
        googleMap.setInfoWindowAdapter(adapter);

        Marker marker = googleMap.addMarker(options);
        marker.setTag(info);
    }

    @Override
    protected void onPause() {
        // MapView is paused before super and destroyed before super, matching the forwarding begun
        // in onCreate and onResume.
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
        super.onStop();
        // Finishing on stop means leaving this screen by any route, such as opening another
        // activity or pressing home, destroys it, so coming back needs a new instance.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void connectToGoogleApi() {

    }
}

/*
 * Shows one stored route's recorded points as markers on a Google map, with a blue 3500 m circle
 * around the screen's current point. onCreate reads the route id from the launching intent and
 * starts the MapView, whose map arrives later in onMapReady. onResume then sends
 * getCurrentUserInfo, which parses the reply with Gson into MyRouteDetailsRoot and adds one marker
 * per entry. Map taps and the tower, operator and 2G/3G/4G listeners change shared fields
 * (currentlocationlat/currentlocatonlang, CellTypeID, the Is2ng flags,
 * CommonConstant.OperatorType) and resend through getnetworktransparency, whose reply comes back
 * to this activity's own onResponse. onStop finishes the activity and sets OperatorType back to
 * "1".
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
import android.provider.Settings;
import android.util.Base64;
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

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.MyRouteDetailsRoot;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MyRouteDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Request code used both by checkPermission and by the handler built in onDeny;
     * onRequestPermissionsResult ignores any other code.
     */
    private final static int REQUEST_FOR_PERMISSION = 100;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the last request built by getnemyroutedetails, getnetworktransparency or
     * getnetworktransparencyfull; getCurrentUserInfo builds its own local request instead.
     */
    private JsonObjectRequest request;
    /**
     * Each fetch puts a new dialog here before it sends. The response and error handlers dismiss
     * whatever dialog this field holds when they run.
     */
    private ProgressDialog progressDiaglo;
    private MapView mapView;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private RuntimePermissionHandler handler;
    /**
     * Start out as the GPSUtil position read in onCreate and change on each map tap. Markers, the
     * circle, the camera and the request arguments are all placed at this point.
     */
    private double currentlocationlat, currentlocatonlang;
    Toolbar toolbar;
    private Circle accuracyCircle;
    /**
     * Same colour as the fill but fully opaque (alpha 255), so the circle's edge stands out
     * against its fill.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Alpha 100 of 255, about 39 percent, so the map stays visible under the circle.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Set from GPSUtil in checkPermission when either location permission is already granted.
     */
    Double accuracy = 0.0;
    /**
     * Only one of the three is true once setCheckboxvcalue or its radio listener has run. Until
     * then all three are null, and they are passed as they are to getnetworktransparency.
     */
    Boolean Is2ng, Is3ng, Is4ng = null;
    /**
     * Comma-separated list built by Celltypeids from the tower flag strings below.
     */
    String CellTypeID = "";
    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbforceshut, cbgp, cbRobi, cbbl;
    /**
     * Each flag holds its code ("1", "2", "3" or "4") while its check box is ticked and ""
     * otherwise. Celltypeids joins them in this order, with VerifiedMarker last.
     */
    private String ExistingTowers = "", TowersUpgrading = "",
            Towersneeded = "", forceshut = "", VerifiedMarker = "";
    private String inBedMenuTitle = "Set to 'In bed'";
    String loginId = "0";
    TextView txtsignalstrength;
    RadioButton rd2g, rd3g, rd4g;
    /**
     * Hold "Selected" or "NonSelected" once the matching check box has changed, and "" before
     * that. Each operator listener reads the other field to pick CommonConstant.OperatorType.
     */
    String BLSelected = "", GPSelected = "";
    String Selectedlanguage;
    Marker marker;
    BottomNavigationView bottomNavigationView;
    public DrawerLayout drawer;
    GPSUtil gpsUtil;
    RadioGroup shareRadioGroup;
    RelativeLayout lloperator, mapdirection, employeemapdirection;
    /**
     * MODE decides which entry of markerList follows the camera: index 0 for MODE_SOURCE, index 1
     * for MODE_DESTINATION.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    /**
     * Index 0 is the marker that moves with the camera. New markers go in at index 0, which pushes
     * older ones one place to the right. onResume replaces the list with an empty one.
     */
    private ArrayList<Marker> markerList;
    private short MODE;
    TextView tooltext, date, duration;
    private ProgressDialog progress;
    /**
     * While this list holds anything, the check box listeners and the map tap clear the whole map
     * (markers and circle) before they draw again. onResume resets it to empty.
     */
    private ArrayList<Marker> markerListexisting;
    /**
     * onCameraMove updates these coordinates, and setAddress fills the matching names from the
     * marker's position.
     */
    private double stopLocationLatitude, stopLocationLongitude;
    private String stopLocationName;
    private double startLocationLatitude, startLocationLongitude;
    private String startLocationName;
    /**
     * Most recent parsed server reply. It is replaced by every successful response.
     */
    private MyRouteDetailsRoot root;
    /**
     * Route id from the "RouteId" extra, or "" when absent. It is placed, URL-encoded, into the
     * route details URL.
     */
    String Routeid = "";
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the view lookups below.
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        setContentView(R.layout.activity_my_routelist_details);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists here because setSupportActionBar has just been given the toolbar,
        // so getSupportActionBar does not return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        tooltext = (TextView) findViewById(R.id.tooltext);
        // The toolbar's navigation icon opens the route list as a new activity. This screen is not
        // finished here, but onStop finishes it once the new one covers it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyRoutesListActivity.class);
                startActivity(intent);
            }
        });
        // Routeid keeps its "" default unless the extra is present.
        if (bundle != null && bundle.containsKey("RouteId")) {
            Routeid = bundle.getString("RouteId");
        }
        duration = (TextView) findViewById(R.id.duration);
        date = (TextView) findViewById(R.id.date);
        // Both texts come from static CommonConstant fields, so they show whatever was stored
        // there before this screen opened. The duration text is "Duration" followed directly by
        // that value with no separator.
        date.setText(CommonConstant.RouteCreatedate);
        duration.setText("Duration" + CommonConstant.RouteDuration);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Each handled item opens a new activity. The listener returns true for every id, so even
        // an unhandled item is shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(MyRouteDetailsActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(MyRouteDetailsActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(MyRouteDetailsActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                return true;
            }
        });
        // Marks the first bottom item as the selected one when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        // The position is read only once, here; after this only map taps change it.
        gpsUtil = new GPSUtil(this);
        currentlocationlat = gpsUtil.getLatitude();
        currentlocatonlang = gpsUtil.getLongitude();
        cbExistingTowers = findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = findViewById(R.id.cbTowersneeded);
        cbforceshut = findViewById(R.id.cbforceshut);
        cbgp = findViewById(R.id.cbgp);
        cbRobi = findViewById(R.id.cbRobi);
        cbbl = findViewById(R.id.cbbl);
        lloperator = findViewById(R.id.lloperator);
        mapdirection = findViewById(R.id.mapdirection);
        employeemapdirection = (RelativeLayout) findViewById(R.id.employeemapdirection);
        ImageView ivBack = (ImageView) findViewById(R.id.ivBack);
        // The back image opens ProblemTypeCategoryActivity and finishes this screen, so it is
        // removed from the back stack.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyRouteDetailsActivity.this, ProblemTypeCategoryActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mapView = (MapView) findViewById(R.id.mapview);
        // MapView needs each lifecycle call passed on to it. getMapAsync calls onMapReady later,
        // so googleMap is null until then, and any code that draws before that point would fail.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Starts in source mode, so camera moves drive the marker at index 0.
        MODE = MODE_SOURCE;
    }

    /**
     * Puts the signal type back to 2G and attaches the radio listener. shareRadioGroup is assigned
     * only in onResume, so this must run after that.
     */
    private void setCheckboxvcalue() {
        Is2ng = true;
        Is3ng = false;
        Is4ng = false;
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets exactly one flag to true, rebuilds CellTypeID from the tower
                // flags and resends at the current point.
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
                    // A checkedId that matches none of the three buttons (for example -1 when the
                    // group is cleared) only shows a toast and sends nothing.
                    CommonTask.showToast(MyRouteDetailsActivity.this, "Nothing select...");
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes the lifecycle call on to the MapView after the activity's own onStart.
        mapView.onStart();
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity's own onPause runs.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes resume to the map before the internet check and the data fetch.
        mapView.onResume();
        // With no connection, a dialog opens that back or an outside tap cannot close. Its button
        // opens the system settings screen, and the fetch below still runs.
        if (CommonTask.checkInternet(this) == false) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage("Sorry! Internet is not enable.").setTitle("Internet Disable").setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent iWirelessSettings = new Intent(Settings.ACTION_SETTINGS);
                            iWirelessSettings.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(iWirelessSettings);
                        }
                    });
            AlertDialog alert = alertDialog.create();
            alert.show();
        }
        // String.valueOf turns a missing preference (null) into the text "null".
        Object value = CommonTask.getDataFromPreference(this, "user_category_id");
        loginId = String.valueOf(value);
        // New empty lists on every resume. Markers drawn earlier stay on the map but are no longer
        // held in these lists.
        markerList = new ArrayList<Marker>();
        markerListexisting = new ArrayList<Marker>();
        // These views are looked up here, not in onCreate, so setCheckboxvcalue and the menu code
        // that use them depend on onResume having run.
        txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
        shareRadioGroup = findViewById(R.id.shareRadioGroup);
        rd2g = findViewById(R.id.rd2g);
        rd3g = findViewById(R.id.rd3g);
        rd4g = findViewById(R.id.rd4g);
        // Sets the signal label from the stored strength on every resume.
        setSignal();
        // Fetches the route's points again each time the screen becomes visible.
        getCurrentUserInfo(Routeid);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // True on every API level above 11, so in practice the language branch always runs.
        if (Build.VERSION.SDK_INT > 11) {
            // The stored language is compared case-insensitively with "Bangla". A match sets the
            // titles from escaped Unicode strings and string resources; any other value, "null"
            // included, uses the English titles.
            Object value = CommonTask.getDataFromPreference(this, "user_language");
            Selectedlanguage = String.valueOf(value);
            if (Selectedlanguage.equalsIgnoreCase("Bangla") == true) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                // The Bangla branch sets the custom tooltext view, while the other branch sets the
                // toolbar title.
                tooltext.setText(R.string.Robi_Route);
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                rd2g.setText("2\u099c\u09bf");
                rd3g.setText("3\u099c\u09bf");
                rd4g.setText("4\u099c\u09bf");
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            } else {
                // This branch renames only some menu items, so the rest keep their menu_main
                // titles.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                // The second setTitle replaces the first, so the toolbar ends up showing
                // R.string.Robi_Route.
                toolbar.setTitle(R.string.Coverage_toolbar);
                toolbar.setTitle(R.string.Robi_Route);
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
                rd2g.setText("2G");
                rd3g.setText("3G");
                rd4g.setText("4G");
            }
        }
        // Hands the renamed menu on to the superclass so it is shown as usual.
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Parses CommonConstant.SignalStrength as an int for each comparison, so a value that is not a
     * number throws NumberFormatException. The four ranges do not overlap: (0,10), (-85,-75),
     * [-75,-66] and (-66,0). For example, "-70" matches only the third range. A value outside all
     * of them, such as -90, 0 or 15, leaves the label unchanged.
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

    @Override
    public void onAllow() {
        // Records that permission was allowed, then opens the settings screen through CommonTask.
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    @Override
    public void onDeny() {
        // Asks again for coarse location, fine location and network state, using the same request
        // code and this activity as the listener.
        handler = new RuntimePermissionHandler(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE

        }, REQUEST_FOR_PERMISSION, this);
    }

    private void checkPermission() {
        // Asks only when both location permissions are denied. If either is granted, the else
        // branch reads the accuracy and goes on to connect.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            // A local GPSUtil is made here; the gpsUtil field is not touched.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            connectToGoogleApi();
        }
    }

    private void connectToGoogleApi() {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The fused provider returns the last known fix asynchronously through the listeners
        // below.
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);

        // Returns without a message when neither location permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        client.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // A non-null fix only starts the drawing. The marker, circle and camera use the
                // stored currentlocationlat/currentlocatonlang fields, not the fix's own
                // coordinates.
                if (location != null) {
                    if (googleMap != null) {
                        // The marker is added only when the list is empty, so repeated connections
                        // do not stack markers at index 0. The camera and address still update
                        // each time.
                        if (markerList.size() == 0) {
                            markerList.add(0, googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                            CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                                    currentlocatonlang), googleMap);
                            // The old circle is removed first, so at most one accuracy circle
                            // stays on the map.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in metres, so the circle covers 3.5 km around the
                            // current point whatever the GPS accuracy.
                            CircleOptions myLocationAccuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500).fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);
                            accuracyCircle = googleMap.addCircle(myLocationAccuracyCircleOptions);
                        }
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                    }
                } else {
                    // A null fix, which can happen when the device has no recent location, shows a
                    // toast and draws nothing.
                    CommonTask.showToast(MyRouteDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed location task only shows a toast.
                CommonTask.showToast(MyRouteDetailsActivity.this, "Failed to get location");
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onMapReady(final GoogleMap gMap) {
        // Every map call elsewhere needs this field. It is set only here, after getMapAsync.
        googleMap = gMap;
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);
        // The listener returns true, which consumes the click, so the map's default handling does
        // not run. Info windows open only for markers whose title is none of "My Current
        // Location", "BL" or "GP"; for example, a route point titled with its CreateDate opens
        // one.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                if (!("My Current Location".equalsIgnoreCase(marker.getTitle())
                        || "BL".equalsIgnoreCase(marker.getTitle())
                        || "GP".equalsIgnoreCase(marker.getTitle()))) {
                    marker.showInfoWindow();
                }

                return true;
            }
        });
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap moves the current point to the tapped place, and later requests, markers
                // and the circle all use it.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) marker.remove();
                CellTypeID = Celltypeids();
                int markerLists = markerListexisting.size();
                // When markerListexisting holds anything, googleMap.clear() removes every marker
                // and circle before the new marker is drawn.
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // Resends with the current flags and the tapped coordinates, and the reply arrives
                // in onResponse.
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // The new marker goes in at index 0, so it becomes the one that camera moves and
                // setAddress act on.
                markerList.add(0, googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                        currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // Replaces any previous circle with a new 3500 m one centred on the tapped point.
                if (accuracyCircle != null)
                    accuracyCircle.remove();
                CircleOptions myLocationAccuracyCircleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500).fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8.0f);
                accuracyCircle = googleMap.addCircle(myLocationAccuracyCircleOptions);
            }
        });
    }

    /**
     * Each later non-empty flag rebuilds the string from all the fields before it, empty ones
     * included. With ExistingTowers "1", TowersUpgrading "" and Towersneeded "3", it gives "1" and
     * then "1,,3". With only forceshut "4" it gives ",,,4", and with all fields empty it returns
     * "".
     */
    private String Celltypeids() {
        String cellTypeIds = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers + "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }
        return cellTypeIds;
    }

    /**
     * Ticks four boxes before any listener is attached, so these setChecked calls send no
     * requests. The flag strings are then reset to "", so they stay empty until a listener runs,
     * even though the boxes show as ticked.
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

        // Together with the cbgp listener this sets OperatorType: "5" when both boxes are
        // selected, "3" for cbbl alone, "2" for cbgp alone and "1" for neither. For example,
        // ticking cbbl while GPSelected is "Selected" gives "5".
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    BLSelected = "Selected";
                    // Setting the box to the state it already has does not call this listener
                    // again, because CompoundButton notifies only on a change.
                    cbbl.setChecked(isChecked);
                    CellTypeID = Celltypeids();
                    int markerLists = markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // This value is always overwritten in the if/else just below.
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
                    cbbl.setChecked(isChecked);
                    // Unticking cbbl also sets ExistingTowers to "1" before CellTypeID is rebuilt,
                    // so the tower list includes "1" from then on.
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
        // Mirror of the cbbl listener with the roles swapped. Ticking gives "5" if cbbl is
        // selected and "2" otherwise; unticking gives "3" if cbbl is selected and "1" otherwise.
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isChecked);
                    CellTypeID = Celltypeids();
                    int markerLists = markerList.size();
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
                    cbgp.setChecked(isChecked);
                    // As with cbbl, unticking sets ExistingTowers to "1" before the list is
                    // rebuilt.
                    ExistingTowers = "1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });
        // The ticked branch empties markerListexisting without clearing the map and sends the
        // request before adding the marker. The unticked branch clears the map when that list has
        // items and sends afterwards. Both add a marker, so they need onMapReady to have run.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    int markerLists = markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // Each tick adds one more marker at index 0; earlier markers stay on the map
                    // and in markerList.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                } else {
                    cbExistingTowers.setChecked(isChecked);
                    // An empty flag drops this code from the list that Celltypeids builds.
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    int markerLists = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });
        // Ticking stores "2" and unticking stores "". Either way the map is cleared when
        // markerListexisting has items, a marker is added at the current point, the camera is
        // centred and the request is sent.
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    int markerLists = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
                    int markerLists = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });
        // Same steps as the upgrading listener, with code "3" in Towersneeded.
        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();
                    int markerLists = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
                    int markerLists = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });
        // Same steps, with code "4" in forceshut, the last tower flag Celltypeids joins before
        // VerifiedMarker.
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbforceshut.setChecked(isChecked);
                    forceshut = "4";
                    CellTypeID = Celltypeids();
                    int markerLists = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    cbforceshut.setChecked(isChecked);
                    forceshut = "";
                    CellTypeID = Celltypeids();
                    int markerLists = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat,
                            currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


    }


    @Override
    public void onCameraIdle() {
        // When the camera stops, the active marker is moved to the camera centre and its address
        // is looked up.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        // Does nothing until markerList has a marker. In MODE_DESTINATION it reads index 1, so the
        // list then needs at least two markers.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
                // Stores the camera centre as the start point on each move; MODE_DESTINATION
                // stores it as the stop point instead.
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
     * The marker is moved, removed and put back at the same index, so the list order stays as it
     * was. The address lookup runs each time the camera stops.
     */
    private void setAddress(LatLng position) {
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker marker = markerList.get(0);
                marker.setPosition(position);
                markerList.remove(0);
                markerList.add(0, marker);
                startLocationName = CommonTask.getAddressFromMapLocation(this, position);
            } else if (MODE == MODE_DESTINATION) {
                Marker marker = markerList.get(1);
                marker.setPosition(position);
                markerList.remove(1);
                markerList.add(1, marker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, position);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. An empty array, which Android sends when the
        // request is cancelled, does nothing.
        if (requestCode == REQUEST_FOR_PERMISSION) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    connectToGoogleApi();
                }
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to request code 1000 with data. The result of the "MODE" comparison is
        // discarded, and a missing bundle or key throws NullPointerException, which the catch
        // logs.
        if (requestCode == 1000 && data != null) {
            try {
                Bundle bundle = data.getExtras();
                bundle.getString("MODE").equals("MAP");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Places Operatortype into the same route details URL template and waits up to 20 s per
     * attempt. The reply goes to this activity's onResponse and onErrorResponse.
     */
    private void getnemyroutedetails(String Operatortype) {
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // Uri.encode escapes reserved characters, so the value cannot break the URL's
            // structure.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_myrouteListdetails,
                    Uri.encode(Operatortype));
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            request.setRetryPolicy(new DefaultRetryPolicy(20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            CommonTask.showLog(url);
            // The request runs on the app-wide Volley queue, which delivers callbacks on the main
            // thread.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    /**
     * Fetches the route's points with Basic authentication and a 100 s timeout. The success
     * handler repeats the steps of onResponse, drawing one marker per entry and then the camera
     * and circle.
     */
    private void getCurrentUserInfo(String Routeid) {
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_myrouteListdetails,
                    Uri.encode(Routeid));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // The dialog is dismissed first, so it closes even if the parsing
                            // below throws.
                            progressDiaglo.dismiss();
                            Gson gson = new Gson();
                            root = gson.fromJson(jsonObject.toString(), MyRouteDetailsRoot.class);
                            // A reply without the list leaves the map as it was; each entry's Lat
                            // and Long arrive as strings and are parsed to doubles.
                            if (root.problemTypeCategoryRoots != null) {
                                for (int i = 0; i < root.problemTypeCategoryRoots.size(); i++) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.problemTypeCategoryRoots.get(i).Lat), Double.parseDouble(root.problemTypeCategoryRoots.get(i).Long));
                                    // Each point becomes a marker titled with its CreateDate,
                                    // which makes it clickable for an info window under the rule
                                    // in onMapReady.
                                    Marker marker = createMarker(Double.parseDouble(root.problemTypeCategoryRoots.get(i).Lat), Double.parseDouble(root.problemTypeCategoryRoots.get(i).Long), root.problemTypeCategoryRoots.get(i).CreateDate);
                                }
                                // The camera is centred on the screen's current point, not on the
                                // route points, and draws on googleMap, so the map must be ready.
                                RouteMapCameraForMap(new LatLng((currentlocationlat), (currentlocatonlang)), googleMap);
                                if (accuracyCircle != null)
                                    accuracyCircle.remove();
                                CircleOptions myLocationAccuracyCircleOptions = new CircleOptions()
                                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                                        .radius(3500).fillColor(accuracyFillColor)
                                        .strokeColor(accuracyStrokeColor)
                                        .strokeWidth(8.0f);
                                accuracyCircle = googleMap.addCircle(myLocationAccuracyCircleOptions);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    progressDiaglo.dismiss();
                    CommonTask.showAlert(MyRouteDetailsActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Builds "mobile:password" from two stored preferences and Base64-encodes it
                    // with NO_WRAP so no line break ends up in the header. For example, "m" and
                    // "p" give "m:p" and then "Basic bTpw"; a missing preference shows up as
                    // "null".
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // A fixed Module header is sent with every request for route details.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // Allows up to 100000 ms per attempt before a retry, five times the 20 s used by the
            // other fetches.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then queues a GET with a 20 s timeout.
     */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String Operatortype) {
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The URL holds this screen's route id. The response goes to this activity's
            // onResponse and onErrorResponse.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_myrouteListdetails,
                    Uri.encode(Routeid));
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            request.setRetryPolicy(new DefaultRetryPolicy(20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            CommonTask.showLog(url);
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    /**
     * Fills the full-coverage URL template in order with "1", "500", the three flags, an empty
     * string, the current coordinates from the fields, and the global OperatorType. The reply goes
     * to this activity's handlers.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String Operatortype) {
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                    Uri.encode("1"), Uri.encode("500"), Is2ng, Is3ng, Is4ng, Uri.encode("")
                    , currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            request.setRetryPolicy(new DefaultRetryPolicy(20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            CommonTask.showLog(url);
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    /**
     * Shared success handler for the fetches that pass this activity as their listener. Markers
     * are added to what is already on the map, so earlier points stay unless a listener cleared
     * the map first.
     */
    @Override
    public void onResponse(JSONObject jsonObject) {
        progressDiaglo.dismiss();
        Gson gson = new Gson();
        root = gson.fromJson(jsonObject.toString(), MyRouteDetailsRoot.class);
        // A reply without the list only closes the dialog; otherwise each Lat/Long string pair is
        // parsed and drawn as a marker.
        if (root.problemTypeCategoryRoots != null) {
            for (int i = 0; i < root.problemTypeCategoryRoots.size(); i++) {
                LatLng latLng = new LatLng(Double.parseDouble(root.problemTypeCategoryRoots.get(i).Lat), Double.parseDouble(root.problemTypeCategoryRoots.get(i).Long));
                Marker marker = createMarker(Double.parseDouble(root.problemTypeCategoryRoots.get(i).Lat), Double.parseDouble(root.problemTypeCategoryRoots.get(i).Long), root.problemTypeCategoryRoots.get(i).CreateDate);
            }
            // Centres on the current point and draws a fresh 3500 m circle after removing the old
            // one.
            RouteMapCameraForMap(new LatLng((currentlocationlat), (currentlocatonlang)), googleMap);
            if (accuracyCircle != null)
                accuracyCircle.remove();
            CircleOptions myLocationAccuracyCircleOptions = new CircleOptions()
                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                    .radius(3500).fillColor(accuracyFillColor)
                    .strokeColor(accuracyStrokeColor)
                    .strokeWidth(8.0f);
            accuracyCircle = googleMap.addCircle(myLocationAccuracyCircleOptions);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Every Volley error, such as a timeout, a network failure or an HTTP error status, closes
        // the dialog and shows the same alert.
        progressDiaglo.dismiss();
        CommonTask.showAlert(MyRouteDetailsActivity.this, "Server Error", "Server Error!");
    }

    /**
     * The public (View) signature fits a layout's android:onClick attribute; it opens
     * MyRoutesInfoActivity.
     */
    public void oNtestResult(View view) {
        startActivity(new Intent(this, MyRoutesInfoActivity.class));

    }

    /**
     * Animates the given map over 500 ms with no completion callback. The Maps library clamps the
     * requested zoom of 28 to the map's maximum.
     */
    public static void RouteMapCameraForMap(LatLng latLng, GoogleMap googleMap) {

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(28)                   // Sets the zoom
                .build();                   // Creates a CameraPosition from the builder
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500, null);

    }

    /**
     * The 0.5 anchor centres the icon on the point. Every marker gets the same snippet because it
     * reads the global SignalStrength, not the point's own data.
     */
    protected Marker createMarker(double latitude, double longitude,String Createdate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(Createdate)
                .snippet("Signal: " + CommonConstant.SignalStrength)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three)));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main, whose items onPrepareOptionsMenu renames and onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each handled item starts its screen with FLAG_ACTIVITY_CLEAR_TOP and returns true; any other
     * id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.transferdata:
                Intent transferdata = new Intent(this, DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;
            case R.id.robicare:
                Intent robicare = new Intent(this, CareActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicare);
                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;
            case R.id.logout:
                // Logout blanks three stored preferences, opens the login screen, shows a toast
                // and finishes this activity.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent logout = new Intent(this, NewLoginActivity.class);
                logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(logout);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                this.finish();
                return true;
            case R.id.networkoutage:
                Intent networkoutage = new Intent(this, TransparentOutageListActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;
            case R.id.myinfo:
                Intent myinfo = new Intent(this, TransparentPasswordChangeActivity.class);
                myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfo);
                return true;
            case R.id.robistories:
                Intent robistories = new Intent(this, StoriesListActivity.class);
                robistories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robistories);
                return true;
            case R.id.data_test:
                Intent data_test = new Intent(this, DataTestActivity.class);
                data_test.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data_test);
                return true;
            case R.id.feedback:
                Intent feedback = new Intent(this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;
            case R.id.notification:
                Intent notification = new Intent(this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;
            case R.id.query:
                Intent query = new Intent(this, TransparentQueryActivity.class);
                query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(query);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches the InfoWindowData to the marker as its tag. It also sets CustomInfoWindowGoogleMap
     * as the adapter for the whole map, which changes the info windows of every marker shown
     * afterwards.
     */
    public void test() {
        LatLng latLng = new LatLng((currentlocationlat), (currentlocatonlang));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng).title("My Location").snippet("Dhaka")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);
        Marker m = googleMap.addMarker(markerOptions);
        // the info window adapter reads this data from the marker tag
        m.setTag(info);
    }

    /**
     * Adds a red marker at the current point. Its title "My Current Location" is one of the titles
     * the click listener in onMapReady skips, so tapping it opens no info window.
     */
    public void TechnicalUser() {
        LatLng latLng = new LatLng((currentlocationlat), (currentlocatonlang));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng).title("My Current Location").snippet("Dhaka")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        Marker marker = googleMap.addMarker(markerOptions);
    }

    @Override
    protected void onStop() {
        // The MapView stops before the activity's own onStop.
        mapView.onStop();
        super.onStop();
        // Finishing on every stop means the screen does not survive being covered or sent to the
        // background; returning to it starts a new instance.
        this.finish();
        // Puts the shared operator type back to its default so other screens do not keep the
        // choice made here.
        CommonConstant.OperatorType = "1";
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity so its resources are released.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, and the global operator type is then
        // put back to "1", as in onStop.
        super.onBackPressed();
        this.finish();
        CommonConstant.OperatorType = "1";
    }



}

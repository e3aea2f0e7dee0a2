/*
 * Records a timed route. A countdown, set from the minutes passed in the launching intent, runs
 * while two sources add points to the shared armyMajors list: a Timer samples the GPSUtil position
 * every 18 seconds, and location callbacks add points that also carry a time, signal strength and
 * network type. When the countdown ends or the stop button is tapped, the list is serialised with
 * Gson and sent in a GET request through the app's Volley queue with Basic authentication, along
 * with the start coordinates and a minutes:seconds duration. A successful Route_analysis reply
 * opens the route list. Meanwhile a MapView lets camera moves drag a start marker, a label shows
 * the signal strength, and the toolbar, bottom bar and options menu lead to other screens.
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
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fennolor.network.entity.databases.remote_model.ArmyMajor;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.MyRootEntity;
import com.fennolor.network.entity.databases.remote_model.TransparentOutageRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for permission results, map readiness, Google API connection,
 * camera movement, fused location fixes and the Volley reply of SetUserroute, so all these
 * callbacks work on the fields below.
 */
public class TransparentNetworkMyRouteMapActivity extends AppCompatActivity
        implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>,
        Response.ErrorListener, LocationListener {

    Toolbar toolbar;
    public DrawerLayout drawer;

    private static final String TAG = "TransparentNetworkMyRouteMapActivity";
    private ArrayList<Marker> markerListexisting;
    RecyclerView recyclerView ;
    /**
     * Shown by SetUserroute and dismissed in onResponse.
     */
    private ProgressDialog progress;
    /**
     * 1000 * 18 = 18000 ms, i.e. 18 seconds; serves both as the Timer period in setLatLong and as
     * the fused location request interval.
     */
    private static final long INTERVAL = 1000 * 18;
    /**
     * Equal to INTERVAL, so the fused provider is also told not to deliver fixes more often than
     * every 18 seconds.
     */
    private static final long FASTEST_INTERVAL = 1000 * 18;
    Marker marker;
    /**
     * Owned by getCurrentUserInfo and dismissed only in its own response and error listeners,
     * separate from progress.
     */
    private ProgressDialog progressDiaglo;
    String Selectedlanguage;
    private RuntimePermissionHandler handler;
    private JsonObjectRequest request;
    Context context;
    RadioButton rd2g,rd3g,rd4g;
    BottomNavigationView bottomNavigationView;
    GPSUtil gpsUtil;
    String Latlang;
    long elapsedTime;
    Boolean Is2ng;
    Boolean Is3ng;

    long startTime;
    private MapView mapView;
    private GoogleMap googleMap;
    private CellBasicInfoRoot root;
    private TransparentOutageRoot problemTypeCategoryRoot;
    TextView txtsignalstrength;
    private Circle accuracyCircle;
    /**
     * Opaque light-blue outline for the accuracy circle; the fill below uses the same colour at
     * alpha 100 of 255 so the map stays visible beneath it.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Latest position read from GPSUtil; written in onCreate, on the Timer thread in setLatLong
     * and in setMarkerLatLong, and read when onConnected places the first marker.
     */
    private double currentlocationlat;
    Button button;
    //SwipeRefreshLayout
    SwipeRefreshLayout swipeRefreshLayout;

    TextView textView;
    TextView tooltext;

    CountDownTimer _countDownTimer;

    private GoogleApiClient googleApiClient;
    LocationRequest mLocationRequest;
    ImageView imageViewbtn;
    Gson gson;
    private double currentlocatonlang;
    RadioGroup shareRadioGroup;

    private static final int REQUEST_FOR_PERMISSION = 100;
    ArrayList<MyRootEntity> myroot;
    /**
     * Filled from GPSUtil in checkPermission when a location permission is already held, otherwise
     * it stays 0.0.
     */
    Double accuracy = 0.0;
    Boolean Is4ng = null;
    //Antena Markers MODE
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    /**
     * Set to MODE_SOURCE at the end of onCreate; onCameraMove and setAddress branch on it to
     * choose marker index 0 with the start fields or index 1 with the stop fields.
     */
    private short MODE;
    String CellTypeID="";
    private CheckBox cbExistingTowers,cbTowersUpgrading,cbTowersneeded,cbforceshut;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";

    private String inBedMenuTitle = "Set to 'In bed'";
    /**
     * Route points come from two threads, the Timer in setLatLong and the location callback
     * through setMarkerLatLong, so adds and the serialisation in getCurrentUserInfo lock on this
     * list.
     */
    ArrayList<ArmyMajor> armyMajors = new ArrayList<>();
    ArmyMajor armyMajorobj = new ArmyMajor();
    /**
     * Filled in onCreate from the user_id preference, which must parse as an int or parseInt
     * throws; the round trip through Integer drops leading zeros, so "007" becomes "7".
     */
    String Userid="";
    Gson gsonUser = null;
    /**
     * Counter for runThread, held as a field so it is not reset between calls.
     */
    int  i = 0;
    /**
     * Route length as minutes:seconds, set just before getCurrentUserInfo runs and placed into the
     * request URL.
     */
    String Duration ="";


    /**
     * Starts a background thread that posts an empty Runnable to the UI thread every 300 ms while
     * i++ < 1000; from 0 that is 1000 posts, about 300 seconds, and a later call finds i already
     * past the limit and ends at once. An interrupted sleep is printed and the loop carries on.
     */
    private void runThread() {
        new Thread() {
            public void run() {
                while(i++<1000) {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Countdown length: read in minutes from the progressValue extra, then converted to
     * milliseconds in onCreate.
     */
    int values = 0;

    /**
     * The location request is built before anything can start updates, and the start time is
     * recorded before the timer or stop button can read it. MapView.onCreate receives the saved
     * state before getMapAsync, which later calls onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparents_my_root_map);
        toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        tooltext = findViewById(R.id.tooltext);
        createLocationRequest();
        checkPermission();

        // The up arrow opens the route record screen without finishing this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(), MyRoutesRecordActivity.class);
                startActivity(intent);
            }
        });
        imageViewbtn = findViewById(R.id.StopBtn);
        textView = findViewById(R.id.time);
        Intent intent = getIntent();
        // A missing extra gives 0, so the countdown has length 0 and finishes as soon as it is
        // started, sending the route straight away.
        values = intent.getIntExtra("progressValue", 0);
        // minutes to milliseconds
        values = values * 60000;
        // Wall-clock start of the route; both the timer's onFinish and the stop button measure
        // elapsed time from here.
        startTime = System.currentTimeMillis();
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));


        // Ticks every 1000 ms for values ms. The seconds shown are total seconds minus whole
        // minutes times 60, so 125000 ms remaining shows "2 min, 5 sec".
        final CountDownTimer countDownTimer = new CountDownTimer(values, 1000) {
            public void onTick(long millisUntilFinished) {
                textView.setText("" + String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                elapsedTime = System.currentTimeMillis() - startTime;
                // Elapsed time is wall-clock time since onCreate, not the timer's remaining time.
                // For example, 125000 ms gives minutes 2 and seconds 5, so Duration is "2:5" with
                // no zero padding. Minutes are not wrapped at the hour, so 65 minutes reads as
                // "65:0".
                int seconds = (int) (elapsedTime / 1000) % 60;
                int minutes = (int) (elapsedTime / (1000 * 60));
                long hours = (elapsedTime / (1000 * 60 * 60)) % 24;
                Duration = "" + minutes +":"+ seconds;
                // Sends the route when the countdown runs out.
                getCurrentUserInfo();


            }
        };

        countDownTimer.start();

        imageViewbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Cancelling first keeps onFinish from firing later and sending the same route a
                // second time.
                countDownTimer.cancel();

                elapsedTime = System.currentTimeMillis() - startTime;
                int seconds = (int) (elapsedTime / 1000) % 60;
                // These minutes wrap at 60 and feed the toast only; for 3725000 ms the toast reads
                // "1h 2min 5sec".
                int minutes = (int) ((elapsedTime / (1000 * 60)) % 60);

                long hours = (elapsedTime / (1000 * 60 * 60)) % 24;
                Toast.makeText(TransparentNetworkMyRouteMapActivity.this,  hours+"h " + minutes + "min " + seconds + "sec" ,Toast.LENGTH_SHORT).show();

                // Duration uses total minutes without wrapping, so the same 3725000 ms gives
                // "62:5", the same format as onFinish.
                Duration = "" + (elapsedTime / (1000 * 60)) +":"+ seconds;

                getCurrentUserInfo();


            }
        });


        bottomNavigationView = findViewById(R.id.navigation);
        // Each handled item opens its screen and leaves this one running. Returning true for every
        // id, handled or not, marks the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        Intent homeIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, NewHomeActivity.class);
                        startActivity(homeIntent);
                        break;
                    case R.id.action_item2:
                        Intent complaintIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, ProblemTypeCategoryActivity.class);
                        startActivity(complaintIntent);
                        break;
                    case R.id.action_item4:
                        Intent trackingIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, ProblemTrackingListActivity.class);
                        startActivity(trackingIntent);
                        break;

                }
                return true;
            }
        });
        // Highlights the first bottom item on entry.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        // Takes an initial fix, then setLatLong starts the 18-second sampling Timer, whose first
        // run is immediate.
        gpsUtil = new GPSUtil(TransparentNetworkMyRouteMapActivity.this);
        currentlocationlat= gpsUtil.getLatitude();
        currentlocatonlang = gpsUtil.getLongitude();
        setLatLong();

        ImageView fabBtn = findViewById(R.id.ivBack);
        // Goes to the problem category screen and finishes this activity, unlike the toolbar
        // arrow, which keeps it on the back stack.
        fabBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TransparentNetworkMyRouteMapActivity.this, ProblemTypeCategoryActivity.class);
                startActivity(intent);
                finish();

            }
        });

        // The MapView only works if the activity forwards its lifecycle; this onCreate pairs with
        // onResume, onPause, onDestroy and onLowMemory below.
        mapView = (MapView) findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Camera moves start out dragging the start marker.
        MODE = MODE_SOURCE;
    }

    /**
     * Every resume replaces both marker lists with empty ones. Markers already on the map are then
     * no longer held in markerList, and the next successful onConnected adds a new start marker at
     * index 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        markerList = new ArrayList<>();

        markerListexisting = new ArrayList<>();
        // Looked up here, before setSignal writes to it.
        txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);

        setSignal();

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // On API level 11 and below nothing is relabelled.
        if (Build.VERSION.SDK_INT > 11) {

            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                tooltext.setText("My Route");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                //bottom navigation
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");

            } else {
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                menu.findItem(R.id.transferdata).setTitle("Data Transfer");
                menu.findItem(R.id.robistories).setTitle("About Us");
                menu.findItem(R.id.networkoutage).setTitle("Network Outage");
                menu.findItem(R.id.notification).setTitle("Notification");
                menu.findItem(R.id.myinfo).setTitle("My Profile");
                menu.findItem(R.id.feedback).setTitle("Feedback");
                menu.findItem(R.id.query).setTitle("Network Query");
                toolbar.setTitle(R.string.Coverage_toolbar);
                tooltext.setText("My Route");
                //bottom navigation
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");

            }

        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Maps the integer in CommonConstant.SignalStrength to a label: 1 to 9 is "Very Bad", -84 to
     * -75 "Bad", -74 to -66 "Moderete" and -65 to -1 "Good". A value of 0, 10 or more, or -85 and
     * below, matches no range and leaves the earlier text. The string must parse as an int or
     * parseInt throws.
     */
    public void setSignal() {


        if (Integer.parseInt(CommonConstant.SignalStrength) > 0 && Integer.parseInt(CommonConstant.SignalStrength) < 10) {

            txtsignalstrength.setText("Network: Very Bad");


        }

        if (Integer.parseInt(CommonConstant.SignalStrength) <= -75 && Integer.parseInt(CommonConstant.SignalStrength) > -85) {

            txtsignalstrength.setText("Network Coverage: Bad");


        }

        if (Integer.parseInt(CommonConstant.SignalStrength) <= -66 && Integer.parseInt(CommonConstant.SignalStrength) > -75) {


            txtsignalstrength.setText("Network Coverage: Moderete");

        }
        // Any negative value above -66 lands here, for example -60 shows "Good".
        if (Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < 0) {

            txtsignalstrength.setText("Network Coverage: Good");

        }

    }


    /**
     * Records in preferences that the permission was allowed, then opens the settings screen
     * through CommonTask.
     */
    @Override
    public void onAllow() {

        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    /**
     * Builds a new RuntimePermissionHandler for coarse location, fine location and network state
     * under request code 100, the same code onRequestPermissionsResult checks.
     */
    @Override
    public void onDeny() {

        String[] permissionList = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_NETWORK_STATE};
        handler = new RuntimePermissionHandler(this, permissionList, REQUEST_FOR_PERMISSION, this);

    }

    private void connectToGoogleApi() {


    }

    /**
     * Requests both location permissions only when neither is granted. If either is held, it takes
     * the else path and reads the fix accuracy into accuracy.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // No explanation needed; request the permission
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_FOR_PERMISSION);
        } else {

            // This local GPSUtil shadows the field and serves only the accuracy reading.
            GPSUtil gpsUtil = new GPSUtil(TransparentNetworkMyRouteMapActivity.this);
            accuracy = gpsUtil.getAccurecy();
            connectToGoogleApi();
        }
    }



    /**
     * Runs once the Google API client connects, and returns without doing anything if neither
     * location permission is held. A non-null last location only gates the work: the marker, start
     * coordinates and circle use currentlocationlat and currentlocatonlang from GPSUtil, not the
     * fused fix.
     */
    @Override
    public void onConnected(Bundle bundle) {

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {

                    if (googleMap != null) {

                        // Only the first success adds the start marker, at index 0, the slot
                        // source mode drags; later successes just move the camera and request
                        // updates again.
                        if (markerList.size() == 0) {

                            markerList.add(0, googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(currentlocationlat, currentlocatonlang))
                                    .draggable(false))
                            );

                            CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                            // The route start is the marker's first position until camera moves
                            // change it.
                            startLocationLatitude = currentlocationlat;
                            startLocationLongitude = currentlocatonlang;

                            if(accuracyCircle != null)
                                accuracyCircle.remove();

                            // No radius is set here, unlike the fixed 50 used in
                            // onLocationChanged.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(7.f);

                            accuracyCircle = googleMap.addCircle(circleOptions);

                        }
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        // Location updates begin only once the map exists and a last location was
                        // found.
                        startLocationUpdates();
                    }

                } else {
                    // With no last location, no updates are requested and the user is asked to
                    // retry.
                    CommonTask.showToast(TransparentNetworkMyRouteMapActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                CommonTask.showToast(TransparentNetworkMyRouteMapActivity.this, "Failed to get location");
            }
        });
    }

    /**
     * Animates over 500 ms to the point at zoom 28; the map caps this at its own maximum zoom. It
     * is static, so the caller passes the map in.
     */
    public static void RouteMapCameraForMap(LatLng latLng, GoogleMap gmap) {

        gmap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(latLng)
                .zoom(28.0f)
                .build()), 500, null);
    }

    @Override
    public void onConnectionSuspended(int i) {


    }

    /**
     * Stores the map, which the other methods read; until this runs googleMap is null, and
     * onConnected skips its marker work.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {

        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);


        // Returning true consumes the click, so the map skips its default response of centring on
        // the marker and opening its info window; the window is opened here explicitly instead.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                marker.getSnippet();

                marker.showInfoWindow();


                return true;
            }
        });

    }

    /**
     * When the camera settles, pins the active marker at the centre and reverse-geocodes that
     * spot.
     */
    @Override
    public void onCameraIdle() {

        setAddress(googleMap.getCameraPosition().target);
    }

    /**
     * While the user pans, the active marker follows the camera centre and the matching start or
     * stop coordinates track it, so in source mode the start sent with the route is where the map
     * was last centred. Destination mode needs markerList to hold at least two markers.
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
     * Moves the marker to latLng, then removes and reinserts it at the same index, so list order
     * is kept. The address string from CommonTask goes into startLocationName or stopLocationName.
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
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Only the first result is checked, which for the request in checkPermission is coarse
     * location; an empty grantResults, as when the request is cancelled, leads to nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_FOR_PERMISSION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    connectToGoogleApi();
                }
                return;
        }
    }

    /**
     * Handles request code 1000 only. A missing extras bundle or MODE key raises an exception that
     * the catch prints.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case 1000:
                try {
                    if (data != null) {
                        Bundle extra = data.getExtras();
                        String mode = extra.getString("MODE");

                        if (mode.equals("MAP")) {
                        }
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Volley success callback for SetUserroute only, since getCurrentUserInfo has its own
     * listener; it dismisses progress, so SetUserroute must have shown it. A Route_analysis object
     * whose is_success is "true" in any case opens the route list; any other value or malformed
     * JSON leaves the user here with no message.
     */
    @Override
    public void onResponse(JSONObject response) {
        progress.dismiss();

        try {

            JSONObject jsonObject = new JSONObject(response.toString());
            JSONObject jsonObjectRouteAnalysis = jsonObject.getJSONObject("Route_analysis");

            String isSuccess = jsonObjectRouteAnalysis.getString("is_success");

            if (isSuccess.equalsIgnoreCase("true")) {

                Intent routeListIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, MyRoutesListActivity.class);
                startActivity(routeListIntent);

            }
        } catch (JSONException e) {

        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each menu item opens its screen with FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities
     * above an existing instance of that screen in the task rather than stacking a new copy.
     * Unhandled ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case R.id.notification:
                Intent notificationIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, NotificationListActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notificationIntent);
                return true;
            case R.id.myinfo:
                Intent myInfoIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, TransparentPasswordChangeActivity.class);
                myInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myInfoIntent);
                return true;
            case R.id.networkinfo:
                Intent networkInfoIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, NetworkInfoActivity.class);
                networkInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkInfoIntent);
                return true;
            case R.id.transferdata:
                Intent transferDataIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, DataTransferActivity.class);
                transferDataIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferDataIntent);
                return true;
            case R.id.data_test:
                Intent dataTestIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, DataTestActivity.class);
                dataTestIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dataTestIntent);
                return true;
            case R.id.robicare:
                Intent careIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, CareActivity.class);
                careIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(careIntent);
                return true;

            case R.id.robistories:
                Intent storiesIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, StoriesListActivity.class);
                storiesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(storiesIntent);
                return true;

            // Blanks the five stored account keys, including the mobile number and password that
            // getCurrentUserInfo sends, before going to login and finishing.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent loginIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, NewLoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(loginIntent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

            case R.id.feedback:
                Intent feedbackIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, TransparentFeddbackActivity.class);
                feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedbackIntent);

                return true;
            case R.id.query:
                Intent queryIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, TransparentQueryActivity.class);
                queryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(queryIntent);
                return true;
            case R.id.networkoutage:
                Intent outageIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, TransparentOutageListActivity.class);
                outageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(outageIntent);
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Index 0 is the start marker and index 1 the stop marker; recreated empty in each onResume
     * and filled by onConnected.
     */
    private ArrayList<Marker> markerList;

    /**
     * Route start sent with the upload; set from the first fix in onConnected, then from camera
     * moves in source mode.
     */
    private double startLocationLatitude;
    private double startLocationLongitude;

    /**
     * Reverse-geocoded address of the start point, set in setAddress.
     */
    private String startLocationName;

    /**
     * Stop point, updated only in destination mode.
     */
    private double stopLocationLatitude;
    private double stopLocationLongitude;

    private String stopLocationName;


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The MapView is paused before the superclass, the reverse of the order in onResume.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Cancels the sampling Timer so its thread stops adding points once the activity is gone, then
     * lets the MapView release its resources.
     */
    @Override
    protected void onDestroy() {
        if (oTimer != null) {
            oTimer.cancel();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Adds a red marker at the current fix, tagged with an InfoWindowData. setInfoWindowAdapter
     * installs the custom adapter for every marker on the map, not only this one.
     */
    public void test() {
        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng)
                .title("My Location")
                .snippet("Dhaka")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));


        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");

        CustomInfoNetworkOutageMap customInfoWindow = new CustomInfoNetworkOutageMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);

        Marker m = googleMap.addMarker(markerOptions);
        m.setTag(info);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Appends a full route point from a location callback: the given coordinates, the current time
     * as MM/dd/yyyy HH:mm:ss, and the signal strength and network subtype from CommonConstant. It
     * also refreshes the current-position fields from GPSUtil, though the point itself uses the
     * passed coordinates.
     */
    private void setMarkerLatLong(Double Latitide, Double Longitude) {

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String formattedDateCurrent = df.format(calendar.getTime());

        currentlocationlat= gpsUtil.getLatitude();
        currentlocatonlang = gpsUtil.getLongitude();
        ArmyMajor armyMajor = new ArmyMajor();
        armyMajor.setLat(String.valueOf(Latitide));
        armyMajor.setLong(String.valueOf(Longitude));
        armyMajor.setTime(formattedDateCurrent);
        armyMajor.setSignallevel(CommonConstant.SignalStrength);
        armyMajor.setNetworkType(CommonConstant.NetworkSubType);
        // The Timer thread appends to the same list, hence the lock.
        synchronized (armyMajors) {
            armyMajors.add(armyMajor);
        }

    }




    /**
     * Created in setLatLong and cancelled in onDestroy.
     */
    private Timer oTimer;

    /**
     * Schedules a task on the Timer's own background thread, first at once, then at fixed delay,
     * 18 s after each run begins. Each run appends a point with only latitude and longitude;
     * unlike the points from setMarkerLatLong, it carries no time, signal or network type.
     */
    private void setLatLong() {
        oTimer = new Timer();
        ArmyMajor armyMajor = new ArmyMajor();
        oTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A GPSUtil holds the fix of its making, and each tick is a point of its own.
                gpsUtil = new GPSUtil(TransparentNetworkMyRouteMapActivity.this);
                ArmyMajor armyMajorobj = new ArmyMajor();
                currentlocationlat= gpsUtil.getLatitude();
                currentlocatonlang = gpsUtil.getLongitude();
                armyMajorobj.setLat(String.valueOf(currentlocationlat));
                armyMajorobj.setLong(String.valueOf(currentlocatonlang));

                synchronized (armyMajors) {
                    armyMajors.add(armyMajorobj);
                }


            }
        }, 0, INTERVAL);
    }

    /**
     * Adds a marker centred on its point (anchor 0.5, 0.5), titled with the current time and with
     * the current signal strength as its snippet.
     */
    protected Marker createMarker(double latitude, double longitude) {
        String formattedDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(yesterday());
        return googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f).title(formattedDate)
                .snippet("Signal: "+CommonConstant.SignalStrength)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three)));
    }


    /**
     * Returns the current moment from a fresh Calendar; no day is subtracted, so a marker made now
     * is titled with today's date.
     */
    private Date yesterday() {
        Calendar cal = Calendar.getInstance();
        return cal.getTime();
    }


    @Override
    public void onErrorResponse(VolleyError volleyError){
    }

    /**
     * Fires for each fix, about every 18 s under the request. Each call leaves a new marker on the
     * map, animates the camera there at zoom 28, redraws the accuracy circle with a fixed 50 m
     * radius rather than the fix's own accuracy, and stores the point with its time and signal.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, 	"Firing onLocationChanged..............................................");
        createMarker(location.getLatitude(), location.getLongitude());
        RouteMapCameraForMap(new LatLng(location.getLatitude(), location.getLongitude()), googleMap);

        // Only one accuracy circle exists at a time: the old one is removed before the new one is
        // added.
        if(accuracyCircle != null)
            accuracyCircle.remove();

        CircleOptions circleOptions = new CircleOptions()
                .center(new LatLng(location.getLatitude(), location.getLongitude()))
                .radius(50)
                .fillColor(accuracyFillColor)
                .strokeColor(accuracyStrokeColor)
                .strokeWidth(3.f);

        accuracyCircle = googleMap.addCircle(circleOptions);
        setMarkerLatLong(location.getLatitude(),location.getLongitude());

    }

    /**
     * Drops an antenna-icon marker at the GPSUtil position, titled with mLastUpdateTime, and moves
     * the camera there at zoom 13 without animation.
     */
    private void addMarker(){
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
        LatLng latLng = new LatLng(gpsUtil.getLatitude(), gpsUtil.getLongitude());
        markerOptions.position(latLng);
        googleMap.addMarker(markerOptions).setTitle(mLastUpdateTime);
        Log.d(TAG, 	"Marker added.............................");
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f));
        Log.d(TAG, 	"Zoom done.............................");
    }

    String mLastUpdateTime;
    /**
     * Asks the fused provider, through googleApiClient, to deliver fixes to onLocationChanged
     * under mLocationRequest, which createLocationRequest must already have built, as onCreate
     * does. Without either location permission it returns without requesting.
     */
    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient, mLocationRequest, this);

        Log.d(TAG, 	"Location update started ....: ");
    }

    /**
     * High-accuracy request whose normal and fastest intervals are both 18 s, the same as the
     * Timer period.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Serialises armyMajors to JSON and sends it in a GET URL built from the rb_user_route_Set
     * template. The arguments, in order, are user id, network subtype, start latitude, start
     * longitude, Duration and the JSON. Replies go to this activity's onResponse and
     * onErrorResponse, with a 60 s timeout and Volley's default retry count and backoff.
     */
    private void SetUserroute() {
        gsonUser = new Gson();
        Latlang = gsonUser.toJson(armyMajors);

        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String uri = String.format(CommonURL.getInstance().rb_user_route_Set,Userid,
                    CommonConstant.NetworkSubType, startLocationLatitude, startLocationLongitude,
                    Duration, Latlang);
            request = new JsonObjectRequest(Request.Method.GET, uri, null, this, this);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }


    /**
     * Same upload as SetUserroute, but with its own dialog, listeners, Basic auth headers and a
     * 100 s timeout. It runs when the countdown ends or the stop button is tapped.
     */
    private void getCurrentUserInfo() {
        try {


            gsonUser = new Gson();
            // Holding the lock while Gson walks the list keeps the Timer thread and location
            // callback from adding points mid-serialisation, so the JSON is one consistent
            // snapshot.
            synchronized (armyMajors) {
                Latlang = gsonUser.toJson(armyMajors);
            }



            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The format arguments follow the template order: user id, network subtype, start
            // latitude and longitude, Duration, then the points JSON.
            String uri = String.format(CommonURL.getInstance().rb_user_route_Set,Userid,CommonConstant.NetworkSubType, startLocationLatitude, startLocationLongitude, Duration, Latlang);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, uri, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // Dismissed before parsing, so the dialog closes even when the reply is not
                    // the expected JSON.
                    progressDiaglo.dismiss();

                    try {

                        JSONObject jsonObject = new JSONObject(response.toString());
                        JSONObject jsonObjectRouteAnalysis = jsonObject.getJSONObject("Route_analysis");

                        String isSuccess = jsonObjectRouteAnalysis.getString("is_success");

                        // Only an is_success of "true", in any case, moves on to the route list;
                        // otherwise the user stays here with the dialog closed.
                        if (isSuccess.equalsIgnoreCase("true")) {

                            Intent routeListIntent = new Intent(TransparentNetworkMyRouteMapActivity.this, MyRoutesListActivity.class);
                            startActivity(routeListIntent);

                        }
                    } catch (JSONException e) {

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or server error the dialog closes and a Server Error alert
                    // appears; the collected points stay in armyMajors.
                    progressDiaglo.dismiss();
                    CommonTask.showAlert(TransparentNetworkMyRouteMapActivity.this, "Server Error", "Server Error!");

                }
            }) {
                // Builds HTTP Basic auth from the stored mobile number and password joined by a
                // colon. They are Base64-encoded with NO_WRAP so no line break lands in the header
                // value, and a fixed Module header is added.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // 100 s per attempt, with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}

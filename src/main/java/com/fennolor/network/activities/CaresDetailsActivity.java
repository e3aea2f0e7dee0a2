/*
 * Shows one care location passed in through intent extras: its address text, a map circle around
 * it and a road route to it from the device's position, plus a call button for its phone number.
 * onCreate reads the extras, wires the bottom navigation and starts the map. getMapAsync later
 * calls onMapReady, which stores googleMap and runs connectToGoogleApi. That method draws the
 * circle and calls showPath, which places the two markers and calls drawMap to request directions.
 * drawMap's response goes to drawLine, which draws each returned route as a polyline. Every map
 * method first checks that googleMap is set, so calls made before onMapReady do nothing.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.GoogleMapDrawingRoot;
import com.fennolor.network.entity.databases.remote_model.Route;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CaresDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    /**
     * Public so other code can reach it; this class never assigns or reads it.
     */
    public DrawerLayout drawer;

    private MapView mapView;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    /**
     * Index 0 holds the source marker and index 1 the destination marker, as chosen by MODE in
     * setAddress and onCameraMove. Both methods do nothing while the list is empty.
     */
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private JsonObjectRequest request;
    Marker marker;

    /**
     * Written by onCameraMove from the camera target for whichever marker MODE selects; showPath
     * uses its own parameters, not these fields.
     */
    private double startLocationLatitude;
    private double startLocationLongitude;
    private double stopLocationLatitude;
    private double stopLocationLongitude;

    private String startLocationName;
    private String stopLocationName;

    /**
     * MODE_SOURCE picks markerList index 0 and MODE_DESTINATION picks index 1.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;

    private short MODE;
    private static final int REQUEST_FOR_PERMISSION = 100;
    private RuntimePermissionHandler handler;
    private ProgressDialog progressDiaglo;
    String Selectedlanguage;

    BottomNavigationView bottomNavigationView;

    /**
     * Coordinates of the care location from the "Carelat"/"Carelang" extras, not the device
     * position. They stay 0.0 when the extras are absent, which puts the circle and route end at
     * latitude 0, longitude 0.
     */
    private double currentlocationlat,currentlocatonlang;
    /**
     * Kept so it can be removed before a new circle is drawn and copied across googleMap.clear()
     * in showPath.
     */
    private Circle accuracyCircle;
    /**
     * Alpha 255 makes the outline opaque, while the fill uses alpha 100 of 255, about 39 percent,
     * so the map shows through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    GPSUtil gpsUtil;
    /**
     * Filled by checkPermission and used as the circle radius in onConnected; map circle radii are
     * in metres.
     */
    Double accuracy = 0.0;


    /**
     * Phone number dialled by OnHeadsetPress, read from the "Caremobile" extra.
     */
    String storidetailsinfo ="";
    /**
     * Address text shown in ccaddress; stays empty when the extras are missing.
     */
    String CareLocation ="";
    TextView ccaddress;
    TextView storidetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Read before setContentView, but it is only used after the layout exists.
        Bundle intent_extra = getIntent().getExtras();

        setContentView(R.layout.activity_cares_details);




        if (intent_extra != null) {
            // The "Caremobile" key gates all four reads. When it is present, "Carelat" and
            // "Carelang" must hold numeric strings: Double.parseDouble throws NullPointerException
            // on null and NumberFormatException on text such as "23,7", which would crash
            // onCreate.
            if (intent_extra.containsKey("Caremobile")) {
                storidetailsinfo = intent_extra.getString ("Caremobile");
                String storylat= intent_extra.getString ("Carelat");
                String storylang= intent_extra.getString ("Carelang");
                currentlocationlat =Double.parseDouble(storylat);
                currentlocatonlang =Double.parseDouble(storylang);
                CareLocation= intent_extra.getString ("CareLocation");

            }
        }


        ccaddress =  findViewById(R.id.ccaddress);
        ccaddress.setText(CareLocation);




        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);

        // Each item starts a new activity without finishing this one, and returns true so the
        // tapped item shows as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity( new Intent(CaresDetailsActivity.this, NewHomeActivity.class) );
                        break;
                    case R.id.action_item2:
                        startActivity( new Intent(CaresDetailsActivity.this, NewProblemTypeCategoryActivity.class) );
                        break;
                    case R.id.action_item3:
                        startActivity( new Intent(CaresDetailsActivity.this, DataTestActivity.class) );
                        break;
                    case R.id.action_item4:
                        startActivity( new Intent(CaresDetailsActivity.this, ProblemTrackingListActivity.class) );
                        break;
                    case R.id.action_item5:
                        startActivity( new Intent(CaresDetailsActivity.this, NewMoreActivity.class) );
                        break;
                }
                return true;
            }
        });
        // Marks the fifth item (index 4) as current; getItem throws if the menu has fewer than
        // five items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);




        // Called before getMapAsync, so googleMap is still null here and connectToGoogleApi draws
        // nothing yet. The drawing happens later from onMapReady.
        checkPermission();
        mapView = (MapView) findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);
        // Asynchronous: onMapReady runs later on the main thread once the map is loaded.
        mapView.getMapAsync(this);
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();

        //setting start point as default source
        MODE = MODE_SOURCE;


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }



    /**
     * Every menu entry opens its screen with FLAG_ACTIVITY_CLEAR_TOP, so an existing copy of that
     * activity in the task is brought forward and the activities above it are closed. Unmatched
     * ids fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.myinfo:
                Intent myinfo = new Intent(CaresDetailsActivity.this, TransparentPasswordChangeActivity.class);
                myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfo);
                return true;
            case R.id.data_test:
                Intent datatest = new Intent(CaresDetailsActivity.this, DataTestActivity.class);
                datatest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(datatest);
                return true;

            case R.id.robistories:
                Intent stories = new Intent(CaresDetailsActivity.this, StoriesListActivity.class);
                stories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stories);
                return true;

            case R.id.robicare:
                Intent robicare = new Intent(CaresDetailsActivity.this,CareActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicare);
                return true;
            case R.id.notification:
                Intent notification = new Intent(CaresDetailsActivity.this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;

            case R.id.feedback:
                Intent feedback = new Intent(CaresDetailsActivity.this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.query:
                Intent query = new Intent(CaresDetailsActivity.this, TransparentQueryActivity.class);
                query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(query);
                return true;

                case R.id.transferdata:
                    Intent transferdata = new Intent(CaresDetailsActivity.this, DataTransferActivity.class);
                    transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(transferdata);
                    return true;

            case R.id.networkinfo:
                Intent networkinfo = new Intent(CaresDetailsActivity.this,NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;

            case R.id.networkoutage:
                Intent networkoutage = new Intent(CaresDetailsActivity.this,TransparentOutageListActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;


            // Logout blanks the three stored user keys rather than deleting them, opens the login
            // screen and finishes this activity so Back does not return to it.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(CaresDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(CaresDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent = new Intent(CaresDetailsActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                CaresDetailsActivity.this.finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs from onResume, so a language change made in another screen shows up when the user
     * returns. String.valueOf turns a null preference into the text "null", so the comparison
     * never throws. Only "Bangla" (case ignored) changes the titles; any other value leaves the
     * layout's default titles.
     */
    private void languageSelection() {

        Selectedlanguage        = String.valueOf(CommonTask.getDataFromPreference(CaresDetailsActivity.this, "user_language"));

        if(Selectedlanguage.equalsIgnoreCase("Bangla")) {

            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }

    }

    /**
     * Public with a View parameter so a layout click can call it. It dials storidetailsinfo with
     * ACTION_CALL, which places the call directly rather than opening the dialer.
     */
    public void OnHeadsetPress(View v) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            int simStatus = telephonyManager.getSimState();

            // Only SIM_STATE_ABSENT counts as no SIM. States such as locked or unknown still try
            // the call.
            if (simStatus != TelephonyManager.SIM_STATE_ABSENT) {
                Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                phoneIntent.setData(Uri.parse("tel:" + storidetailsinfo));
                // Without CALL_PHONE the method returns silently, with no toast and no permission
                // request.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(phoneIntent);
            } else {
                Toast.makeText(getApplicationContext(), "Sim card is not available", Toast.LENGTH_LONG).show();
            }

        } catch (ActivityNotFoundException activityException) {
            Toast.makeText(getApplicationContext(), "Error in your phone call" + activityException.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle event forwarded to it or it stops rendering and tracking.
        // Here the forwarding comes after super, while onPause and onDestroy forward before super.
        mapView.onResume();
        languageSelection();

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
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Stores the "1" flag under "splash_screen_permision_allow" and sends the user to the settings
     * screen through CommonTask.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(CaresDetailsActivity.this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(CaresDetailsActivity.this);
    }

    @Override
    public void onDeny() {
        // Stores a new handler for the two location permissions plus ACCESS_NETWORK_STATE, using
        // the same request code and this activity as listener.
        handler = new RuntimePermissionHandler(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE

        }, REQUEST_FOR_PERMISSION, this);
    }

    /**
     * Either location permission is enough to continue, so coarse-only access still draws the
     * circle and route. Without both, the system dialog is shown and the result arrives in
     * onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(CaresDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(CaresDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Reads accuracy once, here; onConnected later uses this value as the circle radius.
            accuracy = new GPSUtil(this).getAccurecy();
            connectToGoogleApi();
        } else {
            ActivityCompat.requestPermissions(CaresDetailsActivity.this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                    }, REQUEST_FOR_PERMISSION);
        }
    }

    private void init() {


    }

    /**
     * Does nothing until onMapReady has set googleMap. After that it draws a fixed 1500 m circle
     * around the care location, centres the camera there and calls showPath. The path runs from
     * the device position reported by a new GPSUtil to the care location.
     */
    private void connectToGoogleApi() {

        if (googleMap != null) {

            // Draws the circle only while no markers are tracked; the old circle is removed first
            // so repeated calls do not stack circles.
            if (markerList.size() == 0) {
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(1500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);


            }

            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
            setAddress(new LatLng(currentlocationlat, currentlocatonlang));

            // A fresh GPSUtil is created here rather than reusing the one from checkPermission, so
            // the start point is read at drawing time.
            gpsUtil = new GPSUtil(this);
            showPath(gpsUtil.getLatitude(),
                    gpsUtil.getLongitude(), currentlocationlat, currentlocatonlang);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Draws the same view as connectToGoogleApi, with two differences: the circle radius is
     * accuracy instead of 1500, and the route starts from the fused provider's last known location
     * instead of GPSUtil.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
        // The permission check must come before getLastLocation, which needs location permission;
        // the method returns if neither permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        client.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location lastKnownLocation) {

                // getLastLocation can succeed with null, for example when no fix has been recorded
                // yet, so null gets its own message instead of the failure toast.
                if (lastKnownLocation != null) {
                    if (googleMap != null) {

                        if (markerList.size() == 0) {
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(accuracy)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        }

                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                        showPath(lastKnownLocation.getLatitude(),
                                lastKnownLocation.getLongitude(), currentlocationlat, currentlocatonlang);
                    }

                } else {
                    CommonTask.showToast(CaresDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(CaresDetailsActivity.this, "Failed to get location");
            }
        });

    }


    /**
     * Stores the map before anything else, because connectToGoogleApi and every camera listener
     * read the googleMap field. The parameter shadows that field, hence the explicit this.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        connectToGoogleApi();
    }

    /**
     * After each pan or zoom stops, passes the camera target to setAddress, which only has an
     * effect when markers are tracked.
     */
    @Override
    public void onCameraIdle() {
        setAddress(googleMap.getCameraPosition().target);
    }

    /**
     * Fires repeatedly during a drag: the marker selected by MODE follows the camera target, and
     * its coordinates are saved as the start or stop point. With an empty markerList nothing
     * happens.
     */
    @Override
    public void onCameraMove() {
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker sourceMarker = markerList.get(0);
                CommonTask.animateMarker(sourceMarker, googleMap.getCameraPosition().target, googleMap);
                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;
            } else if (MODE == MODE_DESTINATION) {
                Marker sourceMarker = markerList.get(1);
                CommonTask.animateMarker(sourceMarker, googleMap.getCameraPosition().target, googleMap);
                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;
            }
        }
    }

    /**
     * Moves the marker chosen by MODE to latLng and looks up its address through CommonTask. The
     * remove and add at the same index keep source at 0 and destination at 1. Index 1 needs at
     * least two markers, or get(1) throws IndexOutOfBoundsException.
     */
    private void setAddress(LatLng latLng) {
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker sourceMarker = markerList.get(0);
                sourceMarker.setPosition(latLng);
                markerList.remove(0);
                markerList.add(0, sourceMarker);
                startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            } else if (MODE == MODE_DESTINATION) {
                Marker sourceMarker = markerList.get(1);
                sourceMarker.setPosition(latLng);
                markerList.remove(1);
                markerList.add(1, sourceMarker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_FOR_PERMISSION) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
            }
        }
    }

    /**
     * Only request code 1000 with a non-null result is examined. A missing extras bundle or "MODE"
     * key throws inside the try and is printed rather than crashing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (data != null) {
                try {
                    String ScreenInfo = data.getExtras().getString("MODE");
                    if (ScreenInfo.equals("MAP")) {
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Clears the map, keeping the care-area circle, then places the home_care marker at the start point and the support marker
     * at the stop point. It centres on the start at zoom 15 and requests the road route between
     * them. drawLine later replaces this view with the route bounds.
     */
    private void showPath(double startLocationLatitude, double startLocationLongitude, double stopLocationLatitude, double stopLocationLongitude) {
        if (googleMap != null) {
            // googleMap.clear() removes circles as well as markers and polylines, so the circle's
            // centre and radius are copied first and redrawn afterwards. Without this copy the
            // care area would disappear each time a path is shown.
            CircleOptions keptCircle = null;
            if (accuracyCircle != null) {
                keptCircle = new CircleOptions()
                        .center(accuracyCircle.getCenter())
                        .radius(accuracyCircle.getRadius())
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
            }
            googleMap.clear();
            if (keptCircle != null) {
                accuracyCircle = googleMap.addCircle(keptCircle);
            }
              // Current location

            Bitmap current_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_care);
            // Markers added here are not put into markerList, so the camera listeners never move
            // them.
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(startLocationLatitude, startLocationLongitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(current_bitmap)));

            Bitmap pin_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.support);
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(stopLocationLatitude, stopLocationLongitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(pin_bitmap)));


            // moveCamera centres at once and animateCamera then zooms to level 15. drawLine's
            // later bounds animation overrides this view when a route arrives.
            CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(startLocationLatitude, startLocationLongitude));
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
            googleMap.moveCamera(center);
            googleMap.animateCamera(zoom);
            drawMap(startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude);
        }
    }


    /**
     * Builds a directions query from the server_url string resource with origin and destination as
     * "lat,lng" and sends it through the app-wide Volley queue. The response arrives later on the
     * main thread; only status "OK" reaches drawLine, and other statuses are dropped without a
     * message.
     */
    private void drawMap(double startLocationLatitude, double startLocationLongitude, double stopLocationLatitude, double stopLocationLongitude) {
        try {
            String forDrawerLocation = getString(R.string.server_url) + "maps/api/directions/json?origin=+" + String.valueOf(startLocationLatitude) + "," + String.valueOf(startLocationLongitude) + "&destination=+" + String.valueOf(stopLocationLatitude) + "," + String.valueOf(stopLocationLongitude) + "&sensor=false&key=YOUR_GOOGLE_MAPS_API_KEY";
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, forDrawerLocation, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    CommonTask.showLog(response.toString());
                    Gson gson = new Gson();
                    // Parses the whole JSON response into GoogleMapDrawingRoot with Gson, matching
                    // JSON keys to that class's fields.
                    GoogleMapDrawingRoot data = gson.fromJson(response.toString(), GoogleMapDrawingRoot.class);
                    if (data.status.equals("OK")) {
                        drawLine(data);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors are passed to CommonTask for logging; nothing is
                    // shown to the user.
                    CommonTask.analyzeVolleyError("Map path draw request", error);
                }
            });
            // Timeout 100000 ms, one retry and backoff multiplier 1. Volley adds timeout times
            // multiplier before retrying, so the first attempt waits 100 s and the single retry
            // waits 200 s.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
            App app = App.getInstance();
            app.addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }


    /**
     * Each route's overview polyline is decoded into points and drawn as a red, 7-pixel geodesic
     * line. The camera then animates to that route's bounds with 250 px padding; with several
     * routes all are drawn, but the last one's animation decides the final view.
     */
    private void drawLine(GoogleMapDrawingRoot data) {
        try {
            if (data.routes.size() > 0) {
                for (Route singleRoteItem : data.routes) {
                    String dRoutePoints = singleRoteItem.overviewPolyline.points;
                    List<LatLng> routes = CommonTask.decodePoly(dRoutePoints);
                    PolylineOptions options = new PolylineOptions();
                    options.geodesic(true);
                    options.width(7);
                    options.color(Color.RED);
                    options.addAll(routes);
                    googleMap.addPolyline(options);
                    // Bounds come from the decoded points, so a route with an empty point string
                    // makes build() throw IllegalStateException. The catch below logs it, and
                    // routes later in the list are then not drawn.
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    for (LatLng latLng : routes) {
                        boundsBuilder.include(latLng);
                    }
                    // The 250 px padding has to fit inside the map view; on a very small view
                    // newLatLngBounds can fail, and that failure is also caught below.
                    CameraUpdate moveLatLng = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 250);
                    googleMap.animateCamera(moveLatLng);
                }
            }
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }


}

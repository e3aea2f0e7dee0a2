/*
 * Shows the cellular, signal and battery readings held in CommonConstant statics next to a map
 * centered on the device, and links to other screens from the toolbar, the bottom navigation and
 * the options menu. onCreate wires up navigation, reads a position from GPSUtil, checks location
 * permission and starts the MapView asynchronously. onMapReady stores the map and registers the
 * camera listeners. When the fused location client reports a last location, onConnected draws one
 * marker and an accuracy circle and animates the camera there. Later camera moves drag that marker
 * under the camera target, and each time the camera settles its address is looked up.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public class NetworkInfoActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    String Selectedlanguage;
    private RuntimePermissionHandler handler;

    GPSUtil gpsUtil;

    /**
     * Read once in onCreate from GPSUtil; onConnected draws the marker, circle and camera target
     * at these coordinates rather than at the Location it receives.
     */
    private double currentlocationlat, currentlocatonlang;

    BottomNavigationView bottomNavigationView;
    public DrawerLayout drawer;

    /**
     * MODE picks which marker index the camera callbacks and address lookups act on: index 0 in
     * source mode, index 1 in destination mode.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    /**
     * Starts in source mode, and onCreate sets it to source again.
     */
    private short MODE = MODE_SOURCE;

    private static final int REQUEST_FOR_PERMISSION = 100;

    private GoogleMap googleMap;
    private MapView mapView;
    /**
     * onConnected adds a marker only while this list is empty, so index 0 holds the source marker;
     * destination mode reads index 1 and needs a second entry there.
     */
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private GoogleApiClient googleApiClient;

    /**
     * Kept so that a new accuracy circle can remove the previous one first instead of stacking
     * circles on the map.
     */
    private Circle accuracyCircle;

    private String startLocationName;
    private double startLocationLatitude, startLocationLongitude;
    private String stopLocationName;
    private double stopLocationLatitude, stopLocationLongitude;

    /**
     * Stroke and fill share one RGB color; the stroke is opaque (alpha 255) and the fill uses
     * alpha 100 of 255, about 39%, so the map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Used as the circle radius, which CircleOptions takes in meters; it is only set in
     * checkPermission when permission is already held, otherwise it stays 0.0 and the circle has
     * zero radius.
     */
    Double accuracy = 0.0;

    TextView network_type, operatorname, mcc, mnc, cellid, arfcn, lac, latitude, longtitude, batterytempurature, batteryscale, batterylabel, rxlavel, batteryVoltage, batteryPercentage, tooltext, cqi, rsrp, rssnr, asulabel, secondsim;
    Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tooltext = (TextView) findViewById(R.id.tooltext);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow starts NewHomeActivity with a new intent and leaves this activity in place
        // rather than finishing it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), NewHomeActivity.class));
            }
        });
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {


            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {


                // Only three item ids are handled; any other selection does nothing but still
                // returns true, which marks the item as selected.
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NetworkInfoActivity.this, NewHomeActivity.class));
                        break;

                    case R.id.action_item2:
                        startActivity(new Intent(NetworkInfoActivity.this, ProblemTypeCategoryActivity.class));
                        break;


                    case R.id.action_item4:
                        startActivity(new Intent(NetworkInfoActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                return true;
            }
        });

        // Marks the first bottom item as checked each time the screen is created.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);


        gpsUtil = new GPSUtil(this);
        // Captured before checkPermission runs, so these are whatever GPSUtil reports at that
        // moment, even if location permission has not yet been granted.
        currentlocationlat = gpsUtil.getLatitude();
        currentlocatonlang = gpsUtil.getLongitude();
        checkPermission();
        mapView = (MapView) findViewById(R.id.mapview);
        // The MapView must get onCreate with the saved state before getMapAsync; the map only
        // arrives later in onMapReady, so googleMap is null until then, which is why onConnected
        // checks it.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        markerList = new ArrayList<Marker>();
        markerListexisting = new ArrayList<Marker>();
        MODE = MODE_SOURCE;

        // Depends on bottomNavigationView, so this call has to stay after the view is looked up
        // above.
        languageSelection();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each entry starts its screen with FLAG_ACTIVITY_CLEAR_TOP: if that activity is already
        // in the task, the activities above it are cleared and it is brought forward instead of
        // stacking another copy. The networkinfo entry reopens this same activity.
        switch (item.getItemId()) {
            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.networkinfo:
                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.transferdata:
                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robicare:
                intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.query:
                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.feedback:
                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            // Logout blanks the stored user values by writing empty strings, opens the login
            // screen, and finish() removes this screen from the back stack.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

            default:
                // Ids not matched above, such as the home button, fall through to the default
                // handling.
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Runs from onResume, so each return to the screen copies whatever CommonConstant holds at
     * that moment into the views; the views are looked up again on every call.
     */
    private void init() {
        operatorname = (TextView) findViewById(R.id.operatorname);
        network_type = (TextView) findViewById(R.id.network_type);
        mcc = (TextView) findViewById(R.id.mcc);
        mnc = (TextView) findViewById(R.id.mnc);
        cellid = (TextView) findViewById(R.id.cellid);
        arfcn = (TextView) findViewById(R.id.arfcn);
        lac = (TextView) findViewById(R.id.lac);
        latitude = (TextView) findViewById(R.id.latitude);
        longtitude = (TextView) findViewById(R.id.longtitude);
        batterytempurature = (TextView) findViewById(R.id.batterytempurature);
        batteryVoltage = (TextView) findViewById(R.id.batteryVoltage);
        batteryPercentage = (TextView) findViewById(R.id.batteryPercentage);
        batterylabel = (TextView) findViewById(R.id.batterylabel);
        batteryscale = (TextView) findViewById(R.id.batteryscale);
        rxlavel = (TextView) findViewById(R.id.rxlavel);
        cqi = (TextView) findViewById(R.id.cqi);
        rsrp = (TextView) findViewById(R.id.rsrp);
        rssnr = (TextView) findViewById(R.id.rssnr);
        asulabel = (TextView) findViewById(R.id.asulabel);
        secondsim = (TextView) findViewById(R.id.secondsim);
        operatorname.setText(CommonConstant.Operator_Name);
        network_type.setText(CommonConstant.NetworkType);
        mcc.setText(String.valueOf(CommonConstant.Mcc));
        mnc.setText(String.valueOf(CommonConstant.Mnc));
        cellid.setText(String.valueOf(CommonConstant.CELLID));
        arfcn.setText(String.valueOf(CommonConstant.ARFCN));
        lac.setText(String.valueOf(CommonConstant.Lac));
        latitude.setText(String.valueOf(CommonConstant.Lat));
        longtitude.setText(String.valueOf(CommonConstant.Lang));
        cqi.setText(String.valueOf(CommonConstant.CQI));
        rsrp.setText(String.valueOf(CommonConstant.RSRP));
        rssnr.setText(String.valueOf(CommonConstant.RSSNR));
        asulabel.setText(String.valueOf(CommonConstant.CellInfoGsm_Asulavel));
        batterytempurature.setText(String.valueOf(CommonConstant.Battery_Tempurature));
        batteryVoltage.setText(String.valueOf(CommonConstant.Battery_Voltage));
        batteryPercentage.setText(String.valueOf(CommonConstant.Battery_Percentage));
        batterylabel.setText(String.valueOf(CommonConstant.Battery_Level));
        batteryscale.setText(String.valueOf(CommonConstant.Battery_Scale));
        rxlavel.setText(String.valueOf(CommonConstant.SignalStrength));
        secondsim.setText(String.valueOf(CommonConstant.Operator_Name_sim2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets onResume after the activity's super call, then the text fields are
        // refreshed.
        mapView.onResume();
        init();
    }

    @Override
    protected void onPause() {
        // Pause goes the other way: the MapView is paused before the activity's own onPause.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity so it can release its map resources while
        // the activity is still valid.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded so the MapView can drop cached map data when the system is short of memory.
        mapView.onLowMemory();
    }

    @Override
    public void onAllow() {
        // On allow, stores the flag "1" under the permission preference key and hands off to
        // CommonTask to open the settings screen.
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);

    }

    @Override
    public void onDeny() {
        // On deny, builds a new handler asking again for coarse location, fine location and
        // network state with the same request code; this activity is passed as listener, so the
        // answer comes back to onAllow or onDeny.
        handler = new RuntimePermissionHandler(
                this,
                new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_NETWORK_STATE
                },
                REQUEST_FOR_PERMISSION,
                this
        );
    }

    private void checkPermission() {
        // Asks only when both location permissions are missing; if either one is granted the else
        // branch runs. Example: coarse granted and fine denied skips the request and reads the
        // accuracy.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    },
                    REQUEST_FOR_PERMISSION
            );
        } else {
            // This local GPSUtil shadows the field of the same name; only its accuracy value is
            // kept.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            connectToGoogleApi();
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // The permission check is repeated because getLastLocation needs location permission; with
        // neither one granted the method returns without drawing anything.
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // The last location can be null when no fix is cached, in which case the user is
                // asked to try again.
                if (location != null) {

                    if (googleMap != null) {

                        // The marker and circle are only created on the first success; later calls
                        // skip this block and just move the camera and look up the address.
                        if (markerList.size() == 0) {
                            markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                            CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                            // Any earlier circle is removed first so only one accuracy circle is
                            // ever on the map.
                            if (accuracyCircle != null) accuracyCircle.remove();
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(accuracy)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        }
                        // Centers the camera at zoom 8 on the same point and stores its address as
                        // the start location name.
                        networkupdateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                    }
                } else {
                    CommonTask.showToast(NetworkInfoActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Runs when the location task itself fails, as opposed to succeeding with a null
                // location.
                CommonTask.showToast(NetworkInfoActivity.this, "Failed to get location");
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }


    private void connectToGoogleApi() {


    }

    public void networkupdateCameraForMap(LatLng location, GoogleMap googleMap) {
        {
            // Builds a camera at zoom level 8 on the given point and animates there over 500 ms;
            // the null callback means no completion or cancel notice is received.
            CameraPosition googlePlex = new CameraPosition.Builder().target(location).zoom(8).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex), 500, null);
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stores the map for the other callbacks; the two listeners make camera movement drive the
        // marker and the address lookup.
        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);

    }


    @Override
    public void onCameraIdle() {

        // Fires when the camera stops; if no marker exists yet, setAddress does nothing.
        setAddress(googleMap.getCameraPosition().target);

    }

    @Override
    public void onCameraMove() {

        // Until onConnected has added a marker, camera moves do nothing.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
                // On every move the start coordinates are overwritten with the current camera
                // target, so they always match where the marker was last dragged.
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
        // With an empty marker list no position or address is updated.
        if (markerList.size() > 0) {

            if (MODE == MODE_SOURCE) {
                Marker marker = markerList.get(0);
                marker.setPosition(latLng);
                markerList.remove(0);
                markerList.add(0, marker);
                // Geocodes the settled camera target through CommonTask and keeps the result as
                // the start location name.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked; in the request from checkPermission that entry
        // is coarse location, so a grant of fine alone does not pass this test.
        if (requestCode == REQUEST_FOR_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connectToGoogleApi();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1000 && data != null) {
            try {
                // result of the comparison is not used
                data.getExtras().getString("MODE").equals("MAP");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }






    /**
     * String.valueOf turns a null preference into the text "null", so the comparison below never
     * throws; any value other than "Bangla" keeps the titles from the menu resource.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // Retitles items 0 to 4 by index, so the bottom menu needs at least five items in this
            // order.
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");


        }
    }
}

/*
 * Shows one offer's title, description, start and end times and image, taken from the launching
 * intent, above a map that routes from the device's last known location to the offer's
 * coordinates. onCreate fills the views and starts the MapView, whose getMapAsync later hands the
 * GoogleMap to onMapReady, while onResume connects a GoogleApiClient whose onConnected reads the
 * last location and calls showPath. showPath clears the map, re-adds the accuracy circle and two
 * markers, then drawMap sends a Volley directions request whose OK response drawLine turns into
 * red polylines. If the location arrives before onMapReady has stored the map, nothing is drawn
 * until the next onResume reconnects. The toolbar, bottom navigation and options menu only start
 * other screens, and logout also clears stored user preferences.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.GoogleMapDrawingRoot;
import com.fennolor.network.entity.databases.remote_model.Route;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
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

public class OfferDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    /**
     * Shared request code: checkPermission and onDeny pass it when asking for location access, and
     * onRequestPermissionsResult only reacts to results carrying it.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;

    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;
    /**
     * MODE picks which marker camera moves drag: index 0 of markerList for MODE_SOURCE, index 1
     * for MODE_DESTINATION. onCreate sets MODE_SOURCE, and no code here changes it.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private short MODE;

    private MapView mapView;

    private RuntimePermissionHandler handler;
    private GoogleMap googleMap;

    /**
     * Start and stop coordinates are written only by onCameraMove, from the camera target, while
     * markerList holds markers.
     */
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private double startLocationLatitude;
    private double startLocationLongitude;
    private ProgressDialog progressDiaglo;
    private JsonObjectRequest request;
    private String startLocationName;
    private String stopLocationName;
    private GoogleApiClient googleApiClient;
    /**
     * Offer coordinates parsed from the intent extras; they centre the accuracy circle and are the
     * destination of the drawn route.
     */
    private double currentlocationlat;
    private double currentlocatonlang;
    /**
     * Created empty in onCreate. showPath adds its markers straight to the map rather than to this
     * list, so the size > 0 branches in onCameraMove and setAddress stay idle, and onConnected
     * draws the circle whenever a location and map exist.
     */
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    public DrawerLayout drawer;
    private Circle accuracyCircle;
    /**
     * Both colours use the same RGB; the stroke is fully opaque (alpha 255), and the fill uses
     * alpha 100 of 255, roughly 39% opacity.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    TextView offer_detail_title,offerdetails,offerstarttime,offerendtime;
    String offer_detail_titles,offerdetailss,offerstarttimes,offerendtimes;
    ImageView offer_image;
    /**
     * Radius in metres for the accuracy circle. It is set only when checkPermission finds a
     * location permission already granted; otherwise it stays 0.0.
     */
    Double accuracy = 0.0;
    TextView ccaddress;
    TextView storidetails, tooltext;
    GPSUtil gpsUtil;
    Marker marker;
    /**
     * Number dialled by OnHeadsetPress; it starts empty.
     */
    String storidetailsinfo = "";
    String CareLocation = "";
    String offer_images = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The other extras are read only when "offertitle" is present. In that case offerlat and
        // offerlang must be parseable numbers, because Double.parseDouble throws on null or bad
        // text. Without "offertitle" the coordinates stay 0.0 and the texts stay null.
        Bundle extras = getIntent().getExtras();
        setContentView(R.layout.activity_offers_details);
        if (extras != null) {
            if (extras.containsKey("offertitle")) {
                currentlocationlat = Double.parseDouble(extras.getString("offerlat"));
                currentlocatonlang = Double.parseDouble(extras.getString("offerlang"));
                offer_detail_titles = extras.getString("offertitle");
                offerdetailss = extras.getString("offerdetails");
                offerstarttimes = extras.getString("offerstarttime");
                offerendtimes = extras.getString("offerendtime");
                offer_images = extras.getString("offer_image");
            }
        }

        offer_detail_title =(TextView) findViewById(R.id.offer_detail_title);
        offerdetails =(TextView) findViewById(R.id.offerdetails);
        offerstarttime =(TextView) findViewById(R.id.offerstarttime);
        offerendtime =(TextView) findViewById(R.id.offerendtime);
        offer_image =(ImageView) findViewById(R.id.offer_image);

        offer_detail_title.setText(offer_detail_titles);
        offerdetails.setText(offerdetailss);
        // String concatenation turns a missing time into the literal text "null", e.g. "Start
        // Time: null".
        offerstarttime.setText("Start Time: "+offerstarttimes);
        offerendtime.setText("End Time: "+offerendtimes);

        // A null or empty image name falls back to the shared empty-picture URL instead of
        // building a Glide URL from nothing.
        if(offer_images!=null && !offer_images.isEmpty()){
            Glide.with(this).load(CommonTask.getGlideUrl(offer_images, this)).into(offer_image);
        }
        else{
            Glide.with(this).load(CommonURL.getInstance().emptyPictureUrl).into(offer_image);
        }
        Glide.with(this).load(CommonTask.getGlideUrl(offer_images, this)).into(offer_image);

        ccaddress = (TextView) findViewById(R.id.ccaddress);
        ccaddress.setText(CareLocation);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tooltext = (TextView) findViewById(R.id.tooltext);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The up arrow launches a new OffersListActivity rather than finishing this screen, so
        // this screen stays in the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getApplicationContext(),OffersListActivity.class);
                startActivity(i);
            }
        });

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Items without a case, such as action_item3, still return true, so the view marks them
        // selected without opening anything.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {


                            case R.id.action_item1:
                                Intent i1 = new Intent(OfferDetailsActivity.this, NewHomeActivity.class);
                                startActivity(i1);
                                break;
                            case R.id.action_item2:
                                Intent i2 = new Intent(OfferDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                startActivity(i2);
                                break;
                            case R.id.action_item4:
                                Intent i4 = new Intent(OfferDetailsActivity.this, ProblemTrackingListActivity.class);
                                startActivity(i4);
                                break;
                        }
                        return true;
                    }
                });
        // Marks the first item (index 0) as the current tab, matching action_item1's position.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        // Runs before the map is created, so an already granted permission sets accuracy before
        // onConnected can draw the circle.
        checkPermission();
        mapView = (MapView) findViewById(R.id.mapview);
        // MapView must receive onCreate with the saved state before getMapAsync. onResume, onPause
        // and onDestroy forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        MODE = MODE_SOURCE;

        // Must run after bottomNavigationView is assigned, because it renames that menu's items.
        languageSelection();


    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu case starts its target with FLAG_ACTIVITY_CLEAR_TOP, so if that activity is
        // already in the task, the activities above it are removed rather than a duplicate being
        // stacked.
        Intent intent;
        switch (item.getItemId()) {
            case R.id.robicare:
                intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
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
            case R.id.networkinfo:
                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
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
            case R.id.logout:
                // Logout blanks three stored keys with empty strings before opening the login
                // screen, and finish() removes this screen from the stack.
                CommonTask.saveDataIntoPreference(OfferDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(OfferDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void languageSelection() {

        // String.valueOf turns a null preference into the text "null", so equalsIgnoreCase cannot
        // throw here. Any value other than "Bangla" keeps the titles defined in the menu resource.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            // Renames items 0 to 4, so the menu must hold at least five items, or getItem throws
            // IndexOutOfBoundsException.
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle("\u0997\u09a4\u09bf \u09aa\u09b0\u09c0\u0995\u09cd\u09b7\u09be");
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
        }

    }

    public void OnHeadsetPress(View view) {
        try{
            // Places the call only when a SIM is present. The dialled URI is "tel:" plus
            // storidetailsinfo, e.g. "tel:" alone while it is still empty.
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            if(telephonyManager.getSimState() !=TelephonyManager.SIM_STATE_ABSENT){
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+storidetailsinfo));

                // Without CALL_PHONE permission it returns silently; no request is shown and no
                // message appears.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=     PackageManager.PERMISSION_GRANTED)
                {
                    return;
                }
                startActivity(intent);
            }else{
                Toast.makeText(getApplicationContext(),"Sim card is not available",Toast.LENGTH_LONG).show();
            }
        }catch (ActivityNotFoundException activityException){
            Toast.makeText(getApplicationContext(),"Error in your phone call"+activityException.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * onPause disconnects the client, so every resume reconnects it, which runs onConnected again
     * and redraws the route.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        connectToGoogleApi();
    }

    /**
     * Disconnects before pausing the MapView, so no location callback arrives while the screen is
     * paused.
     */
    @Override
    protected void onPause() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Stores the flag "1" under splash_screen_permision_allow, then hands off to CommonTask's
     * settings screen.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    @Override
    public void onDeny() {
        // Replaces handler with a new one for coarse location, fine location and network state,
        // using the same request code as checkPermission.
        handler = new RuntimePermissionHandler(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, REQUEST_FOR_PERMISSION, this);
    }

    private void checkPermission() {
        // Asks only when both coarse and fine are missing; holding either one counts as granted.
        // Accuracy is not read after a fresh grant in onRequestPermissionsResult, so in that case
        // the circle radius stays 0.0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);

        } else {
            accuracy = new GPSUtil(this).getAccurecy();
        }
    }



    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Returns without any message when neither location permission is held; getLastLocation
        // requires one of them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {


            @Override
            public void onSuccess(Location location) {
                // getLastLocation can succeed with null when the device has no recent fix, which
                // shows the retry toast instead of drawing.
                if (location != null) {
                    if (googleMap != null) {
                        if (markerList.size() == 0) {

                            if (accuracyCircle != null) accuracyCircle.remove();
                            CircleOptions circleOptions = new CircleOptions();
                            // The circle is centred on the offer coordinates, not on the device
                            // location, with radius accuracy in metres.
                            circleOptions.center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(accuracy)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }

                        // The camera moves to the offer first. setAddress does nothing while
                        // markerList is empty.
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                        // showPath clears the map but draws the accuracy circle added just above
                        // again before the route markers.
                        showPath(location.getLatitude(), location.getLongitude(), currentlocationlat, currentlocatonlang);
                    }
                } else CommonTask.showToast(OfferDetailsActivity.this, "Location not found. Please try again");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(OfferDetailsActivity.this, "Failed to get location");

            }
        });
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Only stores the map and registers this activity for camera events; drawing waits for
     * onConnected, which checks that googleMap is set.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;

        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
    }

    @Override
    public void onCameraIdle() {
        // Reverse-geocodes the camera centre into the selected endpoint's name once the camera
        // stops moving.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        // While the camera moves, the selected marker is animated to the camera centre, and its
        // coordinates are recorded so the pin follows the map.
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

    private void setAddress(LatLng target) {
        // Removing and re-inserting at the same index keeps the list order and the same Marker
        // object. The destination branch needs at least two markers, because it reads index 1.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker marker = markerList.get(0);
                marker.setPosition(target);
                markerList.remove(0);
                markerList.add(0, marker);
                this.startLocationName = CommonTask.getAddressFromMapLocation(this, target);
            } else if (MODE == MODE_DESTINATION) {
                Marker marker = markerList.get(1);
                marker.setPosition(target);
                markerList.remove(1);
                markerList.add(1, marker);
                this.stopLocationName = CommonTask.getAddressFromMapLocation(this, target);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the first result is checked, which for checkPermission's array is coarse location;
        // a grant reconnects the client so the route can be drawn.
        if (requestCode == REQUEST_FOR_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connectToGoogleApi();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Responds only to request code 1000 with data. A missing bundle or missing "MODE" extra
        // throws, and the catch prints the stack trace instead of crashing.
        if (requestCode == 1000 && data != null) {
            try {
                data.getExtras().getString("MODE").equals("MAP");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showPath(double startLocationLat, double startLocationLan, double stopLocationLat, double stopLocationLan) {

        if (googleMap != null) {

            // googleMap.clear() removes every circle, marker and polyline, so the circle's
            // settings are copied first and the old Circle object is replaced by the re-added one.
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

            // The start point gets the home_care drawable and the stop point the support drawable.
            // Neither marker goes into markerList.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_care);
            googleMap.addMarker(new MarkerOptions().position(new LatLng(startLocationLat, startLocationLan))
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));

            Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.support);
            googleMap.addMarker(new MarkerOptions().position(new LatLng(stopLocationLat, stopLocationLan))
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap2)));

            // Centres on the start and animates to zoom 15. drawLine later animates again to fit
            // the route once the directions response arrives.
            CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(startLocationLat, startLocationLan));
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);

            googleMap.moveCamera(center);
            googleMap.animateCamera(zoom);

            drawMap(startLocationLat, startLocationLan, stopLocationLat, stopLocationLan);
        }
    }

    private void drawMap(double startLocationLat, double startLocationLan, double stopLocationLat, double stopLocationLan) {

        try {
            // Builds a directions query from the server_url resource. For start 23.7, 90.4 the
            // query begins "origin=+23.7,90.4&destination=+", followed by the stop coordinates
            // formatted by String.valueOf.
            String GOOGLE_MAP_API_URL = getString(R.string.server_url) + "maps/api/directions/json?" +
                    "origin=+" + String.valueOf(startLocationLat) + "," + String.valueOf(startLocationLan) + "" + "&destination=+" + String.valueOf(stopLocationLat) + "," + String.valueOf(stopLocationLan) + "&sensor=false&key=YOUR_GOOGLE_MAPS_API_KEY";

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    GOOGLE_MAP_API_URL,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            CommonTask.showLog(response.toString());
                            // Gson maps the whole response into GoogleMapDrawingRoot, and only
                            // status "OK" is drawn. Any other status is dropped without a message.
                            GoogleMapDrawingRoot googleMapDrawingRoot = new Gson().fromJson(response.toString(), GoogleMapDrawingRoot.class);
                            if (googleMapDrawingRoot.status.equals("OK"))
                                drawLine(googleMapDrawingRoot);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            CommonTask.analyzeVolleyError("Map path draw request", error);
                        }
                    }
            );
            // Allows 100000 ms for the first attempt, with Volley's default retry count and
            // backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the App singleton's request queue, so the response listener runs after
            // showPath has already returned.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Exceptions thrown while building or queuing the request are only logged; the markers
            // already placed stay on the map.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    private void drawLine(GoogleMapDrawingRoot googleMapDrawingRoot) {

        try {
            // Each route gets a red geodesic polyline 7 pixels wide. With several routes, each one
            // animates the camera in turn, so the view ends on the bounds of the last route.
            if (googleMapDrawingRoot.routes.size() > 0) {
                for (Route item : googleMapDrawingRoot.routes) {
                    List<LatLng> decodedPath = CommonTask.decodePoly(item.overviewPolyline.points);

                    PolylineOptions polyOptions = new PolylineOptions();
                    polyOptions.geodesic(true);
                    polyOptions.width(7);
                    polyOptions.color(Color.RED);
                    polyOptions.addAll(decodedPath);
                    googleMap.addPolyline(polyOptions);

                    // The bounds cover every decoded point, with 250 px padding. An empty decoded
                    // path makes build() throw IllegalStateException, which the catch only logs
                    // after the polyline has been added.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (LatLng latLng : decodedPath) {
                        builder.include(latLng);
                    }
                    LatLngBounds bounds = builder.build();
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 250);
                    googleMap.animateCamera(cu);
                }
            }
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    private void init() {

    }

    private void callGooglePlaceAPI(int code) throws
            GooglePlayServicesNotAvailableException,
            GooglePlayServicesRepairableException {

    }

    private void connectToGoogleApi() {
        // The client is built once, on first use, and reused. Each call reconnects it, and its
        // callbacks come back to this activity's onConnected and onConnectionFailed.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                    .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        }
        googleApiClient.connect();
    }



}

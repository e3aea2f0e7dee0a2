/*
 * Shows one story, with a title and an HTML body passed in the launching intent's extras. It wires
 * a bottom navigation bar and an options menu that open other screens, and it retitles the bar in
 * Bangla on resume when the saved language says so. It also checks location permission and holds
 * map state: googleMap, markerList, MODE, accuracy and the start and stop coordinates. onMapReady
 * stores the map and registers the camera listeners. Camera movement drags the marker that MODE
 * selects, and onCameraIdle resolves its address through setAddress. onConnected fetches the last
 * known location and draws a marker with an accuracy circle.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public class StoriesDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener {
    /**
     * One request code is shared by checkPermission, onDeny and onRequestPermissionsResult, and a
     * permission result is acted on only when its code matches this value.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    /**
     * MODE picks which marker the camera drags: MODE_SOURCE (1) moves index 0 and the start
     * fields, and MODE_DESTINATION (2) moves index 1 and the stop fields.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    public DrawerLayout drawer;
    TextView storidetails,abouttitle;
    String storidetailsinfo;
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;
    private JsonObjectRequest request;
    private GoogleApiClient googleApiClient;
    private GoogleMap googleMap;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private String stopLocationName;
    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    private RuntimePermissionHandler handler;
    private MapView mapView;
    private double currentlocationlat;
    private double currentlocatonlang;
    private ProgressDialog progressDiaglo;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private Circle accuracyCircle;
    /**
     * Stroke and fill share one RGB value; the stroke has alpha 255 (opaque) and the fill alpha
     * 100, about 39% opacity, so the map shows through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Used directly as the accuracy circle's radius, which the Maps API reads in meters; it stays
     * 0.0 until checkPermission reaches its else branch.
     */
    Double accuracy = 0.0;
    private short MODE;
    Marker marker;
    GPSUtil gpsUtil;
    /**
     * Starts as an empty string so it holds text even when the intent carries no extras.
     */
    String Stories_Title="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is inflated, but they are only used after the views
        // are found below.
        Bundle b = getIntent().getExtras();
        setContentView(R.layout.activity_stories_details);

        // Both extras are read only when "stories_details" is present; the title comes from the
        // "stories_Title" key in the same branch.
        if (b != null&&b.containsKey("stories_details")) {
            storidetailsinfo = b.getString("stories_details");
            Stories_Title = b.getString("stories_Title");

        }


        storidetails = (TextView) findViewById(R.id.storidetails);
        abouttitle = (TextView) findViewById(R.id.abouttitle);

        // Html.fromHtml turns tags in the extra into styled text, so the body can carry formatting
        // such as bold or line breaks.
        storidetails.setText(Html.fromHtml(storidetailsinfo));
        abouttitle.setText(Html.fromHtml(Stories_Title));

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Each bottom bar item starts its screen with a plain intent and no flags; returning true
        // lets the tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(StoriesDetailsActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(StoriesDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                        break;

                    case R.id.action_item3:
                        startActivity(new Intent(StoriesDetailsActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(StoriesDetailsActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(StoriesDetailsActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });

        // Marks the fifth item (index 4) as checked, so the bar shows this screen under that tab.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);


        // Runs last, after the views and listeners are set up.
        checkPermission();
    }

    private void init() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known menu id starts its screen with FLAG_ACTIVITY_CLEAR_TOP, which clears any
        // activities above that screen if it is already in the task, and returns true to consume
        // the tap; other ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.robistories:
                Intent robiInfoNews = new Intent(this, StoriesListActivity.class);
                robiInfoNews.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robiInfoNews);
                return true;

            case R.id.feedback:
                Intent feedback = new Intent(this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.robicare:
                Intent networkoutage = new Intent(this, CareActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;

            case R.id.networkoutage:

                Intent newnetworkoutage = new Intent(this, TransparentOutageListActivity.class);
                newnetworkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(newnetworkoutage);
                return true;

            case R.id.myinfo:
                Intent mainnfo = new Intent(this, TransparentPasswordChangeActivity.class);
                mainnfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainnfo);
                return true;


            case R.id.data_test:
                Intent datatest = new Intent(this, DataTestActivity.class);
                datatest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(datatest);
                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;

            case R.id.transferdata:

                Intent transferdata = new Intent(this, DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;


            case R.id.notification:

                Intent notification = new Intent(this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;


            case R.id.logout:
                // Logout writes empty strings over five stored user keys through CommonTask, opens
                // the login screen, shows a toast, and calls finish so Back cannot return to this
                // screen.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent logout = new Intent(this, NewLoginActivity.class);
                logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(logout);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return  true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retitling runs on every resume, so a language chosen on another screen shows up when the
        // user comes back.
        languageSelection();
    }

    @Override
    public void onAllow() {

        // Stores the flag "1" under "splash_screen_permision_allow" before handing off to
        // CommonTask.goSettingsActivity.
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");

        CommonTask.goSettingsActivity(this);

    }

    @Override
    public void onDeny() {

        // A new handler asks again for coarse, fine and network-state permissions under the same
        // code, REQUEST_FOR_PERMISSION.
        handler = new RuntimePermissionHandler(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE},
                REQUEST_FOR_PERMISSION, this);

    }

    private void checkPermission() {
        // Permission is requested only when both coarse and fine location are denied; if either
        // one is granted, the else branch reads accuracy.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            // This local gpsUtil shadows the field of the same name, so only accuracy keeps the
            // value read here.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
        }
    }


    private void connectToGoogleApi() {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(StoriesDetailsActivity.this);

        // Returns without fetching unless fine or coarse location is granted, because
        // getLastLocation needs one of them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(StoriesDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }


        // getLastLocation returns the fused provider's cached fix, which can be null when no fix
        // is cached; the null case shows a toast below.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {

                        if (location != null) {
                            if (googleMap != null) {
                                // The marker and circle are added only while markerList is empty,
                                // so repeated calls do not stack duplicates; the camera update and
                                // setAddress still run on every success.
                                if (markerList.size() == 0) {


                                    // The marker's position comes from the fields
                                    // currentlocationlat and currentlocatonlang, not from the
                                    // Location passed to onSuccess.
                                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                                            .draggable(false)));
                                    CommonTask.animateMarker(markerList.get(0),
                                            new LatLng(currentlocationlat, currentlocatonlang),
                                            googleMap);
                                    // Removes the previous circle first, so at most one accuracy
                                    // circle stays on the map.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }
                                    // For example, an accuracy of 25.0 draws a 25 m circle around
                                    // the point, with the semi-transparent fill and an 8 px opaque
                                    // outline.
                                    CircleOptions accuracyCircleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(accuracy)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                                }
                                CommonTask.updateCameraForMap(
                                        new LatLng(currentlocationlat, currentlocatonlang),
                                        googleMap);
                                // Passes the same point to setAddress, which moves the marker
                                // chosen by MODE and resolves its address.
                                setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                            }
                        } else {
                            CommonTask.showToast(StoriesDetailsActivity.this, "Location not found. Please try again");

                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                CommonTask.showToast(StoriesDetailsActivity.this, "Failed to get location");
            }
        });

    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Storing the map here lets onConnected draw, since it checks googleMap != null, and the
        // two registrations route camera events to onCameraIdle and onCameraMove.
        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
    }

    @Override
    public void onCameraIdle() {
        // Idle fires once a pan or zoom settles, so the address lookup runs once per gesture
        // rather than on every move frame.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {

        // MODE_DESTINATION reads index 1, so that branch needs at least two markers in the list.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                CommonTask.animateMarker(markerList.get(0),
                        googleMap.getCameraPosition().target, googleMap);
                // The start coordinates follow the camera target continuously while the map is
                // dragged, and the stop coordinates do the same in destination mode.
                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;
            } else if (MODE == MODE_DESTINATION) {
                CommonTask.animateMarker(markerList.get(1),
                        googleMap.getCameraPosition().target, googleMap);
                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;
            }
        }
    }

    private void setAddress(LatLng latLng) {
        // The marker is moved to latLng, then removed and re-inserted at the same index, which
        // leaves the list order unchanged. The address text from
        // CommonTask.getAddressFromMapLocation is stored as startLocationName or stopLocationName,
        // depending on MODE.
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

    private void languageSelection() {
        // String.valueOf turns a null stored value into the text "null", so equalsIgnoreCase below
        // does not throw.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language")) ;


        // Titles change only for "Bangla" (case ignored); any other value leaves the titles
        // defined in the menu resource in place.
        if(Selectedlanguage.equalsIgnoreCase("Bangla")){
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_FOR_PERMISSION) {
            // Only the first grant result is checked; checkPermission requests coarse location
            // first, so a grant of fine location alone does not trigger the call.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                connectToGoogleApi();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 1000. A missing extras bundle or a missing "MODE" key throws
        // inside the try, and the exception is printed rather than passed on.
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
}

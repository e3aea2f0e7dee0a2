package com.fennolor.network.activities;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static com.fennolor.network.utils.CommonConstant.SelectedNetwork;
import static com.fennolor.network.utils.CommonConstant.SelectedNetworkType;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Map screen that shows network details for a tapped or current location. The active mode comes
 * from CommonConstant.SelectedNetworkType.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener{
    /**
     * These are the starting coordinates for requests and the circle until a GPS fix or a map tap
     * replaces them.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang=90.4161;
    RadioButton rd2g, rd3g, rd4g;
    private GoogleMap googleMap;
    Marker marker;
    private ArrayList<Marker> markerList, markerListexisting;
    private RuntimePermissionHandler handler;
    private Circle accuracyCircle;
    /**
     * Stroke and fill share one RGB. The stroke is opaque (alpha 255) and the fill is translucent
     * (alpha 100 of 255).
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Double accuracy =0.0;
    LinearLayout lldistrictthana;
    TextView txtsearchbynetwork;
    @Override
    public void onDeny() {
        // Asking again also includes ACCESS_NETWORK_STATE. It reuses request code 100, the same
        // code checkPermission uses.
        String permission[] = {ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION, ACCESS_NETWORK_STATE};
        handler = new RuntimePermissionHandler(this, permission, 100, this);
    }

    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this,"splash_screen_permision_allow","1");
        CommonTask.goSettingsActivity(this);
        accuracy = new GPSUtil(this).getAccurecy();
        setSignal();
        Log.d("onAllow", "onAllow: onAllow call");
        boolean gpsEnable = CommonTask.checkGPS(DistrictTransparentDetailsActivity.this);
        boolean internetcheck = CommonTask.checkInternet(DistrictTransparentDetailsActivity.this);
        // Only one dialog shows: the GPS check comes before the internet check. Neither dialog can
        // be dismissed without going to settings, and the selection handling below runs either
        // way.
        if (!gpsEnable) {
            new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
                        }
                    }).create().show();
        }else  if (!internetcheck) {
            new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
                        }
                    }).create().show();
        }
        // Each mode sets its own type code before calling Celltypeids. The existing-tower modes
        // only check a radio button and do not send a request here.
        if(SelectedNetworkType.equalsIgnoreCase("existing2g")){
            txtsearchbynetwork.setText(SelectedNetwork);
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            // googleMap.clear() also removes the accuracy circle and tapped markers, not only
            // existing-tower markers. It runs only when markerListexisting has entries, and by
            // then googleMap must already be set by onMapReady.
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd2g.setChecked(true);
        }else if(SelectedNetworkType.equalsIgnoreCase("existing3g")){
            txtsearchbynetwork.setText(SelectedNetwork);
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd3g.setChecked(true);
        }else if(SelectedNetworkType.equalsIgnoreCase("existing4g")){
            txtsearchbynetwork.setText(SelectedNetwork);
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd4g.setChecked(true);
        }else if(SelectedNetworkType.equalsIgnoreCase("upcoming")){
            txtsearchbynetwork.setText(SelectedNetwork);
            Towersneeded = "3";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            // Only ExistingTowers is cleared here. Towersneeded stays "3", so later Celltypeids
            // calls, such as those from a map tap, still include it.
            ExistingTowers="";
        }else if(SelectedNetworkType.equalsIgnoreCase("upgrading")){
            txtsearchbynetwork.setText(SelectedNetwork);
            TowersUpgrading = "2";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            // Towersneeded is cleared but TowersUpgrading stays "2" for later Celltypeids calls.
            Towersneeded="";
        }
        else if(SelectedNetworkType.equalsIgnoreCase("fullcoverage")){
            txtsearchbynetwork.setText(SelectedNetwork);
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            Towersneeded="";
        }
        else if(SelectedNetworkType.equalsIgnoreCase("Areawise")){
            txtsearchbynetwork.setText(SelectedNetwork);
            // Area-wise search shows the district and thana selector, then loads like full
            // coverage.
            lldistrictthana.setVisibility(View.VISIBLE);
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            Towersneeded="";
        }
        else if(SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){
            txtsearchbynetwork.setText(SelectedNetwork);
            // Verified markers have no 2G/3G/4G filter, so the radio buttons are hidden.
            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);
            VerifiedMarker = "5";
            CellTypeID = Celltypeids();
            if (markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
            // VerifiedMarker is reset right after the request, so the "5" code goes out with this
            // request only.
            VerifiedMarker ="";
        }

        // Runs after the mode is applied, whatever the checks above showed.
        connectToGoogleApi();
    }
    private void checkPermission() {
        // A request is made only when both coarse and fine location are denied. Holding either one
        // is enough to go on and read a fix.
        if (ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String permission[] = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(this, permission, 100);
        } else {
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat  =gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil .getLongitude(); 
            setSignal();
            boolean gpsEnable = CommonTask.checkGPS(DistrictTransparentDetailsActivity.this);
            boolean internetcheck = CommonTask.checkInternet(DistrictTransparentDetailsActivity.this);

            if (!gpsEnable) {
                new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Your location is not enable.")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(myIntent);
                            }
                        }).create().show();
            }else  if (!internetcheck) {
                new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Internet is not enable.")
                        .setTitle("Internet Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(myIntent);
                            }
                        }).create().show();
            }else  if (currentlocationlat ==0) {
                new AlertDialog.Builder(DistrictTransparentDetailsActivity.this).setMessage("Sorry! Your location is enable. Plese ensure High Accuracy")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(myIntent);
                            }
                        }).create().show();
            }else {
                Log.d("checkPermission", "checkPermission: checkPermission call");

                setCheckboxvcalue();
                setCheckboxValue();
            }
            // This flag is cleared on use, so the coverage hand-off runs once. That branch fixes
            // the selection to existing towers with 4G checked before opening the autocomplete
            // screen.
            if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")){
                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
                getAutoCompleteActivity();
            }
            else if(SelectedNetworkType.equalsIgnoreCase("existing2g")){
                txtsearchbynetwork.setText(SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd2g.setChecked(true);
            }
            else if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")){
                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";
                getAutoCompleteActivity();
            }
            else if(SelectedNetworkType.equalsIgnoreCase("existing3g")){
                txtsearchbynetwork.setText(SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);
            }else if(SelectedNetworkType.equalsIgnoreCase("existing4g")){
                txtsearchbynetwork.setText(SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
            }else if(SelectedNetworkType.equalsIgnoreCase("upcoming")){
                txtsearchbynetwork.setText(SelectedNetwork);
                Towersneeded = "3";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                ExistingTowers="";
            }else if(SelectedNetworkType.equalsIgnoreCase("upgrading")){
                txtsearchbynetwork.setText(SelectedNetwork);
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                Towersneeded="";
            }
            else if(SelectedNetworkType.equalsIgnoreCase("fullcoverage")){
                txtsearchbynetwork.setText(SelectedNetwork);
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                Towersneeded="";
            }
            else if(SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){
                txtsearchbynetwork.setText(SelectedNetwork);
                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);
                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                VerifiedMarker ="";
            }
            connectToGoogleApi();
        }

    }

    @Override
    public void onConnected(Bundle bundle) {
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Without either location permission, no location is requested and the map keeps its
        // current view.
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The last known fix is used only to check that a location exists. The circle and camera
        // use the stored currentlocationlat and currentlocatonlang fields, not this Location.
        locationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location!=null){
                    if (googleMap !=null) {
                        // The circle is drawn only while markerList is empty. Once the user has
                        // tapped the map, the tapped point and its circle are kept.
                        if (markerList.size() == 0) {
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                    }
                }else {
                    CommonTask.showToast(DistrictTransparentDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(DistrictTransparentDetailsActivity.this, "Failed to get location");
            }
        });
    }

    /**
     * Keeps the map reference that the selection branches and the location callback rely on. Until
     * this runs, googleMap is null.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                // own location and operator markers show no info window
                if (marker.getTitle().equalsIgnoreCase("My Current Location")){

                }
                else if (marker.getTitle().equalsIgnoreCase("BL")){

                }
                else if (marker.getTitle().equalsIgnoreCase("GP")){

                }
                else {
                    marker.showInfoWindow();
                }
                // Returning true consumes the tap, so the map neither moves the camera nor opens
                // an info window by itself. Info windows appear only where showInfoWindow is
                // called.
                return true;
            }
        });
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The tapped point replaces the stored coordinates, so every later request and
                // circle is centred on it.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker!=null){
                    marker.remove();
                }
                CellTypeID = Celltypeids();
                if (markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // The request is sent before the new marker and circle are added. A clear() above
                // therefore cannot remove them.
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                // The newest tap marker is inserted at index 0, so markerList.get(0) always refers
                // to it.
                markerList.add(0,googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat,currentlocatonlang)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0),new LatLng(currentlocationlat,currentlocatonlang),googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat,currentlocatonlang),googleMap);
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
     * Joins the set type codes into one comma list. A later non-empty code rebuilds the whole
     * string, so every earlier code keeps its slot even when it is empty. With only
     * TowersUpgrading "2" the result is ",2". With only Towersneeded "3" it is ",,3". With only
     * VerifiedMarker "5" it is ",,,,5". When every code is empty the result is "".
     */
    private String Celltypeids() {
        String strCelltypeid="";
        if(!ExistingTowers.equalsIgnoreCase("")) {
            strCelltypeid =ExistingTowers;
        }
        if(!TowersUpgrading.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading;
        }
        if(!Towersneeded.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading+","+Towersneeded;
        }
        if(!forceshut.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut;
        }
        if(!VerifiedMarker.equalsIgnoreCase("")){
            strCelltypeid =ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut+","+VerifiedMarker;
        }
        return strCelltypeid;
    }
    /**
     * These codes feed Celltypeids and stay set across calls until a branch resets them to "". Any
     * request made in between, including one from a map tap, carries them.
     */
    private String ExistingTowers = "", TowersUpgrading = "", Towersneeded = "",forceshut = "",VerifiedMarker="";
    /**
     * These are boxed Booleans passed straight into requests, so they may be null when no filter
     * is chosen.
     */
    Boolean Is2ng , Is3ng, Is4ng = null;
    String CellTypeID = "";
}

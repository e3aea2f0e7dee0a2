package com.fennolor.network.activities;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;
import com.fennolor.network.adapter.DistrictAdapter;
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

public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity
        implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, View.OnClickListener,
        Response.ErrorListener, DistrictAdapter.onItemClick {


    private RuntimePermissionHandler handler;
    private GoogleMap googleMap;
    /**
     * These are fallback search coordinates. onAllow never overwrites them, so requests it makes
     * use these values or the last tapped point. checkPermission and map taps replace them.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;

    /**
     * Both colours use the same RGB. Alpha 255 gives an opaque stroke, and alpha 100 gives a fill
     * about 39% opaque.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Marker marker;
    private ArrayList<Marker> markerListexisting;
    private ArrayList<Marker> markerList;
    private Circle accuracyCircle;
    RadioButton rd2g, rd3g, rd4g;
    Double accuracy = 0.0;
    /**
     * All three start null. Object fields already default to null, and the initializer applies
     * only to Is4ng. They are passed to the request methods unchanged unless the checkbox setters
     * assign them.
     */
    Boolean Is2ng, Is3ng, Is4ng=null;
    String CellTypeID = "";

    /**
     * An empty string means the filter is off. Celltypeids joins only non-empty values into the
     * request's id list.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";

    private String forceshut = "";

    private String VerifiedMarker = "";


    /**
     * This runs after the permission grant. It does not read GPS coordinates, unlike
     * checkPermission. The filter branch below runs even when a GPS or internet dialog is shown,
     * because the dialogs do not return early.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
        accuracy = new GPSUtil(this).getAccurecy();
        setSignal();

        boolean enabledGPS =CommonTask.checkGPS(this);
        boolean enabledWIFI = CommonTask.checkInternet(this);
        if (!enabledGPS) {

            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // CLEAR_TOP only has an effect if the target activity is
                                    // already in this task's stack.
                                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create().show();
        } else if (!enabledWIFI) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }).create().show();
        } else {

            setCheckboxvcalue();
            setCheckboxValue();
        }

        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
            ExistingTowers = "1";
            // Celltypeids reads the filter fields, so each branch must set its field before
            // calling it.
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            // The existing-tower modes send no request here. They only check the matching radio
            // button.
            rd2g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd3g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            rd4g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
            Towersneeded = "3";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            ExistingTowers = "";

        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
            TowersUpgrading = "2";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            // No filter field is set for full coverage, so CellTypeID reflects whatever filters
            // are still set from earlier calls.
            getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

            // Verified-marker mode hides the 2G/3G/4G choices for the rest of the screen's life,
            // because nothing shown makes them visible again.
            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);

            VerifiedMarker = "5";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if(markerListexisting.size()>0){
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            // This reset stops later Celltypeids calls, such as the one on a map tap, from
            // carrying the "5" slot into ordinary requests.
            VerifiedMarker = "";
        }
        connectToGoogleApi();
    }

    @Override
    public void onDeny() {
        // This asks again with request code 100, the same code checkPermission uses. It also
        // includes ACCESS_NETWORK_STATE.
        handler = new RuntimePermissionHandler(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, 100, this);
    }


    /**
     * A request is made only when both coarse and fine are missing. Either one granted lets the
     * search proceed.
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        } else {

            // Reading the GPS position before the filter branch makes the requests below use the
            // device's location instead of the fallback.
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            setSignal();

            boolean enabledGPS =CommonTask.checkGPS(this);
            boolean enabledWIFI = CommonTask.checkInternet(this);
            if (!enabledGPS) {

                new AlertDialog.Builder(this)
                        .setMessage("Sorry! Your location is not enable.")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).create().show();
            } else if (!enabledWIFI) {
                new AlertDialog.Builder(this)
                        .setMessage("Sorry! Internet is not enable.")
                        .setTitle("Internet Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }).create().show();
            } else {

                setCheckboxvcalue();
                setCheckboxValue();
            }

            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd2g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                Towersneeded = "3";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                ExistingTowers = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);

                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                VerifiedMarker = "";
            }
            connectToGoogleApi();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Without either location permission this returns silently, with no toast and no camera
        // move.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {


            @Override
            public void onSuccess(Location location) {
                if (null != location) {

                    if (null != googleMap) {

                        // The wide circle is drawn only before any tap. After a tap, markerList is
                        // never empty, so later fixes move the camera but keep the tap's 3500 m
                        // circle.
                        if (markerList.size() == 0) {

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // The circle is centred on the stored coordinates, not on the returned
                            // location. The location is only tested for null. A radius of 48280 m
                            // is about 30 miles.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }

                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));


                    }
                } else {
                    CommonTask.showToast(DistrictANdCOverageSearchTransparentDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(DistrictANdCOverageSearchTransparentDetailsActivity.this, "Failed to get location");
            }
        });
    }


    @Override
    public void onMapReady(final GoogleMap googleMap) {

        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        // This always returns true, so the map's default marker-click handling is suppressed. An
        // info window opens only for titled markers outside the listed titles.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                // The null check must come first, because equalsIgnoreCase would throw on an
                // untitled marker.
                if ((marker.getTitle() == null) || (marker.getTitle().equalsIgnoreCase("My Current Location")) || (marker.getTitle().equalsIgnoreCase("BL")) || (marker.getTitle().equalsIgnoreCase("GP"))) {

                } else {
                    marker.showInfoWindow();
                }
                return true;
            }
        });

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The tapped point becomes the centre for this request and for any later one.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) {
                    marker.remove();
                }
                CellTypeID = Celltypeids();
                markerListexisting.size();
                // clear() removes every map object, including tap markers and the accuracy circle.
                // It runs only when markerListexisting has entries.
                if(markerListexisting.size()>0){
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // Inserting at index 0 keeps the newest tap first for animateMarker. Earlier tap
                // markers stay in the list and on the map unless clear() runs.
                markerList.add(0, googleMap.addMarker((new MarkerOptions().
                        position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false))));

                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                // A tap uses a 3500 m circle, smaller than the 48280 m one drawn on a location
                // fix.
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


    // Joins the selected tower filter ids into one comma-separated list;
    // each later non-empty filter replaces the result with all ids up to it.
    private String Celltypeids() {
        // Each later filter rebuilds the list from the raw fields rather than the previous result,
        // so every earlier slot is joined even when empty. For example, only Towersneeded = "3"
        // gives ",,3", and ExistingTowers = "1" with Towersneeded = "3" gives "1,,3".
        String ExistingTowerscellids = "";
        String TowersUpgradingcellids = "";
        String Towersneededcellids = "";
        String forceshutcellids = "";
        String VerifiedMarkercellids = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            ExistingTowerscellids = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            TowersUpgradingcellids = ExistingTowers + "," + TowersUpgrading;
        } else {
            TowersUpgradingcellids = ExistingTowerscellids;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            Towersneededcellids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        } else {
            Towersneededcellids = TowersUpgradingcellids;
        }

        if (!forceshut.equalsIgnoreCase("")) {
            forceshutcellids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        } else {
            forceshutcellids = Towersneededcellids;
        }

        // Setting only VerifiedMarker = "5" returns ",,,,5". A field's place in the list is fixed,
        // not packed.
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            VerifiedMarkercellids = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        } else {
            VerifiedMarkercellids = forceshutcellids;
        }

        return VerifiedMarkercellids;
    }

}

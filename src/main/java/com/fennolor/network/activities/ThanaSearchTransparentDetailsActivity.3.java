package com.fennolor.network.activities;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;
import com.fennolor.network.adapter.ThansAdapter;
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
 * Map screen that fetches and draws network tower data around a chosen point. What is fetched
 * depends on CommonConstant.SelectedNetworkType, and the point can be moved by tapping the map.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener,OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,Response.Listener<JSONObject>,
        Response.ErrorListener,ThansAdapter.onItemClick{



    private RuntimePermissionHandler handler;

    /**
     * Default coordinates. Requests and the circle use them until checkPermission or a map tap
     * replaces them.
     */
    private double currentlocationlat = (double)23.7821;
    private double currentlocatonlang = (double)90.4161;

    private GoogleMap googleMap;

    Marker marker;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;

    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;

    /**
     * The stroke is fully opaque. The fill uses alpha 100 of 255, about 39%, so the map stays
     * visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130,182,228);
    private int accuracyFillColor = Color.argb(100, 130,182,228);

    private Circle accuracyCircle;


    Double accuracy = (double)0;
    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng = null;
    String CellTypeID="";
    private String ExistingTowers = "";
    private String TowersUpgrading="";
    private String Towersneeded="";
    private String forceshut="";
    private String VerifiedMarker="";

    /**
     * Runs after the permission handler reports a grant. It follows the same selection flow as
     * checkPermission, but keeps the current coordinates instead of loading district ones.
     */
    public void onAllow() {

        CommonTask.saveDataIntoPreference(ThanaSearchTransparentDetailsActivity.this, "splash_screen_permision_allow", "1");

        CommonTask.goSettingsActivity(ThanaSearchTransparentDetailsActivity.this);


        GPSUtil gpsUtil = new GPSUtil(this);
        accuracy = gpsUtil.getAccurecy();


        setSignal();
        setCheckboxvcalue();
        setCheckboxValue();
        // The existing2g/3g/4g branches only set the flag and check a radio button; no request is
        // sent here. The other branches send a request right away.
        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
            ExistingTowers="1";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            rd2g.setChecked(true);

        }
        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")){
            ExistingTowers="1";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            rd3g.setChecked(true);

        }
        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")){
            ExistingTowers="1";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {
                googleMap.clear();
                markerListexisting.clear();

            }
            rd4g.setChecked(true);
        }

        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")){
            // Celltypeids only reads flags that are already set, so each flag must be assigned
            // before it is called.
            Towersneeded="3";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {
                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            // ExistingTowers is cleared after the request, but Towersneeded keeps "3", so later
            // Celltypeids calls (for example from a map tap) still include it.
            ExistingTowers="";
        }
        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")){
            TowersUpgrading="2";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {
                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            Towersneeded="";
        }

        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")){


            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            Towersneeded="";
        }

        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){

            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);

            // VerifiedMarker is "5" only for this one request and is cleared right after.
            // CellTypeID keeps the built value until the next Celltypeids call.
            VerifiedMarker="5";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size() == 0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            VerifiedMarker="";
        }


        connectToGoogleApi();

    }

    /**
     * Builds a new handler that asks for the location and network-state permissions again, using
     * request code 100, the same code checkPermission uses.
     */
    public void onDeny() {
        handler = new RuntimePermissionHandler(ThanaSearchTransparentDetailsActivity.this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE
        }, 100, this);
    }


    private void checkPermission() {

        // The request is made only when both coarse and fine location are denied. If either one is
        // granted, the flow continues.
        if (ContextCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ThanaSearchTransparentDetailsActivity.this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 100);

        } else {
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();


            currentlocationlat=gpsUtil.getLatitude();
            currentlocatonlang=gpsUtil.getLongitude();


            // The district coordinates replace the GPS reading, and the requests below use them.
            // Double.parseDouble throws if either string is null or not numeric.
            currentlocationlat = Double.parseDouble(CommonConstant.District_Lat);
            currentlocatonlang = Double.parseDouble(CommonConstant.District_Lang);

            setSignal();
            setCheckboxvcalue();
            setCheckboxValue();
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                ExistingTowers="1";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {



                    googleMap.clear();
                    markerListexisting.clear();

                }
                rd2g.setChecked(true);



            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")){
                ExistingTowers="1";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                rd3g.setChecked(true);

            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")){
                ExistingTowers="1";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                rd4g.setChecked(true);


            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")){
                Towersneeded="3";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                ExistingTowers="";
            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")){
                TowersUpgrading="2";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                Towersneeded="";
            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")){
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();


                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                Towersneeded="";
            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){

                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);

                VerifiedMarker="5";
                CellTypeID = Celltypeids();
                if (!(markerListexisting.size() == 0))
                {

                    googleMap.clear();
                    markerListexisting.clear();

                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                VerifiedMarker="";
            }


            connectToGoogleApi();

        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ThanaSearchTransparentDetailsActivity.this);

        if (ActivityCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without location permission the last known location cannot be read.
            return;
        }
        // The returned fix is only checked for null. The circle and camera use the stored
        // coordinates, not the fix.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {

                    if (googleMap != null) {


                        // The circle is drawn here only while no tap marker exists. After a map
                        // tap, the click handler owns the circle.
                        if (markerList.size() == 0) {

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // CircleOptions radius is in metres, so this is a 3.5 km ring.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);


                            accuracyCircle = googleMap.addCircle(options);

                        }

                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));

                    }


                } else {

                    CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "Location not found. Please try again");
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "Failed to get location");
            }
        });


    }



    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;

        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);

        // Returning true consumes the tap, which suppresses the default camera move and info
        // window. Only titles other than the three listed open their info window.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                if (marker.getTitle().equalsIgnoreCase("My Current Location")) {

                } else if (marker.getTitle().equalsIgnoreCase("BL")) {

                } else if (marker.getTitle().equalsIgnoreCase("GP")) {

                } else {
                    marker.showInfoWindow();
                }

                return true;
            }
        });

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                // A tap moves the working point. All later requests and circles use these
                // coordinates.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) {
                    marker.remove();
                }

                CellTypeID = Celltypeids();

                // googleMap.clear() removes every overlay, including the accuracy circle and
                // earlier tap markers, not just the existing-tower markers.
                if ((markerListexisting.size() == 0)) {
                }
                else
                {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                // The newest tap marker is inserted at index 0, which is the one animated below.
                markerList.add(0,googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang))
                        .draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                // The previous circle is removed first so only one ring is shown at a time.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions options = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);


                accuracyCircle = googleMap.addCircle(options);


            }
        });


    }




    /**
     * Joins the set flags into a comma list for the request. A later non-empty flag rebuilds the
     * whole string and includes every earlier field, even empty ones. Examples: only
     * ExistingTowers "1" gives "1"; "1" and TowersUpgrading "2" give "1,2"; only Towersneeded "3"
     * gives ",,3"; only VerifiedMarker "5" gives ",,,,5". With no flag set, the result is "".
     */
    private String Celltypeids()
    {
        String cet="";
        if (!ExistingTowers.equalsIgnoreCase(""))
        {
            cet=ExistingTowers;
        }

        if (!TowersUpgrading.equalsIgnoreCase(""))
        {
            cet=ExistingTowers+","+TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase(""))
        {
            cet=ExistingTowers+","+TowersUpgrading+","+Towersneeded;
        }

        // forceshut is never assigned in this class, so this branch only fires if it is set
        // somewhere else.
        if (!forceshut.equalsIgnoreCase(""))
        {
            cet=ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut;
        }

        if (!VerifiedMarker.equalsIgnoreCase(""))
        {
            cet=ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut+","+VerifiedMarker;
        }

        return cet;
    }


}

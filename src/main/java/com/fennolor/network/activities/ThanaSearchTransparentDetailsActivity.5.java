package com.fennolor.network.activities;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.fennolor.network.adapter.ThansAdapter;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

import org.json.JSONObject;

public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener, ThansAdapter.onItemClick {


    private GoogleMap googleMap;
    Marker marker;
    /**
     * Fallback coordinates used until a granted location permission replaces them with the GPSUtil
     * reading.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private double startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude;
    private TextView passengerSourceLocation;
    // 1: start location is being moved, 2: stop location is being moved
    private short MODE;
    Double accuracy = 0.0;
    RadioButton rd2g, rd3g, rd4g;
    Boolean Is2ng, Is3ng, Is4ng = null;
    private String startLocationName, stopLocationName;
    String CellTypeID = "";
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String VerifiedMarker = "";

    @Override
    public void onCameraIdle() {

        // The address lookup runs only once the camera settles, while onCameraMove only moves the
        // marker and stores coordinates on every frame.
        setAddress(googleMap.getCameraPosition().target);
    }


    @Override
    public void onCameraMove() {

        // Index 0 of markerList is the start marker (MODE 1) and index 1 is the stop marker (MODE
        // 2); any other MODE leaves both untouched.
        if (markerList.size() > 0) {
            if (MODE == 1) {
                CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;

            } else if (MODE == 2) {
                CommonTask.animateMarker(markerList.get(1), googleMap.getCameraPosition().target, googleMap);
                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;
            }
        }
    }


    private void setAddress(final LatLng targetPosition) {
        if (markerList.size() > 0) {
            if (MODE == 1) {
                Marker marker = markerList.get(0);
                marker.setPosition(targetPosition);
                // Removing and re-adding at the same index keeps the start/stop order of
                // markerList.
                markerList.remove(0);
                markerList.add(0, marker);
                // Only the start location's address is shown in passengerSourceLocation; the stop
                // address is only stored in stopLocationName.
                startLocationName = CommonTask.getAddressFromMapLocation(this, targetPosition);
                passengerSourceLocation.setText(CommonTask.getAddressFromMapLocation(this, targetPosition));

            } else if (MODE == 2) {
                Marker marker = markerList.get(1);
                marker.setPosition(targetPosition);
                markerList.remove(1);
                markerList.add(1, marker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, targetPosition);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 100: location permission request, 0: permission granted
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == 0) {
            // accuracy and the coordinates come from two separate GPSUtil instances.
            accuracy = new GPSUtil(ThanaSearchTransparentDetailsActivity.this).getAccurecy();
            GPSUtil obj = new GPSUtil(ThanaSearchTransparentDetailsActivity.this);
            currentlocationlat = obj.getLatitude();
            currentlocatonlang = obj.getLongitude();
            setSignal();
            setCheckboxvcalue();
            setCheckboxValue();

            // The match is case-insensitive, so "Existing2G" selects this branch too. Each branch
            // sets its own flag field before calling Celltypeids().
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    // Clearing the map here, and emptying markerListexisting with it, keeps
                    // markers from the previous selection off the map before new results arrive.
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // The existing-tower branches send no request here; they only tick the matching
                // radio button.
                rd2g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                Towersneeded = "3";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // Coordinates go out as strings, for example 23.7821 becomes "23.7821".
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                ExistingTowers = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // Full coverage uses getnetworktransparencyfull and sets no tower flag before the
                // call.
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                // The verified-marker view hides all three network radio buttons.
                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);
                // The "5" flag is set only around the request call and reset right after, so later
                // requests do not carry it.
                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                VerifiedMarker = "";
            }
            connectToGoogleApi();
            connectToGoogleApi();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "GPS not enable.");
    }
}

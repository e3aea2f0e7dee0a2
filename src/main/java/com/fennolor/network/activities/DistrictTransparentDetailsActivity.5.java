package com.fennolor.network.activities;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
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

public class DistrictTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    RadioButton rd2g, rd3g, rd4g;
    private GoogleMap googleMap;
    Marker marker;
    Double accuracy = 0.00;
    Boolean Is2ng, Is3ng, Is4ng = null;
    String CellTypeID = "";
    private ArrayList<Marker> markerList, markerListexisting;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String VerifiedMarker = "";

    @Override
    public void onCameraIdle() {
        // The address lookup runs only once the camera settles, not on every move frame.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        // MODE picks which marker follows the camera: 1 drags the start marker at index 0, 2 the
        // stop marker at index 1. MODE 2 reads index 1, so by then the list must hold both
        // markers.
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

    private void setAddress(LatLng target) {

        // Index 0 stays the start marker and index 1 the stop marker, because each one is removed
        // and put back at its own index.
        if (markerList.size() > 0) {
            if (MODE == 1) {
                Marker m = markerList.get(0);
                m.setPosition(target);
                markerList.remove(0);
                markerList.add(0, m);
                startLocationName = CommonTask.getAddressFromMapLocation(this, target);
            } else if (MODE == 2) {
                Marker m = markerList.get(1);

                m.setPosition(target);

                markerList.remove(1);

                markerList.add(1, m);

                stopLocationName = CommonTask.getAddressFromMapLocation(this, target);
            }

        }

    }

    private short MODE;

    private double startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude;
    private String startLocationName, stopLocationName;
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 has to match the request code used when the location permission was asked for. Only
        // the first grant result is checked.
        if (requestCode == 100) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                GPSUtil gps = new GPSUtil(DistrictTransparentDetailsActivity.this);

                accuracy = gps.getAccurecy();

                GPSUtil gpsUtil = new GPSUtil(this);
                currentlocationlat = gpsUtil.getLatitude();
                currentlocatonlang = gpsUtil.getLongitude();

                setSignal();

                // SelectedNetworkType must not be null here. The match ignores case, and a value
                // that matches no branch skips straight to connectToGoogleApi().
                if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    // GoogleMap.clear() removes every marker on the map, including the start and
                    // stop markers, while markerList still holds them.
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    // The existing-tower branches only check a radio button and send no request
                    // from here.
                    rd2g.setChecked(true);

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    rd3g.setChecked(true);

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    rd4g.setChecked(true);

                }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {

                    // The flag is assigned before Celltypeids() and the request run.
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    int num1 = markerListexisting.size();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    ExistingTowers = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {

                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();


                    int num1 = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    Towersneeded = "";

                }

                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {

                    CellTypeID = Celltypeids();


                    int num1 = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    // Full coverage goes through getnetworktransparencyfull instead of
                    // getnetworktransparency.
                    getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                    Towersneeded = "";

                } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

                    // Nothing in this method makes the radio buttons visible again, so they stay
                    // hidden after this mode.
                    rd2g.setVisibility(View.GONE);
                    rd3g.setVisibility(View.GONE);
                    rd4g.setVisibility(View.GONE);

                    VerifiedMarker = "5";
                    CellTypeID = Celltypeids();


                    int num1 = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    // VerifiedMarker is cleared after the request, so "5" never carries over into
                    // a later selection.
                    VerifiedMarker = "";


                }
                connectToGoogleApi();

                connectToGoogleApi();
            }
        }
    }

}

package com.fennolor.network.activities;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RadioButton;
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

public class TransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private GoogleMap googleMap;
    private short MODE;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private String startLocationName, stopLocationName;
    private double startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded ="";
    private String VerifiedMarker ="";
    RadioButton rd2g,rd3g,rd4g;
    Marker marker;
    /**
     * These starting coordinates are used until a GPS fix replaces them in
     * onRequestPermissionsResult.
     */
    private double currentlocationlat =23.7821;
    private double currentlocatonlang =90.4161;
    Double accuracy=0.0;
    /**
     * The three flags start as null, and a null is passed unchanged to the fetch methods.
     */
    Boolean Is2ng,Is3ng,Is4ng =null;
    String CellTypeID ="";

    @Override
    public void onCameraIdle() {
        // The address is looked up only once the camera settles, not on every move frame.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        if(markerList.size() > 0) {
            if (MODE == 1) {
                // Index 0 holds the start marker and index 1 the stop marker. MODE 1 drags the
                // start marker with the camera; MODE 2 drags the stop marker, so the list must
                // hold at least two markers by then, since only emptiness is checked.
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
        if(markerList.size() > 0) {
            String address;
            Marker startMarker, stopMarker;
            if (MODE == 1) {
                startMarker = markerList.get(0);
                startMarker.setPosition(target);
                // Removing and re-adding at the same index keeps the marker in its slot, so start
                // stays at 0 and stop at 1.
                markerList.remove(0);
                markerList.add(0, startMarker);
                address = CommonTask.getAddressFromMapLocation(this, target);
                startLocationName = address;

            } else if (MODE == 2) {
                stopMarker = markerList.get(1);
                stopMarker.setPosition(target);
                markerList.remove(1);
                markerList.add(1, stopMarker);
                address = CommonTask.getAddressFromMapLocation(this, target);
                stopLocationName = address;

            }
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // The code 100 must match the one used when asking for the permission. Only the first
        // grant result is checked.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

            GPSUtil gpsUtil = new GPSUtil(TransparentDetailsActivity.this);
            accuracy= gpsUtil.getAccurecy();
            GPSUtil gpsUtil1 = new GPSUtil(this);
            currentlocationlat = gpsUtil1.getLatitude();
            currentlocatonlang = gpsUtil1.getLongitude();
            setSignal();
            setCheckboxvcalue();
            setCheckboxValue();


            // The network type is matched case-insensitively. The three "existing" branches only
            // set flags and select a radio button. They fetch nothing here.
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")){

                ExistingTowers ="1";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    // clear() removes every marker and shape from the map, not only the
                    // existing-tower markers. It runs only when existing markers were tracked.
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd2g.setChecked(true);
            }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")){

                ExistingTowers ="1";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);

            }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")){

                ExistingTowers ="1";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")){

                Towersneeded ="3";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                // Coordinates go out as decimal strings, for example 23.7821 becomes "23.7821".
                // Until permission is granted, the field defaults are what gets sent.
                getnetworktransparency(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                // The flag is blanked after the request so the next request does not carry it.
                ExistingTowers ="";

            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")){

                TowersUpgrading ="2";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                Towersneeded ="";

            }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")){

                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                Towersneeded ="";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){

                // In verified-marker mode the 2G/3G/4G choice is hidden.
                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);
                VerifiedMarker ="5";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                // The flag is set only for this one request and then blanked again.
                VerifiedMarker ="";

            }
            connectToGoogleApi();
            connectToGoogleApi();
        }
    }



}

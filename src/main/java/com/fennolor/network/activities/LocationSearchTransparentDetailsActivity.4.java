package com.fennolor.network.activities;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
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

public class LocationSearchTransparentDetailsActivity extends AppCompatActivity
        implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    private static final String EXISTING_2G_NET = "existing2g";
    private static final String EXISTING_3G_NET = "existing3g";
    private static final String EXISTING_4G_NET = "existing4g";
    private static final String FULL_COVERAGE = "fullcoverage";


    private static final String UPCOMING_NET = "upcoming";
    private static final String UPGRADING_NET = "upgrading";
    private static final String VERIFIED_MER = "verifiedmarker";
    // 1 = moving the source marker, 2 = moving the stop marker
    private short MODE;
    private GoogleMap googleMap;
    Marker marker;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private TextView passengerSourceLocation;
    RadioButton rd2g, rd3g, rd4g;
    private double startLocationLatitude;
    private double startLocationLongitude;

    private String startLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private String stopLocationName;
    /**
     * Until the location permission is granted and GPS is read, these coordinates are what gets
     * used.
     */
    private double currentlocationlat=23.7821;
    private double currentlocatonlang=90.4161;
    Double accuracy=0.0;
    /**
     * All three flags are boxed, so each one starts as null, with or without the initializer.
     */
    Boolean Is2ng,Is3ng,Is4ng = null;
    String  CellTypeID = "";
    private String  ExistingTowers =  "";
    private String  TowersUpgrading =  "";
    private String  Towersneeded =  "";
    private String  VerifiedMarker =  "";

    @Override
    public void onCameraIdle() {
        // While the camera moves, only the coordinates are tracked. When it stops, the final
        // target is written into the marker and its address is looked up.
        this.setAddress(this.googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        if (this.markerList.size() > 0) {
            // Mode 1 drags the marker at index 0 and mode 2 the marker at index 1. The size check
            // only rules out an empty list, so mode 2 also needs a second marker in the list. Any
            // other mode leaves every marker where it is.
            if (this.MODE == (short) 1) {
                CommonTask.animateMarker(this.markerList.get(0), this.googleMap.getCameraPosition().target, this.googleMap);
                this.startLocationLatitude = this.googleMap.getCameraPosition().target.latitude;
                this.startLocationLongitude = this.googleMap.getCameraPosition().target.longitude;
            } else if (this.MODE == (short) 2) {
                CommonTask.animateMarker(this.markerList.get(1), this.googleMap.getCameraPosition().target, this.googleMap);
                this.stopLocationLatitude = this.googleMap.getCameraPosition().target.latitude;
                this.stopLocationLongitude = this.googleMap.getCameraPosition().target.longitude;
            }
        }
    }



    private void setAddress(LatLng latLng) {
        if (this.markerList.size() > 0) {
            Marker m;
            if (this.MODE == (short) 1) {
                m = (Marker) this.markerList.get(0);
                m.setPosition(latLng);
                // Removing and re-adding at the same index keeps the list order fixed: the source
                // marker stays at index 0 and the stop marker at index 1.
                this.markerList.remove(0);
                this.markerList.add(0, m);
                this.startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                // Only the source address is shown on screen. The stop address is stored without
                // being displayed.
                this.passengerSourceLocation.setText(CommonTask.getAddressFromMapLocation(this, latLng));
                return;
            } else if (this.MODE == (short) 2) {
                m = (Marker) this.markerList.get(1);
                m.setPosition(latLng);
                this.markerList.remove(1);
                this.markerList.add(1, m);
                this.stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                return;
            } else {
                return;
            }
        }
        return;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissiones, int[] grantResults) {
        // An empty grantResults array gets no handling here. Only the first result is read, and 0
        // is PackageManager.PERMISSION_GRANTED.
        if (requestCode == 100&&grantResults.length>0) {
            if (grantResults[0] == 0) {
                accuracy = new GPSUtil(this).getAccurecy();

                GPSUtil util = new GPSUtil(this);
                currentlocationlat = util.getLatitude();
                currentlocatonlang = util.getLongitude();
                setSignal();
                setCheckboxvcalue();
                setCheckboxValue();

                // The selected type is matched ignoring case. If no type matches, no request is
                // sent, but the Google API connection is still made.
                if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(EXISTING_2G_NET)){

                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        // clear() removes every marker and overlay from the map. Emptying the list
                        // as well keeps it matching the now-empty map. Both steps run only when
                        // the list already holds markers.
                        googleMap.clear();
                        markerListexisting.clear();

                    }

               // The existing-network branches send no request here. They only record the flag and
               // check the matching radio button.
               rd2g.setChecked(true);

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(EXISTING_3G_NET)){
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    rd3g.setChecked(true);

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(EXISTING_4G_NET)){
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    rd4g.setChecked(true);

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(UPCOMING_NET)){
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    ExistingTowers = "";

            }else  if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(UPGRADING_NET)){
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    Towersneeded = "";
                }else if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(FULL_COVERAGE)){
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    // Full coverage goes through a separate request method and sets none of the
                    // tower fields.
                    getnetworktransparencyfull(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    Towersneeded = "";
                }else if(CommonConstant.SelectedNetworkType.equalsIgnoreCase(VERIFIED_MER)){
                    // In verified-marker mode the network-type radio buttons are hidden.
                    rd2g.setVisibility(View.GONE);
                    rd3g.setVisibility(View.GONE);
                    rd4g.setVisibility(View.GONE);
                    // VerifiedMarker holds "5" only for the request call below and is then
                    // emptied.
                    VerifiedMarker = "5";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang));
                    VerifiedMarker = "";
                }

               connectToGoogleApi();
                connectToGoogleApi();

                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The toast is shown for every activity result, whatever the request or result code.
        CommonTask.showToast(this, "GPS not enable.");
    }
}

package com.fennolor.network.activities;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Response;
import com.fennolor.network.adapter.DistrictAdapter;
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

/**
 * Map screen with two draggable points. In markerList, index 0 is the start marker and index 1 is
 * the stop marker. MODE picks which one follows the camera.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, View.OnClickListener, Response.ErrorListener,
        DistrictAdapter.onItemClick {

    // 1 = moving the start marker, 2 = moving the stop marker
    private short MODE;
    private TextView passengerSourceLocation;
    private GoogleMap googleMap;
    private RecyclerView rvDestinationLocation;
    private double startLocationLatitude, startLocationLongitude;
    private String startLocationName;
    private double stopLocationLatitude, stopLocationLongitude;
    private String stopLocationName;
    /**
     * Fallback coordinates, used until location permission is granted and GPSUtil replaces them.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Double accuracy = 0.0;

    private ArrayList<Marker> markerList, markerListexisting;
    EditText destinationLocationName;
    Marker marker;
    RadioButton rd2g, rd3g, rd4g;
    /**
     * Boxed Booleans start as null and are passed as-is to the coverage requests.
     */
    Boolean Is2ng, Is3ng;
    Boolean Is4ng = null;
    String CellTypeID = "";
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String VerifiedMarker = "";

    @Override
    public void onCameraIdle() {

        // Reverse geocoding runs here, once per camera stop, rather than on every move frame.
        setAddress(googleMap.getCameraPosition().target);

    }

    @Override
    public void onCameraMove() {
        // Empty list means no markers yet, so camera moves are ignored. MODE 2 reads index 1, so
        // it needs at least two markers in the list.
        if (markerList.size() > 0) {
            if (MODE == 1) {
                // The marker and the stored coordinates track every camera frame. The address is
                // looked up only once the camera stops, in onCameraIdle.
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


    private void setAddress(LatLng latLng) {
        if (markerList.size() > 0) {
            Marker marker1;
            if (MODE == 1) {
                marker1 = markerList.get(0);
                marker1.setPosition(latLng);
                markerList.remove(0);
                markerList.add(0, marker1);
                startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                passengerSourceLocation.setText(CommonTask.getAddressFromMapLocation(this, latLng));
                destinationLocationName.setText(CommonTask.getAddressFromMapLocation(this, latLng));
                rvDestinationLocation.setVisibility(View.GONE);

            } else if (MODE == 2) {
                marker1 = markerList.get(1);
                marker1.setPosition(latLng);
                markerList.remove(1);
                markerList.add(1, marker1);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Must match the request code used when asking for permission. Only the first result is
        // checked, so a denial leaves the default coordinates in place.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                accuracy = new GPSUtil(this).getAccurecy();
                GPSUtil gpsUtil = new GPSUtil(this);
                currentlocationlat = gpsUtil.getLatitude();
                currentlocatonlang = gpsUtil.getLongitude();
                setSignal();
                boolean GPS = CommonTask.checkGPS(this);
                boolean Internet = CommonTask.checkInternet(this);
                // GPS is checked before internet, so at most one dialog appears. Neither dialog
                // stops the network-type branch below from running.
                if(GPS==false){
                    // Not cancelable: the only way out is the Settings button.
                    new AlertDialog.Builder(this)
                            .setMessage("Sorry! Your location is not enable.")
                            .setTitle("GPS Disable")
                            .setCancelable(false)
                            .setPositiveButton("Settings",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    }
                            ).create().show();
                }
                else  if(Internet==false){
                    new AlertDialog.Builder(this)
                            .setMessage("Sorry! Internet is not enable.")
                            .setTitle("Internet Disable")
                            .setCancelable(false)
                            .setPositiveButton("Settings",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    }
                            ).create().show();
                }


                else {
                    // Checkbox values are set only when both GPS and internet are on.
                    setCheckboxvcalue();
                    setCheckboxValue();
                }
                // SelectedNetworkType picks the flag for the request. Existing types set "1",
                // upgrading "2", upcoming "3" and verifiedmarker "5". fullcoverage sets none.
                if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        // Clearing the map drops every marker on it. This happens only when tower
                        // markers were tracked; with an empty list the map is left as is.
                        googleMap.clear();
                        markerListexisting.clear();

                    }
                    // The existing-tower branches send no request here. They only set the flag and
                    // check the matching radio button.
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
                }

                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    // The current location is sent as strings, with the literal "LocName" as the
                    // place name.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // ExistingTowers is cleared only after the request has been built with it.
                    ExistingTowers = "";
                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    Towersneeded = "";

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();

                    }

                    // Full coverage uses its own request method.
                    getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    Towersneeded = "";

                }
                else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                    // Radio buttons are hidden for verified markers, so no network generation can
                    // be picked.
                    rd2g.setVisibility(View.GONE);
                    rd3g.setVisibility(View.GONE);
                    rd4g.setVisibility(View.GONE);
                    // Set only for this request and cleared right after it, so later selections do
                    // not carry it.
                    VerifiedMarker = "5";
                    CellTypeID = Celltypeids();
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
    }


}

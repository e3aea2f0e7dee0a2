package com.fennolor.network.activities;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class TransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,Response.Listener<JSONObject>, Response.ErrorListener {

    private ArrayList<Marker> markerList;

    /**
     * Default coordinates, used until GPSUtil or a map tap overwrites them.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;

    private GoogleMap googleMap;

    Marker marker;

    private Circle accuracyCircle;
    RadioButton rd2g, rd3g, rd4g;

    /**
     * Same RGB as the fill. The stroke is opaque (alpha 255) and the fill is translucent (alpha
     * 100 of 255).
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);



    Double accuracy = 0.0;

    String CellTypeID = "";

    private ArrayList<Marker> markerListexisting;



    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";

    private String forceshut = "";

    private String VerifiedMarker = "";
    TextView txtsearchbynetwork;


    /**
     * Requests location permission only when both coarse and fine are denied. Otherwise it reads a
     * fix, may show a settings dialog, then picks a tower filter from the values in
     * CommonConstant.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        } else {
            GPSUtil gpsUtil = new GPSUtil(TransparentDetailsActivity.this);
            // These overwrite the default coordinates, so every query below uses the device
            // position.
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            setSignal();

            boolean isGPSEnable = CommonTask.checkGPS(TransparentDetailsActivity.this);
            boolean isInternetEnable = CommonTask.checkInternet(TransparentDetailsActivity.this);

            // Only the first failing check shows a dialog. The filter dispatch further down still
            // runs whether or not a dialog was shown.
            if (!isGPSEnable) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransparentDetailsActivity.this);
                // Not cancelable, so the only way out is the Settings button.
                builder.setMessage("Sorry! Your location is not enable.")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (!isInternetEnable) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransparentDetailsActivity.this);
                builder.setMessage("Sorry! Internet is not enable.")
                        .setTitle("Internet Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (currentlocationlat == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransparentDetailsActivity.this);
                builder.setMessage("Sorry! Your location is enable. Plese ensure High Accuracy")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                Log.d("checkPermission", "checkPermission: checkPermission call");
                setCheckboxvcalue();
                setCheckboxValue();
            }


            // The flag is reset to "" as soon as it is read, so the coverage hand-off is handled
            // only once per setting.
            if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")) {
                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";


                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                // googleMap.clear() also removes the accuracy circle and every marker, not just
                // the entries in markerListexisting.
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd4g.setChecked(true);
                getAutoCompleteActivity();

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd2g.setChecked(true);


            } else if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")){

                // already handled by the first branch

                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";
                getAutoCompleteActivity();

            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd3g.setChecked(true);

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd4g.setChecked(true);

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                // Celltypeids() still includes any ExistingTowers value left from earlier.
                // ExistingTowers is cleared only after the request, so it stays out of later
                // queries.
                Towersneeded = "3";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                ExistingTowers = "";


            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                // The fields are read here, before the reset below. Clearing Towersneeded
                // afterwards drops it from the next Celltypeids() result.
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                Towersneeded = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                // The verified-marker view has no per-generation choice, so the three radio
                // buttons are hidden.
                rd2g.setVisibility(View.GONE);

                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);

                VerifiedMarker = "5";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }


                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                // Cleared after the request so that "5" is not sent with later queries from map
                // taps.
                VerifiedMarker = "";


            }

            // The connection callback onConnected draws the circle and moves the camera.
            connectToGoogleApi();
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Returns without a location when neither fine nor coarse permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        
        // The returned Location is used only to confirm that a fix exists. The circle, camera and
        // address all use the currentlocationlat and currentlocatonlang fields.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            if (googleMap != null) {

                                // markerList gains entries only from map taps. Once the user has
                                // tapped a point, the tapped circle is kept and not replaced by
                                // the device-position circle.
                                if (markerList.size() == 0) {
                                    // Removes the earlier circle so only one accuracy circle is on
                                    // the map.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    LatLng currentLatLng = new LatLng(currentlocationlat, currentlocatonlang);
                                    // CircleOptions radius is in metres, so this is a fixed 3.5 km
                                    // ring and does not depend on the measured accuracy value.
                                    CircleOptions accuracyCircleOptions = new CircleOptions()
                                            .center(currentLatLng)
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(accuracyCircleOptions); 
                                }
                                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                                setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                            }
                        } else {
                            CommonTask.showToast(TransparentDetailsActivity.this, "Location not found. Please try again");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        CommonTask.showToast(TransparentDetailsActivity.this, "Failed to get location");
                    }
                });
        
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored for use by the location callbacks. Those skip drawing while this is still null.
        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);


        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                // Info windows are suppressed for markers titled "My Current Location", "BL" or
                // "GP".
                if (!"My Current Location".equalsIgnoreCase(marker.getTitle()) && !"BL".equalsIgnoreCase(marker.getTitle())
                        && !"GP".equalsIgnoreCase(marker.getTitle())) {

                    marker.showInfoWindow();
                }


                // Returning true consumes the click. This stops the map's default behaviour of
                // centering the camera and opening the info window, so the window opens only
                // through the call above.
                return true;
            }
        });

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap replaces the working location, and every later query and circle uses the
                // tapped point.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;

                // Only the single field marker is removed here. Earlier entries in markerList stay
                // in the list.
                if (marker != null) {
                    marker.remove();
                }

                CellTypeID = Celltypeids();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();

                }

                // The request uses the tapped coordinates as decimal strings, for example 23.7821
                // becomes "23.7821".
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                // The newest marker goes to index 0, which is the one animated on the next line.
                markerList.add(0, googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang))
                        .draggable(false)));

                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                // Replaces the circle so it follows the tapped point.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                LatLng currentLatLng = new LatLng(currentlocationlat, currentlocatonlang);
                CircleOptions accuracyCircleOptions = new CircleOptions()
                        .center(currentLatLng)
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

            }
        });

    }

    Boolean Is2ng;
    Boolean Is3ng;
    /**
     * Boxed Booleans start as null until assigned, and they are passed to the queries in that
     * state.
     */
    Boolean Is4ng = null;

    // Joins the selected tower category ids into a comma separated list
    private String Celltypeids() {

        String tempcell = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            tempcell = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            tempcell = ExistingTowers + "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            tempcell = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            tempcell = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            // Each later non-empty id rebuilds the string from all earlier fields, empty ones
            // included, so positions stay fixed. With only TowersUpgrading = "2" the result is
            // ",2". With only Towersneeded = "3" it is ",,3". With only VerifiedMarker = "5" it is
            // ",,,,5". With only ExistingTowers = "1" it is "1", and with nothing set it is "".
            tempcell = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }

        return tempcell;
    }

}

package com.fennolor.network.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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

// Map screen that shows tower markers for the selected network type around a chosen location.
public class NewTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    private GoogleMap googleMap;
    private ArrayList<Marker> markerList;
    Marker marker;
    private ArrayList<Marker> markerListexisting;
    /**
     * Starting center, replaced by a map tap or by a GPS fix once permission is granted.
     */
    private double startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude,
            currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    private String startLocationName;
    private String stopLocationName;
    private short MODE;
    private Circle accuracyCircle;
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Same color as the stroke, but alpha 100 of 255 keeps the fill translucent.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Boolean Is2ng, Is3ng;
    Double accuracy = 0.0;
    Boolean Is4ng = null;
    String CellTypeID = "";
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";

    @Override
    public void onConnected(Bundle bundle) {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Without fine or coarse location permission the method returns silently, with no toast.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The last known location can be null.
                        if (location != null) {
                            if (googleMap != null) {
                                // The 3500 m circle is drawn only while no markers exist, so it
                                // never replaces one placed by a map tap.
                                if (markerList.size() == 0) {
                                    if (accuracyCircle != null) accuracyCircle.remove();
                                    CircleOptions circleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang)) //set center
                                            .radius(3500) //set radius in meters
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }
                                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                                setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                            }
                        } else {
                            CommonTask.showToast(NewTransparentDetailsActivity.this, "Location not found. Please try again");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        CommonTask.showToast(NewTransparentDetailsActivity.this, "Failed to get location");
                    }
                });
    }

    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            // Returning true consumes every click, which suppresses the map's default marker
            // handling. Only markers whose title is none of "My Current Location", "BL" or "GP"
            // (case-insensitive) open an info window.
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                if (!marker.getTitle().equalsIgnoreCase("My Current Location")) {
                    if (!marker.getTitle().equalsIgnoreCase("BL")) {
                        if (!marker.getTitle().equalsIgnoreCase("GP")) {
                            marker.showInfoWindow();
                            return true;
                        } else {
                            return true;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        });
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            public void onMapClick(LatLng latLng) {
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) {
                    marker.remove();
                }
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    // clear() removes every marker and circle on the map, accuracyCircle included,
                    // and only runs when markerListexisting holds markers. It comes before the
                    // tapped marker and circle are added, so those survive.
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // Inserting at index 0 keeps the newest tap marker first, and mode 1 in
                // onCameraMove and setAddress reads that index. Older markers shift to later
                // indices.
                markerList.add(0, googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                if (accuracyCircle != null) accuracyCircle.remove();
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang)) //set center
                        .radius(3500) //set radius in meters
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);
            }
        });
    }

    /**
     * Builds a comma-joined ID list. Each later non-empty field rebuilds the whole string from all
     * earlier fields, empty ones included, so every value keeps its position. Example:
     * ExistingTowers "1", TowersUpgrading "", Towersneeded "3" gives "1,,3". Only VerifiedMarker
     * "5" gives ",,,,5", and all fields empty gives "".
     */
    private String Celltypeids() {
        String CellTypeidslist = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            CellTypeidslist =
                    ExistingTowers +
                            "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }
        return CellTypeidslist;
    }

    public void onCameraIdle() {
        setAddress(googleMap.getCameraPosition().target);
    }

    public void onCameraMove() {
        // Nothing happens with an empty marker list or a MODE other than 1 or 2. Mode 1 drags
        // marker 0 and the start coordinates; mode 2 drags marker 1 and the stop coordinates.
        if (markerList.size() > 0) {
            short i = MODE;
            if (i == 1) {
                CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;
            } else if (i == (short) (2)) {
                CommonTask.animateMarker(markerList.get(1), googleMap.getCameraPosition().target, googleMap);
                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;
            }
        }
    }

    private void setAddress(LatLng latLng) {
        if (markerList.size() > 0) {
            int i = MODE;
            if (i == 1) {
                Marker marker = markerList.get(0);
                marker.setPosition(latLng);
                // Removing and re-adding at the same index leaves the list order unchanged.
                markerList.remove(0);
                markerList.add(0, marker);
                // Called on every camera idle, so each pan triggers one address lookup.
                startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            } else if (i == (short) (2)) {
                Marker marker = markerList.get(1);
                marker.setPosition(latLng);
                markerList.remove(1);
                markerList.add(1, marker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            }
        }
    }

    /**
     * Runs only for request code 100 when the first result is granted (0 equals
     * PackageManager.PERMISSION_GRANTED); otherwise nothing changes. The tower fields keep their
     * values between calls, so IDs set earlier are still joined into CellTypeID unless a branch
     * below resets them.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == 0) {
            accuracy = (new GPSUtil(this)).getAccurecy();
            // Position comes from a second GPSUtil instance; accuracy was read from the first.
            GPSUtil util = new GPSUtil(this);
            currentlocationlat = util.getLatitude();
            currentlocatonlang = util.getLongitude();
            setCheckboxvcalue();
            // The three existing-tower branches only set ID "1" and clear the map, with no fetch.
            // A network type matching none of these names leaves the map as it is.
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                Towersneeded = "3";
                CellTypeID = Celltypeids();

                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // Reset only after the request is sent, so this request still carries
                // ExistingTowers, but later recomputes drop it.
                ExistingTowers = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // The upgrading request still includes any pending "3"; Towersneeded is cleared
                // only for later lists.
                Towersneeded = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                // Sets no field of its own, so the list is whatever earlier selections left. The
                // fetch here is getnetworktransparencyfull instead of getnetworktransparency.
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                int size = markerListexisting.size();
                if (size > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // The "5" reaches only this one request and is cleared right after it.
                VerifiedMarker = "";
            }
        }
    }
}

package com.fennolor.network.activities;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;
import com.fennolor.network.R;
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Map screen that shows network tower data around one point, either the device location or a point
 * the user taps on the map. It also serves as the callback for permissions, the map, the Google
 * API client, camera events and Volley responses.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity
        implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    BottomNavigationView bottomNavigationView;

    RadioButton rd2g, rd3g, rd4g;
    TextView tooltext;
    private RuntimePermissionHandler handler;
    private ArrayList<Marker> markerListexisting;
    private ArrayList<Marker> markerList;

    private GoogleMap googleMap;
    Boolean Is2ng;
    Boolean Is3ng;
    Toolbar toolbar;
    Marker marker;
    /**
     * Default point used until a location fix or a map tap replaces it. onAllow never refreshes
     * these, so without a tap its requests use these values.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    private Circle accuracyCircle;
    /**
     * Both colours share one RGB value. The stroke is opaque, and the fill alpha of 100/255 is
     * about 39% opacity, so the map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    TextView txtsignalstrength;


    Double accuracy = 0.0;
    Boolean Is4ng;
    String CellTypeID = "";
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";

    String Selectedlanguage;


    /**
     * Rebuilds menu titles from stored preferences on every prepare. tooltext, toolbar,
     * rd2g/rd3g/rd4g and bottomNavigationView must already be bound, and the bottom menu needs at
     * least three items.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // The user category is copied into the shared CommonConstant, so other screens see the
            // value read here.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Category "4" hides the notification and query entries.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // Only the exact preference value "Bangla" (case-insensitive) selects the localized
            // titles. Any other value, including a missing one, falls back to English.
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                tooltext.setText(R.string.home_toolbar_bd);
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");

                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                rd2g.setText("2\u099c\u09bf");
                rd3g.setText("3\u099c\u09bf");
                rd4g.setText("4.5\u099c\u09bf");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            } else {

                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                tooltext.setText(R.string.Coverage_toolbar);
                toolbar.setTitle(R.string.home_toolbar);
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");

                rd2g.setText("2G");
                rd3g.setText("3G");
                rd4g.setText("4.5G");
            }
        }

        return super.onPrepareOptionsMenu(menu);


    }

    /**
     * CommonConstant.SignalStrength must hold an integer string, or Integer.parseInt throws
     * NumberFormatException. The checks run in sequence, so when more than one matches, the last
     * one's text wins.
     */
    public void setSignal() {
        if (Integer.parseInt(CommonConstant.SignalStrength) > 0 && Integer.parseInt(CommonConstant.SignalStrength) < 10) {
            txtsignalstrength.setText("Network: Very Bad");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) > -75 && Integer.parseInt(CommonConstant.SignalStrength) < -85) {
            txtsignalstrength.setText("Network Coverage: Bad");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < -75) {
            txtsignalstrength.setText("Network Coverage: Moderete");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) < -65) {
            txtsignalstrength.setText("Network Coverage: Good");
        }
    }

    /**
     * Permission granted: records the grant and opens the settings screen, then loads data for
     * CommonConstant.SelectedNetworkType. Unlike checkPermission, it keeps the current coordinates
     * instead of reading a new GPS fix.
     */
    @Override
    public void onAllow() {

        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);

        accuracy = new GPSUtil(this).getAccurecy();
        setSignal();
        setCheckboxvcalue();
        setCheckboxValue();
        // Each branch sets its category flag before calling Celltypeids(), so the flag is part of
        // the ID string. googleMap.clear() needs onMapReady to have run first whenever
        // markerListexisting is not empty. An unmatched type loads nothing and only connects the
        // API client.
        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

            ExistingTowers = "1";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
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
            // The request is sent with the flags as they are now. ExistingTowers is reset only
            // afterwards, so this request still includes any earlier "1".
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
            // Only Towersneeded is reset here. TowersUpgrading stays "2" and is part of every
            // later Celltypeids() result.
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {

            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

            // Verified markers ignore the network type, so the 2G/3G/4.5G choices are hidden.
            // Nothing here shows them again.
            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);
            VerifiedMarker = "5";
            CellTypeID = Celltypeids();
            markerListexisting.size();
            if (markerListexisting.size() > 0) {
                googleMap.clear();
                markerListexisting.clear();
            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
            // VerifiedMarker is cleared after the request, so "5" goes into this call only.
            VerifiedMarker = "";
        }
        // Connects last, so onConnected draws the circle at the coordinates chosen above.
        connectToGoogleApi();

    }

    /**
     * Creating a new handler with the same permission set and request code 100 prompts the user
     * again after a denial.
     */
    @Override
    public void onDeny() {
        handler = new RuntimePermissionHandler(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, 100, this);

    }

    private void checkPermission() {
        // A request goes out only when both coarse and fine location are denied. With either one
        // granted, it reads GPS and loads data right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        } else {
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            setSignal();
            setCheckboxvcalue();
            setCheckboxValue();
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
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
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);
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
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Returns silently without either location permission, so the map is neither moved nor
        // given a circle.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


            return;
        }
        // The fix only serves as a presence check. The circle, camera and address all use the
        // stored coordinates, not location's.
        mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    if (googleMap != null) {
                        // The circle is drawn only before the first map tap. After that,
                        // markerList is non-empty and the tap handler owns the circle.
                        if (markerList.size() == 0) {
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // Maps circle radius is in metres, so this marks a 3.5 km area. The
                            // stroke width of 8 is in screen pixels.
                            CircleOptions accuracyOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);

                            accuracyCircle = googleMap.addCircle(accuracyOptions);

                        }
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));

                    }
                } else {
                    CommonTask.showToast(LocationSearchTransparentDetailsActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(LocationSearchTransparentDetailsActivity.this, "Failed to get location");
            }
        });
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);



        // Returning true consumes the click, which stops the default camera move and info window.
        // Only markers other than "My Current Location", "BL" and "GP" show their info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {


                marker.getSnippet();

                // The current-location marker and the BL/GP markers show no info window
                if (marker.getTitle().equalsIgnoreCase("My Current Location")) {
                } else {
                    if (marker.getTitle().equalsIgnoreCase("BL")) {
                    } else {
                        if (marker.getTitle().equalsIgnoreCase("GP")) {

                        } else {

                            marker.showInfoWindow();

                        }


                    }
                }

                return true;
            }
        });
        // A tap makes the tapped point the new search centre.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The coordinates must be updated before the request so the query uses the tapped
                // point.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) {
                    marker.remove();
                }

                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // New markers are inserted at index 0, so markerList.get(0) is always the latest
                // tap. Older markers stay in the list.
                markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                // The old circle is removed before adding a new one, so only one circle is ever on
                // the map.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions accuracyOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);

                accuracyCircle = googleMap.addCircle(accuracyOptions);
            }
        });
    }


    /**
     * Builds the comma-separated category string from the flag fields. Each later non-empty flag
     * rewrites the result with every earlier field, empty ones included. Examples: only
     * ExistingTowers "1" gives "1"; "1" and "2" give "1,2"; "1", "2" and "3" give "1,2,3"; only
     * VerifiedMarker "5" gives ",,,,5".
     */
    private String Celltypeids() {
        String CellType = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            CellType = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }

        if (!VerifiedMarker.equalsIgnoreCase("")) {
            CellType = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }


        // Returns "" when every flag is empty.
        return CellType;
    }
}

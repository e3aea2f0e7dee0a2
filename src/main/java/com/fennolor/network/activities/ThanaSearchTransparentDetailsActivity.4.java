package com.fennolor.network.activities;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.fennolor.network.adapter.ThansAdapter;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Map screen that filters towers by operator and by tower status. Every filter change sends a new
 * network transparency request built from the current location and the cell type IDs.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener, ThansAdapter.onItemClick {
    private CheckBox cbbl;
    private CheckBox cbgp;
    private CheckBox cbExistingTowers;
    private CheckBox cbTowersneeded;
    private CheckBox cbTowersUpgrading;
    private CheckBox cbforceshut;
    private GoogleMap googleMap;


    /**
     * Index 0 holds the latest location marker. Each tower filter toggle inserts a new one at
     * index 0.
     */
    private ArrayList<Marker> markerList;

    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * All three start null and are passed unchanged to every request sent from here.
     */
    Boolean Is2ng, Is3ng, Is4ng = null;
    String CellTypeID = "";
    /**
     * Tower filter codes. An empty string means the filter is off; the codes set below are "1"
     * existing, "2" upgrading, "3" needed and "4" force shut.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";


    private ArrayList<Marker> markerListexisting;
    /**
     * Holds "Selected" or "NonSelected". The initial empty string fails the
     * equalsIgnoreCase("Selected") checks, so it counts as not selected.
     */
    String BLSelected = "";
    String GPSelected = "";

    /**
     * Checks all tower filters and installs the operator and tower filter
     * listeners, each of which reloads the network transparency data.
     */
    private void setCheckboxValue() {
        // These are checked before any listener is attached, so no listener fires and no request
        // is sent here.
        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);
        // The codes start empty even though every box shows checked. A code is only filled in when
        // its box is toggled.
        ExistingTowers = "";
        TowersUpgrading = "";
        Towersneeded = "";
        forceshut = "";

        // Operator type follows both operator boxes together: only BL gives "3", only GP gives
        // "2", both give "5", neither gives "1". The cbgp listener keeps the same table.
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    BLSelected = "Selected";
                    // CompoundButton only notifies listeners when the state actually changes, so
                    // setting the same state here does not call this listener again.
                    cbbl.setChecked(b);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    // Only the list is emptied here. Markers already on the map stay until
                    // googleMap.clear() runs.
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }


                    CommonConstant.OperatorType = "3";
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        // The coordinates go out as decimal strings. For example, 23.7821 becomes
                        // "23.7821".
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    BLSelected = "NonSelected";
                    cbbl.setChecked(b);
                    // Unchecking an operator turns the existing towers code back on.
                    ExistingTowers = "1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }

                }
            }
        });
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    GPSelected = "Selected";
                    cbgp.setChecked(b);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }

                    CommonConstant.OperatorType = "2";
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }
                } else {
                    GPSelected = "NonSelected";
                    cbgp.setChecked(b);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }


                }
            }
        });


        // The tower filter listeners use googleMap, markerList and markerListexisting directly, so
        // all three must be set before any of these boxes can be toggled.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbExistingTowers.setChecked(b);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // In this branch the request goes out before the location marker is added, and
                    // the map is not cleared.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    // Puts the location marker back at index 0 and recenters the camera on the
                    // stored coordinates.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                } else {
                    cbExistingTowers.setChecked(b);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();


                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        // clear() removes every marker from the map, including the location
                        // marker. That is why the marker is re-added right after. The map is only
                        // cleared when markerListexisting is non-empty.
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                    // The request is sent after the location marker is in place, so the map
                    // already shows the location when the response arrives.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }
            }
        });

        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbTowersUpgrading.setChecked(b);
                    // TowersUpgrading is set before Celltypeids() runs, so CellTypeID is
                    // recomputed after the code change.
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        // As in the existing towers branch, the map is only wiped when
                        // markerListexisting holds entries. After that the location marker is
                        // restored.
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersUpgrading.setChecked(b);
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbTowersneeded.setChecked(b);
                    // Code "3" marks the towers-needed filter as on. Unchecking the box resets it
                    // to empty.
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersneeded.setChecked(b);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbforceshut.setChecked(b);
                    // Code "4" marks the force-shut filter as on. Unchecking the box resets it to
                    // empty.
                    forceshut = "4";
                    CellTypeID = Celltypeids();

                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbforceshut.setChecked(b);
                    forceshut = "";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


    }

}

package com.fennolor.network.activities;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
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
 * Map screen that filters towers by operator (BL, GP) and by tower category through checkboxes.
 * Every checkbox change rebuilds CellTypeID and calls getnetworktransparency again with the
 * current flags and position.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Boxed Booleans: Is2ng, Is3ng and Is4ng all start as null and are passed as-is to every
     * getnetworktransparency call.
     */
    Boolean Is2ng;
    Boolean Is3ng;

    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbbl, cbforceshut, cbgp;

    private GoogleMap googleMap;

    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;

    /**
     * Starting position for the location marker, the camera and every request until these fields
     * are reassigned.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;

    Boolean Is4ng = null;
    String CellTypeID = "";

    /**
     * Category codes: each field holds its code while its box is ticked and "" while it is not.
     * The codes are 1 existing, 2 upgrading, 3 needed and 4 force shut.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";

    /**
     * These hold "Selected" or "NonSelected" once their box has been toggled. Before that they
     * match neither, so the other operator counts as unselected when the operator type is worked
     * out.
     */
    String BLSelected = "";
    String GPSelected = "";


    /**
     * Ticks the four category boxes before any listener is attached, so those calls send no
     * request. The category codes are then reset. Every handler below dereferences googleMap,
     * markerList and markerListexisting, so all three must be non-null before any box can change.
     */
    private void setCheckboxValue() {

        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);

        ExistingTowers = "";
        TowersUpgrading = "";
        Towersneeded = "";
        forceshut = "";


        // Operator type: 1 none, 2 GP only, 3 BL only, 5 both selected
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    BLSelected = "Selected";
                    // CompoundButton only notifies listeners when the checked state actually
                    // changes. Setting the same state again therefore does not re-enter this
                    // handler.
                    cbbl.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {

                        markerListexisting.clear();
                    }
                    // Operator type is set before the request and depends on the other operator's
                    // flag. BL alone gives 3, and BL with GP gives 5.
                    CommonConstant.OperatorType = "3";
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        // Coordinates go out as text. The starting latitude 23.7821 is sent as
                        // "23.7821".
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }

                } else {

                    // Unchecking BL gives 2 if GP is still selected and 1 otherwise.
                    // ExistingTowers is forced to "1" here whether or not its box is ticked.
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isChecked);
                    ExistingTowers = "1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();

                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }
                }
            }
        });
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {

                        markerListexisting.clear();
                    }

                    CommonConstant.OperatorType = "2";
                    // Mirror of the BL handler: GP alone gives 2, and GP with BL gives 5.
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }

                } else {
                    GPSelected = "NonSelected";
                    cbgp.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";
                    // Unchecking GP leaves 3 if BL is still selected and 1 otherwise.
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                                CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }

                    // In this branch the request goes out before the location marker is re-added.
                    // The other handlers redraw the map first and send the request last.
                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    // The newest location marker is inserted at index 0, which is the one
                    // animateMarker reads next. Earlier entries stay in the list.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                  } else {

                      cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    // Removing existing towers


                    if (markerListexisting.size() > 0) {
                    // googleMap.clear() removes every marker, including the location marker, which
                    // is why that marker is added back right after. The map is cleared only when
                    // markerListexisting is non-empty. Otherwise the old markers stay on the map.
                    googleMap.clear();
                        markerListexisting.clear();


                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    // The request comes last, so it uses the updated category code and runs
                    // against a map that already shows the location marker.
                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbTowersUpgrading.setChecked(isChecked);
                    // Code 2 marks upgrading towers. Celltypeids() is called after the code is
                    // set, so it sees the new value.
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        // Same reset as in the existing-towers handler: clear the map, forget the
                        // tracked markers, then redraw the location marker below.
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();

                    // Removing existing towers

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbTowersneeded.setChecked(isChecked);
                    // Code 3 marks towers needed, again set before Celltypeids() runs.
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {

                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();

                    // Removing existing towers


                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);



                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }
            }
        });
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    cbforceshut.setChecked(isChecked);
                    // Code 4 marks force-shut towers, again set before Celltypeids() runs.
                    forceshut = "4";
                    CellTypeID = Celltypeids();


                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {

                    cbforceshut.setChecked(isChecked);
                    // Unticking resets the code to "" before Celltypeids() runs, so the rebuilt
                    // CellTypeID no longer reflects this category's code.
                    forceshut = "";
                    CellTypeID = Celltypeids();
// Removing existing towers
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }


                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));

                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency( Is2ng,  Is3ng,  Is4ng,
                            CellTypeID,  "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


    }
}

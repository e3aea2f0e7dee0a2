package com.fennolor.network.activities;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.fennolor.network.adapter.DistrictAdapter;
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

public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity
        implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, View.OnClickListener, Response.ErrorListener, DistrictAdapter.onItemClick {
    /**
     * All three start null, and every handler passes them to getnetworktransparency unchanged.
     */
    Boolean Is2ng, Is3ng, Is4ng = null;
    String CellTypeID = "";

    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbforceshut, cbbl, cbgp;
    private ArrayList<Marker> markerList, markerListexisting;
    private GoogleMap googleMap;

    /**
     * Starting coordinates sent with every request and used for the location marker. Each one is
     * passed as String.valueOf of the double, so 23.7821 becomes "23.7821".
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Each flag holds its own code when on ("1" existing, "2" upgrading, "3" needed, "4" force
     * shut) and "" when off.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    /**
     * Both start as "", which fails the "Selected" test, so the other operator counts as off until
     * its box has been turned on once.
     */
    String BLSelected = "", GPSelected = "";

    /**
     * Checking the four boxes here happens before any listener is attached, so no request fires;
     * the four flag strings are then reset to "" even though every box shows as checked.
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
        // The handlers use googleMap, markerList and markerListexisting, so this method must run
        // only after all three are assigned.
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    BLSelected = "Selected";
                    // Setting a CompoundButton to the state it already has does not call the
                    // listener again, so this does not recurse.
                    cbbl.setChecked(isOn);
                    CellTypeID = Celltypeids();
                    if (markerList.size() > 0) {
                    }
                    if (markerListexisting.size() > 0) {
                        // Emptying the list leaves its markers on the map. Only googleMap.clear()
                        // removes them, and the BL and GP handlers never call it.
                        markerListexisting.clear();
                    }
                    // OperatorType follows the BL and GP boxes together: BL only gives "3", GP
                    // only "2", both "5", neither "1". Both this listener and the GP one must keep
                    // that table.
                    CommonConstant.OperatorType = "3";
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isOn);
                    // Turning BL off also sets ExistingTowers to "1", whatever state
                    // cbExistingTowers is in.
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

        // This mirrors the BL listener with the roles swapped, so both produce the same
        // OperatorType for the same pair of boxes.
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isOn);
                    CellTypeID = Celltypeids();
                    if (markerList.size() > 0) {
                    }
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
                    cbgp.setChecked(isOn);
                    // As with BL, turning GP off forces ExistingTowers to "1".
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

        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbExistingTowers.setChecked(isOn);
                    ExistingTowers = "1";
                    // CellTypeID is recomputed on every toggle, after the flag field has changed.
                    CellTypeID = Celltypeids();

                    if (markerList.size() > 0) {
                    }
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // In this branch the request goes out before the location marker is added.
                    // Every other tower handler adds the marker first.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // The new marker is inserted at index 0, so markerList.get(0) is always the
                    // marker just added. markerList only grows, because nothing removes from it.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                } else {
                    cbExistingTowers.setChecked(isOn);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    if (markerListexisting.size() > 0) {
                    }
                    // The map is wiped only when markerListexisting has entries. Otherwise earlier
                    // markers stay and one more location marker is drawn.
                    if (markerListexisting.size() > 0) {
                        // clear() removes every marker, including earlier location markers, which
                        // is why one is added again right after.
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
        // This listener and the two below share one pattern. They set or empty their flag,
        // recompute CellTypeID, and clear the map when markerListexisting has entries. Then they
        // redraw the location marker, recenter the camera and request again.
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbTowersUpgrading.setChecked(isOn);
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersUpgrading.setChecked(isOn);
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbTowersneeded.setChecked(isOn);
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersneeded.setChecked(isOn);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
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


        // The force-shut flag uses "4" when on and "" when off.
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                if (isOn) {
                    cbforceshut.setChecked(isOn);
                    forceshut = "4";
                    CellTypeID = Celltypeids();

                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbforceshut.setChecked(isOn);
                    forceshut = "";
                    CellTypeID = Celltypeids();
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

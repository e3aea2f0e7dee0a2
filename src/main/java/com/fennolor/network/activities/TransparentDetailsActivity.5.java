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
 * Map screen that draws tower markers around one location and re-requests network data whenever a
 * filter checkbox changes. It receives map, location-client, camera and Volley JSON callbacks
 * itself.
 */
public class TransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener{
    /**
     * The three generation flags start null, since Boolean fields default to null, and are passed
     * as they stand to every request.
     */
    Boolean Is2ng;
    Boolean Is3ng;
    private CheckBox cbExistingTowers,cbbl,cbgp,cbTowersUpgrading,cbTowersneeded,cbforceshut;
    private GoogleMap googleMap;
    /**
     * Coordinates used for the location marker, the camera and every request's latitude and
     * longitude, sent as String.valueOf text.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    /**
     * New location markers go in at index 0, so get(0) is always the newest one. Older entries
     * stay in the list.
     */
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    Boolean Is4ng = null;
    String CellTypeID = "";
    /**
     * Each filter holds its own code when on ("1" existing, "2" upgrading, "3" needed, "4" shut)
     * and "" when off.
     */
    private String ExistingTowers="",  TowersUpgrading="", Towersneeded="",  forceshut="";
    /**
     * "" until the box is first toggled. Since "" is not "Selected", an untouched box counts as
     * unselected.
     */
    String BLSelected ="";
    String GPSelected ="";

    /**
     * Order matters here: the four boxes are checked before any listener is attached, so these
     * setChecked calls start no requests. Swapping the order would fire one request per box. The
     * codes are then cleared even though the boxes show checked.
     */
    private void setCheckboxValue() {
        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);
        ExistingTowers ="";
        TowersUpgrading ="";
        Towersneeded ="";
        forceshut ="";

        // Operator rule shared with the cbgp listener: BL alone gives OperatorType "3", GP alone
        // "2", both "5", neither "1". The value is written to CommonConstant before the request in
        // every branch.
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    BLSelected = "Selected";
                    // Setting the same state again does not re-fire this listener, because
                    // CompoundButton only notifies on an actual change.
                    cbbl.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    // Forget the markers from the last response before the new request is issued.
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    CommonConstant.OperatorType = "3";
                    if(GPSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isChecked);
                    // Dropping an operator turns the existing-towers code back on, though the
                    // checkbox itself is not touched.
                    ExistingTowers ="1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();
                    // With GP still selected, only GP remains, so "2" replaces the "1" set just
                    // above.
                    if(GPSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });
        // Mirror of the cbbl listener. Keep both in step with the same operator table.
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    CommonConstant.OperatorType = "2";
                    if(BLSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    GPSelected = "NonSelected";
                    cbgp.setChecked(isChecked);
                    ExistingTowers ="1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";
                    // With BL still selected, only BL remains, so "3" replaces the "1" set just
                    // above.
                    if(BLSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });

        // The four tower listeners share one pattern. Set or clear the code, rebuild CellTypeID,
        // reset the map and location marker, then request.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers ="1";
                    // Runs after the code above is set, so CellTypeID is built with the new filter
                    // state.
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0 ) {
                        markerListexisting.clear();
                    }
                    // In this branch the request goes out before the location marker is re-added,
                    // and the map is not cleared.
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                } else {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    // googleMap.clear() removes every marker, the location marker included. That
                    // is why a new location marker is added right after. It only happens when the
                    // last response left markers.
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    // Must follow the clear above, or the new marker would be wiped with the rest.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    // Animates the marker just inserted at index 0, then moves the camera to the
                    // same point.
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    // Requested last, after the map is reset, so markers from this response are
                    // drawn on a map that holds only the location marker.
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbTowersUpgrading.setChecked(isChecked);
                    // "2" marks upgrading towers in the request filter. "" turns it off in the
                    // else branch.
                    TowersUpgrading ="2";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbTowersneeded.setChecked(isChecked);
                    // "3" marks towers needed. "" turns it off in the else branch.
                    Towersneeded ="3";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbforceshut.setChecked(isChecked);
                    // "4" marks forced shutdowns. "" turns it off in the else branch.
                    forceshut ="4";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    cbforceshut.setChecked(isChecked);
                    forceshut ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });
    }

}

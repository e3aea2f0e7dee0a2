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
 * Map screen that shows towers around one position. Every operator or filter toggle sends a new
 * request through getnetworktransparency with the current coordinates.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, Response.ErrorListener {

    private GoogleMap googleMap;
    /**
     * Starting coordinates, sent as strings with every request and used for the position marker.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    /**
     * Unless assigned elsewhere, all three flags are null and go unchanged into every request.
     */
    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng = null;
    String CellTypeID = "";

    private CheckBox cbExistingTowers;
    private CheckBox cbTowersUpgrading;
    private CheckBox cbTowersneeded;
    private CheckBox cbforceshut;
    private CheckBox cbgp, cbbl;
    /**
     * Filter codes: "1" existing, "2" upgrading, "3" needed, "4" force shut. An empty string means
     * the filter is off.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";

    /**
     * Holds "", "Selected" or "NonSelected". Only "Selected" (case ignored) counts as on, so the
     * initial "" behaves like "NonSelected".
     */
    String BLSelected = "";
    String GPSelected = "";


    // Checks the tower filters and makes every filter checkbox reload the network data for the current location.
    private void setCheckboxValue() {

        // Listeners are attached only after these calls, so checking the boxes here sends no
        // request. Before this method runs, markerList, markerListexisting and googleMap must be
        // set, because every listener below uses them.
        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);
        // Because no listener is attached yet, the checks above do not set these codes. They stay
        // empty until a box is toggled.
        ExistingTowers = "";
        TowersUpgrading = "";
        Towersneeded = "";
        forceshut = "";

        // Together the two operator boxes pick CommonConstant.OperatorType. cbbl alone gives "3",
        // cbgp alone "2", both "5", neither "1".
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    BLSelected = "Selected";
                    // CompoundButton does not notify again when set to the state it already has,
                    // so this call does not re-enter the listener.
                    cbbl.setChecked(isChecked);


                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerList.size();

                    // Only the list is cleared here. Unlike the filter handlers, the map itself is
                    // not cleared.
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }

                    // Overwritten in both branches below. The final value depends on whether cbgp
                    // is selected.
                    CommonConstant.OperatorType = "3";

                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }


                } else {
                    // From here, OperatorType is "1", or "2" while cbgp is still selected.
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isChecked);
                    // ExistingTowers becomes "1" here, but cbExistingTowers keeps its current
                    // checked state.
                    ExistingTowers="1";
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

        // Mirrors cbbl with the roles swapped. Alone this box gives "2", and with cbbl selected
        // "5".
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isChecked);


                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerList.size();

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
                    // From here, OperatorType is "1", or "3" while cbbl is still selected.
                    GPSelected = "NonSelected";
                    cbgp.setChecked(isChecked);
                    ExistingTowers="1";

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


        // The filter handlers share one pattern: set the code, recompute CellTypeID, redraw the
        // position marker and request again.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    int previousmarkerlistSize = markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // This branch sends the request before redrawing the position marker. It never
                    // calls googleMap.clear(), so tower markers already on the map stay.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // Index 0 always holds the newest position marker, which animateMarker reads
                    // back through get(0). Earlier position markers shift up and remain in the
                    // list.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                } else {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();
                    // When markerListexisting is empty, the map is not cleared, but a new position
                    // marker is still added below.
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        // googleMap.clear() removes every marker, the position marker included, so
                        // it is added again before the request.
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }


            }
        });

        // Same flow as the other filters. Checking sets code "2", unchecking sets "", and both
        // paths redraw the marker and then request.
        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                } else {
                    cbTowersUpgrading.setChecked(isChecked);

                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                }


            }
        });

        // Code "3" when checked, "" when unchecked. The map is cleared only if markerListexisting
        // holds markers.
        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                } else {
                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }


            }
        });


        // Code "4" when checked, "" when unchecked. The marker is redrawn before the request, as
        // in the other filter handlers.
        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    cbforceshut.setChecked(isChecked);
                    forceshut = "4";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbforceshut.setChecked(isChecked);
                    forceshut = "";
                    CellTypeID = Celltypeids();
                    int previousmarkerlistSize = markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }


            }
        });
    }
}

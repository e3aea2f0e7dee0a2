package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Map screen that turns a Volley JSON response of cell entries into markers, an accuracy circle
 * and a camera move. Icons, info-window data and tap behaviour depend on loginId and on the
 * 2G/3G/4G radio buttons.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>,
        Response.ErrorListener {

    private GoogleMap googleMap;
    private Circle accuracyCircle;
    /**
     * Replaced on every response and holds only the latest parsed list.
     */
    private CellBasicInfoRoot root;
    /**
     * These two fields are the center for both the camera and the accuracy circle on every
     * response, so changing them moves both together.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Marker marker;
    /**
     * Read on every response to pick the icon for type "1" entries. They must be bound before the
     * first response arrives.
     */
    RadioButton rd2g, rd3g, rd4g;

    private ProgressDialog progressDiaglo;


    /**
     * Stroke and fill share RGB 130, 182, 228. The stroke is opaque (alpha 255). The fill has
     * alpha 100, about 39% opaque (100/255), so markers under the circle stay visible.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Compared with equalsIgnoreCase("2") in onResponse. The initial "0" selects the general view.
     */
    String loginId = "0";


    /**
     * Volley delivers this on the main thread, which is why the map can be changed directly here.
     */
    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed before parsing, so it closes even if parsing or drawing throws
        // below. progressDiaglo must be non-null when the response arrives.
        progressDiaglo.dismiss();
        // Gson maps the JSON fields by name onto CellBasicInfoRoot. A field absent from the
        // response stays null, which is how a missing list reaches the check below.
        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
        // When the list is missing from the response, the map is left untouched: old markers,
        // camera and circle all stay. An empty list still clears the map and redraws only the
        // circle.
        if (root.cellBasicInfoEntityList != null) {
            // loginId "2" selects the technical-team view. It uses the fuller info-window data,
            // draws markers by operatorType, and makes a tap on the info window only close it. Any
            // other value, including the initial "0", takes the else branch.
            if (loginId.equalsIgnoreCase("2")) {
                // clear() removes every marker and circle, including the one accuracyCircle refers
                // to, so each response redraws the map from the new list. googleMap must be
                // non-null by the time a response arrives, or this line throws.
                googleMap.clear();
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                    // The type checks below are separate ifs, not an else-if chain. The
                    // operatorType checks are also independent of CellTypeId. So one entry adds
                    // one marker for each condition it matches, all at the same position. Entries
                    // that match nothing are skipped.
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        // Every block needs these preconditions: CellTypeId, operatorType and the
                        // N*G flags are non-null, and Latitude and Longitude parse as doubles. A
                        // null or malformed value throws out of the loop. The markers added so far
                        // stay on the cleared map, and no camera move or circle follows. LatLng
                        // clamps latitude to -90..90 and wraps longitude, so 190 becomes -170.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // A checked network radio button overrides the entry's own flags, and
                        // every type "1" entry then gets that button's icon. N4G, N3G and N2G are
                        // consulted only when no button is checked.
                        if (rd2g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        } else {
                            // Flags are tested from the highest generation down, so an entry with
                            // both N4G and N2G "true" gets the 4G icon. equalsIgnoreCase also
                            // accepts "TRUE" or "True". An entry with no flag set falls back to
                            // the 4G icon.
                            if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                            } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                            } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                            } else {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            }
                        }
                        // this line for Custom for InfoWindow For SiteInfo
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        // setInfoWindowAdapter applies to the whole map, not to one marker. Each
                        // loop pass replaces the adapter from the pass before, so the adapter set
                        // for the last marker serves every marker. Per-entry values reach it only
                        // through the marker tag set on the next line.
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        // The tag is the only place the per-entry figures are kept. The marker
                        // itself holds just position, title, snippet and icon.
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        // The info-window click listener is also map-wide and is replaced for
                        // every marker. In this branch every listener only closes the window, so
                        // it makes no difference which one was set last.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });

                    }

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // CellTypeId "2" markers ignore both the radio buttons and the N*G flags;
                        // their icon is fixed.
                        markerOptions.position(location)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        // this line for Custom for InfoWindow For SiteInfo
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }

                    /* add site verified marker */

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        // CellTypeId "5" markers use the upcoming_tower icon in both branches and
                        // ignore the radio buttons.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                        // this line for Custom for InfoWindow For SiteInfo
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* end of site verified marker */

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        // this line for Custom for InfoWindow For SiteInfo
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* add gp tower */

                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                        // Only the technical-team branch draws markers by operatorType; the other
                        // branch ignores that field. These markers use a fixed icon that the radio
                        // buttons do not change.
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("GP")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                        // this line for Custom for InfoWindow For SiteInfo
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* end of add gp tower */

                    /* add Banglalink tower */
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("BL")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                        // this line for Custom for InfoWindow For SiteInfo
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });
                    }
                    /* end of Banglalink tower */
                }

                // Runs once per response, after all markers are placed and before the camera move
                // and the circle.
                TechnicalUser();
                // The camera centers on the stored coordinates, not on the markers. Markers
                // outside the view stay off screen until the user pans.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // Removing the previous circle before adding a new one keeps at most one accuracy
                // circle on the map and in the field, even without the clear() above.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                // The radius is in meters, so 3500 draws a circle 3.5 km across in radius around
                // the stored coordinates. The stroke width of 8 is in screen pixels.
                CircleOptions circle = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circle);


            } else {


                googleMap.clear();
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                    // Icon priority matches the technical-team branch: the checked radio button
                    // first, then N4G, N3G and N2G. Only the drawables differ.
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        if (rd2g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(location)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                        } else {
                            if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                            } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                            } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                            } else {
                                markerOptions.position(location)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                            }
                        }
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        // Every marker gets the same constant image key. Only address, voice and
                        // data vary per entry.
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        // This branch shows VoicePerformance and DataPerformance, not the separate
                        // 2G, 3G and 4G figures used for the technical team.
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        // As in the other branch, the adapter and click listener are map-wide.
                        // Each marker replaces them, and the last ones set apply to every marker.
                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                // This listener replaces any earlier one on the map. The Intent
                                // carries no extras, so ProblemTypeCategoryActivity is not told
                                // which marker was tapped.
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                 /* add site verified marker */
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                    /* end of site verified marker */
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(location)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                        // this line for Custom for InfoWindow
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                }
                // Runs once per response, after all markers are placed and before the camera move
                // and the circle.
                test();

                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // Same step as in the technical-team branch: drop the old circle so only the one
                // added next is tracked.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions circle = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circle);

            }

        }

    }
}

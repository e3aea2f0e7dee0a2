package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.adapter.DistrictAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import static com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource;

/**
 * This screen shows cell sites from the coverage service as markers on a Google Map, centered on a
 * point with a shaded radius around it.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, View.OnClickListener,
        Response.ErrorListener, DistrictAdapter.onItemClick {
    /**
     * These radio buttons only change the icon of CellTypeId "1" markers. The other cell types and
     * the operatorType markers keep fixed icons.
     */
    RadioButton rd2g, rd3g, rd4g;
    private JsonObjectRequest request;
    /**
     * The request URL, the camera target and the circle center all read these two fields. Whatever
     * they hold when the request is built is the point searched and shown.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    /**
     * A new dialog is created for each call. Only the most recent one is reachable through this
     * field when the callbacks dismiss it.
     */
    private ProgressDialog progressDiaglo;
    private GoogleMap googleMap;
    Marker marker;
    private CellBasicInfoRoot root;

    /**
     * This holds the circle drawn by the last response, so the next response can remove it before
     * drawing a new one.
     */
    private Circle accuracyCircle;
    /**
     * The stroke and fill share one RGB. The stroke is fully opaque (alpha 255), and the fill has
     * alpha 100 of 255, about 39% opaque, so the map stays visible under the ring.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * This value picks the rendering in the response handler: "2" selects the technical-team view,
     * and anything else selects the default view.
     */
    String loginId = "0";

    /**
     * This fetches cell entries around the current coordinates and redraws the map from the
     * response. Markers, info windows, the camera and the circle depend on loginId and the radio
     * buttons. The work runs asynchronously through the shared App request queue, and the method
     * returns right after queuing.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID,
                                            String LocationName, String Lat, String operatortype) {
        try {
            // The dialog is non-cancelable, so the user cannot close it. Both the success and the
            // error callback dismiss it, and any new exit path from the request has to do the same
            // or the screen stays blocked.
            progressDiaglo = new ProgressDialog(DistrictANdCOverageSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The template is filled in the device's default locale. If it formats the coordinates
            // as numbers, the decimal separator follows that locale. The three generation flags,
            // the current coordinates and CommonConstant.OperatorType are the values that vary
            // between calls.
            String URL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage
                    , Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng, "", "",
                    currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            // This local variable shadows the field of the same name, so the field is not assigned
            // by this method.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // The dialog is closed before parsing, so it goes away even if parsing or
                    // drawing later throws.
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // root is overwritten by every successful response and keeps the most recent
                    // parsed result.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                    // When the list is null nothing below runs. The previous markers and circle
                    // stay on the map, and only root is replaced.
                    if (root.cellBasicInfoEntityList != null) {


                        // Only loginId "2", compared case-insensitively, gets the technical-team
                        // rendering: detailed info windows and the wide circle. Every other value,
                        // including the initial "0", takes the else branch.
                        if (loginId.equalsIgnoreCase("2")) {
                            // clear() removes every marker, circle and other overlay, so markers
                            // from earlier responses never pile up.
                            googleMap.clear();

                            // Every entry is tested against all of the following independent ifs,
                            // not an if/else chain. CellTypeId is matched against "1", "2", "3"
                            // and "5", and operatorType against "2" and "3". An entry matching
                            // none of them gets no marker. A null CellTypeId or operatorType
                            // throws before any later check runs for that entry.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Latitude and Longitude arrive as strings. A non-numeric or
                                    // null value makes parseDouble throw, which ends the loop for
                                    // every remaining entry.
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();

                                    // The radio buttons override the entry's own flags in a fixed
                                    // priority: 2G, then 3G, then 4G. Only when none is checked do
                                    // the N4G, N3G and N2G flags decide.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(sydney)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(sydney)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(sydney)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    } else {

                                        // The flags are strings compared with "true"
                                        // case-insensitively, so "TRUE" also matches. They are
                                        // tested 4G first, so an entry with several flags set gets
                                        // the 4G icon. An entry with none set falls through to the
                                        // same icon as 4G.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_marker));
                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_three));
                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_two));
                                        } else {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.robi_marker));
                                        }
                                    }

                                    TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                                    infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    // LocationName is stored as the site type for the technical
                                    // info window.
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
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    // GoogleMap holds a single info window adapter and a single
                                    // info window click listener, so each call replaces the
                                    // previous one. Every iteration installs the same kind, so the
                                    // map ends up with one adapter and one listener for all
                                    // markers, whatever the loop order.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    // The info window adapter reads its data back from this tag.
                                    // Each marker gets its own TechniacalTeaminfoWindowdata, so
                                    // changing one marker's tag does not affect the others.
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In the technical branch, tapping the info window
                                            // only closes it. The other branch opens
                                            // ProblemTypeCategoryActivity instead.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "2" always gets this fixed icon. The radio buttons
                                // and generation flags are not consulted.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));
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
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "3" gets a fixed title and icon, regardless of the
                                // radio buttons.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_marker));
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
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "5" uses the same fixed icon in both branches.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));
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
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));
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
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // This is checked independently of CellTypeId. An entry whose
                                // CellTypeId matched above and whose operatorType is "2" gets a
                                // second marker at the same position, with a different title and
                                // icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.gramen_marker));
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
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // This is the same as the operatorType "2" block but matches "3".
                                // It can also stack on top of a marker already added for the
                                // entry's CellTypeId.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.banglalink_marker));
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
                                    infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                            }

                            TechnicalUser();

                            // The camera is centered on the query point, not fitted to the
                            // returned markers. Markers outside the visible area are still added.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // clear() above has already taken the previous circle off the map.
                            // This remove() only matters if that clear() call is ever moved or
                            // dropped.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // The radius is in meters: 48280.0 m is 48.28 km, which is about 30 ×
                            // 1609.34 m, or 30 miles. The technical branch uses this wide ring,
                            // and the other branch uses 3500 m.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280.0) // In meters
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth((float) 8);

// Get back the mutable Circle
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        } else {
                            // This clears the map the same way as the technical branch, so each
                            // response fully replaces what is drawn.
                            googleMap.clear();

                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();

                                    if (rd2g.isChecked()) {
                                        markerOptions.position(sydney)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_twoog));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(sydney)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_thrreg));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(sydney)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    } else {

                                        // This has the same flag order and fallback as the
                                        // technical branch: 4G, then 3G, then 2G, and with no flag
                                        // set, the 4G icon.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_map));
                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_thrreg));
                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_twoog));
                                        } else {
                                            markerOptions.position(sydney)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(fromResource(R.drawable.antenna_map));
                                        }
                                    }

                                    // The non-technical info window carries only the location name
                                    // and the voice and data performance strings. The image key is
                                    // the same fixed value for every marker.
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    // LocationName is shown as the address here, while the
                                    // technical branch passes it to setSiteType.
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // The intent carries no extras, so the opened screen
                                            // cannot tell from it which marker's window was
                                            // tapped.
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // In this branch CellTypeId "2" uses its own fixed icon, with no
                                // radio or flag check.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_map));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // CellTypeId "5" gets the same fixed icon as in the technical
                                // branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(sydney)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }
                            test();

                            // The camera is centered on the query point here as well, independent
                            // of where the returned markers lie.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // As in the technical branch, clear() has already removed this circle.
                            // The reference is replaced right below.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // 3500.0 m is 3.5 km. It is centered on the same point as the query
                            // and the camera, so the ring marks the searched area rather than the
                            // markers' extent.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500.0) // In meters
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth((float) 8);

// Get back the mutable Circle
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }

                    }
                }
            }, new Response.ErrorListener() {
                // On failure the dialog is closed and nothing else changes. The map keeps whatever
                // the previous response drew, and root is not updated.
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDiaglo.dismiss();
                }
            }) {
                // Volley calls this when it sends the request. The headers are built fresh each
                // time instead of being stored on the request.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();
                    // The Basic credentials are the stored mobile number and password from
                    // preferences, joined as "number:password". They are read again each time
                    // Volley asks for headers, including on a retry.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line, because a line break inside an
                    // HTTP header value would break the header. For example, credentials "u:p"
                    // encode to "dTpw", giving "Basic dTpw".
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);
                    // This value is sent verbatim on every request and is not encoded or computed
                    // here.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;

                }
            };

            // Each attempt waits up to 100000 ms (100 s). With Volley's default of one retry and a
            // backoff multiplier of 1, the retry's timeout grows to 100000 + 100000 × 1 = 200000
            // ms. A silent server can therefore hold the non-cancelable dialog for about 300 s
            // before onErrorResponse runs.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding request to request queue
            App.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            // This catch only covers building and queuing the request. Exceptions thrown later
            // inside onResponse, such as from Gson, Double.parseDouble or equalsIgnoreCase on a
            // null field, run on the response callback and are not caught here.
            CommonTask.showLog(ex.getMessage());
        }
    }



}

package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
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
import com.fennolor.network.adapter.ThansAdapter;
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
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

/**
 * Map screen that requests cell entries around a point and draws one marker per matching rule.
 * Login id "2" gets the detailed info window; every other id gets the summary window.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener, ThansAdapter.onItemClick{

    private GoogleMap googleMap;

    private CellBasicInfoRoot root;

    private ProgressDialog progressDiaglo;

    private JsonObjectRequest request;

    /**
     * Default centre for the camera and the 3500 m circle after each response. The Lat and lang
     * passed to the request do not move the camera; only these fields do.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Marker marker;
    private Circle accuracyCircle;
    /**
     * The stroke is fully opaque (alpha 255). The fill uses the same RGB at alpha 100 of 255,
     * about 39 percent, so the map still shows through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Read when a response arrives, not when the request is sent, so changing the selection while
     * a request is pending changes the icons drawn. They must be bound before any response is
     * handled.
     */
    RadioButton rd2g,rd3g,rd4g;
    /**
     * Compared case-insensitively with "2" on every response. Any other value, including this
     * default, takes the summary branch.
     */
    String loginId = "0";

    // Loads cell info around the given point and draws it on the map; login id "2" gets the technical team view.
    private void getnetworktransparencybyArea(final Boolean Is2ng,
                                              final Boolean Is3ng, final Boolean Is4ng, final String CelltypeId, final String locationName, String Lat,String lang){

        // The booleans are formatted into the URL as "true"/"false". CelltypeId goes through
        // Uri.encode, but Lat and lang are inserted as given, so they must already be safe URL
        // text. locationName is not part of the URL.
        String url = null;
        try {

            // The dialog is not cancelable, so it stays up until the success or error callback
            // dismisses it. A new dialog is created and stored on each call.
            progressDiaglo = new ProgressDialog(ThanaSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments are positional, so their order must match the placeholders in
            // chk_CellBasicInfo exactly. Inserting or reordering one shifts every value after it.
            url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("500"), Is2ng, Is3ng,Is4ng,
                    Uri.encode(CelltypeId), Uri.encode(""),Lat,lang
                    ,CommonConstant.OperatorType);
            // This local shadows the request field, and the field is not assigned here. The object
            // built here is the one configured and queued below.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before any parsing, so the dialog still goes away if a malformed
                    // entry throws later in this callback. That throw is not caught by the
                    // surrounding try, which has already finished.
                    progressDiaglo.dismiss();
                    // Each response replaces root entirely; nothing from an earlier response is
                    // merged in. A body without the list field leaves cellBasicInfoEntityList
                    // null.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    // With a null list nothing below runs. Old markers stay on the map, the camera
                    // does not move and the circle is not redrawn. An empty list still clears the
                    // map and draws only the circle.
                    if (root.cellBasicInfoEntityList != null) {
                        if(loginId.equalsIgnoreCase("2")){
                            // googleMap is used without a null check, so it must be set before any
                            // response arrives. clear() also removes the previous accuracy circle
                            // and every earlier marker.
                            googleMap.clear();

                            // The blocks in this loop are independent ifs, not an else-if chain,
                            // so one entry gets one marker per block it matches. For example,
                            // CellTypeId "1" with operatorType "2" produces two markers at the
                            // same point. A null CellTypeId or operatorType, or coordinates that
                            // do not parse as doubles, throws here and stops the loop. Markers
                            // already added stay on the map, and the camera and circle steps are
                            // skipped.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                                    // Latitude and Longitude arrive as strings and must parse with
                                    // Double.parseDouble. "23.78" works; an empty string or a
                                    // comma decimal throws NumberFormatException.
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // Icon priority: a checked radio button wins over the entry's
                                    // own flags. Only when none is checked do N4G, N3G and N2G
                                    // decide, in that order, each matched against the text "true".
                                    // Example: no button checked, N4G "false", N3G "true" gives
                                    // the three icon.
                                    if(rd2g.isChecked()){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_two));
                                    }else if (rd3g.isChecked()){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_three));
                                    }else  if (rd4g.isChecked()){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_marker));
                                    }else  if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_marker));
                                    }else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_three));
                                    }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_two));
                                    }
                                    else {
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_marker));
                                    }
                                    // This object becomes the marker's tag below and carries every
                                    // per-site figure shown in the detailed window. LocationName
                                    // is stored through setSiteType.
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    // GoogleMap holds a single info window adapter and a single
                                    // info window click listener. Each set here replaces the
                                    // previous one, so the last one set applies to every marker on
                                    // the map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In the detailed view, tapping the info window only
                                            // closes it and opens nothing.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                                LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions options = new MarkerOptions();

                                options.position(oldTr)
                                        .title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                        icon(BitmapDescriptorFactory.
                                                fromResource(R.drawable.robi_three));
                                TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                googleMap.addMarker(options).setTag(data);
                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });
                            }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(oldTr)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.upcoming_tower));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(oldTr)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.robi_three));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // The operatorType checks are independent of CellTypeId. Such an
                                // entry gets this marker in addition to any marker its cell type
                                // already produced. A null operatorType throws here.
                                if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(oldTr)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.gramen_marker));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Same as the block above, for operatorType "3", with its own
                                // title and icon.
                                if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(oldTr)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.banglalink_marker));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }

                            TechnicalUser();

                            // The camera goes to the stored default centre, not to the Lat and
                            // lang of the request.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                    currentlocatonlang),googleMap);

                            // clear() above has already taken the old circle off the map. This
                            // remove only acts on the reference still held, before it is replaced,
                            // so at most one accuracy circle is tracked.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // CircleOptions.radius is in metres, so 3500 draws a 3.5 km circle.
                            // strokeWidth is in screen pixels.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // The stored circle is the one removed on the next response.
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }else {
                            // Summary view: same cell-type rules as the detailed view, with
                            // antenna icons, no operatorType markers and a smaller tag object.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // Same priority as in the detailed view: a checked radio
                                    // button first, then N4G, N3G and N2G, with the 4G icon as the
                                    // fallback.
                                    if(rd2g.isChecked()){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_twoog));
                                    }else if (rd3g.isChecked()){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_thrreg));
                                    }else  if (rd4g.isChecked()){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_map));
                                    }else  if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_map));
                                    }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_thrreg));
                                    }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_twoog));
                                    }
                                    else {
                                        options.position(oldTr)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_map));
                                    }
                                    // The summary window's tag holds only a fixed image key, the
                                    // location name and the voice and data performance values.
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    // Tapping any info window opens ProblemTypeCategoryActivity
                                    // without extras. The opened screen gets no information about
                                    // which marker was tapped.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(oldTr)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(oldTr)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                                    LatLng oldTr = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(oldTr)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }
                            test();


                            // As in the detailed branch, the camera and circle use the stored
                            // default centre.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                    currentlocatonlang),googleMap);

                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // The new circle's reference replaces the old one for the next
                            // response.
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }

                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On any Volley error (timeout, HTTP error status or no connection) only the
                    // dialog is closed. The map keeps whatever it showed before, and the user sees
                    // no message.
                    progressDiaglo.dismiss();
                }
            })
            {
                // Headers are built each time Volley needs them, so credentials changed in
                // preferences apply to the next request. The value is "mobile:password" encoded as
                // Base64 after "Basic ". For example, "a:b" becomes "Basic YTpi".
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line. A line break inside a header
                    // value would corrupt the Authorization header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);
                    // A fixed value sent with every request from this screen.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;

                }

            };

            // Each attempt times out after 100000 ms, or 100 s. With Volley's default of one retry
            // and a backoff multiplier of 1, the retry gets 100 + 100 = 200 s. The dialog can
            // therefore stay up for about 300 s before the error callback runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request is sent on the app-wide queue. Volley delivers both callbacks on the
            // main thread, which is why they can touch googleMap and the radio buttons directly.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Only failures while building or queuing the request land here; the callbacks run
            // later, outside this try. If formatting the URL throws, the dialog shown above stays
            // open.
            CommonTask.showLog(e.getMessage());

        }
    }

}

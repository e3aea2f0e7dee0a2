package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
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
 * Map screen that asks the server for cells around currentlocationlat/currentlocatonlang and draws
 * them as markers, with a 3500 m circle around that point. The class is declared as a Volley
 * Response.Listener and ErrorListener, but the request built in getnetworktransparencyfull uses
 * its own anonymous callbacks, not this object.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,Response.Listener<JSONObject>,Response.ErrorListener {
    private ProgressDialog progressDiaglo;
    private GoogleMap googleMap;
    /**
     * Starting query point and map centre, used until something assigns other values. Every load
     * sends these two values and centres the camera and circle on them.
     */
    private double currentlocationlat=23.7821,currentlocatonlang=90.4161;
    /**
     * Opaque outline colour for the accuracy circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Same colour as the outline, but with alpha 100 of 255 so the map stays visible under the
     * fill.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * The one accuracy circle currently on the map, or null before the first successful load.
     */
    private Circle accuracyCircle;
    private JsonObjectRequest request;
    /**
     * Replaced on every successful response. Only the latest result is kept.
     */
    private CellBasicInfoRoot root;
    /**
     * Read while drawing existing towers. They must be initialised before a response arrives,
     * because isChecked() is called on them directly.
     */
    RadioButton rd2g,rd3g,rd4g;
    Marker marker;
    /**
     * Compared case-insensitively with "2" to choose which marker set and info window type a
     * response produces.
     */
    String loginId = "0";

    /*
     * Loads the full coverage cell data around the current location and draws a marker for
     * each cell, then centres the camera and draws the accuracy circle.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID,
                                            String LocationName, String Lat, String operatortype) {
        // Any exception thrown while the dialog or request is being set up is caught and logged at
        // the end of this method.
        try {
            // A new dialog is created for every call; the field keeps only the latest one.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // Not cancellable, so only the two dismiss() calls in the callbacks close it. Calls
            // must not overlap: progressDiaglo holds only the latest dialog, and each callback
            // dismisses whatever the field holds when it runs.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            Log.d("TAG", "getnetworktransparencyfull: "+currentlocationlat+"lang"+currentlocatonlang);
            // This local variable hides the field named request, so the field is not assigned by
            // this method. The query point is taken from the fields at this moment; changing them
            // later does not affect a request already queued.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                            Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng,
                            "", "", currentlocationlat, currentlocatonlang, CommonConstant.OperatorType), null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Dismissing before parsing and drawing means a later exception in
                            // this handler still leaves the screen usable.
                            progressDiaglo.dismiss();
                            root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                            // A response object with no cellBasicInfoEntityList leaves the map as
                            // it was. Nothing is cleared, drawn, recentred or circled.
                            if (root.cellBasicInfoEntityList != null) {
                                // Only loginId "2" selects this branch, which uses
                                // TechniacalTeaminfoWindowdata and its own icon set. With the
                                // field's initial "0" the else branch runs unless something
                                // assigns loginId first.
                                if(loginId.equalsIgnoreCase("2")){
                                    try {
                                        // clear() drops every marker and circle from the previous
                                        // load, so repeated loads do not stack markers. The catch
                                        // covers only this call; the addMarker and setter calls
                                        // below use googleMap directly, so the map must be ready
                                        // before a response arrives.
                                        googleMap.clear();
                                    }catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The checks inside this loop are separate ifs, not else-ifs,
                                    // so one cell can get several markers. A CellTypeId "2" cell
                                    // matches two blocks. A cell whose operatorType is "2" or "3"
                                    // also gets an operator marker, whatever its CellTypeId.
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // Every entry needs a non-null CellTypeId here and a
                                        // non-null operatorType for the later checks. Otherwise
                                        // equalsIgnoreCase throws, and the loop and everything
                                        // after it in this handler are skipped.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("1")) {
                                            // Latitude and Longitude arrive as strings and must
                                            // parse as decimals, for example "23.7821". A blank,
                                            // null or non-numeric value throws, which stops the
                                            // loop. The markers added so far stay, and the camera
                                            // and circle steps never run.
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            // Icon precedence: a checked radio button wins over
                                            // the cell's own flags, in the order rd2g, rd3g, rd4g.
                                            // With none checked, the cell flags decide in the
                                            // order N4G, N3G, N2G. A cell with both N4G and N3G
                                            // "true" therefore gets the 4G icon. When no flag is
                                            // "true", the default icon is the same as the 4G one.
                                            // The flags are only read when no button is checked,
                                            // and then must not be null.
                                            if (rd2g.isChecked()) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_two));
                                            }
                                            else if(rd3g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_three));
                                            }
                                            else if(rd4g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_marker));
                                            }

                                            else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_marker));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_three));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_two));
                                            }


                                            else {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.robi_marker));
                                            }
                                            // A new holder per marker, because each marker keeps
                                            // its own holder as its tag. Note that SiteType is
                                            // filled from LocationName, not from a site-type
                                            // field.
                                            TechniacalTeaminfoWindowdata data3 = new TechniacalTeaminfoWindowdata();
                                            data3.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            data3.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            data3.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            data3.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            data3.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            data3.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            data3.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            data3.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            data3.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                            data3.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            data3.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            data3.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            data3.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            data3.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            data3.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            data3.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            data3.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            data3.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            data3.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            data3.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            data3.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            data3.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            data3.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            data3.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            data3.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            // A new adapter is built for every marker, but the map
                                            // keeps only one adapter at a time.
                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            // The info window adapter belongs to the whole map,
                                            // not to this marker. Each call replaces the previous
                                            // one, so the adapter set last serves every marker.
                                            // Per-marker content has to come from the marker's
                                            // tag.
                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            // addMarker returns the Marker, and setTag ties data3
                                            // to it. This is the only per-marker state, since the
                                            // adapter and click listener are shared.
                                            googleMap.addMarker(marker).setTag(data3);
                                            // Also map-wide and replaced on every iteration. In
                                            // this branch every info window click only hides the
                                            // window.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // CellTypeId "2" gets the "Tower Ugrading" title and the
                                        // 3G-style icon, with the same technical-team data as type
                                        // "1".
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.robi_three));

                                            TechniacalTeaminfoWindowdata data3 = new TechniacalTeaminfoWindowdata();
                                            data3.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            data3.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            data3.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            data3.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            data3.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            data3.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            data3.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            data3.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            data3.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            data3.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            data3.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            data3.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            data3.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            data3.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            data3.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            data3.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            data3.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            data3.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            data3.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            data3.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            data3.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            data3.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            data3.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            data3.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            data3.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // CellTypeId "3" gets the "Ucoming Tower" title and the
                                        // default icon.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("3")) {
                                            LatLng location = new LatLng(
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.robi_marker));


                                            TechniacalTeaminfoWindowdata data3 = new TechniacalTeaminfoWindowdata();
                                            data3.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            data3.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            data3.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            data3.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            data3.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            data3.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            data3.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            data3.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            data3.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            data3.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            data3.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            data3.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            data3.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            data3.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            data3.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            data3.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            data3.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            data3.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            data3.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            data3.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            data3.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            data3.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            data3.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            data3.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            data3.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // CellTypeId "5" gets the verified icon, which is shared
                                        // with the else branch below.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("5")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.new_user_verified));

                                            TechniacalTeaminfoWindowdata data3 = new TechniacalTeaminfoWindowdata();
                                            data3.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            data3.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            data3.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            data3.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            data3.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            data3.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            data3.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            data3.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            data3.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            data3.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            data3.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            data3.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            data3.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            data3.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            data3.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            data3.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            data3.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            data3.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            data3.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            data3.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            data3.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            data3.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            data3.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            data3.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            data3.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // Same condition as the type "2" block above, so every
                                        // type "2" cell gets a second marker at the same position,
                                        // carrying equal data.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.robi_three));


                                            TechniacalTeaminfoWindowdata data3 = new TechniacalTeaminfoWindowdata();
                                            data3.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            data3.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            data3.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            data3.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            data3.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            data3.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            data3.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            data3.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            data3.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            data3.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            data3.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            data3.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            data3.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            data3.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            data3.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            data3.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            data3.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            data3.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            data3.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            data3.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            data3.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            data3.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            data3.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            data3.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            data3.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }


                                        // This keys on operatorType, not CellTypeId, so it adds a
                                        // marker on top of any CellTypeId marker already placed
                                        // for the same cell.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("GP")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.gramen_marker));


                                            TechniacalTeaminfoWindowdata data3 = new TechniacalTeaminfoWindowdata();
                                            data3.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            data3.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            data3.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            data3.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            data3.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            data3.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            data3.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            data3.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            data3.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            data3.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            data3.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            data3.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            data3.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            data3.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            data3.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            data3.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            data3.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            data3.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            data3.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            data3.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            data3.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            data3.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            data3.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            data3.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            data3.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        // Same as the operatorType "2" block, but with the other
                                        // operator icon and title.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase
                                                ("3")) {
                                            LatLng location = new LatLng(Double.parseDouble(
                                                    root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("BL")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.banglalink_marker));


                                            TechniacalTeaminfoWindowdata data3 = new TechniacalTeaminfoWindowdata();
                                            data3.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            data3.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            data3.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            data3.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            data3.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            data3.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                            data3.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            data3.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            data3.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                            data3.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            data3.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            data3.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            data3.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            data3.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            data3.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                            data3.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            data3.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            data3.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                            data3.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            data3.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            data3.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            data3.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            data3.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            data3.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            data3.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            data3.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                    CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                    }
                                    TechnicalUser();
                                    // The camera goes to the same coordinates the query was sent
                                    // with, so the view, the circle and the queried area share one
                                    // centre.
                                    CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                                    // Removing the previous circle keeps exactly one accuracy
                                    // circle on the map, even if clear() above threw and left the
                                    // old one in place.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }
                                    // radius is in metres: 3500 means 3.5 km around the query
                                    // point. The fill uses alpha 100 of 255, about 39 % opaque.
                                    // The stroke is fully opaque and 8 px wide.
                                    CircleOptions circleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    // Kept in the field so the next load can remove it.
                                    accuracyCircle = googleMap.addCircle(circleOptions);



                                }else {

                                    // Same clearing step as in the other branch, with the same
                                    // limit: only clear() is guarded.
                                    try {
                                        googleMap.clear();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The same rule applies as in the other branch: separate ifs,
                                    // so CellTypeId "2" cells get two markers. This branch has no
                                    // operatorType blocks.
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // Same field rules as above: CellTypeId must not be null,
                                        // and Latitude and Longitude must parse as decimals.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("1")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            // Same precedence as in the other branch (radio
                                            // buttons first, then N4G, N3G, N2G), but with this
                                            // branch's drawables. The default icon again matches
                                            // the 4G one.
                                            if (rd2g.isChecked()) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_2g));
                                            }
                                            else if(rd3g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_3_5g));
                                            }
                                            else if(rd4g.isChecked()){
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_4_5g));
                                            }

                                            else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_4_5g));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_3_5g));
                                            }
                                            else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase
                                                    ("true")) {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_2g));
                                            }




                                            else {
                                                marker.position(location)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles " +
                                                                "east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R
                                                                .drawable.new_4_5g));
                                            }
                                            // This branch's info window holds only the location
                                            // name and the voice and data performance values, plus
                                            // a fixed image name. None of the technical-team
                                            // fields are copied.
                                            InfoWindowData data3 = new InfoWindowData();
                                            data3.setImage("snowqualmie");
                                            data3.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            // Map-wide like the adapter. Any info window click in
                                            // this branch opens NewProblemTypeCategoryActivity.
                                            // The Intent has no extras, so the new screen is not
                                            // told which marker was tapped.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        // CellTypeId "2" here uses the upgrading icon instead of
                                        // the 3G-style one used in the other branch.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.antenna_upgrading_page));

                                            InfoWindowData data3 = new InfoWindowData();
                                            data3.setImage("snowqualmie");
                                            data3.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }


                                        // CellTypeId "3" shares the 4G icon with existing towers
                                        // in this branch; only the title differs.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("3")) {
                                            LatLng location = new LatLng(
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.new_4_5g));

                                            InfoWindowData data3 = new InfoWindowData();
                                            data3.setImage("snowqualmie");
                                            data3.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }


                                        // CellTypeId "5" uses the same verified icon in both
                                        // branches.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("5")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.new_user_verified));

                                            InfoWindowData data3 = new InfoWindowData();
                                            data3.setImage("snowqualmie");
                                            data3.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }


                                        // Repeats the type "2" check, so each type "2" cell again
                                        // gets a second, identical marker.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase
                                                ("2")) {
                                            LatLng location = new LatLng(Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Latitude),
                                                    Double.parseDouble(root
                                                            .cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(location)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles " +
                                                            "east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R
                                                            .drawable.antenna_upgrading_page));

                                            InfoWindowData data3 = new InfoWindowData();
                                            data3.setImage("snowqualmie");
                                            data3.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            data3.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            data3.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                            CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);

                                            googleMap.setInfoWindowAdapter(customInfoWindow);
                                            googleMap.addMarker(marker).setTag(data3);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap
                                                    .OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }




                                    }
                                    // Runs after all markers for this load are added and before
                                    // the camera moves.
                                    test();
                                    // Same centre as the query and the circle, as in the other
                                    // branch.
                                    CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                                    // Same single-circle rule as above.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }
                                    // Same circle: 3500 m radius, about 39 % fill alpha, 8 px
                                    // stroke.
                                    CircleOptions circleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the dialog closes. The markers from the previous load stay
                    // on the map, and no message is shown.
                    progressDiaglo.dismiss();
                }
            }) {
                // Volley asks for headers when it sends the request. The credentials are read from
                // preferences at that point, not when the request object is built.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Basic credentials take the form "number:password", for example "a:b". The
                    // bytes are Base64-encoded below, so "a:b" becomes "YTpi".
                    String UsernamePassword = String.format(
                            Locale.getDefault(),
                            "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                    );
                    // NO_WRAP matters: Base64.DEFAULT ends the output with a newline, which is not
                    // allowed inside a header value.
                    headers.put("Authorization", String.format(Locale.getDefault(),
                            "Basic %s", Base64.encodeToString(UsernamePassword.getBytes(), Base64.NO_WRAP)));
                    // A fixed value sent unchanged with every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };


            // Worked numbers for this policy: the first attempt may wait 100000 ms (100 s), and
            // one retry is allowed. Volley grows the timeout by timeout times multiplier, so the
            // retry waits 100000 + 100000 × 1.0 = 200000 ms. In the worst case about 300 s pass
            // before onErrorResponse runs. The dialog above cannot be cancelled during that time,
            // so lowering these values shortens how long the screen stays blocked.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            // Queuing returns at once. onResponse or onErrorResponse runs after this method has
            // returned.
            App.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            // Only failures while building and queuing the request reach this catch. The response
            // and error callbacks run later, outside this try, so their exceptions are not handled
            // here.
            CommonTask.showLog(e.getMessage());
        }


    }

}

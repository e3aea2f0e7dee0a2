package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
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

// Network-transparency screen: fetches cell data, turns each cell into map
// markers by type and operator, and draws the accuracy circle around the
// current location.
public class NewTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    private GoogleMap googleMap;
    Marker marker;
    private ProgressDialog progressDiaglo;
    private CellBasicInfoRoot root;
    /**
     * These are the starting coordinates. The query, the camera move and the accuracy circle all
     * read these two fields, so changing them moves all three together.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Stroke and fill share the same RGB. The stroke has alpha 255 and is opaque. The fill has
     * alpha 100, about 39% (100/255), so markers under the circle remain visible.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private Circle accuracyCircle;
    /**
     * Only "2" selects the technical branch of the response handler. The default "0" and any other
     * value take the simple-user branch.
     */
    String loginId = "0";
    private JsonObjectRequest request;

    /**
     * Shows a blocking dialog, then queues one GET for cell data near the stored coordinates. The
     * response replaces everything on the map with markers for the returned entries plus a fresh
     * accuracy circle. Nothing is drawn until the response arrives.
     */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {
        try {
            // A new dialog is created on each call. The user cannot cancel it, so it stays until
            // one of the two request callbacks dismisses it.
            progressDiaglo = new ProgressDialog(NewTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The arguments fill the placeholders of chk_CellBasicInfo in exactly this order: two
            // fixed strings, the three Boolean flags, the cell type, an empty string, latitude,
            // longitude, and the operator type from CommonConstant. Reordering them changes the
            // query. A Boolean formats as "true" or "false", and a null one as "null". Formatting
            // follows the device locale for any numeric placeholder.
            String Url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("100"), Is2ng, Is3ng,
                    Is4ng, Uri.encode(CellTypeID), Uri.encode(""), currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            Log.d("Nothing", "getnetworktransparency: " + Url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before parsing, so it closes even if parsing or
                    // drawing below throws.
                    progressDiaglo.dismiss();
                    Log.d("Transparent", "onResponse: " + response);
                    // The parsed result is stored in the root field and replaces any earlier one.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    // With a null list, nothing is cleared or drawn, and the previous markers and
                    // circle stay on screen. An empty list still clears the map, then draws only
                    // the camera move and the accuracy circle.
                    if (root.cellBasicInfoEntityList != null) {
                        //For Technical user
                        if (loginId.equalsIgnoreCase("2")) {
                            try {
                                // clear() removes every marker and circle, including the old
                                // accuracy circle, so repeated calls never stack markers. If
                                // clearing fails, the trace is printed and drawing goes on.
                                googleMap.clear();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The type tests and the operator tests below are separate if
                            // statements, not an else chain. One entry can add a marker for its
                            // CellTypeId and a second marker, at the same point, for its
                            // operatorType.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Latitude and Longitude arrive as strings. parseDouble
                                    // accepts "23.7821" but throws on an empty or non-numeric
                                    // value, and that exception leaves onResponse before the rest
                                    // of the list is drawn.
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // The icon follows the highest generation flagged: 4G first,
                                    // then 3G, then 2G. equalsIgnoreCase lets "TRUE" or "True"
                                    // match as well. When no flag is true, the 4G icon is used.
                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                    } else {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                    }
                                    // The tag carries this entry's figures on the marker. A marker
                                    // holds one tag, so each marker gets its own object.
                                    // LocationName is stored through setSiteType.
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    // The map keeps a single info-window adapter, so each
                                    // iteration replaces the one before and the last one set
                                    // serves every marker. Every block in this branch sets the
                                    // same adapter class, so the result does not depend on which
                                    // entry came last.
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    // addMarker returns the new marker, and the tag is attached at
                                    // once, before any info window can open.
                                    googleMap.addMarker(options).setTag(windowData);

                                    // The click listener is also one per map and is replaced on
                                    // every iteration. All blocks in this branch give it the same
                                    // behaviour, so only one listener is ever in effect.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // For technical users, a click on the info window only
                                            // closes it.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    // Type 2 entries get the upgrading title and the 3.5G icon,
                                    // whatever their generation flags say.
                                    options.position(latLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // Type 3 entries get the upcoming title and always use the 4G
                                    // icon.
                                    options.position(latLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // Type 5 entries use the verified icon, whatever their
                                    // generation flags say.
                                    options.position(latLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(latLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);

                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Operator markers depend on operatorType alone. They are added on
                                // top of whatever type marker this entry already received, and
                                // only technical users get them.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(latLng)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Same as the block above, for operatorType "3", with its own
                                // title and icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                                    TechniacalTeaminfoWindowdata windowData = new TechniacalTeaminfoWindowdata();
                                    windowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    windowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    windowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    windowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    windowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    windowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    windowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    windowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    windowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    windowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    windowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    windowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    windowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    windowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    windowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    windowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    windowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    windowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    windowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    windowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    windowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    windowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    windowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    windowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    windowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    windowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                            }
                            TechnicalUser();
                            // The camera centres on the stored coordinates, not on the markers.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // clear() above has already taken the old circle off the map. Dropping
                            // it here and assigning the new one keeps exactly one accuracy circle
                            // tracked in the field.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // The radius is in metres, so 3500 draws a 3.5 km ring around the
                            // stored coordinates. The stroke width of 8 is in screen pixels.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        } else {
                            //For simple user
                            try {
                                // This branch checks for a null map before clearing, while the
                                // technical branch relies on the catch instead.
                                if (googleMap != null) {
                                    googleMap.clear();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // Simple users see markers only for cell types 1, 2, 3 and 5, with
                                // no operator markers. Any other CellTypeId adds nothing in this
                                // branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                    } else {
                                        options.position(latLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                    }
                                    // Simple users get a short summary: location name, voice
                                    // performance, data performance, and a fixed image key that is
                                    // the same for every marker.
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    // Every block here sets the same adapter class, so the adapter
                                    // in place matches every InfoWindowData tag in this branch.
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    // Clicking any info window opens ProblemTypeCategoryActivity
                                    // with no extras, so the next screen is not told which marker
                                    // was tapped.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // In this branch, type 2 uses the 2G icon, while the technical
                                // branch shows the same type with the 3.5G icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(latLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);

                                        }
                                    });
                                }
                                // Type 5 entries use the verified icon here as well.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // Type 3 entries use the 4G icon, as in the technical branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(latLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    InfoWindowData windowData = new InfoWindowData();
                                    windowData.setImage("snowqualmie");
                                    windowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    windowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    windowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap infoWindowGoogleMap = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindowGoogleMap);
                                    googleMap.addMarker(options).setTag(windowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                            test();
                            // These are the same camera and circle steps as in the technical
                            // branch, run after the simple-user markers.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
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
            }, error -> {
                // On failure, only the dialog is closed and the message logged, and the map keeps
                // whatever it showed before. A null message is logged as the text null.
                progressDiaglo.dismiss();
                Log.d("Transparent Error", "onError: " + error.getMessage());
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<String, String>();
                    // The credential is the stored mobile number and password joined as
                    // "number:password". If a stored value is null, %s writes the text null in its
                    // place.
                    String credential = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_hidden_password"));
                    // Basic scheme: Base64 of the credential bytes, using NO_WRAP because a line
                    // break would end the header value. For a credential of "a:b", the header is
                    // "Basic YTpi". getBytes uses the platform charset, which is UTF-8 on Android.
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credential.getBytes(), Base64.NO_WRAP));
                    header.put("Authorization", auth);
                    // A fixed module value is sent with every request made by this method.
                    header.put("Module", "dHJhbnNhcHA=");
                    return header;
                }
            };
            // Each attempt may wait 100000 ms (100 s). Volley's default of one retry with backoff
            // multiplier 1 doubles the timeout for the retry. A silent server can therefore keep
            // the non-cancelable dialog up for about 100 + 200 = 300 s before the error callback
            // runs.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes through the app-wide queue, and its callbacks run once it
            // completes.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // This catch covers only building and queueing the request. onResponse runs later,
            // after this method has returned, so an exception thrown while parsing or drawing
            // never reaches this handler.
            CommonTask.showLog(e.getMessage());
        }
    }
}

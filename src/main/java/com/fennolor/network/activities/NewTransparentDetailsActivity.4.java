package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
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
 * This screen shows cell sites on a Google map around the current location. It implements the
 * permission, map, API client and camera callback interfaces.
 */
public class NewTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    private Circle accuracyCircle;
    private GoogleMap googleMap;
    Marker marker;
    private ProgressDialog progressDiaglo;
    private JsonObjectRequest request;
    private CellBasicInfoRoot root;
    /**
     * These are the starting coordinates until the fields are updated. The request, the camera and
     * the accuracy circle all use these two fields.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * The stroke and fill share one RGB. The stroke is fully opaque at alpha 255, and the fill is
     * about 39% opaque, since 100/255 ≈ 0.39.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * This is compared as a string against "2" to choose which kind of info window the markers
     * get.
     */
    String loginId = "0";

    // Loads cell info around the current location and draws the markers; login "2" gets the technical-team view.
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {
        // This try only covers building and queuing the request. The listeners run later, so any
        // exception thrown while parsing or drawing leaves onResponse directly and is not caught
        // here.
        try {
            // The dialog cannot be cancelled, so the user cannot dismiss it while the request is
            // running. It is dismissed in onResponse.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // Uri.encode leaves plain digits as they are, so these two values go into the URL
            // unchanged.
            String address = Uri.encode("1");
            String latlong = Uri.encode("200");
            // String.format takes its arguments in placeholder order: the two encoded values, the
            // three Boolean flags, two empty strings, latitude, longitude, then the operator type.
            // A missing argument throws MissingFormatArgumentException, and an extra one is
            // ignored. The device locale decides how any numeric placeholder is written.
            String URL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage, address, latlong, Is2ng, Is3ng, Is4ng, "", "", currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before parsing, so it is gone even if parsing or
                    // drawing throws afterwards.
                    progressDiaglo.dismiss();
                    Gson g = new Gson();
                    // The parsed result replaces the previous root field. The drawing below reads
                    // only this new value.
                    root = g.fromJson(response.toString(), CellBasicInfoRoot.class);
                    // If the list is null, the map is left exactly as it was, with no clear and no
                    // camera move. An empty list still clears the map, moves the camera and draws
                    // the circle.
                    if (root.cellBasicInfoEntityList != null) {

                        // Only a loginId of "2", compared ignoring case, selects the detailed data
                        // for each marker. Any other value, including the default "0", takes the
                        // else branch.
                        if (loginId.equalsIgnoreCase("2")) {
                            try {
                                // clear() removes every marker, circle and other shape, so each
                                // response redraws the map from scratch instead of adding to the
                                // previous markers.
                                googleMap.clear();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each record is checked against every test below in turn, because the
                            // tests are separate ifs and not else-if. A record that matches a
                            // CellTypeId test and an operatorType test gets one marker for each,
                            // stacked at the same position.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // Every record must carry a non-null CellTypeId and operatorType,
                                // and Latitude and Longitude that Double.parseDouble can read. A
                                // null or non-numeric value throws out of onResponse, and the
                                // markers for the remaining records are not drawn.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Double.parseDouble accepts leading and trailing spaces. An
                                    // empty string throws NumberFormatException.
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // The icon goes to the highest generation marked true, in the
                                    // order 4G, then 3G, then 2G. A record with none of the three
                                    // set to true still gets the 4G icon. The comparison ignores
                                    // case, so "TRUE" also matches, but a null flag throws.
                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    }

                                    // These fields are copied one-to-one from the record. SiteType
                                    // is filled from LocationName. This same list of setters is
                                    // repeated in every block of this branch.
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    // The info window adapter belongs to the whole map, not to one
                                    // marker. Each call replaces the previous one, so every marker
                                    // uses the adapter set last.
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    // The tag has to go on the Marker returned by addMarker. Each
                                    // marker carries its own data object, while all markers share
                                    // the one adapter.
                                    m.setTag(technicalteaminfoWindowData);
                                    // The click listener also belongs to the whole map and is
                                    // replaced on every iteration. In this branch, clicking any
                                    // info window only closes it.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // This test looks at operatorType, not CellTypeId, so it runs
                                // whatever the cell type is. The marker uses the title and icon
                                // given here.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // This is the same as the block above, for operatorType "3", with
                                // its own title and icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                                    TechniacalTeaminfoWindowdata technicalteaminfoWindowData = new TechniacalTeaminfoWindowdata();
                                    technicalteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    technicalteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    technicalteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    technicalteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    technicalteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    technicalteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    technicalteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    technicalteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    technicalteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    technicalteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    technicalteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    technicalteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    technicalteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    technicalteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    technicalteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    technicalteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    technicalteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    technicalteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    technicalteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    technicalteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    technicalteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    technicalteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    technicalteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    technicalteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    technicalteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    technicalteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    technicalteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    technicalteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    technicalteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(technicalteaminfoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }
                            // This runs after all markers are added and before the camera and
                            // circle are updated.
                            TechnicalUser();
                            // The camera centres on the current location, not on the markers, so
                            // some markers may start out off screen.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // If clear() threw above, this still removes the previous circle, so
                            // the map never keeps more than one accuracy circle.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // CircleOptions radius is in metres, so the circle spans 3.5 km around
                            // the current location. The stroke is 8 px wide, with the colours set
                            // in the fields.
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        } else {
                            // The else branch clears the map for the same reason as above. Its
                            // markers carry a short InfoWindowData with the location name and the
                            // voice and data performance values, and use the other adapter.
                            try {
                                googleMap.clear();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else {
                                        options.position(lat_long)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    }

                                    InfoWindowData info = new InfoWindowData();
                                    // Every marker in this branch gets the same fixed image name,
                                    // whatever its location.
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // Clicking any info window opens
                                            // ProblemTypeCategoryActivity with no extras, so that
                                            // screen is not told which marker was clicked.
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // In this branch, CellTypeId "2" takes the new_upcoming icon,
                                    // unlike in the technical-team branch.
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_upcoming));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng lat_long = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(lat_long)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(NewTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(NewTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }
                            // This runs after all markers are added and before the camera and
                            // circle are updated, in the same order as the technical-team branch.
                            test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // This redraws the 3.5 km accuracy circle the same way as the other
                            // branch, removing the old one first.
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Volley calls getHeaders when it sends the request, so the stored mobile
                    // number and password are read at send time, not when the request is built.
                    Map<String, String> params = new HashMap<String, String>();
                    String e =
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                    String p = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                    String w = String.format(Locale.getDefault(), "%s:%s", e, p);
                    // NO_WRAP keeps Base64 from adding a line break, which would end the header
                    // value early. For example, "abc" and "xyz" give "abc:xyz", which is sent as
                    // "Basic YWJjOnh5eg==".
                    String authentication = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(w.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", authentication);
                    // A fixed module value goes out with every request alongside Authorization.
                    // The server reads it, so it must not be changed on its own.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };

            // Volley's DefaultRetryPolicy adds timeout × multiplier on each retry. With 100000 ms,
            // one retry and a multiplier of 1, the first attempt waits 100 s and the retry waits
            // 200 s, so an error can take about 300 s to arrive.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
            // The request is added to the queue shared through App. Nothing is sent until the
            // queue picks it up.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }
}

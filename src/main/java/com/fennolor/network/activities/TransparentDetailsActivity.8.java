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
 * Screen that queries cell sites around a fixed point and draws them as map markers. It uses one
 * of two marker styles, chosen by loginId.
 */
public class TransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {


    Marker marker;

    /**
     * When one of these is checked, it forces the icon of every existing-tower marker, whatever
     * the entry's own N2G/N3G/N4G flags say.
     */
    RadioButton rd2g, rd3g, rd4g;




    /**
     * This point is both the centre of the server query and the centre of the camera and accuracy
     * circle after each response. Markers are therefore fetched and shown around the same
     * position.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Stroke and fill share one RGB value. The stroke is opaque (alpha 255), while the fill uses
     * alpha 100, about 39% opacity (100/255), so markers under the circle stay visible.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * This is the single circle drawn around the query point. It is replaced, not added to, on
     * each response.
     */
    private Circle accuracyCircle;
    private GoogleMap googleMap;
    /**
     * Each call replaces this reference, and both callbacks dismiss whichever dialog the field
     * holds when they run. Calls should therefore not overlap, or an earlier dialog is never
     * dismissed.
     */
    private ProgressDialog progressDiaglo;
    private JsonObjectRequest request;
    private CellBasicInfoRoot root;
    /**
     * Compared against "2" to choose between the technical-team view and the regular view. The
     * initial "0" selects the regular view.
     */
    String loginId = "0";

    /**
     * Only the three network flags and CellTypeID from the parameters go into the request. The
     * query point comes from the fields and the operator comes from CommonConstant. Markers are
     * drawn only after the response arrives, so the map is unchanged when this returns.
     */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {

        try {
            // The dialog cannot be cancelled by the user. It blocks the screen until one of the
            // two Volley listeners dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The arguments must stay in the same order as the placeholders in chk_CellBasicInfo.
            // The three Boolean flags are formatted as "true" or "false". The query point always
            // comes from currentlocationlat and currentlocatonlang, never from the Lat or
            // LocationName parameters. Formatting uses the device locale.
            String urlAddToCart = String.format(Locale.getDefault(),CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng, Uri.encode(CellTypeID), Uri.encode(""), currentlocationlat,currentlocatonlang, CommonConstant.OperatorType);
            // The anonymous subclass adds the authentication headers. The listeners passed here
            // handle the response.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urlAddToCart, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before any parsing or drawing, so it goes away even
                    // if building the markers throws.
                    progressDiaglo.dismiss();


                    try {
                        // A response that Gson cannot map is only logged. root is not reset here,
                        // so the null-list check below reads whatever root holds after this step.
                        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // When the response has no cell list, nothing is cleared or drawn, and the
                    // markers from the previous response stay on the map.
                    if (root.cellBasicInfoEntityList != null) {
                        // Only loginId "2" selects the technical-team view. Those markers carry
                        // TechniacalTeaminfoWindowdata and a click just hides the window. Every
                        // other value takes the else branch, where markers carry InfoWindowData
                        // and a click opens NewProblemTypeCategoryActivity.
                        if (loginId.equalsIgnoreCase("2")) {


                            try {
                                // clear() removes every marker and circle, including the one
                                // accuracyCircle points to. The redraw below therefore starts from
                                // an empty map. Unlike the other branch, googleMap is not
                                // null-checked here; a null map is caught and only logged.
                                googleMap.clear();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                            // The CellTypeId checks and the operatorType checks below are separate
                            // if statements, not an else chain. One entry can add more than one
                            // marker at the same position. For example, CellTypeId "1" with
                            // operatorType "2" adds both a tower marker and an operator marker.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // This block runs later, on the response callback, so the
                                // try/catch around the request setup does not cover it. A null
                                // CellTypeId, a null operatorType, or a Latitude or Longitude that
                                // Double.parseDouble rejects throws out of onResponse.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    // A checked radio button overrides the entry's own network
                                    // flags. With none checked, the flags decide in the order N4G,
                                    // then N3G, then N2G. For example, N4G "false", N3G "true" and
                                    // N2G "true" gives the 3G icon. An entry with no flag set to
                                    // "true" falls through to the default icon.
                                    if (rd2g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }


                                    // The full site record is attached to the marker as its tag at
                                    // the end of this block.
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();

                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    // LocationName is stored through setSiteType, so the site-type
                                    // slot of this object holds the location name.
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


                                    // GoogleMap holds a single info-window adapter. Each call
                                    // replaces the one set before, so the adapter set last applies
                                    // to every marker on the map. A fresh adapter is built for
                                    // each entry only because this step repeats inside the loop.
                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    // Like the adapter, GoogleMap keeps only one info-window click
                                    // listener. The last one set handles clicks on every marker,
                                    // not just the marker added above.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "2" entries get the "Tower Ugrading" title and a
                                // fixed icon. The radio buttons and N2G/N3G/N4G flags are not
                                // consulted here.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // CellTypeId "3" entries always get the same icon, whatever
                                // network flags they carry.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }


                                // CellTypeId "5" uses the same verified icon in both views.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // This check uses operatorType, not CellTypeId. It runs for every
                                // entry, whatever its CellTypeId was.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Like the operatorType "2" check above, this one is independent
                                // of CellTypeId and can add a second marker for the same entry.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                            }
                            // This runs after every marker for the response is added, and after
                            // clear(), so anything it draws is not wiped by this redraw.
                            TechnicalUser();

                            // The camera centres on the request point, not on the returned
                            // markers. Markers outside the initial view are reached by panning.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // The old reference is dropped so that at most one accuracy circle is
                            // tracked. The same steps run in both branches.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in metres, so 3500 draws a ring 3.5 km around the
                            // query point. The stroke width of 8 is in screen pixels.
                            CircleOptions circleoptionss = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleoptionss);


                        } else {
                            try {
                                // The map can still be null if the response arrives before the map
                                // is ready. The null check keeps clear() from throwing in that
                                // case.
                                if (googleMap != null) {
                                    googleMap.clear();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // In this view only CellTypeId "1", "2", "3" and "5" produce markers,
                            // and operatorType is not consulted. Entries with any other id are
                            // skipped without a marker.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    // The icon rule matches the technical-team view: the radio
                                    // choice first, then N4G, N3G and N2G, then the default icon.
                                    // Only the drawables differ.
                                    if (rd2g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else if (rd3g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (rd4g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    }


                                    // Only the location name and the voice and data performance
                                    // values reach this view. The image key is the same constant
                                    // for every marker.
                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // One adapter is kept for the whole map, as in the
                                    // technical-team view. The adapter set for the last marker
                                    // serves all of them.
                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    // Every marker in this view opens the same activity on click,
                                    // and no marker data is passed in the Intent.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // Same as in the technical-team view: CellTypeId "2" gets a fixed
                                // icon and ignores the radio buttons and network flags.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // CellTypeId "5" uses the verified icon here as well, with
                                // InfoWindowData as its tag.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // CellTypeId "3" gets a fixed icon here, shared with the 4G case
                                // of the existing-tower markers.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                            }
                            // This view's counterpart to TechnicalUser(). It also runs after the
                            // loop and before the camera moves.
                            test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // Same circle as in the technical-team branch: 3.5 km around the query
                            // point, with the shared colours.
                            CircleOptions circleoptionss = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleoptionss);

                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error only dismisses the dialog. The map keeps the markers and circle
                    // from the last successful response.
                    progressDiaglo.dismiss();
                }
            }) {
                // Headers are built each time Volley sends the request, so a retry also reads the
                // stored credentials fresh.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();

                    // The stored mobile number and hidden password are joined with a colon for
                    // HTTP Basic authentication. For example, "abc" and "123" become "abc:123".
                    String value = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // The joined value is Base64-encoded into a Basic header, so "abc:123" is sent
                    // as "Basic YWJjOjEyMw==". NO_WRAP keeps the encoded value on one line,
                    // because a line break would corrupt the header. getBytes uses the platform
                    // default charset.
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module header goes with every request from this screen, next to the
                    // Authorization header.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            // The timeout is 100000 ms for the first attempt. DefaultRetryPolicy grows it by the
            // backoff multiplier on each retry, so with the library defaults (one retry,
            // multiplier 1.0) the second attempt waits 100000 + 100000 × 1 = 200000 ms. In the
            // worst case the non-cancelable dialog stays up for about 300 seconds before the error
            // listener dismisses it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Volley delivers both listeners on the main thread, which is why they can touch the
            // map and the dialog directly.
            App.getInstance().addToRequestQueue(request);


        } catch (Exception ex) {
            // This covers only the setup before queueing: building the dialog, formatting the URL
            // and creating the request. Failures inside the callbacks are not caught here.
            CommonTask.showLog(ex.getMessage());
        }


    }


}

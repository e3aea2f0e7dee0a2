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
 * Map screen that fetches sites around the stored location and draws one marker per matching row.
 * It also draws a circle around that location. How the markers look and what tapping them does
 * depends on loginId.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener, ThansAdapter.onItemClick{
    /**
     * This is compared with "2" as text each time a response arrives. A change made after the
     * request is sent still changes how that response is drawn.
     */
    String loginId="0";
    /**
     * Holds the last parsed response. It is replaced on every success and read only inside the
     * response handler.
     */
    private CellBasicInfoRoot root;
    Marker marker;
    private GoogleMap googleMap;
    private ProgressDialog progressDiaglo;
    /**
     * Read while drawing each response, not when the request is built. Their state at response
     * time picks the icons.
     */
    RadioButton rd2g, rd3g, rd4g;
    // current location used as the map centre
    private double currentlocationlat = 23.78210, currentlocatonlang = 90.41610;
    /**
     * Same colour as the fill, but at full alpha, so the circle's edge stays visible over the
     * fill.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Alpha 100 of 255, so the fill is about 39% opaque and the map stays visible underneath. The
     * RGB values match the stroke colour.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * One circle per screen. It is replaced on each successful response that has a list.
     */
    private Circle accuracyCircle;
    private JsonObjectRequest request;


    /*
    * Loads the cell info around the current location and shows it on the map
    * */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat,String operatortype) {

        // googleMap and the three radio buttons must already be set before this is called. The
        // response handler dereferences them without a null check, and a null there throws inside
        // the callback.
        try {
            //Show ProgressDialog
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // Not cancelable, so the back key does not dismiss it. Only the success or error
            // callback closes it, and a slow server keeps it up until the timeout below runs out.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments fill chk_CellBasicInfo by position: "1", "500", the three network
            // booleans, the encoded cell type, an encoded blank, latitude, longitude and
            // CommonConstant.OperatorType. The order must match the placeholders in that format.
            // The coordinates come from the fields, so the search centres on whatever they hold
            // when this line runs. The booleans are written as true or false.
            String httpsCallUrl = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"),Uri.encode("500"),Is2ng, Is3ng, Is4ng, Uri.encode(CellTypeID), Uri.encode(""),currentlocationlat, currentlocatonlang,CommonConstant.OperatorType);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    httpsCallUrl,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Dismissed before parsing, so the dialog goes away even if drawing
                            // the markers later throws.
                            progressDiaglo.dismiss();
                            Gson gson = new Gson();
                            // Each successful response replaces root, even when the new list turns
                            // out to be null.
                            root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                            // When the response has no list, nothing on the map changes. The
                            // markers and circle from the previous response stay visible, and the
                            // dialog has already been dismissed.
                            if (root.cellBasicInfoEntityList != null) {

                                // "2" selects the technical-team view: the detailed info window,
                                // the extra operator markers, and a click that only hides the
                                // window. Any other value draws the general markers, whose click
                                // opens ProblemTypeCategoryActivity.
                                if (loginId.equalsIgnoreCase("2")){
                                    // clear() takes every marker and circle off the map before the
                                    // new set is drawn, including the circle held in
                                    // accuracyCircle. The field still refers to that circle, so
                                    // the null check further down still passes.
                                    googleMap.clear();
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // The CellTypeId checks are separate ifs, not else-if, so
                                        // each row is tested against every block below. A row
                                        // whose CellTypeId is not "1", "2", "3" or "5", and whose
                                        // operatorType is neither "2" nor "3", adds no marker. A
                                        // null CellTypeId throws here and ends the loop early.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                                            // Latitude and Longitude arrive as strings.
                                            // Double.parseDouble throws NumberFormatException on
                                            // non-numeric text and NullPointerException on null.
                                            // Either one leaves onResponse at this row: markers
                                            // already added stay on the map, but the helper call,
                                            // the camera move and the circle below are all
                                            // skipped.
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            // The radio buttons are read when the response
                                            // arrives, not when the request is sent. They are
                                            // checked in the order 2G, 3G, 4G, so the first
                                            // checked one decides the icon, and the row's own
                                            // network flags are then ignored.
                                            if (rd2g.isChecked()){
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                            }else if (rd3g.isChecked()){
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            }else if (rd4g.isChecked()){
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            }else {
                                                // With no radio button checked, the icon follows the
                                                // row's flags from the highest generation down: N4G,
                                                // then N3G, then N2G. A flag counts only when it is
                                                // the text "true", in any letter case. A null flag
                                                // throws.
                                                if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                }else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                }else {
                                                    // A row with none of the three flags set gets the
                                                    // same icon as a 4G row.
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                }
                                            }
                                            // Each marker block builds its own copy of the
                                            // technical-team window data from the row. A field
                                            // added to that window needs a setter call in every
                                            // block of this branch, or markers of the other kinds
                                            // will show it empty.
                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            // setInfoWindowAdapter applies to the whole map, not
                                            // to one marker, so only the adapter set last stays in
                                            // place. The only thing that differs per marker is the
                                            // tag on the next line. In this branch every tag is a
                                            // TechniacalTeaminfoWindowdata, and the adapter is the
                                            // technical-team one. Keep the tag type and the
                                            // adapter paired within a branch.
                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            // The info window click listener is map-wide as well,
                                            // and each call replaces the previous one. In the
                                            // technical branch, tapping any marker's info window
                                            // only hides it.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")){
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));


                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));



                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }

                                        // The operatorType checks do not depend on CellTypeId. A
                                        // row that already matched a CellTypeId block above gets a
                                        // second marker here at the same position, with its own
                                        // title and icon. Only the technical branch reads
                                        // operatorType; the general branch never does.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")){


                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("GP")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));


                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        // operatorType is compared as text. A null value throws
                                        // and ends the loop, the same way a bad coordinate does.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")){


                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("BL")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                    }
                                    // Runs only after every row has been drawn and before the
                                    // camera moves. The general branch calls test() at the same
                                    // point instead.
                                    TechnicalUser();
                                    // The camera goes to the stored current location, not to the
                                    // extent of the markers. Sites far from that point can be
                                    // drawn off screen.
                                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                                    // accuracyCircle is non-null after the first successful draw.
                                    // From then on this remove runs on every response, after
                                    // clear() has already taken that circle off the map.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // The radius is in metres, so the circle reaches 3.5 km from
                                    // the current location, 7 km across. The stroke is drawn 8 px
                                    // wide. The centre is the same point used for the search and
                                    // the camera.
                                    CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                                    // Kept so the next response can remove this circle before
                                    // drawing a new one. At most one reference is held at a time.
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }else

                                {
                                    // Same full clear as in the technical branch. The previous
                                    // markers, circle, adapter and click listener stop applying
                                    // before the general markers are drawn.
                                    googleMap.clear();
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // In this branch only CellTypeId decides whether a row
                                        // gets a marker. The same separate-if rule applies, and
                                        // rows with other ids are skipped.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            // Same radio priority as the technical branch (2G,
                                            // then 3G, then 4G), using the general icon set.
                                            if (rd2g.isChecked()) {
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                            } else if (rd3g.isChecked()) {
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                            } else if (rd4g.isChecked()) {
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                            } else {
                                                // The fallback order matches the technical branch
                                                // (N4G, N3G, N2G, then the 4G icon) but uses a
                                                // different icon set. A null flag throws here too.
                                                if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                } else {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                }
                                            }
                                            // The general info window gets only the location name
                                            // and the voice and data performance of the row. The
                                            // image key is the same fixed string for every marker.
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            // This is the same map-wide adapter call as in the
                                            // technical branch, here paired with InfoWindowData
                                            // tags. Both branches start with clear(), so neither
                                            // branch's adapter or tag type outlives a redraw by
                                            // the other branch.
                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            // This replaces any earlier map-wide listener. In the
                                            // general branch, tapping any info window starts
                                            // ProblemTypeCategoryActivity, a new instance on each
                                            // tap. The intent carries no extras, so the started
                                            // screen is not told which site was tapped.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                    }
                                    // Runs at the same point where the technical branch calls
                                    // TechnicalUser(): after all markers are added, and before the
                                    // camera and the circle.
                                    test();
                                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // Same circle as in the technical branch: 3500 m around the
                                    // current location, with the same colours and width.
                                    CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }

                            }


                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On error the dialog is dismissed and nothing else happens. The map
                            // keeps whatever it showed before, and the user gets no message. This
                            // runs once, after Volley's retries are used up.
                            progressDiaglo.dismiss();
                        }
                    }
            ) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();

                    // The pair is "mobile:password". HTTP Basic splits the user from the password
                    // at the first colon, so a colon in the stored mobile number would move that
                    // split. A colon in the password does not.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // For example "user:pw" encodes to "dXNlcjpwdw==", giving "Basic
                    // dXNlcjpwdw==". NO_WRAP keeps the Base64 text on one line. The DEFAULT flag
                    // appends a line break, which is not allowed inside a header value. getBytes()
                    // uses the platform charset, which is UTF-8 on Android.
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // A fixed module value sent with every request. It does not depend on the user
                    // or the search.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            // The per-attempt timeout is 100000 ms, so the first attempt may wait 100 s with the
            // non-cancelable dialog still showing. Volley's default retry count and backoff
            // multiplier then apply. Each retry raises the timeout by the current timeout times
            // the multiplier, so a retry can wait longer than the first attempt.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Sent through the app's shared queue. Volley delivers both callbacks on the main
            // thread, where the map calls above are made.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // This try covers only building and queueing the request. The response and error
            // callbacks run later on the main thread, so an exception thrown there, such as a bad
            // coordinate or a null field, is not caught by this block and is not logged here.
            CommonTask.showLog(e.getMessage());
        }


    }


}

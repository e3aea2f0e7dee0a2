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
 * Map screen that requests the cells around a fixed centre point and draws one marker per matching
 * row. The markers, the info window and the click behaviour depend on loginId. A circle around the
 * centre shows the search area.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, View.OnClickListener, Response.ErrorListener, DistrictAdapter.onItemClick {
    private GoogleMap googleMap;
    private ProgressDialog progressDiaglo;
    private CellBasicInfoRoot root;
    private JsonObjectRequest request;

    /**
     * Default centre for the query, the camera and the circle. These values are sent exactly as
     * they are set here.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;

    /**
     * Both colours share the same RGB. The stroke is fully opaque, while the fill uses alpha 100
     * of 255, about 39 percent.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private Circle accuracyCircle;
    Marker marker;
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;
    /**
     * Compared against "2" in the response handler. The initial "0" selects the short info window
     * branch.
     */
    String loginId = "0";


    /**
     * Shows a blocking progress dialog, sends the coverage query and redraws the map from the
     * reply. The three booleans are placed into the query URL. Nothing is returned; the result
     * appears only on the map.
     */
    private void getnetworktransparencyfullwithdistanc(Boolean Is2ng, final Boolean Is3ng, Boolean Is4ng, final String CellTypeID, final String LocationName, final String Lat, final String operatortype) {

        try {
            // The dialog cannot be cancelled by the user. It goes away only when one of the two
            // Volley callbacks dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();


            // The search is centred on currentlocationlat and currentlocatonlang, not on any
            // argument of this method. The argument order has to match the placeholders of the
            // chk_CellBasicInfoFullCoveragewithdistance format string. Changing either side alone
            // shifts every later value.
            final String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoveragewithdistance, Uri.encode("1"), Uri.encode("250"), Is2ng, Is3ng, Is4ng, "", "",  currentlocationlat, currentlocatonlang, CommonConstant.OperatorType, "30");
            // This local variable hides the field of the same name, so the field is not assigned
            // by this method.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    // This callback runs after the enclosing method has returned, so the try/catch
                    // there does not cover it. The dialog is dismissed before parsing so that a
                    // failure later in this callback does not leave it on screen.
                    progressDiaglo.dismiss();

                    // The JSON is mapped onto CellBasicInfoRoot by field name, so the field names
                    // in the entity classes must match the server keys.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

                    // A null list leaves the map untouched, with the old markers and circle still
                    // shown. An empty list still clears the map, recentres the camera and redraws
                    // the circle.
                    if (root.cellBasicInfoEntityList != null) {


                        // Only loginId "2" gets the detailed info window, and a click there merely
                        // hides it. Every other value, including the default "0", gets the short
                        // info window, and a click opens ProblemTypeCategoryActivity.
                        if (loginId.equalsIgnoreCase("2")) {


                            // clear() removes every marker and circle from the map before this
                            // response's markers are drawn. Nothing from an earlier response
                            // survives into this one.
                            googleMap.clear();


                            // Each row is tested against every block below on its own, since none
                            // are chained with else. One row can therefore get more than one
                            // marker, for example a CellTypeId "1" row whose operatorType is "2".
                            // Only CellTypeId values "1", "2", "3" and "5" draw a cell-type
                            // marker. A row with any other id gets a marker only through the
                            // operatorType tests.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // The equalsIgnoreCase calls are made on the row's fields, so
                                // CellTypeId and operatorType must be non-null in every row. N4G,
                                // N3G and N2G must be non-null whenever no radio button is
                                // checked.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    // Double.parseDouble throws on a null or non-numeric Latitude
                                    // or Longitude. One such row stops the loop, leaving the
                                    // markers drawn so far on the cleared map.
                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();


                                    // The radio buttons are read when the response arrives, not
                                    // when the request was sent. A checked radio button overrides
                                    // the row's own flags, in the order 2G, 3G, 4G. N4G, then N3G,
                                    // then N2G are consulted only when no radio button is checked.
                                    // A row with none of them set gets the 4G icon.
                                    if (rd2g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (rd4g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }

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
                                    // The map holds a single info window adapter, so each call
                                    // replaces the previous one. Every marker in this branch ends
                                    // up shown through the last adapter set, which is of the same
                                    // type.
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);

                                    // The tag is the only link between a marker and its row's
                                    // data. It is set right after addMarker returns, because the
                                    // Marker object exists only from then on.
                                    m.setTag(infoWindowData);

                                    // Like the adapter, the map keeps one info window click
                                    // listener. The last one set applies to every marker.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // Rows with CellTypeId "2" always get the 3G icon, whatever the
                                // radio buttons say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();


                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // Rows with CellTypeId "3" always get the 4G icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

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

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // Rows with CellTypeId "5" use the upcoming_tower icon in both
                                // branches.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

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

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();

                                        }
                                    });


                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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
                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                                // The operatorType tests are independent of CellTypeId, so these
                                // markers are added on top of any cell-type marker for the same
                                // row.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();


                                    markerOptions.position(location).title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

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

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();

                                        }
                                    });


                                }


                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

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

                                    Marker m = googleMap.addMarker(markerOptions);

                                    m.setTag(infoWindowData);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            clickedMarker.hideInfoWindow();


                                        }
                                    });


                                }


                            }

                            // This runs after the clear() and the marker loop. Anything it puts on
                            // the map is therefore not wiped by this response.
                            TechnicalUser();


                            // The camera goes to the search centre, not to the markers. Markers
                            // outside the visible area are still added.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                            // Only the latest circle is tracked. The old one is removed before a
                            // new one is added, so repeated responses do not stack circles.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // CircleOptions radius is in metres: 48280 m is 48.28 km, which is 30
                            // miles at 1609.344 m per mile. The stroke uses the opaque colour and
                            // the fill the translucent one.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);


                        } else {
                            googleMap.clear();


                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // Same precedence as the branch above: a checked radio button
                                // first, then the row's N4G, N3G and N2G flags. Only the icon set
                                // differs.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    if (rd2g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else if (rd3g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (rd4g.isChecked()) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else {

                                        markerOptions.position(location).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }

                                    // The short info window carries only the location name and the
                                    // voice and data performance values of the row.
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {


                                            // The intent carries no extras, so the started
                                            // activity is not told which marker was clicked.
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });

                                }

                                // Rows with CellTypeId "2" always get the upgrading icon here,
                                // whatever the radio buttons say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {


                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });

                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {


                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });

                                }


                                // CellTypeId "5" uses the same icon as in the other branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions markerOptions = new MarkerOptions();

                                    markerOptions.position(location).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker m = googleMap.addMarker(markerOptions);
                                    m.setTag(infoWindowData);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker clickedMarker) {

                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }


                            }

                            // This runs after the clear() and the marker loop, so anything it puts
                            // on the map stays.
                            test();


                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                            // The previous circle is removed here too, so only one circle is
                            // tracked in either branch.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(48280)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);


                        }


                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On failure only the dialog is dismissed. The markers and circle from the
                    // previous response remain, and the user sees no message.
                    progressDiaglo.dismiss();

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley builds these headers when it sends the request, so the current
                    // preference values are read at that time.
                    Map<String, String> headerss = new HashMap<>();
                    String mobileNumber = CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number");
                    String password = CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password");
                    String auth_string = String.format(Locale.getDefault(), "%s:%s", mobileNumber, password);
                    // Basic authentication over "mobile:password". NO_WRAP keeps the Base64 text
                    // on one line, since a line break would corrupt the header value.
                    auth_string = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth_string.getBytes(), Base64.NO_WRAP));
                    headerss.put("Authorization", auth_string);

                    // This module value is sent unchanged with every request from this screen.
                    headerss.put("Module", "dHJhbnNhcHA=");
                    return headerss;
                }
            };

            // The initial timeout is 50 * 2000 = 100000 ms (100 s). Volley's default of one retry
            // with a backoff multiplier of 1 raises the retry timeout to 200000 ms. The worst case
            // is therefore about 300 s of the non-cancelable dialog before onErrorResponse.
            request.setRetryPolicy(new DefaultRetryPolicy(50 * 2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The shared queue from App sends the request. Volley delivers both callbacks on the
            // main thread, so they may touch googleMap and the radio buttons directly.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Only exceptions raised while building and queueing the request reach this catch.
            // Failures inside the response callback do not.
            CommonTask.showLog(e.getMessage());

        }


    }

}

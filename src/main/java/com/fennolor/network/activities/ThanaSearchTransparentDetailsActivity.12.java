package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.fennolor.network.entity.databases.remote_model.ThanaEntity;
import com.fennolor.network.entity.databases.remote_model.ThanaRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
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
 * Shows the network coverage around a selected thana on the map.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>,
        Response.ErrorListener, ThansAdapter.onItemClick {

    /**
     * Each load creates a new dialog and overwrites this reference. The response and error
     * listeners dismiss whichever dialog the field holds at that moment.
     */
    private ProgressDialog progressDiaglo;
    private JsonObjectRequest request;
    /**
     * Holds the most recently parsed response. Every new response replaces it, and the drawing
     * loop reads it directly.
     */
    private CellBasicInfoRoot root;
    Boolean Is2ng;
    private GoogleMap googleMap;
    private Circle accuracyCircle;
    Marker marker;
    /**
     * The three radio buttons are read inside the response handler when the reply arrives, not
     * when the request is sent. A selection changed while the request is in flight therefore
     * decides the icons.
     */
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;
    /**
     * These are the starting coordinates for the request and the coverage circle. setOnItemClick
     * replaces them with the chosen thana's position before it loads.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    /**
     * The stroke uses the same RGB as the fill but is fully opaque (alpha 255), so the circle's
     * edge stays visible over the fill.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * An alpha of 100 out of 255 makes the fill about 39% opaque, so markers and map detail show
     * through the coverage circle.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    TextView txtDistrict;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * setOnItemClick indexes into this root's list, so it must be loaded before any list item can
     * be clicked.
     */
    ThanaRoot problemTypeCategoryRoot;
    /**
     * Only Is4ng is given an explicit null; Is3ng and Is2ng are also null until assigned, because
     * Boolean fields default to null. They are passed unchanged into the URL arguments.
     */
    Boolean Is3ng, Is4ng = null;
    /**
     * With loginId at its initial "0", the response handler takes the general branch at 762, not
     * the one at 140.
     */
    String CellTypeID = "", loginId = "0";


    private void connectToGoogleApi() {
    }

    /**
     * A suspended client connection changes nothing on this screen.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * A failed client connection is ignored here; the map code below does not depend on this
     * client.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * The request built in getnetworktransparencyfullwithdistanc has its own error listener, so
     * its failures arrive there and not in this method.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }


    // Loads the cells around the current location and draws them with a coverage circle.
    private void getnetworktransparencyfullwithdistanc(Boolean is2ng, Boolean is3ng,
                                                       Boolean is4ng, String CellTypeID, String
                                                               LocationName, String Latitude, String Longitude) {

        // This catch covers only the work done before the request is queued: building the URL, the
        // dialog and the request object. The listeners run later, after this method has returned,
        // so exceptions thrown while drawing the response are outside it.
        try {

            // The dialog blocks interaction while the cells load. Both the success and the error
            // listener dismiss it.
            progressDiaglo = new ProgressDialog(ThanaSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            // The dialog cannot be cancelled, so it disappears only through one of the two
            // listeners.
            progressDiaglo.show();


            // The template is filled in fixed order: two encoded strings, the three technology
            // flags, two empty strings, latitude, longitude, operator type, then "30". The
            // argument order has to follow the placeholders in the template. The position sent
            // comes from the fields currentlocationlat and currentlocatonlang, not from the
            // Latitude and Longitude parameters, so callers must set those fields first. If the
            // template uses numeric conversions, Locale.getDefault() decides how those numbers are
            // written.
            String url = String.format(
                    Locale.getDefault(),
                    CommonURL.getInstance().chk_CellBasicInfoFullCoveragewithdistance,
                    Uri.encode("1"),
                    Uri.encode("250"),
                    is2ng,
                    is3ng,
                    is4ng,
                    "",
                    "",
                    currentlocationlat,
                    currentlocatonlang,
                    CommonConstant.OperatorType,
                    "30");

            // A GET with no body. The anonymous subclass below adds the headers, and the two
            // listeners handle the reply and any failure.
            JsonObjectRequest request = new JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    new Response.Listener<JSONObject>() {
                        // Volley delivers this callback on the main thread, which is why map calls
                        // and dialog dismissal can run directly inside it.
                        @Override
                        public void onResponse(JSONObject response) {
                                // The dialog is dismissed before parsing, so it goes away even
                                // when the body has no cell list or drawing throws.
                                progressDiaglo.dismiss();
                                // The whole JSON body is mapped onto CellBasicInfoRoot. Keys that
                                // do not match its fields are left at their defaults, which for
                                // the list means null.
                                root = new Gson().fromJson(response.toString(),
                                        CellBasicInfoRoot.class);

                                // When the list is absent, nothing is cleared or drawn: the
                                // previous markers, circle and camera position stay on the map.
                                if (root.cellBasicInfoEntityList != null) {
                                    // Login id "2" selects the branch that shows detailed site
                                    // data and a 48280 m circle. Any other value shows the
                                    // performance-only info windows and a 3500 m circle.
                                    if (loginId.equalsIgnoreCase("2")) {

                                        // clear() removes every marker, circle and overlay,
                                        // including the previous accuracy circle. Only the markers
                                        // of this response stay on the map.
                                        googleMap.clear();
                                        // Records are drawn in list order. An empty list leaves
                                        // the map cleared with only the circle drawn after the
                                        // loop.
                                        for (int i = 0; i < root.cellBasicInfoEntityList.size();
                                             i++) {
                                            // The tests on CellTypeId and operatorType below are
                                            // separate ifs, not else-ifs. A record matching more
                                            // than one of them gets one marker per match at the
                                            // same position. For example, CellTypeId "1" with
                                            // operatorType "2" yields two markers. A null
                                            // CellTypeId throws before any marker is added for
                                            // that record.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                                // Latitude and Longitude arrive as strings.
                                                // Double.parseDouble throws NumberFormatException on
                                                // non-numeric text and NullPointerException on null,
                                                // which stops the rest of the loop.
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // A checked radio button fixes the icon for every
                                                // existing tower, whatever technologies the record
                                                // reports. Only when none is checked does the
                                                // record's own N4G, N3G and N2G flags decide.
                                                if (rd2g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                } else if (rd3g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                } else if (rd4g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                } else {
                                                    // The highest technology wins: a record with N4G
                                                    // "true" gets the 4G icon even if N3G and N2G are
                                                    // also "true". The flags are compared to "true"
                                                    // ignoring case, so "TRUE" also matches.
                                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                    } else {
                                                        // A record with no technology flag set to "true"
                                                        // falls back to the same icon as 4G.
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                    }
                                                }
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                // The site type slot is filled from the record's
                                                // LocationName, so the info window shows the
                                                // location name under that label.
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);
                                                // A new adapter is built for every marker, bound to
                                                // this activity.
                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                // The map holds a single info window adapter. Each
                                                // call replaces the previous one, so the adapter set
                                                // last in the loop serves every marker on the map.
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                // The marker must exist before its tag can be set,
                                                // so addMarker comes before setTag.
                                                Marker m = googleMap.addMarker(markerOptions);
                                                // The tag attaches this record's data object to its
                                                // own marker. This lets one shared adapter show
                                                // different data for each marker.
                                                m.setTag(teaminfoWindowdata);
                                                // The map also holds only one info window click
                                                // listener. The last one registered applies to all
                                                // markers, whatever branch added them.
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        // In this branch, a click on the info window only
                                                        // closes it; nothing else opens.
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Cells of type "2" are drawn with the 3G icon and the
                                            // title "Tower Ugrading". The radio buttons do not
                                            // affect this.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title text appears exactly as written in the
                                                // string.
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);

                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Cells of type "3" always use the same icon as
                                            // existing 4G towers; only the title differs.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title text appears exactly as written in the
                                                // string.
                                                markerOptions.position(robimark).title("Ucoming Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Cells of type "5" use the upcoming_tower icon under
                                            // the title "Verified Marker".
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Verified Marker")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);

                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // The operator checks run independently of CellTypeId,
                                            // so a record can receive both a cell-type marker and
                                            // an operator marker.
                                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title is the literal "GP", and the icon is the
                                                // gramen_marker drawable.
                                                markerOptions.position(robimark).title("GP")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Records with operatorType "3" are drawn with the
                                            // banglalink_marker icon under the literal title "BL".
                                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("BL")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                        }
                                        // This runs once, after every record of the response has
                                        // been drawn.
                                        TechnicalUser();
                                        // The camera moves to the searched position, not to the
                                        // markers. Markers far from that point may stay off
                                        // screen.
                                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                                currentlocatonlang), googleMap);
                                        // On the first load there is no earlier circle; the null
                                        // check covers that case.
                                        if (accuracyCircle != null) {
                                            accuracyCircle.remove();
                                        }
                                        // CircleOptions.radius is in metres: 48280 m is about 30
                                        // miles (30 × 1609.34 ≈ 48280), centred on the searched
                                        // point.
                                        CircleOptions circleOptions = new CircleOptions()
                                                .center(new LatLng(currentlocationlat,
                                                        currentlocatonlang))
                                                .radius(48280f)
                                                .fillColor(accuracyFillColor)
                                                .strokeColor(accuracyStrokeColor)
                                                .strokeWidth(8f);
                                        // The handle is kept so the next load can remove this
                                        // circle before drawing its own.
                                        accuracyCircle = googleMap.addCircle(circleOptions);
                                    } else {
                                        // Same clearing as at 142. This branch redraws the map
                                        // from this response only.
                                        googleMap.clear();
                                        for (int i = 0; i < root.cellBasicInfoEntityList.size();
                                             i++) {
                                            // These markers carry InfoWindowData and use
                                            // CustomInfoWindowGoogleMap. Their info window click
                                            // opens a new screen, while the detailed branch only
                                            // closes the window.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The radio buttons override the record's technology
                                                // flags here as well, only with the antenna icon
                                                // set.
                                                if (rd2g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                } else if (rd3g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                } else if (rd4g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                } else {
                                                    // As at 163, 4G outranks 3G, which outranks 2G, and
                                                    // a record with no flag set falls back to the 4G
                                                    // antenna icon.
                                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                    } else {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                    }
                                                }
                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                // Every marker in this branch gets the same fixed
                                                // image key "snowqualmie".
                                                infoWindowData.setImage("snowqualmie");
                                                // The address slot carries the record's
                                                // LocationName.
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                // Voice and data performance are copied as-is; no
                                                // formatting or range check happens here.
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                // One adapter is built per marker. As at 242, only
                                                // the adapter set last applies to the whole map.
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                // This listener replaces any earlier one on the map,
                                                // so a click on any info window opens the same
                                                // screen.
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                  @Override
                                                  public void onInfoWindowClick(Marker marker) {

                                                      // A new ProblemTypeCategoryActivity starts without
                                                      // extras, so the opened screen receives nothing
                                                      // about which marker was clicked.
                                                      startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                  }
                                                  });
                                            }
                                            // Cells of type "2" use the antenna_upgrading_page
                                            // icon here, while the detailed branch uses the 3G
                                            // icon.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title text appears exactly as written in the
                                                // string.
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {

                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                            // Cells of type "3" share the antenna_map icon with
                                            // existing 4G towers; only the title tells them apart.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Ucoming Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {

                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                            // Cells of type "5" use upcoming_tower in both
                                            // branches.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Verified Marker")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));


                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {

                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                        }
                                        // This runs once, after the loop, just before the camera
                                        // moves.
                                        test();
                                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                                currentlocatonlang), googleMap);
                                        // Removing a circle already taken off by clear() at 763
                                        // has no visible effect; the check only avoids a null
                                        // reference on the first load.
                                        if (accuracyCircle != null) {
                                            accuracyCircle.remove();
                                        }
                                        // A radius of 3500 m is 3.5 km around the searched point,
                                        // much smaller than the 48280 m circle of the detailed
                                        // branch.
                                        CircleOptions circleOptions = new CircleOptions()
                                                .center(new LatLng(currentlocationlat,
                                                        currentlocatonlang))
                                                .radius(3500f)
                                                .fillColor(accuracyFillColor)
                                                .strokeColor(accuracyStrokeColor)
                                                .strokeWidth(8f);
                                        accuracyCircle = googleMap.addCircle(circleOptions);
                                    }
                                }
                        }
                    }, new Response.ErrorListener() {
                // On failure, only the dialog is closed. The map keeps whatever it showed before,
                // and the user sees no message from this listener.
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Dismissal is the only exit from the non-cancellable dialog on the failure
                    // path.
                    progressDiaglo.dismiss();
                }
            }) {
                // Volley calls this when it sends the request, and again on each retry. The stored
                // credentials are therefore read at send time, not when the request object is
                // built.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // The stored mobile number and password are joined as "number:password", the
                    // form HTTP Basic authentication expects.
                    String authString = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line, because a line break inside a
                    // header value would split the header. For example, "user:pw" becomes "Basic
                    // dXNlcjpwdw==".
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP)));
                    // A fixed module value is sent unchanged with every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Each attempt may wait 100000 ms (100 s). With Volley's default of one retry and
            // backoff multiplier 1, the retry waits 100000 + 100000 × 1 = 200000 ms. A failure can
            // therefore take about 300 s to reach the error listener.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes on the application-wide queue, so it is not tied to this activity's
            // lifecycle.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Errors raised before queuing are only logged; the caller gets no return value or
            // callback for them.
            CommonTask.showLog(e.getMessage());
        }
    }


    /**
     * Selecting a thana moves the search point to it and reloads the cells around it. pos must be
     * a valid index into problemTypeCategoryRoot.problemTrackingEntities, otherwise get() throws.
     */
    @Override
    public void setOnItemClick(int pos) {
        // The entry is read from the list loaded into problemTypeCategoryRoot, so that root must
        // be set before any item click arrives.
        final ThanaEntity thanaEntity = problemTypeCategoryRoot.problemTrackingEntities.get(pos);
        // The coordinates are stored in the fields before the fetch, because the URL and the
        // circle read these fields, not the string arguments. Non-numeric text throws
        // NumberFormatException here, before anything is requested.
        currentlocationlat=Double.parseDouble(thanaEntity.Latitude);
        currentlocatonlang=Double.parseDouble(thanaEntity.Longitude);
        // The thana's area goes into the shared CommonConstant holder; the request below does not
        // read it.
        CommonConstant.Distance=thanaEntity.Total_Area_km;
        // The list is hidden so the map is visible while the new results load.
        swipeRefreshLayout.setVisibility(View.GONE);
        txtDistrict.setText(thanaEntity.Thana);
        // The string arguments mirror the fields just set. "LocName" is passed as the location
        // name, and the request does not place it in the URL.
        getnetworktransparencyfullwithdistanc(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName",
                String.valueOf(currentlocationlat),
                String.valueOf(currentlocatonlang));
    }


    /**
     * Public and taking a View, this method has the signature of a layout click handler.
     */
    public void Onthreeg(View view) {
        // The list is loaded before it is shown again.
        getDriverHistoryFromDataBase();
        // The list becomes visible again over the map, undoing the hide done by setOnItemClick.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }
}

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
 * Map screen that fetches cell-site rows around a point and draws one or more markers per row,
 * plus a 3500 m circle around that point. The marker style and info window depend on loginId: "2"
 * gets the detailed technical-team view, and any other value gets the simpler one.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener, ThansAdapter.onItemClick

{


    Marker marker;
    /**
     * Filter radio buttons. When one is checked, it fixes the icon of every CellTypeId "1" marker
     * and overrides the row's own N2G/N3G/N4G flags.
     */
    RadioButton rd2g,rd3g,rd4g;
    private GoogleMap googleMap;
    /**
     * Starting centre for the request, the camera and the accuracy circle. All three read these
     * fields, so changing them moves everything together.
     */
    private  double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Opaque outline (alpha 255) for the accuracy circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Fill alpha 100 of 255, about 39% opaque, so markers under the circle stay visible.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Kept so the previous circle can be removed before a new one is added.
     */
    private Circle accuracyCircle;
    /**
     * Last parsed response. Each successful reply overwrites it.
     */
    private CellBasicInfoRoot root;
    /**
     * Defaults to "0", which takes the non-technical branch in the response handler. Only "2"
     * (case-insensitive) selects the technical-team markers.
     */
    String loginId="0";


    private JsonObjectRequest request;
    private ProgressDialog progressDiaglo;


    /**
     * Shows a blocking progress dialog, then queues an authenticated GET for full-coverage cell
     * data. On success it replaces all map overlays with markers for each row, recentres the
     * camera and redraws the circle. On a network error it only closes the dialog and leaves the
     * map unchanged.
     */
    private void getnetworktransparencyfull(Boolean Is2ng,Boolean Is3ng,Boolean Is4ng,String CellTypeID,String LocationName,String Lat,String operatortype)
    {
        // The try covers only building and queuing the request. The callbacks run later on the
        // main thread, outside it, so an exception thrown while drawing markers is not caught
        // here.
        try {

            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // Not cancelable, so the dialog goes away only through the dismiss calls in the
            // success and error callbacks.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();


            // The arguments fill the template's slots in order, so they must stay in step with the
            // placeholders in chk_CellBasicInfoFullCoverage. Uri.encode leaves "1" and "250"
            // unchanged because they are plain digits.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                    Uri.encode("1"), Uri.encode("250"),
                    Is2ng,Is3ng,Is4ng,"","", currentlocationlat, currentlocatonlang,CommonConstant.OperatorType);

            // Volley delivers both callbacks on the main thread, so touching googleMap and the
            // views directly inside them is allowed.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // Dismissed before parsing, so a parse or drawing error further down still
                    // leaves the screen usable.
                    progressDiaglo.dismiss();

                    Gson gson = new Gson();
                    // Gson maps the JSON fields by name onto CellBasicInfoRoot. Fields absent from
                    // the reply stay null.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);

                    // If the list is missing, nothing is cleared or drawn, and the previous
                    // markers and circle stay on the map.
                    if (root.cellBasicInfoEntityList != null)
                    {

                        // Both branches add the same kind of rows, but they use different icons,
                        // info-window data and click behaviour.
                        if (loginId.equalsIgnoreCase("2"))
                        {
                            // clear() removes every marker and circle, including the old accuracy
                            // circle. Each reply therefore replaces the whole previous set instead
                            // of adding to it.
                            googleMap.clear();
                            // The CellTypeId and operatorType checks below are independent ifs,
                            // not else-ifs. One row can add a cell-type marker and also an
                            // operator marker at the same position.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++)
                            {
                                // equalsIgnoreCase is called on the row's field, so a row with a
                                // null CellTypeId throws here and stops the loop.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    // Latitude and Longitude arrive as strings. A null or
                                    // non-numeric value throws here, and markers already added for
                                    // earlier rows stay on the map.
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    // A checked filter button decides the icon. The rows's own
                                    // capability flags are used only when none of the three
                                    // buttons is checked.
                                    if (rd2g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_two));
                                    }
                                    else if (rd3g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_three));
                                    }else if (rd4g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));
                                    }
                                    else
                                    {
                                        // With no filter checked, the highest generation flagged
                                        // "true" wins, checked in the order 4G, 3G, 2G. A row with
                                        // no flag set gets the same icon as the 4G case.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_marker));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_three));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_two));
                                        }

                                        else
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_marker));
                                        }

                                    }

                                    // Copies the row fields the technical-team info window can
                                    // show. The object becomes the marker's tag, so it stays with
                                    // the marker after root is replaced by a later response.
                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    // The map holds one info-window adapter at a time. Each call
                                    // replaces the previous one, so the adapter set for the last
                                    // row serves every marker.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    // addMarker returns the new Marker, and setTag attaches this
                                    // row's data to it for the info-window and click callbacks.
                                    googleMap.addMarker(tower).setTag(info);

                                    // Like the adapter, the map keeps a single info-window click
                                    // listener, and the last one set applies to every marker.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In the technical view, tapping the info window only
                                            // closes it; no screen is opened.
                                            marker.hideInfoWindow();
                                        }
                                    });

                                }

                                // CellTypeId "2" rows get a fixed icon, with no filter or
                                // capability check.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                }

                                // CellTypeId "3" rows get a fixed icon and the title "Ucoming
                                // Tower".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_marker));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                // CellTypeId "5" rows use the upcoming_tower icon and the title
                                // "Verified Marker".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.upcoming_tower));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                // operatorType "2" rows get a marker titled "GP" with its own
                                // icon, drawn in addition to any cell-type marker for the same
                                // row.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions gpTower = new MarkerOptions();
                                    gpTower.position(latLng1)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(gpTower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // operatorType "3" rows get a marker titled "BL" with its own
                                // icon, drawn in addition to any cell-type marker for the same
                                // row.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions bl = new MarkerOptions();
                                    bl.position(latLng1)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.banglalink_marker));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(bl).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                            }
                            TechnicalUser();
                            // The camera is centred on the request point, not on the markers, so
                            // rows far from that point may be off screen.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,currentlocatonlang),googleMap);
                            // After clear() this circle is already gone from the map. The remove
                            // call only drops the stale reference before it is overwritten.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // The radius is in metres, so 3500 means a 3.5 km ring around the
                            // request point. It is drawn after clear(), so it survives this
                            // response.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat,currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // Stored so the next response can remove it.
                            accuracyCircle = googleMap.addCircle(circleOptions);



                        }
                        else
                        {
                            // Non-technical branch: the same clearing and row checks as above, but
                            // with a different icon set and the simpler info-window data.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++)
                            {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();


                                    // Same precedence as the technical branch: a checked filter
                                    // button overrides the row's N2G/N3G/N4G flags.
                                    if (rd2g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.antenna_twoog));
                                    }
                                    else if (rd3g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.antenna_thrreg));
                                    }
                                    else if (rd4g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.antenna_map));
                                    }

                                    else
                                    {

                                        // The highest flagged generation wins, checked in the
                                        // order 4G, 3G, 2G, and the fallback reuses the 4G icon.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_map));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_thrreg));
                                        }

                                        else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_twoog));
                                        }
                                        else
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_map));
                                        }
                                    }



                                    // The simpler info window carries only the location name and
                                    // the voice and data performance values.
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // A new adapter is set on every pass, and the last one set
                                    // serves all markers.
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    // In this branch, tapping any marker's info window opens
                                    // ProblemTypeCategoryActivity. The marker's tag is not passed
                                    // along.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }

                                // CellTypeId "2" rows use the upgrading icon whether or not a
                                // filter is checked.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }

                                // CellTypeId "3" rows reuse the 4G icon and carry the title "Tower
                                // Ugrading".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_map));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }


                                // CellTypeId "5" rows use the same icon and title here as in the
                                // technical branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.upcoming_tower));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }

                            }
                            test();
                            // Same camera and circle handling as the technical branch, so both
                            // views end centred on the request point with a 3.5 km ring.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,currentlocatonlang),googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat,currentlocatonlang))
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
                    // On a network or HTTP error the dialog is closed and nothing else changes:
                    // the map, root and the circle stay as they were.
                    progressDiaglo.dismiss();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are built each time Volley asks for them, so they pick up the stored
                    // credentials current at send time, including on a retry.
                    Map<String, String> headers = new HashMap<>();
                    // Basic credentials are "mobile:password", both read from preferences. A
                    // missing value ends up in the string as whatever the preference helper
                    // returns.
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP matters here because a line break in the encoded text would split
                    // the Authorization header value.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // Fixed module value sent with every request. It is passed as it stands, not
                    // decoded.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // The first attempt may wait 100 s. With Volley's default single retry and backoff
            // multiplier 1, the retry timeout doubles to 200 s, so an unreachable server can keep
            // the non-cancelable dialog up for about 300 s before the error callback closes it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide request queue. Nothing here cancels it if the activity
            // finishes first, so the callbacks can still run against this activity afterwards.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            // Only the message is logged. The dialog shown above is not dismissed on this path.
            CommonTask.showLog(ex.getMessage());
        }

    }

}

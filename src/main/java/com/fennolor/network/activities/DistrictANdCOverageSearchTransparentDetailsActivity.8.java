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
 * Map screen that requests cell sites around a center point and draws one marker per matching row,
 * plus a shaded circle around that center. How markers look and what their info windows do depend
 * on loginId.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>,
        View.OnClickListener, Response.ErrorListener , DistrictAdapter.onItemClick {

     /**
      * Default search center. The request, the camera move and the circle all read these two
      * fields, so they must hold the wanted point before getnetworktransparency runs.
      */
     private double currentlocationlat=23.7821;
    private double currentlocatonlang=90.4161;

    private GoogleMap googleMap;

    private ProgressDialog progressDiaglo;
    private CellBasicInfoRoot root;
    private JsonObjectRequest request;

    /**
     * Fully opaque outline (alpha 255) in the same color as the fill.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Fill alpha 100 of 255 is about 39% opacity, so the map stays visible under the circle.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Holds the circle from the last drawn response, so the next response can remove it before
     * adding a new one.
     */
    private Circle accuracyCircle;

    /**
     * When one of these is checked, it decides the "Existing Tower" icon for every row and
     * overrides the row's own N2G/N3G/N4G flags. They are tested in the order 2G, 3G, 4G.
     */
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;

    /**
     * Only "2" (case ignored) selects the technical-team layout with TechniacalTeaminfoWindowdata
     * tags. Any other value, including this starting "0", selects the InfoWindowData layout that
     * opens ProblemTypeCategoryActivity.
     */
    String loginId="0";
    
    Marker marker;
    
    /**
     * Send request to server
     * */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng , String CellTypeID,
                                        String LocationName,String Lat,String
                                                operatortype)  {

        // Shows a blocking dialog, sends one GET for cell sites around the current center and
        // redraws the map when the reply arrives. The try only covers building and queuing the
        // request. The callbacks run later and are outside it.
        try {
            // A new dialog is created on every call and stored in the field, which the callbacks
            // then dismiss.
            progressDiaglo = new ProgressDialog(DistrictANdCOverageSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            // The user cannot back out of the dialog. Only onResponse or onErrorResponse closes
            // it, and Volley delivers exactly one of them per request.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The center is taken from the fields, not from the Lat argument. CellTypeID is
            // URL-encoded, so reserved characters in it cannot split the query.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"),
                    Uri.encode("250"), Is2ng, Is3ng, Is4ng,Uri.encode(CellTypeID),Uri.encode(""), currentlocationlat,currentlocatonlang,
                    CommonConstant.OperatorType);

            // Volley delivers both callbacks on the main thread, which is why the map can be
            // changed directly inside them.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                    null, new com.android.volley.Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    // Dismissed before parsing, so a parse or drawing failure below still leaves
                    // the dialog closed.
                    progressDiaglo.dismiss();

                    Gson gson = new Gson();


                    // Replaces root on every response. A reply without the list field leaves
                    // cellBasicInfoEntityList null.
                    root = gson.fromJson(response.toString() , CellBasicInfoRoot.class);


                    // A null list leaves the map exactly as it was. An empty list still clears the
                    // map, then draws only the camera move and the circle.
                    if (root.cellBasicInfoEntityList!=null)
                    {

                        // Technical-team mode. Icons, tag type and info-window click behaviour
                        // differ from the other branch, but the loop structure is the same.
                        if (loginId.equalsIgnoreCase("2"))
                        {
                            // Removes every marker and circle from the previous response, so
                            // markers never pile up across searches.
                            googleMap.clear();
                            // Each row is run through every check below in turn. These are
                            // separate ifs, not else-ifs, so one row can produce more than one
                            // marker.
                            for (int a=0;a<root.cellBasicInfoEntityList.size();a++)
                            {

                                // CellTypeId must be non-null on every row. Only the ids tested
                                // below produce a cell-type marker, and any other id gets none.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("1"))
                                {


                                    // Latitude and Longitude must be numeric strings. A
                                    // NumberFormatException here is thrown inside the callback,
                                    // where the method's try does not reach.
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();
                                    // Icon choice, first match wins: checked radio button (2G, 3G,
                                    // 4G), then the row flags N4G, N3G, N2G equal to "true". For
                                    // example, with no radio checked and both N4G and N3G "true",
                                    // the 4G icon is used. The flags are only read when no radio
                                    // is checked, and then they must be non-null.
                                    if(rd2g.isChecked())
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_two));
                                    }
                                    else if(rd3g.isChecked())
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_three));
                                    }
                                    else if(rd4g.isChecked())
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N4G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N3G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_three));
                                    }


                                    else if(root.cellBasicInfoEntityList.get(a).N2G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_two));
                                    }
                                    else {
                                        // Reached when no radio is checked and no flag is "true".
                                        // It uses the same icon as the 4G case.
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.robi_marker));
                                    }


                                    // A fresh data object per row, so each marker carries its own
                                    // values as its tag.
                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    // SiteType is filled from LocationName.
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);

                                    // The map holds a single info window adapter. Setting it again
                                    // for each row replaces the previous one, and the last
                                    // assignment serves every marker on the map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    // The tag is attached as soon as the marker is added, so it is
                                    // already present before any info window can open.
                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);
                                    // The map also holds a single info window click listener. Each
                                    // row replaces the last one, and the final one handles taps on
                                    // every marker.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In this mode a tap on the info window only closes
                                            // it. It does not navigate anywhere.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }



                                // Upgrading sites share the same tag layout as existing towers and
                                // use a fixed icon.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                             marker.hideInfoWindow();
                                        }
                                    });




                                }






                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("3")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_marker));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });




                                }




                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("5")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);



                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });




                                }




                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.robi_three));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);




                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });




                                }







                                // Checked independently of CellTypeId, so a row can also get an
                                // operator marker at the same position as its cell-type marker.
                                // The one added later is drawn on top. operatorType must be
                                // non-null on every row.
                                if (root.cellBasicInfoEntityList.get(a).operatorType.equalsIgnoreCase("2"))
                                {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.gramen_marker));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });






                                }


                                // Same independent operator check as above, with its own title and
                                // icon.
                                if (root.cellBasicInfoEntityList.get(a).operatorType.equalsIgnoreCase("3"))
                                {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.banglalink_marker));




                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata=new TechniacalTeaminfoWindowdata();



                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(a).WeekNO);
                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(a).LocationName);
                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(a).is4GonAired);
                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(a).U900);
                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(a).Voice_Utilization2G);
                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(a).Data_Utilization3G);
                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(a).Data_Utilization4G);
                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(a).Voice_Traffic2G);
                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(a).Data_Traffic3G);
                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(a).Data_Traffic4G);
                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(a).SUBSCRIBER);
                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(a).SMARTPHONE);
                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(a).HANDSET_4G);
                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(a).USER_4G);
                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(a).HS_3G);
                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(a).Data);
                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(a).VAS);
                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(a).Voice);
                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(a).Distance);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(a).SiteCode);
                                    techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(a).District);
                                    techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(a).Thana);

                                    techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(a).TotalSite);
                                    techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(a).Noof2GSite);
                                    techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(a).Noof3GSite);
                                    techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(a).Noof4GSite);

                                    techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(a).AreaManager);
                                    techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(a).AreaManagerContact);
                                    techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(a).NoofThana);
                                    techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(a).CommRegion);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(techniacalTeaminfoWindowdata);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });






                                }



                            }

                            // Runs once per response, after all markers are added and before the
                            // camera move.
                            TechnicalUser();


                            // The camera moves to the search center, not to the markers. Rows far
                            // from the center can therefore be off screen.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang),
                                    googleMap);


                            // The null check covers the first response, when no circle has been
                            // drawn yet.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // CircleOptions radius is in meters, so 3500 draws a 3.5 km ring.
                            // Stroke width is in screen pixels.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);

                            // Kept so the next response can remove this circle.
                            accuracyCircle = googleMap.addCircle(options);

                        }

                        else {
                            // Removes the previous response's markers and circle, the same as in
                            // the technical-team branch.
                            googleMap.clear();
                            for (int a=0;a<root.cellBasicInfoEntityList.size();a++)
                            {

                                // CellTypeId must be non-null here too. Ids not tested below
                                // produce no marker.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("1"))
                                {


                                    // Latitude and Longitude must parse as doubles. A failure
                                    // surfaces from this callback, not from the method's try.
                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    // Same precedence as the technical-team branch (radio buttons
                                    // first, then N4G, N3G, N2G, then the default), but with this
                                    // mode's own icon set.
                                    if(rd2g.isChecked())
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_twoog));
                                    }
                                    else if(rd3g.isChecked())
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_thrreg));
                                    }
                                    else if(rd4g.isChecked())
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N4G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    }
                                    else if(root.cellBasicInfoEntityList.get(a).N3G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_thrreg));
                                    }


                                    else if(root.cellBasicInfoEntityList.get(a).N2G.equalsIgnoreCase("true"))
                                    {
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_twoog));
                                    }
                                    else {
                                        // Fallback when no radio is checked and no flag is "true".
                                        // It uses the same icon as the 4G case.
                                        marker.position(sydney)

                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(fromResource(R.drawable.antenna_map));
                                    }



                                    // In this mode the tag holds only a fixed image key, the
                                    // location name and the voice and data performance values.
                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);

                                    // One adapter per map. The last assignment in the loop serves
                                    // all markers.
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    // A tap on any info window opens the same screen. The intent
                                    // carries no extras, so the opened screen is not told which
                                    // marker was tapped. Only the last listener set in the loop is
                                    // active.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }








                                // Upgrading sites share the InfoWindowData tag and use a fixed
                                // icon.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));



                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }


                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("3")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_map));




                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }




                                // Same steps as above, with a fixed title and icon for this id.
                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("5")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.upcoming_tower));



                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }




                                if (root.cellBasicInfoEntityList.get(a).CellTypeId.equalsIgnoreCase("2")) {


                                    LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(a).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(a).Longitude));
                                    MarkerOptions marker = new MarkerOptions();

                                    marker.position(sydney)

                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(fromResource(R.drawable.antenna_upgrading_page));



                                    InfoWindowData info=new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(a).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(a).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(a).DataPerformance);



                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);



                                    googleMap.addMarker(marker).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker1) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });




                                }






                            }

                            // Runs once per response in this mode, after all markers are added and
                            // before the camera move.
                            test();




                            // Centers on the same point used by the request and the circle.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang),
                                    googleMap);


                            // Nothing to remove on the first response.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // A 3500 m (3.5 km) ring with an 8 px outline, identical to the
                            // technical-team branch.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);

                            // Stored so the next response can remove it.
                            accuracyCircle = googleMap.addCircle(options);



                        }


                    }

                }
            }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure only the dialog is closed. The map, root and accuracyCircle keep
                    // their previous state.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();

                    // The Basic auth value is the stored mobile number and password joined by a
                    // colon.
                    String authValue = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext()
                                    , "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext()
                                    , "user_hidden_password"));

                    // NO_WRAP is required because the default Base64 flags add line breaks, which
                    // are not allowed in a header value. Example: "ab:cd" encodes to "YWI6Y2Q=",
                    // so the header becomes "Basic YWI6Y2Q=". getBytes uses the platform charset,
                    // which is UTF-8 on Android.
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(authValue.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", auth);
                    // A fixed value sent unchanged with every request, alongside Authorization.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // The first attempt waits 100000 ms (100 s). With Volley's default of one retry and a
            // backoff multiplier of 1, the retry waits 200 s. That can keep the non-cancelable
            // dialog up for about 300 s before the error callback runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            App.getInstance().addToRequestQueue(request);

        }catch (Exception e){
            // Only errors raised while building or queuing the request are logged here. If one
            // happens after show(), nothing in this block closes the dialog.
            CommonTask.showLog(e.getMessage());
        }
    }

}

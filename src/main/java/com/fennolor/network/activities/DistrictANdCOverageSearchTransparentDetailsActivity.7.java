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
import com.android.volley.RetryPolicy;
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
 * Map screen that loads cells around a point from the server and draws markers for the returned
 * rows. The style depends on loginId and the selected network button.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
       OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, View.OnClickListener,
        Response.ErrorListener, DistrictAdapter.onItemClick  {
    private GoogleMap googleMap;

    private JsonObjectRequest request;

    /**
     * Each call creates a new dialog and stores it here. Both callbacks dismiss whichever dialog
     * this field holds when they run.
     */
    private ProgressDialog progressDiaglo;
    /**
     * Overwritten by every response; holds the last parsed result.
     */
    private CellBasicInfoRoot root;
    Marker marker;
    /**
     * Starting centre for the camera and the accuracy circle; both branches read these fields
     * after every response.
     */
    private double currentlocationlat=23.7821, currentlocatonlang = 90.4161;
    private Circle accuracyCircle;
    /**
     * The stroke is fully opaque (alpha 255). The fill uses the same RGB at alpha 100, about 39%
     * of 255, so the map shows through.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    RadioButton rd2g,rd3g,rd4g;

/**
 * Compared with "2" to choose the marker style; the initial "0" takes the general branch.
 */
String loginId="0";
    /**
     * Requests cells for the given point and network filters, then redraws the map with the
     * result. googleMap must already be ready, because the callback uses it without a null check.
     */
    private void getnetworktransparencybyArea(final Boolean Is2ng, final Boolean Is3ng, final Boolean Is4ng ,final String CellTypeID, final String LocationName, final String Lat , final String lang) {

        try {
            // The user cannot cancel the dialog, so it stays up until a response or error arrives.
            // With the retry policy below, that can take minutes.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // Argument order must match the placeholders in chk_CellBasicInfo. Lat and lang go in
            // without Uri.encode, so callers must pass plain numeric text; the other string
            // arguments are encoded.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"), Uri.encode("250"), Is2ng, Is3ng,Is4ng ,Uri.encode(CellTypeID), Uri.encode(""), Lat, lang, CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // Each response is turned back into text and parsed into a fresh
                    // CellBasicInfoRoot, replacing the previous one.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);

                    // A missing list leaves the map untouched, so markers and the circle from the
                    // previous response stay on screen. An empty list still clears the map, moves
                    // the camera and redraws the circle.
                    if (root.cellBasicInfoEntityList != null)
                    {

                        // loginId "2" picks the branch that tags markers with
                        // TechniacalTeaminfoWindowdata and uses
                        // CustomInfoWindowGoogleMapForTechnicalTeam. Any other value, including
                        // the initial "0", takes the else branch with InfoWindowData and
                        // CustomInfoWindowGoogleMap.
                        if (loginId.equalsIgnoreCase("2"))
                        {
                            // clear() removes every marker and circle, accuracyCircle included,
                            // before this response is drawn, so results never pile up across
                            // searches.
                            googleMap.clear();
                            for (int i=0; i<root.cellBasicInfoEntityList.size() ; i++)
                            {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    // Latitude and Longitude arrive as strings. Double.parseDouble
                                    // throws on null or non-numeric text, which ends onResponse:
                                    // later rows, the camera move and the circle are all skipped.
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // A checked radio button overrides the row's own network
                                    // flags: every type "1" row then gets that button's icon,
                                    // whatever N2G, N3G and N4G say. rd2g, rd3g and rd4g must be
                                    // bound before a response arrives.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    }


                                    else {
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                        }
                                        else  if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                        }
                                        else {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        }


                                    }

                                    TechniacalTeaminfoWindowdata CustomGoogleMap = new TechniacalTeaminfoWindowdata();
                                    CustomGoogleMap.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    CustomGoogleMap.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    CustomGoogleMap.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    CustomGoogleMap.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    CustomGoogleMap.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    CustomGoogleMap.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    CustomGoogleMap.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    CustomGoogleMap.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    CustomGoogleMap.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    CustomGoogleMap.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    CustomGoogleMap.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    CustomGoogleMap.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    CustomGoogleMap.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    CustomGoogleMap.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    CustomGoogleMap.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    CustomGoogleMap.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    CustomGoogleMap.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    // The map holds a single info window adapter, so each call
                                    // replaces the last one. This works only because every marker
                                    // drawn in this branch is tagged with the same data type.
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    // The tag ties this row's data to its own marker, while the
                                    // adapter and click listener are shared by all markers.
                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    // Only the last listener set stays active, and it covers every
                                    // marker. All copies in this branch do the same thing, so it
                                    // does not matter which row set it last.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In this branch, tapping an info window only closes
                                            // it.
                                            marker.hideInfoWindow();

                                        }
                                    });



                                }
                                // Each CellTypeId test is a separate if, not an else-if, so every
                                // row is tested against each value in turn. Type "2" and type "5"
                                // rows ignore the radio buttons and row flags; their icon is
                                // fixed.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {

                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata CustomGoogleMap = new TechniacalTeaminfoWindowdata();
                                    CustomGoogleMap.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    CustomGoogleMap.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    CustomGoogleMap.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    CustomGoogleMap.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    CustomGoogleMap.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    CustomGoogleMap.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    CustomGoogleMap.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    CustomGoogleMap.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    CustomGoogleMap.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    CustomGoogleMap.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    CustomGoogleMap.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    CustomGoogleMap.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    CustomGoogleMap.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    CustomGoogleMap.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    CustomGoogleMap.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    CustomGoogleMap.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    CustomGoogleMap.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    TechniacalTeaminfoWindowdata CustomGoogleMap = new TechniacalTeaminfoWindowdata();
                                    CustomGoogleMap.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    CustomGoogleMap.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    CustomGoogleMap.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    CustomGoogleMap.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    CustomGoogleMap.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    CustomGoogleMap.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    CustomGoogleMap.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    CustomGoogleMap.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    CustomGoogleMap.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    CustomGoogleMap.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    CustomGoogleMap.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    CustomGoogleMap.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    CustomGoogleMap.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    CustomGoogleMap.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    CustomGoogleMap.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    CustomGoogleMap.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    CustomGoogleMap.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });

                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata CustomGoogleMap = new TechniacalTeaminfoWindowdata();
                                    CustomGoogleMap.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    CustomGoogleMap.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    CustomGoogleMap.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    CustomGoogleMap.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    CustomGoogleMap.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    CustomGoogleMap.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    CustomGoogleMap.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    CustomGoogleMap.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    CustomGoogleMap.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    CustomGoogleMap.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    CustomGoogleMap.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    CustomGoogleMap.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    CustomGoogleMap.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    CustomGoogleMap.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    CustomGoogleMap.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    CustomGoogleMap.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    CustomGoogleMap.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                                // These operatorType checks do not depend on the CellTypeId checks
                                // above. One row can therefore add a second marker at the same
                                // position with its own title and icon. operatorType must be
                                // non-null for every row in this branch.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata CustomGoogleMap = new TechniacalTeaminfoWindowdata();
                                    CustomGoogleMap.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    CustomGoogleMap.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    CustomGoogleMap.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    CustomGoogleMap.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    CustomGoogleMap.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    CustomGoogleMap.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    CustomGoogleMap.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    CustomGoogleMap.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    CustomGoogleMap.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    CustomGoogleMap.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    CustomGoogleMap.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    CustomGoogleMap.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    CustomGoogleMap.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    CustomGoogleMap.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    CustomGoogleMap.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    CustomGoogleMap.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    CustomGoogleMap.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                                    TechniacalTeaminfoWindowdata CustomGoogleMap = new TechniacalTeaminfoWindowdata();
                                    CustomGoogleMap.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    CustomGoogleMap.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    CustomGoogleMap.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    CustomGoogleMap.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    CustomGoogleMap.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    CustomGoogleMap.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    CustomGoogleMap.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    CustomGoogleMap.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    CustomGoogleMap.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    CustomGoogleMap.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    CustomGoogleMap.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    CustomGoogleMap.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    CustomGoogleMap.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    CustomGoogleMap.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    CustomGoogleMap.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    CustomGoogleMap.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    CustomGoogleMap.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomGoogleMap.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }
                            }

                            // Runs after the loop, so every marker from this response is already
                            // on the map.
                            TechnicalUser();
                            // The camera centres on the stored current location, not on the
                            // returned cells. Until those fields change, it uses their initial
                            // values.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // Radius is in metres: 3500 draws a 3.5 km ring around the current
                            // location, not around the returned cells.
                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);

                            // Kept in a field so the next response can find the circle currently
                            // on the map.
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                        }
                        else {
                            googleMap.clear();
                            for (int i=0; i<root.cellBasicInfoEntityList.size() ; i++)
                            {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // Same icon choice as the loginId "2" branch, with the antenna
                                    // drawables.
                                    if (rd2g.isChecked())
                                    {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    }
                                    else if (rd3g.isChecked())
                                    {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));


                                    }
                                    else if (rd4g.isChecked())
                                    {
                                        markerOptions.position(locationforrobi)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                    }


                                    else {
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                        }
                                        else  if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                        }
                                        else {
                                            markerOptions.position(locationforrobi)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                        }


                                    }
                                    // Markers in this branch carry only the location name and the
                                    // voice and data performance values; the per-network figures
                                    // set in the other branch are not copied.
                                    InfoWindowData CustomGoogleMap = new InfoWindowData();
                                    CustomGoogleMap.setImage("snowqualmie");
                                    CustomGoogleMap.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    // Every info window in this branch opens the same
                                    // ProblemTypeCategoryActivity with no extras, whichever marker
                                    // was tapped.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                          startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });



                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {

                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData CustomGoogleMap = new InfoWindowData();
                                    CustomGoogleMap.setImage("snowqualmie");
                                    CustomGoogleMap.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData CustomGoogleMap = new InfoWindowData();
                                    CustomGoogleMap.setImage("snowqualmie");
                                    CustomGoogleMap.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng locationforrobi = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(locationforrobi)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData CustomGoogleMap = new InfoWindowData();
                                    CustomGoogleMap.setImage("snowqualmie");
                                    CustomGoogleMap.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    CustomGoogleMap.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    CustomGoogleMap.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    Marker locationMarker = googleMap.addMarker(markerOptions);
                                    locationMarker.setTag(CustomGoogleMap);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this , ProblemTypeCategoryActivity.class));

                                        }
                                    });
                                }





                            }
                             // Runs after the loop, so every marker from this response is already
                             // on the map.
                             test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);

                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                        }







                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On any failure, timeouts and auth errors included, only the dialog closes.
                    // The map keeps its previous contents.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headerMap = new HashMap<String, String>();
                    // Basic credentials are the two stored values joined by a colon; a mobile "m"
                    // and password "p" give "m:p" before encoding.
                    String credential = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                    );
                    // NO_WRAP keeps the Base64 output on one line; a line break inside a header
                    // value would break the header.
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credential.getBytes(), Base64.NO_WRAP));
                    headerMap.put("Authorization", auth);
                    // Fixed value sent with every request; keep it byte for byte.
                    headerMap.put("Module", "dHJhbnNhcHA=");
                    return headerMap;
                }

            };
            // The timeout is in milliseconds: 100000 is 100 s per attempt. With Volley's default
            // of one retry and a multiplier of 1, the retry waits 200 s, so an error can take
            // about 300 s to reach onErrorResponse.
            int socketTimeout = 100000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // The request is only queued here. The method returns at once, and markers appear only
            // when onResponse runs.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            // Only exceptions raised while building and queuing the request land here.
            CommonTask.showLog(ex.getMessage());
        }
    }

}

package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * This screen searches by site code and draws the matching cells on a Google map. The request in
 * getnetworkfromSitid uses its own anonymous listeners, so the Response.Listener and ErrorListener
 * this class implements are not what handle that request.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener
        , OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        Response.Listener<JSONObject>, Response.ErrorListener
        , GoogleMap.OnCameraMoveListener, ThansAdapter.onItemClick {

    /**
     * The map must already be assigned before a search response arrives. The listeners read it
     * without a null check.
     */
    private GoogleMap googleMap;

    private ProgressDialog progressDiaglo;
    private JsonObjectRequest request;

    /**
     * This holds the last parsed response. It is replaced on every successful search.
     */
    private CellBasicInfoRoot root;

    /**
     * These are the default coordinates. They are sent with every search and are the circle centre
     * in the non-technical branch. No code in this method updates them.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;

    Marker marker;

    /**
     * This keeps the circle currently on the map, so a later response can remove it before drawing
     * its own.
     */
    private Circle accuracyCircle;

    /**
     * The border is fully opaque (alpha 255). The fill uses the same RGB at alpha 100, about 39%
     * opacity.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    ImageView imgsearch;
    EditText etsitecode;
    ImageView searchresult;
    /**
     * This starts as "0". Only "2" selects the technical drawing branch in getnetworkfromSitid.
     */
    String loginId="0";

    /**
     * These fields default to 0.0. They hold the last drawn entry's position, which centres the
     * technical-branch circle.
     */
    private double stopLocationLatitude,stopLocationLongitude;

    /**
     * Together with rd3g and rd4g, this decides the icon for CellTypeId "1" entries. When more
     * than one is checked, 2G wins, then 3G, then 4G.
     */
    RadioButton rd2g;

    RadioButton rd3g;

    RadioButton rd4g;


    // Loads the cells for a site code and draws their markers and a coverage circle on the map.
    private void getnetworkfromSitid(String sitid) {
        // The URL, headers and retry policy are set up here. The map is only touched later, from
        // the response listener.
        try {
            // A new dialog is created on each call. It is not cancellable, so the screen is
            // blocked until one of the two listeners dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The pattern from CommonURL takes the arguments in this order: latitude, longitude,
            // site code. If the pattern formats the coordinates as numbers, the device locale
            // decides the decimal separator.
            String url = String.format(Locale.getDefault(),
                    CommonURL.getInstance().chk_CellBasicInfoSiteCode,
                    currentlocationlat,
                    currentlocatonlang,
                    sitid);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Volley delivers responses on the main thread, so views and the map
                            // can be touched here directly. The dialog is dismissed first so it
                            // goes away even if parsing or drawing below throws.
                            progressDiaglo.dismiss();
                            // The search UI is reset before the body is parsed. It happens on
                            // every successful response, including one with no entries. On an
                            // error the input is left as typed.
                            etsitecode.setVisibility(View.GONE);
                            etsitecode.setText("");
                            searchresult.setVisibility(View.GONE);
                            imgsearch.setVisibility(View.VISIBLE);
                            root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                            // If the response has no cellBasicInfoEntityList, nothing below runs.
                            // The map keeps its old markers and circle, even though the search box
                            // has already been reset above. An empty but non-null list still
                            // clears the map and redraws the circle.
                            if (root.cellBasicInfoEntityList != null) {

                                // Only the exact value "2", ignoring case, takes this branch. With
                                // the initial value "0", every response goes to the else branch
                                // below.
                                if (loginId.equalsIgnoreCase("2"))
                                {
                                    // clear() removes all markers and circles from the map, so the
                                    // old accuracyCircle is already off the map by the time it is
                                    // removed below.
                                    googleMap.clear();
                                    // The tests inside this loop are separate ifs, not else-ifs,
                                    // so one entry can match several of them and get several
                                    // markers at the same point. The list order decides which
                                    // marker is drawn last and which coordinates are kept for the
                                    // circle and camera.
                                    for (int index = 0; index < root.cellBasicInfoEntityList.size(); index++) {
                                        // CellTypeId must not be null. equalsIgnoreCase is called
                                        // on it, so a missing value throws a NullPointerException
                                        // that the outer try does not catch.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("1")) {
                                            // Latitude and Longitude must be numeric strings, or
                                            // Double.parseDouble throws. LatLng clamps latitude to
                                            // [-90, 90] and wraps longitude into [-180, 180), so a
                                            // longitude of 190 is placed at -170.
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();


                                            // A checked radio button takes precedence in the order
                                            // 2G, 3G, 4G, and all entries use that button's icon.
                                            // If no button is checked, the entry's own N4G, N3G
                                            // and N2G flags pick the icon.
                                            if (rd2g.isChecked()) {
                                                marker.position(now)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                            } else if (rd3g.isChecked()) {
                                                marker.position(now)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            } else if (rd4g.isChecked()) {
                                                marker.position(now)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            } else {

                                                // The flags are checked from the highest generation
                                                // down, and only the text "true" counts, in any
                                                // case. An entry with no true flag gets the same
                                                // icon as the 4G case. A null flag throws here.
                                                if (root.cellBasicInfoEntityList.get(index).N4G.equalsIgnoreCase("true")) {
                                                    marker.position(now)
                                                            .title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                } else {
                                                    if (root.cellBasicInfoEntityList.get(index).N3G.equalsIgnoreCase("true")) {
                                                        marker.position(now)
                                                                .title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                    } else {
                                                        if (root.cellBasicInfoEntityList.get(index).N2G.equalsIgnoreCase("true")) {
                                                            marker.position(now)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                        } else {
                                                            marker.position(now)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                        }
                                                    }
                                                }
                                            }

                                            // The object given to setTag stays attached to the
                                            // marker, which is how the info window adapter set
                                            // below gets this entry's values. A new object is
                                            // built for each marker so that markers do not share
                                            // state.
                                            TechniacalTeaminfoWindowdata dataa = new TechniacalTeaminfoWindowdata();
                                            dataa.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            // The site type slot is filled from LocationName.
                                            dataa.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            dataa.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            dataa.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            dataa.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            dataa.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            dataa.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            dataa.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            dataa.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            dataa.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            dataa.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            dataa.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            dataa.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            dataa.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            dataa.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            dataa.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            dataa.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            dataa.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            dataa.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            dataa.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            dataa.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            dataa.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            dataa.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            dataa.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            dataa.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            dataa.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            dataa.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            dataa.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            dataa.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            dataa.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            // There is one info window adapter per map, so each
                                            // call replaces the previous one. The adapter set last
                                            // handles every marker, so it must accept the
                                            // TechniacalTeaminfoWindowdata tags added in this
                                            // branch.
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker)
                                                    .setTag(dataa);
                                            // This click listener belongs to the whole map, not to
                                            // this marker. The listener set last before a tap is
                                            // the one that runs, for any marker.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });

                                            // These fields are overwritten by every entry that is
                                            // drawn. After the loop they hold the last drawn
                                            // entry's position, and the circle below is centred
                                            // there. If no entry matches any test, they keep their
                                            // previous values, which are 0.0, 0.0 before any
                                            // response.
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            // This runs for every drawn entry, so with n matches
                                            // it is called n times. Only the last call matters.
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // In this branch, CellTypeId "2" ignores the radio buttons
                                        // and always uses the same icon and title.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("2")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                            TechniacalTeaminfoWindowdata dataa = new TechniacalTeaminfoWindowdata();
                                            dataa.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            dataa.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            dataa.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            dataa.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            dataa.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            dataa.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            dataa.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            dataa.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            dataa.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            dataa.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            dataa.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            dataa.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            dataa.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            dataa.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            dataa.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            dataa.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            dataa.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            dataa.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            dataa.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            dataa.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            dataa.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            dataa.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            dataa.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            dataa.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            dataa.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            dataa.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            dataa.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            dataa.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            dataa.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            dataa.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(dataa);

                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // CellTypeId "5" uses its own icon and title whatever the
                                        // radio buttons say.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("5")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                            TechniacalTeaminfoWindowdata dataa = new TechniacalTeaminfoWindowdata();
                                            dataa.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            dataa.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            dataa.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            dataa.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            dataa.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            dataa.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            dataa.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            dataa.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            dataa.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            dataa.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            dataa.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            dataa.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            dataa.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            dataa.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            dataa.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            dataa.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            dataa.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            dataa.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            dataa.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            dataa.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            dataa.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            dataa.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            dataa.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            dataa.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            dataa.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            dataa.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            dataa.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            dataa.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            dataa.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            dataa.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(dataa);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("2")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                            TechniacalTeaminfoWindowdata dataa = new TechniacalTeaminfoWindowdata();
                                            dataa.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            dataa.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            dataa.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            dataa.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            dataa.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            dataa.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            dataa.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            dataa.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            dataa.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            dataa.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            dataa.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            dataa.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            dataa.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            dataa.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            dataa.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            dataa.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            dataa.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            dataa.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            dataa.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            dataa.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            dataa.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            dataa.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            dataa.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            dataa.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            dataa.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            dataa.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            dataa.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            dataa.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            dataa.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            dataa.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(dataa);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // operatorType is tested separately from CellTypeId, so an
                                        // entry can get both a cell-type marker and an operator
                                        // marker. operatorType must not be null.
                                        if (root.cellBasicInfoEntityList.get(index).operatorType.equalsIgnoreCase("2")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("GP")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                            TechniacalTeaminfoWindowdata dataa = new TechniacalTeaminfoWindowdata();
                                            dataa.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            dataa.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            dataa.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            dataa.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            dataa.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            dataa.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            dataa.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            dataa.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            dataa.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            dataa.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            dataa.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            dataa.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            dataa.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            dataa.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            dataa.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            dataa.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            dataa.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            dataa.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            dataa.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            dataa.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            dataa.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            dataa.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            dataa.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            dataa.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            dataa.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            dataa.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            dataa.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            dataa.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            dataa.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            dataa.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(dataa);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // Only "2" and "3" are drawn as operator markers. Any
                                        // other operatorType adds nothing beyond what the
                                        // CellTypeId tests above added.
                                        if (root.cellBasicInfoEntityList.get(index).operatorType.equalsIgnoreCase("3")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("BL")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                                            TechniacalTeaminfoWindowdata dataa = new TechniacalTeaminfoWindowdata();
                                            dataa.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            dataa.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            dataa.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            dataa.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            dataa.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            dataa.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            dataa.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            dataa.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            dataa.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            dataa.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            dataa.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            dataa.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            dataa.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            dataa.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            dataa.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            dataa.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            dataa.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            dataa.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            dataa.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            dataa.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            dataa.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            dataa.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            dataa.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            dataa.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            dataa.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            dataa.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            dataa.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            dataa.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            dataa.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            dataa.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            dataa.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            // Keeping the Marker in a local variable has the same
                                            // effect as the chained addMarker(...).setTag(...)
                                            // calls above.
                                            Marker maker = googleMap.addMarker(marker);
                                            maker.setTag(dataa);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                    }


                                    // This runs after all markers are placed and before the circle
                                    // is drawn, even when the list is empty.
                                    TechnicalUser();

                                    // On the first response no circle exists yet, so this null
                                    // check is required. Later responses remove the previous
                                    // circle before a new one is added.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // The radius is in metres, so this circle is 3.5 km across its
                                    // radius, or 7 km in diameter. strokeWidth is in screen
                                    // pixels. The colours come from the fields above: an opaque
                                    // border and a translucent fill of the same blue.
                                    CircleOptions accuracyCircleOptions = new CircleOptions()
                                            .center(new LatLng(stopLocationLatitude, stopLocationLongitude))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);

                                    // The new circle is stored so the next response can remove it.
                                    accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                                }

                                else
                                {
                                    // The map is cleared here too, so nothing from a previous
                                    // technical-branch response stays visible.
                                    googleMap.clear();
                                    // Entries whose CellTypeId is not "1", "2" or "5" are skipped
                                    // without a marker.
                                    for (int index = 0; index < root.cellBasicInfoEntityList.size(); index++) {
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("1")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();

                                            // The radio-button precedence is the same as in the
                                            // branch above, but this branch uses its own set of
                                            // icons.
                                            if (rd2g.isChecked()) {
                                                marker.position(now)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                            } else if (rd3g.isChecked()) {
                                                marker.position(now)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                            } else if (rd4g.isChecked()) {
                                                marker.position(now)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                            } else {

                                                // The flag fallback is the same: 4G first, then 3G,
                                                // then 2G, and the 4G icon when no flag is "true".
                                                if (root.cellBasicInfoEntityList.get(index).N4G.equalsIgnoreCase("true")) {
                                                    marker.position(now)
                                                            .title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                } else {
                                                    if (root.cellBasicInfoEntityList.get(index).N3G.equalsIgnoreCase("true")) {
                                                        marker.position(now)
                                                                .title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                    } else {
                                                        if (root.cellBasicInfoEntityList.get(index).N2G.equalsIgnoreCase("true")) {
                                                            marker.position(now)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                        } else {
                                                            marker.position(now)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                        }
                                                    }
                                                }
                                            }
                                            // This branch shows a smaller info window. It uses a
                                            // fixed image key for every marker, the LocationName
                                            // as the address, and the VoicePerformance and
                                            // DataPerformance values. None of the traffic or
                                            // subscriber fields used in the branch above are
                                            // shown.
                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            // The map's info window adapter is replaced again
                                            // here. It must handle InfoWindowData tags, not the
                                            // TechniacalTeaminfoWindowdata tags used in the branch
                                            // above.
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    // Every marker opens the same screen, and no extras
                                                    // are passed. The new activity gets no information
                                                    // about which marker was tapped.
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                        // This branch draws only CellTypeId "1", "2" and "5".
                                        // Unlike the branch above, it has no operatorType tests,
                                        // so "GP" and "BL" markers are never drawn here.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("2")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("5")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("2")) {
                                            LatLng now = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(now)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                    }
                                    // This runs after the loop and before the circle is drawn,
                                    // whatever the list contained.
                                    test();
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // In this branch the circle is centred on the fixed
                                    // current-location fields, not on any drawn entry. The camera
                                    // is not moved here, because no updateCameraForMap call is
                                    // made in this branch.
                                    CircleOptions accuracyCircleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);

                                    accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                                }


                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the dialog is dismissed on failure. The map and the search input are
                    // not changed.
                    progressDiaglo.dismiss();
                }
            }) {

                // Volley reads these headers when it sends the request. The credentials are read
                // from preferences at that moment, not when the request is built.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // header parameter------------------
                    Map<String, String> headers = new HashMap<>();

                    // The user part comes from "user_mobile_number" and the password part from
                    // "user_hidden_password", joined by one colon as HTTP Basic expects.
                    String userNamePaswordBase64 = String.format(Locale.getDefault(),
                            "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // Base64.NO_WRAP is required. The default flags add a line break, and a line
                    // break inside a header value breaks the header. Example: "user:pass" encodes
                    // to "dXNlcjpwYXNz", and the header becomes "Basic dXNlcjpwYXNz".
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(userNamePaswordBase64.getBytes(), Base64.NO_WRAP)));
                    // This fixed value is sent unchanged with every request from this screen.
                    headers.put("Module", "dHJhbnNhcHA=");
                    //----------header parameter end-----------
                    return headers;
                }

            };
            // Each attempt may wait 100000 ms (100 s). Volley's defaults allow one retry and grow
            // the timeout by itself (backoff 1), so the second attempt may wait 200 s. The worst
            // case is about 300 s, and the dialog cannot be cancelled for that whole time.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request joins the application-wide queue. Its listeners run later on the main
            // thread, after this method has returned.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            // This catch covers only building and queueing the request. Exceptions thrown inside
            // the response and error listeners run later and are not caught here. It only logs, so
            // a dialog shown before the failure stays on screen.
            CommonTask.showLog(ex.getMessage());
        }
    }
}

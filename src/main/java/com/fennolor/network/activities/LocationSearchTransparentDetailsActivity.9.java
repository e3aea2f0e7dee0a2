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
 * This is a map screen that looks up cells by site code and draws them as markers with a range
 * circle. It implements map, location-client and Volley listener interfaces, but the site-code
 * request in getnetworkfromSitid uses its own anonymous callbacks.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,GoogleMap.OnCameraIdleListener,GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, Response.ErrorListener{



    /**
     * The response callback uses this field without a null check, so the map must be ready before
     * a search response arrives.
     */
    private GoogleMap googleMap;

    EditText etsitecode;

    /**
     * A new dialog replaces this one on every search. The callbacks dismiss whichever dialog the
     * field holds when they run.
     */
    private ProgressDialog progressDiaglo;
    ImageView imgsearch,searchresult;

    /**
     * This holds the last parsed response and is overwritten on every response that parses.
     */
    private CellBasicInfoRoot root;
    private JsonObjectRequest request;
    /**
     * This is the circle centre in the login "2" view, taken from the last matched cell.
     */
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    /**
     * This point is the origin sent with every search and the circle centre outside the login "2"
     * view. These starting values stay in use unless other code changes them.
     */
    private double currentlocationlat=23.7821,currentlocatonlang=90.4161;

    /**
     * The icon choice reads these buttons. A checked one overrides the cell's own generation
     * flags.
     */
    RadioButton rd2g,rd3g,rd4g;
    Marker marker;

    private Circle accuracyCircle;
    /**
     * The stroke and fill use the same colour. A stroke alpha of 255 is opaque, and a fill alpha
     * of 100 out of 255 is about 39 % opaque, so the map shows through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    /**
     * This value picks which view getnetworkfromSitid builds: "2" selects the technical-team view
     * and any other value the general one. It starts as "0".
     */
    String loginId = "0";


    // Looks up cells by site code and draws the matching markers and range circle on the map.
    private void getnetworkfromSitid(String sitecode){

        // This try covers only building and queuing the request. The response and error callbacks
        // run later, outside it.
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            // The dialog is not cancelable, so the user cannot close it while the request is
            // pending. Only the two callbacks below dismiss it.
            progressDiaglo.show();



            // The arguments go in the order latitude, longitude, site code, so the template in
            // CommonURL must take them in that order. Locale.getDefault() also controls how the
            // two doubles are written.
            String requestURL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat,currentlocatonlang,sitecode);

            // This is a GET with no body. Both callbacks are anonymous, so the activity's own
            // onResponse and onErrorResponse are not used for this request.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, requestURL, null,new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before any parsing or drawing, so it closes even if
                    // a later step throws.
                    progressDiaglo.dismiss();

                    // The search UI is reset before the response is parsed, so it is reset even
                    // when the response carries no list.
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);
                    // This callback runs after getnetworkfromSitid has returned, outside its try
                    // block. A parse failure here, such as Double.parseDouble on a non-numeric
                    // Latitude, is not caught by the catch below.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

                    // A missing list leaves the map as it was: nothing is cleared, no markers are
                    // added and the circle does not move. An empty list still clears the map and
                    // redraws the circle.
                    if (root.cellBasicInfoEntityList != null) {

                        // Only a login id equal to "2" (compared case-insensitively) gets this
                        // view. It has TechniacalTeaminfoWindowdata tags, operator markers, a
                        // camera that follows each match, and a circle centred on the last matched
                        // cell. Any other value, including the starting "0", takes the else
                        // branch.
                        if (loginId.equalsIgnoreCase("2")){

                            // The previous result's markers and shapes are cleared before this
                            // result set is drawn.
                            googleMap.clear();

                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // The CellTypeId and operatorType checks in this loop are separate
                                // ifs, not else-ifs. A cell that matches several of them gets one
                                // marker per match at the same coordinate. Each match also moves
                                // the camera and the circle centre.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();

                                    // A checked radio button forces that generation's icon,
                                    // whatever the cell supports. The buttons are tested in the
                                    // order 2G, 3G, 4G. With none checked, the icon follows the
                                    // highest generation the cell flags as "true" (N4G, then N3G,
                                    // then N2G). A cell with no flag set gets the same icon as 4G.
                                    if (rd2g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (rd4g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    } else {

                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                        }else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));


                                        }else {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                    }

                                    // All matching blocks in this view copy the same set of cell
                                    // fields into their tags.
                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);

                                    // A GoogleMap holds one info window adapter and one info
                                    // window click listener. Each call here replaces the one set
                                    // for the previous marker, so every marker on the map ends up
                                    // using whatever was set last.
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    // The tag carries this marker's data. This view pairs
                                    // TechniacalTeaminfoWindowdata tags with
                                    // CustomInfoWindowGoogleMapForTechnicalTeam, while the other
                                    // view pairs InfoWindowData with CustomInfoWindowGoogleMap.
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    // In this view, clicking an info window only closes it.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    // Every matching block overwrites these two fields, so after
                                    // the loop they hold the last matched cell in list order. If
                                    // no cell matches, they keep the previous search's values, or
                                    // 0.0 before any search, and the circle below is drawn there.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    // The camera moves once per matching cell, so it finishes on
                                    // the last match in list order. The other view never moves the
                                    // camera.
                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }

                                // This block sets no click listener of its own, but a listener set
                                // by another block still applies to this marker because the
                                // listener is map-wide.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Tower Ugrading")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));



                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);




                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Verified Marker")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Tower Ugrading")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);


                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }

                                // This block is selected by operatorType, not CellTypeId, so it
                                // can add a second marker for a cell already drawn above. Only the
                                // login "2" view draws these operator markers, titled "GP" here.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("GP")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);

                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                }

                                // This works like the operatorType "2" block, with the title "BL"
                                // and its own icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("BL")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                    TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                    techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);

                                    techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);

                                    techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);

                                    techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                    techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);

                                    techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);

                                    techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);

                                    techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                    techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                    techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                    techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);

                                    techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);

                                    techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);

                                    techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);

                                    techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                    techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                    techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);




                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(techniacalTeaminfoWindowdata);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);

                                }


                            }

                            // This runs after every marker is placed and before the circle is
                            // drawn.
                            TechnicalUser();

                            // Only one range circle is kept: the earlier one is removed before the
                            // field is pointed at the new circle.
                            if (accuracyCircle != null) {

                                accuracyCircle.remove();

                            }

                            // The circle is centred on the last matched cell, not on the origin
                            // sent in the request. The radius is in metres, so 3500 gives a 3.5 km
                            // ring. The stroke width of 8 is in screen pixels, so the ring's
                            // thickness stays the same at every zoom.
                            CircleOptions circleOptions = new CircleOptions()

                                    .center(new LatLng(stopLocationLatitude, stopLocationLongitude))

                                    .radius(3500)

                                    .fillColor(accuracyFillColor)

                                    .strokeColor(accuracyStrokeColor)

                                    .strokeWidth(8);

                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                        else {

                            // The previous result's markers and shapes are cleared before this
                            // result set is drawn.
                            googleMap.clear();

                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();

                                    // This uses the same selection rule as the login "2" view with
                                    // a different icon set. A checked radio button decides.
                                    // Otherwise the N4G, N3G and N2G flags decide in that order,
                                    // and the 4G icon is used when none is "true".
                                    if (rd2g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else if (rd3g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (rd4g.isChecked()) {

                                        placeMarker

                                                .position(coordinate)

                                                .title("Existing Tower")

                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    } else {

                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));


                                        }else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));


                                        }else {

                                            placeMarker

                                                    .position(coordinate)

                                                    .title("Existing Tower")

                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        }

                                    }

                                    // Only the location name and the voice and data performance
                                    // values go into this object. The image key is the same for
                                    // every marker.
                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    // This view pairs InfoWindowData tags with
                                    // CustomInfoWindowGoogleMap.
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    // In this view, clicking any info window opens
                                    // ProblemTypeCategoryActivity. The Intent carries nothing
                                    // about the clicked marker.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Tower Ugrading")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Verified Marker")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng coordinate = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions placeMarker = new MarkerOptions();


                                    placeMarker

                                            .position(coordinate)

                                            .title("Tower Ugrading")

                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");

                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);

                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);

                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(placeMarker).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });

                                }


                            }
                            // This runs after every marker is placed and before the circle is
                            // drawn.
                            test();
                            // Only one range circle is kept: the earlier one is removed before the
                            // field is pointed at the new circle.
                            if (accuracyCircle != null) {

                                accuracyCircle.remove();

                            }

                            // Unlike the login "2" view, this circle stays on
                            // currentlocationlat/currentlocatonlang, the same point sent with the
                            // request, whatever cells came back. It uses the same 3500 m radius.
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

            }, new Response.ErrorListener() {

                @Override

                public void onErrorResponse(VolleyError error) {

                    // The error path only closes the dialog. The search field keeps its state and
                    // the map keeps the previous results.
                    progressDiaglo.dismiss();

                }

            }){

                @Override

                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();


                    // The credentials are read from preferences each time the headers are built,
                    // not when the request object is created.
                    String requestCredentials = String.format(Locale.getDefault(), "%s:%s",

                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),

                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // This is HTTP Basic authentication of "mobile:password". NO_WRAP stops the
                    // encoder from adding line breaks, which would break the header value. For
                    // example, credentials "u:p" encode to "dTpw", giving "Basic dTpw".
                    String authorization = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(requestCredentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", authorization);
                    // This is a fixed value, sent with every request alongside Authorization.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }

            };

            // The timeout is 100000 ms (100 s) per attempt. Volley's default policy retries once
            // and grows the timeout by the backoff multiplier. With multiplier 1 the retry gets
            // 200 s, so up to about 300 s can pass before onErrorResponse runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The request is queued asynchronously. The method returns before either callback
            // runs, with the dialog still showing.
            App.getInstance().addToRequestQueue(request);



        } catch (Exception e) {

            // Only failures while building or queuing the request reach this catch. getMessage()
            // can return null.
            CommonTask.showLog(e.getMessage());

        }


    }




}

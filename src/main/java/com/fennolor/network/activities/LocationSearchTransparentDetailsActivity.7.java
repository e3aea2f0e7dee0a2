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
 * Map screen that asks the server for cell sites around a point and draws one marker per matching
 * site. It implements the Volley listener and map callback interfaces itself, but the request in
 * this file uses its own anonymous listeners.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    private CellBasicInfoRoot root;
    private ProgressDialog progressDiaglo;
    private GoogleMap googleMap;
    private Circle accuracyCircle;
    /**
     * Start coordinates in decimal degrees. Both the server query and the camera and accuracy
     * circle use these fields, not the Lat parameter.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    /**
     * Stroke and fill use the same RGB. The stroke is opaque (alpha 255) and the fill is alpha 100
     * of 255, about 39 percent, so the map shows through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private JsonObjectRequest request;
    RadioButton rd2g, rd3g, rd4g;
    /**
     * Picks the marker branch in the response handler. Only "2" (any letter case) takes the
     * technical-team branch; "0" and every other value take the general branch.
     */
    String loginId = "0";
    Marker marker;


    // Loads cell sites around the current location and places their markers on the map
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {
        try {
            // The dialog cannot be cancelled, so the user is held on this screen until the request
            // succeeds or fails. With the retry policy below, that can take several minutes.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments must match, in this order, the placeholders in chk_CellBasicInfo: "1",
            // "500", the three generation flags, the cell type, an empty value, latitude,
            // longitude, and the operator type. String parts go through Uri.encode so spaces and
            // reserved characters cannot break the query string.
            String network_url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("500"),Is2ng,Is3ng,Is4ng,Uri.encode(CellTypeID),Uri.encode(""),currentlocationlat,currentlocatonlang,CommonConstant.OperatorType);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, network_url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before parsing, so a parse failure below does not leave the
                    // blocking dialog on screen.
                    progressDiaglo.dismiss();
                    // The parsed reply is kept in the field, replacing any earlier one.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    // A reply with no list leaves the map exactly as it was. Old markers are not
                    // cleared in that case.
                    if (root.cellBasicInfoEntityList != null) {
                        if (loginId.equalsIgnoreCase("2")){
                            // Removes every marker and shape from earlier loads, including the
                            // accuracy circle, so repeated searches do not stack markers.
                            googleMap.clear();

                            // Each entry is tested against several independent ifs, not an else-if
                            // chain. One entry can therefore produce more than one marker, e.g. a
                            // CellTypeId "1" entry whose operatorType is "2" gets two markers at
                            // the same point.
                            for( int i=0; i<root.cellBasicInfoEntityList.size();i++){


                                // CellTypeId, operatorType, Latitude and Longitude must be
                                // non-null. equalsIgnoreCase and Double.parseDouble throw on null,
                                // and parseDouble also throws on text that is not a decimal
                                // number.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();

                                    // A checked radio button decides the icon for every type "1"
                                    // site. The site's own N4G, N3G and N2G flags are read only
                                    // when no button is checked. Then the highest generation
                                    // flagged "true" wins, e.g. N3G and N2G both "true" gives the
                                    // 3G icon. With no flag set, the 4G icon is used.
                                    if (rd2g.isChecked()) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else if (rd3g.isChecked()) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    } else if (rd4g.isChecked()) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    }
                                    else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    }else{

                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }

                                    // Every marker gets its own data object stored as its tag. The
                                    // map-wide info window adapter has no other per-marker data to
                                    // draw from.
                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    // The info window adapter applies to the whole map, and each
                                    // call replaces the previous one. The adapter set last in the
                                    // loop therefore serves every marker. In this branch every
                                    // block sets the same adapter type, so the result does not
                                    // depend on order.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    // The tag can only be set after addMarker returns the Marker,
                                    // and it must be set before the user can open an info window.
                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    // Like the adapter, this listener is map-wide and replaced on
                                    // every pass. In this branch a click on any info window only
                                    // closes it.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }
                                // Type "2" sites get a fixed icon. The radio buttons and
                                // generation flags do not affect it.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }


                                // Type "5" sites use their own icon in both branches.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }


                                // This test looks at operatorType, not CellTypeId. A site of any
                                // cell type with operatorType "2" gets an extra marker with this
                                // icon, stacked on the one drawn above.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);



                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }

                                // Same as above for operatorType "3", with its own icon and title.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                    TechniacalTeaminfoWindowdata infoWindow = new TechniacalTeaminfoWindowdata();
                                    infoWindow.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    infoWindow.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindow.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    infoWindow.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    infoWindow.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    infoWindow.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    infoWindow.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    infoWindow.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    infoWindow.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    infoWindow.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                    infoWindow.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    infoWindow.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);

                                    infoWindow.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    infoWindow.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    infoWindow.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    infoWindow.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    infoWindow.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    infoWindow.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    infoWindow.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    infoWindow.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(infoWindow);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });


                                }


                            }

                            // Runs once after all markers are added, still inside the
                            // technical-team branch.
                            TechnicalUser();


                            // The camera moves to the query point, not to the markers. Sites
                            // returned outside the visible area stay off screen until the user
                            // pans.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // Ensures at most one accuracy circle is held in the field. After
                            // clear() the old circle is already gone from the map.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

                            // CircleOptions radius is in metres, so this draws a 3.5 km ring
                            // around the query point. The stroke width of 8 is in screen pixels.
                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                        }else{
                            // Taken for every loginId other than "2", including the default "0".
                            // Like the other branch, it starts by clearing the map.
                            googleMap.clear();

                            for( int i=0; i<root.cellBasicInfoEntityList.size();i++){


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();

                                    // Same order as the technical-team branch: checked radio
                                    // button first, then the N4G, N3G, N2G flags, then the 4G icon
                                    // as a default. Only the icon set differs.
                                    if (rd2g.isChecked()) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    } else if (rd3g.isChecked()) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    } else if (rd4g.isChecked()) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                    }
                                    else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                    }else{

                                        newMarker.position(believeitornot)
                                                .title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                    }

                                    // This branch shows a shorter info window: location name plus
                                    // voice and data performance. The data object is stored as the
                                    // marker tag, as above.
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // Replaces the map-wide adapter on every pass, as above. Only
                                    // this adapter type is set in this branch, so all markers
                                    // share it.
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    // In this branch a click on any info window opens
                                    // ProblemTypeCategoryActivity. The intent carries no extras,
                                    // so the opened screen receives nothing about which site was
                                    // tapped.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }
                                // Type "2" sites use the upgrading icon here regardless of radio
                                // buttons or flags.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }



                                // Type "5" sites use the same icon as in the technical-team
                                // branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng believeitornot = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                    MarkerOptions newMarker = new MarkerOptions();
                                    newMarker.position(believeitornot)
                                            .title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);


                                    Marker m = googleMap.addMarker(newMarker);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent in=new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(in);
                                        }
                                    });


                                }


                            }

                            // Runs once after all markers of this branch are added.
                            test();


                            // Same camera move and 3.5 km circle as the technical-team branch,
                            // centred on the query point.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }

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
                    // On failure only the dialog is closed. The map keeps whatever it showed
                    // before, and no message is shown to the user.
                    progressDiaglo.dismiss();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls getHeaders when the request is sent, so the stored mobile
                    // number and password are read at send time, not when the request is built.
                    // The credential text has the form "number:password".
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(),
                            "user_mobile_number"), CommonTask.getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(),
                            "user_hidden_password"));
                    Map<String, String> headers = new HashMap<String, String>();
                    // NO_WRAP keeps the Base64 text on one line. A line break inside an HTTP
                    // header value would split the header.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    // A fixed value sent with every call from this screen, alongside the
                    // Authorization header.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Timeout 100000 ms with one retry. With a backoff multiplier of 1.0, Volley adds
            // timeout × 1.0 before retrying, so the retry waits 200000 ms. A failing call can
            // therefore keep the blocking dialog up for about 300 s before the error listener
            // runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));
            // The request goes onto the app-wide queue held by App, not a queue owned by this
            // activity.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // This catch only covers building and queueing the request. The response and error
            // listeners run later on Volley's delivery thread, so exceptions thrown there do not
            // reach this block.
            CommonTask.showLog(e.getMessage());
        }
    }

}

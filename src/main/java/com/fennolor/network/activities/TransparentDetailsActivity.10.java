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
 * A map activity that looks up cells by site code. It draws one marker per returned record plus a
 * 3.5 km circle. The class also serves as the map, location-client and Volley listener.
 */
public class TransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {


    EditText etsitecode;
    ImageView imgsearch;
    private ProgressDialog progressDiaglo;
    private GoogleMap googleMap;
    private JsonObjectRequest request;
    private CellBasicInfoRoot root;
    RadioButton rd2g, rd3g, rd4g;
    Marker marker;
    ImageView searchresult;
    /**
     * Only the current-location values have initial values. stopLocationLatitude and
     * stopLocationLongitude start at 0.0 until a search matches a record.
     */
    private double currentlocationlat = 23.7821,stopLocationLatitude;
    private double currentlocatonlang=90.4161,stopLocationLongitude;
    private Circle accuracyCircle;
    /**
     * The stroke is fully opaque (alpha 255). The fill further down uses alpha 100, about 39 %
     * opacity (100/255), in the same colour.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Stored as a string and compared with "2" to choose the marker layout. The default "0"
     * selects the non-technical path.
     */
    String loginId ="0";



    /**
     * Runs a site-code search and redraws the map from the reply. It shows a blocking dialog,
     * sends a GET request built from the stored coordinates and the code, and on success replaces
     * every marker with one per matching record. The record type and the info-window style depend
     * on loginId. The work in the listeners runs later, on Volley's callback, not inside this try
     * block.
     */
    private void getnetworkfromSitid(final String sitecode) {
        try {

            progressDiaglo = new ProgressDialog(TransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The pattern comes from CommonURL and is filled as latitude, longitude, site code.
            // Floating-point conversions follow the device locale, so the decimal separator in the
            // URL depends on that locale. Until other code changes them, the coordinates are the
            // field initial values.
            String myPostUrl1 = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat, currentlocatonlang, sitecode);

            // This local variable shadows the request field, so the field is not assigned here.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, myPostUrl1, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before any parsing, so it still closes if the Gson
                    // parse or a Double.parseDouble below throws.
                    progressDiaglo.dismiss();
                    // The search field is hidden and emptied, and the search icon comes back,
                    // before the body is parsed. The UI is reset even when the reply holds no
                    // list.
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);
                    // Each reply replaces root. A reply without the list leaves
                    // root.cellBasicInfoEntityList null.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

                    // A null list skips all drawing. The map keeps the markers and circle from the
                    // previous search, and stopLocation keeps its old values. An empty list does
                    // clear the map below but adds no markers.
                    if (root.cellBasicInfoEntityList != null) {
                        // When loginId is "2", markers carry the detailed technical record and use
                        // the technical info-window adapter. Any other value, including the
                        // default "0", takes the shorter InfoWindowData path.
                        if(loginId.equalsIgnoreCase("2")){
                                // clear() removes every marker and circle from the map, including
                                // the one accuracyCircle still points to. googleMap must already
                                // be set from onMapReady before a reply arrives.
                                googleMap.clear();
                                // Every field read in this loop is dereferenced directly. A null
                                // CellTypeId, operatorType, N4G/N3G/N2G, Latitude or Longitude
                                // throws inside the callback. A non-numeric coordinate makes
                                // Double.parseDouble throw NumberFormatException.
                                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {


                                    // These checks are separate ifs, not an else-if chain. Every
                                    // block whose condition holds adds its own marker for the same
                                    // record.
                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        // A checked radio button decides the icon for every
                                        // existing tower, whatever the record's own N4G/N3G/N2G
                                        // flags say. The flags are used only when none of the
                                        // three is checked.
                                        if (rd2g.isChecked()) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                        } else if (rd3g.isChecked()) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                        } else if (rd4g.isChecked()) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        } else {

                                            // The flags are strings compared case-insensitively
                                            // with "true", so "TRUE" counts too. 4G is tested
                                            // first, then 3G, then 2G. A record with all three
                                            // true gets the 4G icon. One with none true falls
                                            // through to the same icon as the 4G case.
                                            if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            } else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                            }else {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            }
                                        }
                                        // One data object is built per marker and attached with
                                        // setTag. The adapter set on the map reads markers of this
                                        // branch, so each tag here is always a
                                        // TechniacalTeaminfoWindowdata.
                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        // The SiteType slot receives LocationName.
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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        // setInfoWindowAdapter applies to the whole map, not to
                                        // one marker. Each call replaces the previous adapter, so
                                        // all markers share the last one set. Within this branch
                                        // every block sets the same adapter class.
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        // addMarker returns the Marker, and the tag goes onto it
                                        // at once. The tag has to be in place before the info
                                        // window is first shown.
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        // The info-window click listener also applies to the whole
                                        // map, and the last block to run decides it. Here a tap
                                        // closes the window.
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });




                                        // stopLocationLatitude/Longitude change only when a record
                                        // matches one of these blocks. They end on the last
                                        // matching record in list order. With no match they keep
                                        // the previous search's values, or 0.0 on the first
                                        // search.
                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        // This runs once for each matching record, in list order.
                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // A record with CellTypeId "2" matches here and again in the
                                    // later "2" check, so it gets a marker from each.
                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // CellTypeId "5" uses the verified-user icon here and in the
                                    // non-technical branch.
                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Verified Marker")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });
                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // operatorType is checked apart from CellTypeId. A record can
                                    // get both a CellTypeId marker and an operatorType marker at
                                    // the same position.
                                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // Same pattern as the block above, with a different title and
                                    // icon for operatorType "3".
                                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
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
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                }

                            // Called once, after all markers are added and before the circle is
                            // drawn.
                            TechnicalUser();
                            //Start Accuracy
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // In this branch the circle centres on the last matching record's stop
                            // location, not on the device location. The radius is in metres (3500
                            // m = 3.5 km). The stroke width is in screen pixels.
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(stopLocationLatitude, stopLocationLongitude)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);

                            // The circle is kept in accuracyCircle so the next search can remove
                            // it before drawing a new one.
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        } else {
                                // The non-technical path also starts from an empty map. Its
                                // markers carry InfoWindowData and use CustomInfoWindowGoogleMap.
                                googleMap.clear();
                                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // Same dereference rules as the loop above. A null field or a
                                // non-numeric coordinate throws inside the callback.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    // The radio buttons take precedence over the record flags here
                                    // too. This branch uses a different set of drawables.
                                    if (rd2g.isChecked()) {
                                        MarkerOptions.position(myLocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else if (rd3g.isChecked()) {
                                        MarkerOptions.position(myLocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (rd4g.isChecked()) {
                                        MarkerOptions.position(myLocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else {

                                        // Flag order is 4G, then 3G, then 2G. A record with no
                                        // flag set falls back to the 4G icon.
                                        if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                        } else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                        }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                        }else {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                        }
                                    }



                                    // The image name is the same fixed string for every marker.
                                    // Only the address, voice and data change per record.
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    // The adapter is map-wide, as above. Each marker's tag must be
                                    // an InfoWindowData for this adapter.
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    // A tap on any info window opens
                                    // NewProblemTypeCategoryActivity with no extras. Which marker
                                    // was tapped is not passed on.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // Upgrading towers get the upgrading icon whatever the radio
                                // buttons say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });

                                }

                                // CellTypeId "3" always gets the 4G-named icon here.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });
                                }

                                // This check repeats the CellTypeId "2" condition above, so such
                                // records get a second marker at the same spot.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });

                                }
                            }

                            // Called once, after the loop and before the circle is drawn.
                            test();


                            //Start Accuracy
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // This circle centres on the stored current location, not on any
                            // returned record. It does not depend on how many records matched.
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);

                            accuracyCircle = googleMap.addCircle(circleOptions);

                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On any Volley error only the dialog is closed. The search field, the map and
                    // root keep their previous state.
                    progressDiaglo.dismiss();
                }


            }) {
                // Volley calls this when it sends the request, so the stored credentials are read
                // then, not when getnetworkfromSitid runs.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // The Basic credential is "<mobile>:<password>" taken from preferences. If a
                    // key is absent, its value is whatever getDataFromPreference returns for it.
                    // The locale has no effect on %s with strings.
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line. A line break inside a header
                    // value would break the request. For example, "a:b" encodes to "YTpi", so the
                    // header becomes "Basic YTpi".
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // auth is reused for a second header value. The Authorization entry already in
                    // the map keeps the earlier string.
                    auth = "dHJhbnNhcHA=";
                    // Every request from this method sends this fixed Module value along with the
                    // Authorization header.
                    params.put("Module", auth);
                    return params;
                }
            };

            // The first attempt may wait 100000 ms (100 s). With Volley's default of one retry and
            // backoff multiplier 1, the retry waits 200000 ms. The non-cancelable dialog can
            // therefore stay up about 300 s before the error listener runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes on the app-wide queue, and the listeners above run when it
            // completes.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // This catch covers only building and queuing the request. An exception thrown inside
            // onResponse or getHeaders happens later and does not reach this block.
            CommonTask.showLog(e.getMessage());
        }
    }



}

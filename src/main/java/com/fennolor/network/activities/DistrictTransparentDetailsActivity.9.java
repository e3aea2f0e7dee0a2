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
 * The request built in getnetworkfromSitid passes its own anonymous listeners, so the activity's
 * Response.Listener and ErrorListener methods are not used by that request.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private JsonObjectRequest request;
    private CellBasicInfoRoot root;
    private GoogleMap googleMap;
    private ProgressDialog progressDiaglo;
    /**
     * These fields hold the last position placed by the team branch, and that position is the
     * circle's center. Both are 0.0 until the first team search places a marker.
     */
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    /**
     * These starting coordinates go into the request URL. They also serve as the circle's center
     * in the non-team branch.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Marker marker;
    private Circle accuracyCircle;
    /**
     * The stroke is fully opaque at alpha 255. The fill uses the same color at alpha 100, which is
     * about 39% opacity (100/255).
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    ImageView imgsearch, searchresult;
    /**
     * When one of these buttons is checked, it overrides each entry's own generation flags when
     * choosing the icon for an existing tower.
     */
    RadioButton rd4g,rd3g,rd2g;
    /**
     * The value "2" switches the response handling to the team view. Any other value uses the
     * general marker view.
     */
    String loginId = "0";
    /**
     * After a successful search, this field is hidden and emptied.
     */
    EditText etsitecode;

    /**
     * Requests cell data for a site code, places markers and info windows on the
     * map for each cell type and operator, and draws the accuracy circle.
     */
    private void getnetworkfromSitid(String sitecode) {
        // The catch only covers building and queuing the request. onResponse and onErrorResponse
        // run later, outside this try block, so an exception thrown while drawing markers is not
        // caught or logged here.
        try {
            // A new dialog is created for each search. Because it cannot be cancelled, the user
            // waits until onResponse or onErrorResponse dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The arguments are passed in the order latitude, longitude, site code. The format
            // string from CommonURL must expect two floating-point values followed by a string; a
            // mismatched conversion makes String.format throw, and the exception is caught below.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat, currentlocatonlang, sitecode);
            // This local variable shadows the field of the same name, so this method leaves the
            // field unchanged. The request is a GET with no body.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed first, so it closes even if parsing or marker
                    // drawing below throws.
                    progressDiaglo.dismiss();

                    // On any successful response, even one with no entries, the site code field is
                    // hidden and emptied, and the search icon is shown again. A failed request
                    // skips this reset.
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    // The whole response is re-serialized and parsed into CellBasicInfoRoot, and
                    // the result is stored in the root field. It replaces the data from any
                    // earlier search.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                    // Gson leaves a field null when it is absent from the JSON. In that case
                    // nothing is drawn and the map is not cleared, so the markers and circle from
                    // the previous search stay on screen. The search widgets above have already
                    // been reset by this point.
                    if (root.cellBasicInfoEntityList != null) {
                        // loginId "2" selects the team view, which builds a full
                        // TechniacalTeaminfoWindowdata for each marker. Any other value, including
                        // the default "0", takes the shorter InfoWindowData path below.
                        if (loginId.equalsIgnoreCase("2")) {

                            // clear() removes every marker and circle from the previous search
                            // before this loop adds the new set. This includes the circle that
                            // accuracyCircle still points to.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // The CellTypeId and operatorType checks are separate if
                                // statements, not else-if. One entry can therefore add several
                                // markers at the same position, one for each check it passes. A
                                // null CellTypeId throws NullPointerException.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Latitude and Longitude arrive as strings. parseDouble throws
                                    // NumberFormatException on non-numeric text and
                                    // NullPointerException on null, and either exception ends the
                                    // loop partway, leaving only the markers drawn so far.
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // A checked radio button takes precedence over the entry's own
                                    // N4G, N3G and N2G flags. Every existing-tower marker then
                                    // gets that button's icon. The per-entry flags are only
                                    // consulted when none of the three buttons is checked.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    } else {
                                        // The generation flags are strings compared to "true"
                                        // ignoring case, so "TRUE" counts as set, while "false",
                                        // "1" or an empty string count as not set. The flags are
                                        // tested from highest to lowest, so an entry with both N4G
                                        // and N2G set gets the 4G icon. A null flag throws
                                        // NullPointerException.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        } else {
                                            if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            } else {
                                                if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                } else {
                                                    // When none of the three flags is "true", the marker
                                                    // falls back to the same icon used for a 4G cell.
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                }
                                            }
                                        }
                                    }
                                    // This copies every field the team info window can show. Note
                                    // that the SiteType slot receives the entry's LocationName.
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
                                    // A fresh adapter is built for each marker, but only the
                                    // instance set last remains registered on the map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    // The map holds a single info window adapter. Each call
                                    // replaces the previous one, so every marker in this branch is
                                    // rendered by the last instance set. The tags must stay
                                    // TechniacalTeaminfoWindowdata objects so that all markers
                                    // carry the same tag type.
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    // addMarker returns the new Marker, and the data object is
                                    // attached as its tag for the info window adapter to use.
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    // The info window click listener is also map-wide, and each
                                    // call replaces the previous one. Whichever listener was set
                                    // last handles taps on every marker's info window.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    // stopLocationLatitude and stopLocationLongitude are
                                    // overwritten for every marker added in this branch. After the
                                    // loop they hold the coordinates of the last entry that
                                    // matched a block, and that position becomes the circle's
                                    // center. If no entry matches, they keep the values from the
                                    // previous search, or 0.0 before any search.
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    // This is called once per marker with that marker's own
                                    // position. Only the team branch calls it; the other branch
                                    // never moves the camera from here.
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // CellTypeId "2" uses the fixed title "Tower Ugrading" and a
                                // single icon, and the radio buttons and generation flags play no
                                // part. No info window listener is set in this block, so the one
                                // set by an earlier marker stays active.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // CellTypeId "3" gets the title "Ucoming Tower" and the same icon
                                // as the 4G radio choice in this branch, whatever the flags say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // CellTypeId "5" uses the new_user_verified icon, which is also
                                // used by the non-team branch for the same type.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // operatorType is checked independently of CellTypeId. An entry
                                // can get both a cell-type marker and an operator marker at the
                                // same coordinates. This field is only read in the team branch.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }

                                // operatorType "3" follows the same pattern as "2", with its own
                                // short title and icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow2 = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow2);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                    stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                    stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);
                                    LatLng latLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    CommonTask.updateCameraForMap(latLng1, googleMap);
                                }
                            }

                            // This runs after every marker has been added and before the circle is
                            // drawn.
                            TechnicalUser();
                            // The remove() call is guarded because accuracyCircle is null until
                            // the first circle has been drawn.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in meters, so 3500 gives a circle 3.5 km across from
                            // center to edge, or 7 km in diameter. The stroke width of 8 is in
                            // screen pixels. The circle is centered on the last marker placed in
                            // this branch, not on the current location fields.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(stopLocationLatitude, stopLocationLongitude))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // The reference is kept so that the next search can remove this
                            // circle.
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        } else {
                            // The non-team branch also clears the map first. It leaves
                            // stopLocationLatitude and stopLocationLongitude untouched and centers
                            // its circle on currentlocationlat and currentlocatonlang.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // The radio buttons take the same precedence as in the team
                                    // branch, but these markers use the new_2g, new_3_5g and
                                    // new_4_5g icons instead.
                                    if (rd2g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else if (rd3g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (rd4g.isChecked()) {
                                        markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else {
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                        } else {
                                            if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                            } else {
                                                if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                                } else {
                                                    // When no flag is "true", the marker falls back to
                                                    // new_4_5g, the same icon used for a 4G cell.
                                                    markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                                }
                                            }
                                        }
                                    }
                                    // Only the location name and the voice and data performance
                                    // values are carried here. CustomInfoWindowGoogleMap is set as
                                    // the adapter for these tags.
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    // Every marker in this branch gets the same fixed image key.
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    // The listener is map-wide, so a tap on any marker's info
                                    // window opens the same screen. No extras are put on the
                                    // Intent, so the opened activity gets no cell data from here.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // CellTypeId "2" uses antenna_upgrading_page regardless of the
                                // radio buttons or flags.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // CellTypeId "3" uses new_4_5g, the same icon as a 4G existing
                                // tower in this branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // CellTypeId "5" uses new_user_verified, the same icon as the team
                                // branch. Other CellTypeId values add no marker in this branch,
                                // and operatorType is not consulted here at all.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    final LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData infoWindowData = new InfoWindowData();
                                    infoWindowData.setImage("snowqualmie");
                                    infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }

                            // This runs after all markers are added and before the circle is
                            // drawn.
                            test();
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The circle uses the same 3500 m radius, colors and stroke width as
                            // the team branch. Its center comes from currentlocationlat and
                            // currentlocatonlang rather than from any marker.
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
                    // On failure the dialog is closed and nothing else changes. The search field
                    // stays open and the map keeps its previous markers.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Credentials are joined as "mobile:password" and sent as HTTP Basic auth. For
                    // example, the creds "user:pass" encode to "dXNlcjpwYXNz", so the header value
                    // becomes "Basic dXNlcjpwYXNz". Volley asks for headers when it sends the
                    // request, so the preferences are read at send time, not when the request
                    // object is built.
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the encoded value on one line. Base64.DEFAULT inserts line
                    // breaks into long output, and a line break inside an HTTP header value would
                    // break the header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // A fixed value is sent in the Module header on every request from this
                    // method.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };
            // The timeout is 100000 ms, or 100 s, for the first attempt. With Volley's default of
            // one retry and a backoff multiplier of 1, the retry's timeout grows by 100% to 200 s.
            // A failing request can therefore keep the non-cancelable progress dialog up for about
            // 300 s before onErrorResponse dismisses it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queuing returns at once, and the listeners above run when the response or error
            // arrives.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }

}

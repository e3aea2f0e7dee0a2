package com.fennolor.network.activities;

import static com.fennolor.network.utils.CommonTask.getDataFromPreference;
import static com.fennolor.network.utils.CommonTask.updateCameraForMap;
import static com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource;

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
 * Activity that shows a map of cell sites, with markers and info windows for each site.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>,
        Response.ErrorListener {


    /**
     * The circle is kept so it can be removed before a new one is added after each response.
     */
    private Circle accuracyCircle;
    private GoogleMap googleMap;

    Marker marker;
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;
    private ProgressDialog progressDiaglo;

    private CellBasicInfoRoot root;

    private JsonObjectRequest request;

    /**
     * This is the starting centre for the camera and the accuracy circle. This method never
     * changes it; it only reads the stored values.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;


    /**
     * Stroke and fill share the same RGB. The stroke is opaque (alpha 255), while the fill uses
     * alpha 100, about 39%, so the map under the circle stays visible.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    /**
     * This starts as "0", so until it holds "2" (compared ignoring case) responses are drawn with
     * the non-technical markers and info windows.
     */
    String loginId = "0";


    /**
     * Fetches the cell sites around Lat/lang and redraws the map from them. googleMap and the
     * rd2g, rd3g and rd4g buttons must already be set when the response arrives, because the
     * callback uses them without null checks. The try/catch covers only building and queueing the
     * request. Exceptions thrown later inside the listeners are not caught here.
     */
    private void getnetworktransparencybyArea(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, final String CellTypeID, String LocationName, String Lat, String lang) {
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
          // Only the values passed through Uri.encode are escaped. Lat and lang are inserted
          // exactly as given, so callers must pass plain numeric strings.
          String URL = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"), Uri.encode("500"), Is2ng, Is3ng, Is4ng, Uri.encode(CellTypeID), Uri.encode(""), Lat, lang, CommonConstant.OperatorType);

            // This local request shadows the field of the same name, so this method never assigns
            // the field. Volley delivers both listeners on the main thread, which is why they can
            // touch the map and the dialog directly.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // This is dismissed first so the non-cancelable dialog closes even if parsing
                    // or marker building below throws.
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // login id "2" shows the technical team's view of the sites
                    if (loginId.equalsIgnoreCase("2")) {
                        // A body without cellBasicInfoEntityList parses to a null list, and the
                        // map is left as it was. An empty list still clears the map and then
                        // redraws only the accuracy circle.
                        root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                        if (root.cellBasicInfoEntityList != null) {
                            // clear() removes every marker and the previous accuracy circle, so
                            // each response fully replaces what the last one drew.
                            googleMap.clear();

                            // The checks below are separate ifs, not else-ifs. A record that
                            // matches more than one gets one marker per match, all at the same
                            // position.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                // Every field read with equalsIgnoreCase (CellTypeId,
                                // operatorType, N2G, N3G, N4G) must be non-null. A null one
                                // throws, and the sites after it in the list are not drawn.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // parseDouble throws on a null, empty or non-numeric
                                    // coordinate. The exception leaves the response callback
                                    // instead of skipping just that site.
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    // If any radio button is checked, it decides the icon for
                                    // every existing tower. Only when none is checked do the
                                    // per-site flags pick it, highest generation first. Example:
                                    // no button checked, with N2G "true" and N4G "true", gives the
                                    // 4G-style icon, the same one used by the final fallback.
                                    if (rd2g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_three));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_two));
                                    } else {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.robi_marker));
                                    }
                                    // Tag class and adapter class stay paired in each branch. This
                                    // view always tags TechniacalTeaminfoWindowdata and installs
                                    // CustomInfoWindowGoogleMapForTechnicalTeam. The other view
                                    // always uses InfoWindowData with CustomInfoWindowGoogleMap.
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);


                                    // The map holds one info-window adapter and one click
                                    // listener. Setting them per marker replaces the previous
                                    // pair, and the last pair set applies to every marker on the
                                    // map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In the technical view, tapping an info window only
                                            // closes it; no screen is opened.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.robi_three));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.upcoming_tower));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // This repeats the earlier CellTypeId "2" condition, so every such
                                // record gets a second, identical marker stacked on the first.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.robi_three));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // This keys on operatorType rather than CellTypeId, so it adds a
                                // marker on top of any CellTypeId marker already placed for the
                                // same record.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("GP").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.gramen_marker));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("BL").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.banglalink_marker));
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    data.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                    data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }

                            TechnicalUser();
                            // The camera and circle use the stored current location, which starts
                            // at the field defaults. They do not use the Lat/lang sent with the
                            // request.
                            LatLng userLocation = new LatLng(currentlocationlat, currentlocatonlang);
                            updateCameraForMap(userLocation, googleMap);
                            // clear() has already taken the old circle off the map. The reference
                            // is replaced below so that only one circle is tracked.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in meters, giving a 3.5 km ring around the current
                            // location. strokeWidth is in screen pixels.
                            accuracyCircle = googleMap.addCircle(new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8));
                        }
                    } else {
                        // The same parsing and null rules apply as in the technical branch, but
                        // here markers carry InfoWindowData and are shown through
                        // CustomInfoWindowGoogleMap.
                        root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                        if (root.cellBasicInfoEntityList != null) {
                            googleMap.clear();

                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    // The icon priority matches the technical branch: a checked
                                    // radio button first, then N4G, N3G and N2G, then the 4G-style
                                    // default.
                                    if (rd2g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_twoog));
                                    } else if (rd3g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_thrreg));
                                    } else if (rd4g.isChecked()) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_map));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_map));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_thrreg));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_twoog));
                                    } else {
                                        marker1.position(new_latLong).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(fromResource(R.drawable.antenna_map));
                                    }
                                    // setImage always receives the same fixed name. Only the
                                    // location name and the voice and data performance values
                                    // differ per site.
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // The intent carries no extras, so the opened screen
                                            // is not told which site was tapped.
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // This repeats the earlier CellTypeId "2" condition, so every such
                                // record gets a second, identical marker here as well.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng new_latLong = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions marker1 = new MarkerOptions();
                                    marker1.position(new_latLong).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    Marker m = googleMap.addMarker(marker1);
                                    m.setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent intent = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            test();
                            LatLng userLocation = new LatLng(currentlocationlat, currentlocatonlang);
                            updateCameraForMap(userLocation, googleMap);
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            accuracyCircle = googleMap.addCircle(new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8));
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // This only closes the dialog. The map keeps whatever the last successful
                    // response drew, and no message is shown.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls getHeaders when it sends the request, so the stored number and
                    // password are read at send time on each attempt, not when the request is
                    // queued.
                    Map<String, String> params = new HashMap<>();
                    // Basic auth takes the form "number:password". For example, number "a" and
                    // password "b" give "a:b".
                    String credentials = String.format(Locale.getDefault(), "%s:%s", getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number"), getDataFromPreference(LocationSearchTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 text on one line; the default flags append a
                    // newline, which would end up inside the header value. Example: credentials
                    // "a:b" become "Basic YTpi".
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);
                    // This fixed module value goes with every request from this screen, alongside
                    // the Authorization header.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }

            };
            // The timeout is 100000 ms (100 s) per attempt. Volley's default is one retry with
            // backoff multiplier 1, so the retry may wait up to 200 s. The non-cancelable dialog
            // can therefore stay up for about 300 s before the error listener closes it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // This is reached only if building or queueing the request throws. Neither listener
            // then runs, so the progress dialog opened above stays on screen.
            CommonTask.showLog(e.getMessage());
        }
    }

}

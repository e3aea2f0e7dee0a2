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
 * Shows cell sites around a fixed point on a Google map. One GET request fetches the sites, and
 * each response redraws the whole set. Technical users (loginId "2") get the detailed info
 * windows, and everyone else gets the simpler ones.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener{
    /**
     * This is only usable after the map is ready, because every response handler calls it without
     * a null check.
     */
    private GoogleMap googleMap;
    /**
     * The activity keeps this reference so that each redraw can remove the previous circle before
     * adding a new one, leaving at most one tracked circle.
     */
    private Circle accuracyCircle;
    private JsonObjectRequest request;
    private ProgressDialog progressDiaglo;
    private CellBasicInfoRoot root;
    /**
     * This point is used both as query coordinates and as the centre for the camera and the
     * circle. With these defaults, the query is built around 23.7821, 90.4161.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * The stroke and fill share one RGB value. The fill alpha of 100 out of 255 gives about 39%
     * opacity, so markers under the circle stay visible.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * When one of these is checked, it decides the icon for existing towers. It overrides each
     * site's own 2G/3G/4G flags.
     */
    RadioButton rd2g,rd3g,rd4g;
    Marker marker;
    /**
     * Any value other than "2", compared without regard to case, takes the normal-user branch.
     * That includes this default.
     */
    String loginId = "0";

    /**
     * Fetches sites and redraws the map from the response. Only the three Booleans reach the
     * request. The other arguments do not affect the URL, which is built from the fields and
     * CommonConstant.OperatorType. This must run on the UI thread because it creates and shows a
     * dialog.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng,Boolean Is4ng, String CellTypeID, String LocationName,
                                            String Lat, String operatortype) {
        try {
            // The dialog is not cancellable, so the only ways it goes away are the dismiss calls
            // in the two Volley callbacks.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The argument order must match the placeholders in chk_CellBasicInfoFullCoverage. The
            // order is: two fixed encoded strings ("1", "500"), the 2G/3G/4G Booleans, two empty
            // strings, latitude, longitude, and operator type. Locale.getDefault() controls how
            // any numeric placeholders in that template are rendered.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                    Uri.encode("1"), Uri.encode("500"), Is2ng,Is3ng ,Is4ng , "", "",
                    currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);

            // This local request is the one configured and queued below; the field of the same
            // name is not used here. Volley delivers both callbacks on the main thread, so the map
            // calls inside are on the UI thread.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed first, so it is already closed even if parsing or
                    // drawing below throws.
                    progressDiaglo.dismiss();
                    // The parsed result replaces the field on every response. The previous result
                    // is dropped even if this one has no list.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    // A missing list leaves the map exactly as it was: no clear, no camera move,
                    // no new circle. Markers from an earlier response stay visible.
                    if (root.cellBasicInfoEntityList != null) {
                        //Network Transparency Technical
                        if (loginId.equalsIgnoreCase("2")) {
                            // Everything is cleared, including the accuracy circle and any markers
                            // from earlier responses. Each response therefore shows only its own
                            // sites.
                            googleMap.clear();
                            // The checks below are separate ifs, not else-ifs. One record can add
                            // several markers at the same point, for example one for its
                            // CellTypeId and one for its operatorType.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                //Existing Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    // The coordinates arrive as strings. A null or non-numeric
                                    // value throws here, inside the callback, and the try around
                                    // the request setup does not catch it.
                                    LatLng markerPosition1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions1 = new MarkerOptions();

                                    //Icon code begin
                                    if (rd2g.isChecked()){
                                        // Radio buttons are checked in the order 2G, 3G, 4G. The
                                        // first checked one wins.
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                    }else if (rd3g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    }else if (rd4g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    }else {
                                        // When no radio button is checked, the highest generation
                                        // flagged "true" wins, in the order 4G, then 3G, then 2G.
                                        // A site with none of the flags set still gets the 4G
                                        // icon. N4G, N3G and N2G must be non-null strings, or
                                        // equalsIgnoreCase throws.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                        } else {
                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }
                                    }
                                    //Icon code end

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    // This copies the site's metrics into the tag object that
                                    // backs the technical info window.
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    // The site-type slot receives LocationName.
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    // The adapter and the click listener belong to the map, not to
                                    // a marker. Each set call replaces the previous one, so the
                                    // last one set applies to every marker.
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    // addMarker returns the marker so the tag can be attached. The
                                    // tag is what carries per-site data, because the adapter is
                                    // shared.
                                    Marker marker11 = googleMap.addMarker(Markeroptions1);
                                    marker11.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            // For technical users, a tap on the info window only
                                            // closes it and does not navigate anywhere.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Upgrading Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    // Upgrading towers always use the 3G icon here. The radio
                                    // buttons and per-site flags only affect existing towers.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker11 = googleMap.addMarker(Markeroptions2);
                                    marker11.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Verified tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    // Verified sites use the same icon for both user types.
                                    Markeroptions2.position(markerPosition2).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker12 = googleMap.addMarker(Markeroptions2);
                                    marker12.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Upgrading Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker13 = googleMap.addMarker(Markeroptions2);
                                    marker13.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // Grameen Phone (GP)
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    // Operator markers are keyed on operatorType, independently of
                                    // CellTypeId. A record that matches both gets a tower marker
                                    // and an operator marker at the same position. operatorType
                                    // must be non-null, or equalsIgnoreCase throws.
                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("GP").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker14 = googleMap.addMarker(Markeroptions2);
                                    marker14.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // Banglalink (BL)
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {


                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("BL").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                    TechniacalTeaminfoWindowdata markerObject = new TechniacalTeaminfoWindowdata();
                                    markerObject.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    markerObject.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    markerObject.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    markerObject.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    markerObject.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    markerObject.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    markerObject.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    markerObject.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    markerObject.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    markerObject.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    markerObject.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    markerObject.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    markerObject.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    markerObject.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);

                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    markerObject.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    markerObject.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    markerObject.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    CustomInfoWindowGoogleMapForTechnicalTeam infoWindow = new  CustomInfoWindowGoogleMapForTechnicalTeam(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker15 = googleMap.addMarker(Markeroptions2);

                                    marker15.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }

                            // This runs after the clear and the marker loop, so it sees the map
                            // with only this response's markers on it.
                            TechnicalUser();

                            // The camera is re-centred on the query point rather than on the
                            // returned sites. Sites farther away may be off-screen.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // After the clear above, the old circle is no longer drawn. The
                            // reference is still removed before reassignment, so only the new
                            // circle is tracked.
                            if (accuracyCircle != null) accuracyCircle.remove();
                            // Circle radius is in metres, so this draws a 3.5 km ring around the
                            // query point. A stroke width of 8 is in screen pixels.
                            CircleOptions options = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);

                        }else{
                            //Normal User
                            googleMap.clear();

                            // For normal users, only CellTypeId decides what is drawn.
                            // operatorType is not checked in this loop.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                //Existing Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                    // This has the same coordinate rule as the technical branch: a
                                    // null or unparsable Latitude or Longitude throws inside the
                                    // callback.
                                    LatLng markerPosition1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions1 = new MarkerOptions();

                                    //Icon code begin
                                    if (rd2g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                    }else if (rd3g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                    }else if (rd4g.isChecked()){
                                        Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                    }else {
                                        // The flag precedence is the same as the technical branch:
                                        // 4G, then 3G, then 2G, with the 4G icon as the fallback.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {

                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                        } else {
                                            Markeroptions1.position(markerPosition1).title("Existing Tower").
                                                    snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                        }
                                    }
                                    //Icon code end

                                    InfoWindowData markerObject = new InfoWindowData();
                                    // The image key is the same constant for every marker, and
                                    // only the address, voice and data values change per site.
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    // The normal-user window uses the VoicePerformance and
                                    // DataPerformance fields, not the utilisation and traffic
                                    // figures shown to technical users.
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // As in the technical branch, the last adapter and listener
                                    // set here serve every marker on the map.
                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker11 = googleMap.addMarker(Markeroptions1);
                                    marker11.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // For normal users, tapping any info window opens
                                            // ProblemTypeCategoryActivity. No site data is passed
                                            // in the Intent.
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }
                                // Upgrading Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    // In this branch, upgrading towers get their own upgrading
                                    // icon instead of the 3G icon the technical branch uses.
                                    Markeroptions2.position(markerPosition2).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));



                                    InfoWindowData markerObject = new InfoWindowData();
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker11 = googleMap.addMarker(Markeroptions2);
                                    marker11.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }
                                // Verified tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Verified Marker").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                    InfoWindowData markerObject = new InfoWindowData();
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker12 = googleMap.addMarker(Markeroptions2);
                                    marker12.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }
                                // Upgrading Tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                    LatLng markerPosition2 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions Markeroptions2 = new MarkerOptions();
                                    Markeroptions2.position(markerPosition2).title("Tower Ugrading").
                                            snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData markerObject = new InfoWindowData();
                                    markerObject.setImage("snowqualmie");
                                    markerObject.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    markerObject.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    markerObject.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap infoWindow = new  CustomInfoWindowGoogleMap(LocationSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(infoWindow);

                                    Marker marker13 = googleMap.addMarker(Markeroptions2);
                                    marker13.setTag(markerObject);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            Intent i = new Intent(LocationSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class);
                                            startActivity(i);
                                        }
                                    });
                                }

                            }
                            // This runs after the normal-user markers are added and before the
                            // camera and circle are updated.
                            test();


                            // The camera and circle steps match the technical branch: centre on
                            // the query point, then one 3.5 km ring.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) accuracyCircle.remove();
                            CircleOptions options = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure, the dialog closes and nothing else changes. The map keeps
                    // whatever was drawn last, and root keeps its previous value.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are rebuilt on every attempt. A retry therefore picks up the stored
                    // credentials as they are at that moment.
                    Map<String, String> params = new HashMap<String, String>();
                    // The credential pair is "mobile:password", taken from preferences. Basic auth
                    // splits on the first colon, so the mobile number must not contain one.
                    String txtCredentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line. A trailing newline would end up
                    // inside the header value. getBytes() uses the platform default charset, which
                    // is UTF-8 on Android.
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(txtCredentials.getBytes(), Base64.NO_WRAP)));
                    // This is a fixed value sent unchanged with every request.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            // The first attempt may wait 100 s. With Volley's default of one retry and a backoff
            // multiplier of 1, the retry waits 100 + 100×1 = 200 s. The non-cancellable dialog can
            // therefore stay up for about 300 s before the error callback runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The shared application queue holds the request, so it is not tied to this activity's
            // lifecycle.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception exception) {
            // This only covers building and queueing the request, not the callbacks, which run
            // later. getMessage() may be null. If this path is taken after the dialog was shown,
            // nothing here dismisses it.
            CommonTask.showLog(exception.getMessage());
        }
    }

}

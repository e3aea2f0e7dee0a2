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
 * Activity that shows district transparency details on a map: it fetches the
 * cell data and places markers, info windows and the accuracy circle.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * These coordinates are the centre sent in the request, the camera target and the centre of
     * the accuracy circle. Nothing shown here changes them.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;

    // Circle to show accuracy of coordinates
    private Circle accuracyCircle;
    // Color code for accuracy circle
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228), accuracyFillColor = Color.argb(100, 130, 182, 228);



    //    Request
    private JsonObjectRequest request;

    Marker marker;

    // gMap instance
    private GoogleMap googleMap;
    /**
     * Holds the most recently parsed response and is replaced on each successful parse.
     */
    private CellBasicInfoRoot root;
    /**
     * Both listeners dismiss through this field, so it must refer to the dialog shown for the
     * request in flight.
     */
    private ProgressDialog progressDiaglo;
/**
 * These buttons must be bound before any response arrives. Every entry with CellTypeId "1" calls
 * isChecked() on them on both paths.
 */
RadioButton rd2g,rd3g,rd4g;

    /**
     * Starts as "0", which routes responses to the non-technical path until it is set to "2".
     */
    String loginId="0";

    /**
     * Shows a blocking progress dialog and fires one GET for cell data around the current
     * coordinates. On a successful response it clears the map, redraws the markers for the current
     * login type, recentres the camera, redraws the accuracy circle and then calls
     * fetchdistrict_List().
     */
    private void getnetworktransparency(Boolean Is2ng,Boolean Is3ng,Boolean Is4ng,String CellTypeID,String LocationName,String Lat, String operatortype) {

        try{

            // Not cancelable, so the user cannot dismiss it. It is closed only by the response or
            // error listener.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments must match the placeholders of chk_CellBasicInfo in this exact order.
            // The string arguments go through Uri.encode, so reserved characters cannot break the
            // query. The three booleans and the two coordinate fields are formatted as they are,
            // using the default locale.
            String disrict_url = String.format(Locale.getDefault(),CommonURL.getInstance().chk_CellBasicInfo,Uri.encode("1"),Uri.encode("200"),Is2ng,Is3ng,Is4ng,Uri.encode(CellTypeID),Uri.encode(""),currentlocationlat,currentlocatonlang,CommonConstant.OperatorType);

            // A GET with no request body. The anonymous listeners below handle this request
            // instead of the activity's own Response callbacks.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, disrict_url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before parsing so the dialog closes even if the code that follows
                    // throws.
                    progressDiaglo.dismiss();

                    try {
                        // Gson maps the response onto CellBasicInfoRoot. A parse failure is only
                        // printed, and root then keeps whatever it held before this call.
                        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // When the list is absent, the map is left untouched, but fetchdistrict_List()
                    // below still runs.
                    if (root.cellBasicInfoEntityList != null) {

                        // The login id is compared with "2", ignoring case. Only that value takes
                        // the technical-team path, with its richer info window data and an info
                        // window click that just closes it. Every other value, including the
                        // default "0", takes the second path.
                        if ((loginId.equalsIgnoreCase("2"))) {

                            try {
                                // clear() removes every marker and circle, including the accuracy
                                // circle from the previous run. Without it, markers from earlier
                                // responses would pile up on the map.
                                googleMap.clear();
                            } catch (Exception p) {
                                p.printStackTrace();
                            }


                            // The blocks below are independent ifs, not an else-if chain. An entry
                            // is drawn once per block it matches. For example, CellTypeId "1" with
                            // operatorType "3" gives two markers at the same position. Only
                            // CellTypeId values "1", "2", "3" and "5" are drawn; any other value
                            // produces no CellTypeId marker.
                            for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++) {

//                                Existing tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                                        // Latitude and Longitude arrive as strings.
                                        // Double.parseDouble throws on null or non-numeric text,
                                        // and nothing inside this listener catches it. One bad
                                        // entry therefore ends the loop and skips every later step
                                        // of the response handler.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        // A checked radio button always decides the icon, whatever
                                        // the cell's own flags say. The buttons are tested in the
                                        // order 2G, 3G, 4G. Only when none is checked do N4G, N3G
                                        // and N2G decide, in that order. Each flag counts as set
                                        // only if it equals "true", ignoring case.
                                        if(rd2g.isChecked()==true) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                        }else if(rd3g.isChecked()==true) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        }
                                        else if(rd4g.isChecked()==true) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        }
                                        else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                        }

                                        else {
                                            // Reached only when no radio button is checked and
                                            // none of the three flags is "true". It uses the same
                                            // icon as the 4G case.
                                            marker.position(markerLatLng)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        }

                                        // The payload attached to the marker below. The site type
                                        // slot is filled from LocationName. All other fields copy
                                        // the entry's field of the same name.
                                        TechniacalTeaminfoWindowdata techazteaminfoWindowData =new TechniacalTeaminfoWindowdata();
                                        techazteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techazteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techazteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techazteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techazteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techazteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techazteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techazteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techazteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techazteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techazteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techazteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techazteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techazteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techazteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techazteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techazteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techazteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techazteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techazteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techazteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techazteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techazteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techazteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techazteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techazteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techazteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techazteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        // A GoogleMap holds a single info window adapter, and each
                                        // call replaces the previous one. The adapter set last
                                        // therefore serves every marker on the map. On this path
                                        // every block sets the same adapter type, so all markers
                                        // render the same way.
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        // addMarker returns the live Marker, and the tag is
                                        // attached right after. Info windows are built only when a
                                        // marker is tapped, so the tag is always in place before
                                        // the adapter can see the marker.
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(techazteaminfoWindowData);

                                        // A GoogleMap also holds a single info window click
                                        // listener, and the last one set applies to all markers.
                                        // On this path it only closes the window. On the
                                        // non-technical path it opens
                                        // NewProblemTypeCategoryActivity instead.
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



//                                Upgrading
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                        // CellTypeId "2". Same payload as the other blocks; only
                                        // the title and icon differ.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        TechniacalTeaminfoWindowdata techazteaminfoWindowData =new TechniacalTeaminfoWindowdata();
                                        techazteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techazteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techazteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techazteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techazteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techazteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techazteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techazteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techazteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techazteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techazteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techazteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techazteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techazteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techazteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techazteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techazteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techazteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techazteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techazteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techazteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techazteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techazteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techazteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techazteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techazteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techazteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techazteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(techazteaminfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }


                                //                                Upcoming tower
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {

                                        // CellTypeId "3". The icon differs from the upgrading
                                        // block.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));


                                        TechniacalTeaminfoWindowdata techazteaminfoWindowData =new TechniacalTeaminfoWindowdata();
                                        techazteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techazteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techazteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techazteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techazteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techazteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techazteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techazteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techazteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techazteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techazteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techazteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techazteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techazteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techazteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techazteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techazteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techazteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techazteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techazteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techazteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techazteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techazteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techazteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techazteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techazteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techazteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techazteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(techazteaminfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }


                                //                                Verified
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                        // CellTypeId "5". This is the only technical-path block
                                        // whose icon is also used on the non-technical path.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Verified Marker")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


                                        TechniacalTeaminfoWindowdata techazteaminfoWindowData =new TechniacalTeaminfoWindowdata();
                                        techazteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techazteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techazteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techazteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techazteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techazteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techazteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techazteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techazteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techazteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techazteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techazteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techazteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techazteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techazteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techazteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techazteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techazteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techazteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techazteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techazteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techazteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techazteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techazteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techazteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techazteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techazteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techazteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(techazteaminfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



                                //Upgrading
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                        TechniacalTeaminfoWindowdata techazteaminfoWindowData =new TechniacalTeaminfoWindowdata();
                                        techazteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techazteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techazteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techazteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techazteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techazteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techazteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techazteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techazteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techazteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techazteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techazteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techazteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techazteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techazteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techazteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techazteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techazteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techazteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techazteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techazteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techazteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techazteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techazteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techazteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techazteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techazteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techazteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(techazteaminfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



                                // Operator Type
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                                        // This block tests operatorType, not CellTypeId, so it
                                        // adds a marker on top of any CellTypeId marker for the
                                        // same entry. A null operatorType throws here.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("GP")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));


                                        TechniacalTeaminfoWindowdata techazteaminfoWindowData =new TechniacalTeaminfoWindowdata();
                                        techazteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techazteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techazteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techazteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techazteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techazteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techazteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techazteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techazteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techazteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techazteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techazteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techazteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techazteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techazteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techazteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techazteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techazteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techazteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techazteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techazteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techazteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techazteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techazteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techazteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techazteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techazteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techazteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(techazteaminfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }



                                // Operator Type
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                                        // Also keyed on operatorType; the value "3" selects a
                                        // different title and icon from the "2" block.
                                        LatLng markerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng)
                                                .title("BL")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                                        TechniacalTeaminfoWindowdata techazteaminfoWindowData =new TechniacalTeaminfoWindowdata();
                                        techazteaminfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techazteaminfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techazteaminfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techazteaminfoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techazteaminfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techazteaminfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techazteaminfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techazteaminfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techazteaminfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techazteaminfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techazteaminfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techazteaminfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techazteaminfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techazteaminfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techazteaminfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techazteaminfoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techazteaminfoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techazteaminfoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techazteaminfoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);

                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techazteaminfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techazteaminfoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techazteaminfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techazteaminfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techazteaminfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techazteaminfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techazteaminfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techazteaminfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techazteaminfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techazteaminfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(techazteaminfoWindowData);
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }
                                        });

                                }
                            }


                            // Runs after clear() and after every marker is added, so whatever it
                            // draws is not wiped by this response.
                            TechnicalUser();
                            // The camera is centred on the fixed current coordinates, not on the
                            // markers just drawn.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, (currentlocatonlang)), googleMap);
                            // Drops the old circle handle so only one accuracy circle is tracked.
                            // After clear() the old circle is already gone from the map.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in metres, so 3500 gives a 3.5 km circle around the
                            // same point the camera was centred on. The stroke width is in screen
                            // pixels.
                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, (currentlocatonlang)))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);
                            // Keeps the handle so the next response can remove this circle.
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                        }
                        else {

                            try {
                                // Clearing is skipped while the map is not ready yet.
                                if (googleMap != null)
                                    googleMap.clear();

                            } catch (Exception p) {
                                p.printStackTrace();
                            }

                            // This path draws only CellTypeId "1", "2", "3" and "5". It draws no
                            // operatorType markers, and every marker gets the simpler
                            // InfoWindowData payload.
                            for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++) {

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                        LatLng markerLatLng2g = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        // Same precedence as the technical path: a checked radio
                                        // button beats the per-cell N4G, N3G and N2G flags. Only
                                        // the icon set differs.
                                        if(rd2g.isChecked()==true) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                        }else if(rd3g.isChecked()==true) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                        }
                                        else if(rd4g.isChecked()==true) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                        }

                                        else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                                        }
                                        else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                                        }

                                        else {
                                            // Fallback when no radio button is checked and no flag
                                            // is "true". It shares the 4G icon.
                                            marker.position(markerLatLng2g)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                        }

                                        // The image value is the same fixed string for every
                                        // marker on this path. Address, voice and data come from
                                        // LocationName, VoicePerformance and DataPerformance.
                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);
                                        // The Intent carries no extras, so the opened screen is
                                        // not told which marker was tapped.
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }


                                // CellTypeId "2" on the non-technical path uses its own upgrading
                                // icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                        LatLng markerLatLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng1)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }


                                // CellTypeId "5" uses the same verified icon as on the technical
                                // path.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                        LatLng markerLatLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng1)
                                                .title("Verified Marker")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }

                                // CellTypeId "3" reuses the 4G icon on this path.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                        LatLng markerLatLng1 = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                                        MarkerOptions marker = new MarkerOptions();
                                        marker.position(markerLatLng1)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                        InfoWindowData infoWindowData = new InfoWindowData();
                                        infoWindowData.setImage("snowqualmie");
                                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                        CustomInfoWindowGoogleMap customInfoWindowForGoogleMap = new CustomInfoWindowGoogleMap(DistrictTransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowForGoogleMap);
                                        Marker m = googleMap.addMarker(marker);
                                        m.setTag(infoWindowData);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                            }
                                        });

                                }


                            }


                            // Runs after this path's markers are added and before the camera
                            // moves.
                            test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, (currentlocatonlang)), googleMap);

                            // Same single-circle rule as on the technical path: drop the stale
                            // handle before drawing again.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            CircleOptions accuracyCircleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, (currentlocatonlang)))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);
                            accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

                        }
                    }
                    // Runs after every successful response, whichever path drew, and also when the
                    // list is absent. It never runs after a Volley error.
                    fetchdistrict_List();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On error the dialog is closed and nothing else happens. Markers from an
                    // earlier response stay on the map, and fetchdistrict_List() is not called.
                    progressDiaglo.dismiss();


                }
            }

            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<>();
                    // Basic authentication expects "user:password". The values are joined with a
                    // colon, so for mobile "a" and password "b" the string is "a:b".
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(DistrictTransparentDetailsActivity.this.getApplicationContext(), "user_hidden_password"));
                    // "a:b" encodes to "YTpi", giving the header "Basic YTpi". NO_WRAP matters
                    // here: without it, Base64 appends a line break, which is not allowed inside
                    // an HTTP header value.
                    header.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // This fixed value is sent unchanged with every request, alongside the
                    // Authorization header.
                    header.put("Module", "dHJhbnNhcHA=");
                    return header;
                }
            };
            // Volley's DefaultRetryPolicy takes an initial timeout of 100000 ms, one retry, and
            // the default backoff multiplier of 1. Each retry grows the timeout by timeout ×
            // multiplier, so the retry waits 100000 + 100000 × 1 = 200000 ms. In the worst case
            // about 300 s pass before the error listener runs. The non-cancelable dialog stays on
            // screen for that whole time.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queuing returns at once. The response and error listeners are delivered later on the
            // main thread, which is why the listeners may call GoogleMap methods directly.
            App.getInstance().addToRequestQueue(request);
        } catch (
                Exception e) {
            // This catch only covers building and queuing the request. Both listeners run later,
            // after this method has returned, so an exception thrown while drawing markers is not
            // caught here.
            CommonTask.showLog(e.getMessage());
        }

        }

    }

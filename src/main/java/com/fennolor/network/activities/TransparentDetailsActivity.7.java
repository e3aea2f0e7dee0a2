package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonTask;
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
import org.json.JSONObject;

/**
 * This is a map screen for cell sites. It is its own Volley response listener, and onResponse
 * redraws the whole map from each reply: one or more markers per matching list entry, then a
 * fixed-radius circle around a stored location.
 */
public class TransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, Response.ErrorListener {
    private GoogleMap googleMap;
    /**
     * These are the starting coordinates, in degrees, used as the camera target and circle centre
     * until they are replaced.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    private ProgressDialog progressDiaglo;
    private Circle accuracyCircle;
    /**
     * Stroke and fill share one RGB colour. The fill alpha of 100 out of 255 makes it about 39 %
     * opaque, so markers under the circle stay visible.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    RadioButton rd2g, rd3g, rd4g;
    Marker marker;
    /**
     * This is compared as text. "2" selects the first branch in onResponse, and any other value,
     * including this default, selects the second.
     */
    String loginId = "0";
    /**
     * This holds the last parsed response and is replaced on every call to onResponse.
     */
    private CellBasicInfoRoot root;


    /**
     * This expects googleMap, progressDiaglo and the three radio buttons to be set before the
     * first response arrives, because each is used without a null check.
     */
    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed before parsing, so it closes even if parsing or drawing throws
        // later.
        progressDiaglo.dismiss();
        Gson gson = new Gson();
        // Gson maps JSON keys onto CellBasicInfoRoot's fields, and keys missing from the reply
        // leave object fields null.
        root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
        // A reply without the list leaves the map untouched: no clear, no camera move and no
        // circle. An empty list still clears the map, moves the camera and redraws the circle.
        if (root.cellBasicInfoEntityList != null) {
            if (loginId.equalsIgnoreCase("2")) {
                // Clearing also removes the accuracy circle and everything drawn by earlier
                // responses, so the map shows only this reply's entries.
                googleMap.clear();
                // The checks below are separate ifs, not an else-if chain, so one list item can
                // add several markers at one position. For example, an item with CellTypeId "1"
                // and operatorType "2" gets both a tower marker and an operatorType "2" marker.
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                    //********************************Existing Tower************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        // Latitude and Longitude must parse as doubles. A null or non-numeric
                        // value throws out of onResponse, which leaves the markers drawn so far on
                        // the map and skips the camera move and the circle below.
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // A checked radio button decides the icon for every existing tower. The
                        // site's own N4G, N3G and N2G flags are only consulted when none of the
                        // three buttons is checked.
                        if (rd2g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else if (rd3g.isChecked()) {

                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else {
                            // A tower with no flag set falls back to the same icon as the 4G case.
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        }

                        // All fields are copied from the same list item. The site type slot
                        // receives LocationName.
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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        // A map holds one info window adapter at a time, so setting it on each
                        // marker only replaces the previous one. The last adapter set renders
                        // every marker, and in this branch it is always of this class.
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        // The window data rides on the marker as its tag. Every marker in this
                        // branch gets a TechniacalTeaminfoWindowdata tag, which matches the one
                        // adapter class used in this branch.
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        // Like the adapter, the map keeps a single info window click listener, and
                        // the last one registered serves every marker.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                // In this branch, tapping an info window only closes it.
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //**********************************Tower Upgrading************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Tower Ugrading").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //**********************************Verified Marker************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Verified Marker").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //**********************************Tower Upgrading***********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Tower Ugrading").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //***********************************GP****************************************
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("GP").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //*********************************BL*****************************************
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("BL").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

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
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }
                }
                // This runs once per response, after all markers are added and before the camera
                // move. Anything it adds to the map stays until the next response clears it.
                TechnicalUser();
                // The camera is centred on the stored location, not on the markers, so markers
                // outside the view stay off screen until the user pans.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // Removing the previous circle keeps accuracyCircle pointing at the one circle now
                // on the map, so the next response can remove it in turn.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                // The radius is in metres, so the circle spans 3.5 km around the stored location.
                // The stroke width of 8 is in screen pixels.
                CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500)
                        .fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);
            } else {
                // Unlike the branch above, a failure while clearing is only printed, and drawing
                // goes on over whatever the map still shows.
                try {
                    googleMap.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                    //********************************Existing Tower**********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // This follows the same precedence as the branch above with a different
                        // icon set: radio selection first, then flags from 4G down, then the 4G
                        // icon as the fallback.
                        if (rd2g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                        } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                        } else {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                        }

                        // This branch attaches only the location name and the voice and data
                        // performance values. Every marker gets the same image key.
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        // The same single-adapter rule applies here: the last
                        // CustomInfoWindowGoogleMap set renders every marker, so all tags in this
                        // branch are InfoWindowData.
                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        // Tapping any marker's info window opens NewProblemTypeCategoryActivity.
                        // The intent carries no extras, so the new screen is not told which site
                        // was tapped.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                // The Intent uses the outer activity as its context, because
                                // "this" inside the anonymous listener is the listener itself.
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    //**********************************Antena upgrading**********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Tower Ugrading").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    //***************************Verified Marker****************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Verified Marker").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    //**************************Antena upgrading*********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        try {
                            googleMap.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Tower Ugrading").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                }
                // This is called at the same point as TechnicalUser() in the other branch: after
                // the markers and before the camera move and circle.
                test();
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500)
                        .fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);

            }
        }
    }

}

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
 * Shows cell sites from a JSON response as markers on a Google map, with an accuracy circle around
 * a fixed centre. The technical view is used when loginId is "2"; any other value gets the
 * standard view, which has its own icons, tag type and info-window behaviour.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
        Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Null until the first response with a list. After that it always holds the circle drawn last.
     */
    private Circle accuracyCircle;
    private GoogleMap googleMap;
    Marker marker;
    private ProgressDialog progressDiaglo;
    /**
     * Read on every response. Their checked state decides the icon for every type "1" marker.
     */
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;
    private CellBasicInfoRoot root;
    /**
     * Default centre for the camera and the accuracy circle. onResponse always draws around these
     * two fields.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Fully opaque stroke, alpha 255.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Alpha 100 of 255, about 39% opaque, so map tiles and markers under the circle stay visible.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Only "2" selects the technical view in onResponse. The default "0" and any other value get
     * the standard view.
     */
    String loginId = "0";

    @Override
    public void onResponse(JSONObject response) {

        // Dismissed before parsing, so the dialog closes even when fromJson throws on a body that
        // does not fit CellBasicInfoRoot.
        progressDiaglo.dismiss();
        Gson gsonObject = new Gson();
        // JSONObject.toString() always yields a JSON object, so fromJson returns a non-null root
        // here. Only its list can be missing. The field is replaced on every response.
        root = gsonObject.fromJson(response.toString(), CellBasicInfoRoot.class);
        // With no list, the map is left exactly as it was: old markers, camera and circle stay. An
        // empty list still clears the map, moves the camera and redraws the circle.
        if(root.cellBasicInfoEntityList != null){

            // Login id "2" shows the technical team's markers and info windows
            if(loginId.equalsIgnoreCase("2")){

                // Removes every marker and the previous accuracy circle. Unlike the standard view,
                // an exception here is not caught.
                googleMap.clear();

                // Each row is tested against every condition below on its own, not as an else-if
                // chain, so one row can add several markers at the same spot. For example,
                // CellTypeId "1" with operatorType "3" gives a tower marker and a BL marker. A row
                // with a null CellTypeId or operatorType, or a Latitude/Longitude that is not a
                // number, throws and stops the whole redraw. Markers added so far stay, and the
                // camera and circle steps are not reached.
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        // A checked radio button overrides each row's own N2G/N3G/N4G flags, so
                        // every type "1" marker gets the same icon. Buttons are checked in the
                        // order 2G, 3G, 4G, and the first checked one wins.
                        if(rd2g.isChecked()){
                            markerOptions1.position(snoqualmie)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                        }else if(rd3g.isChecked()){
                            markerOptions1.position(snoqualmie)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        }else if(rd4g.isChecked()){
                            markerOptions1.position(snoqualmie)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        }else{

                            // With no button checked, the row's flags decide, highest generation
                            // first. A row with both N4G and N3G "true" gets the 4G icon. Flags
                            // compare case-insensitively, so "TRUE" counts, but a null flag
                            // throws.
                            if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){

                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            }else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                            }else{
                                // A row with no flag set to "true" falls back to the 4G icon.
                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                            }


                        }



                        // A new data object for each marker, so each marker's tag holds its own
                        // row's values.
                        TechniacalTeaminfoWindowdata cellBasicInfoEntity = new TechniacalTeaminfoWindowdata();
                        cellBasicInfoEntity.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        cellBasicInfoEntity.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        cellBasicInfoEntity.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        cellBasicInfoEntity.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        cellBasicInfoEntity.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        cellBasicInfoEntity.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        cellBasicInfoEntity.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        cellBasicInfoEntity.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        cellBasicInfoEntity.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        cellBasicInfoEntity.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        cellBasicInfoEntity.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        cellBasicInfoEntity.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        cellBasicInfoEntity.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        cellBasicInfoEntity.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        cellBasicInfoEntity.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        cellBasicInfoEntity.setData(root.cellBasicInfoEntityList.get(i).Data);
                        cellBasicInfoEntity.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        cellBasicInfoEntity.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        cellBasicInfoEntity.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        cellBasicInfoEntity.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        cellBasicInfoEntity.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        cellBasicInfoEntity.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        cellBasicInfoEntity.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        cellBasicInfoEntity.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        cellBasicInfoEntity.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        cellBasicInfoEntity.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        cellBasicInfoEntity.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        cellBasicInfoEntity.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        cellBasicInfoEntity.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        cellBasicInfoEntity.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        // The map keeps a single info-window adapter, and each call replaces the
                        // previous one. The adapter set last serves every marker on the map.
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        // The tag stays with this marker until the next clear(). The technical
                        // view tags with TechniacalTeaminfoWindowdata, while the standard view
                        // tags with InfoWindowData.
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(cellBasicInfoEntity);

                        // The map keeps a single info-window click listener shared by all markers.
                        // In the technical view a click only closes the window.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });
                    }


                    // Cell type "2" always gets the 3G icon, whatever the radio buttons say.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        TechniacalTeaminfoWindowdata cellBasicInfoEntity = new TechniacalTeaminfoWindowdata();
                        cellBasicInfoEntity.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        cellBasicInfoEntity.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        cellBasicInfoEntity.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        cellBasicInfoEntity.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        cellBasicInfoEntity.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        cellBasicInfoEntity.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        cellBasicInfoEntity.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        cellBasicInfoEntity.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        cellBasicInfoEntity.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        cellBasicInfoEntity.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        cellBasicInfoEntity.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        cellBasicInfoEntity.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        cellBasicInfoEntity.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        cellBasicInfoEntity.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        cellBasicInfoEntity.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        cellBasicInfoEntity.setData(root.cellBasicInfoEntityList.get(i).Data);
                        cellBasicInfoEntity.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        cellBasicInfoEntity.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        cellBasicInfoEntity.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        cellBasicInfoEntity.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        cellBasicInfoEntity.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        cellBasicInfoEntity.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        cellBasicInfoEntity.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        cellBasicInfoEntity.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        cellBasicInfoEntity.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        cellBasicInfoEntity.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        cellBasicInfoEntity.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        cellBasicInfoEntity.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        cellBasicInfoEntity.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        cellBasicInfoEntity.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(cellBasicInfoEntity);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });
                    }

                    // Cell type "5" gets the verified icon in both views.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                        TechniacalTeaminfoWindowdata cellBasicInfoEntity = new TechniacalTeaminfoWindowdata();
                        cellBasicInfoEntity.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        cellBasicInfoEntity.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        cellBasicInfoEntity.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        cellBasicInfoEntity.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        cellBasicInfoEntity.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        cellBasicInfoEntity.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        cellBasicInfoEntity.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        cellBasicInfoEntity.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        cellBasicInfoEntity.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        cellBasicInfoEntity.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        cellBasicInfoEntity.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        cellBasicInfoEntity.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        cellBasicInfoEntity.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        cellBasicInfoEntity.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        cellBasicInfoEntity.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        cellBasicInfoEntity.setData(root.cellBasicInfoEntityList.get(i).Data);
                        cellBasicInfoEntity.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        cellBasicInfoEntity.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        cellBasicInfoEntity.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        cellBasicInfoEntity.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        cellBasicInfoEntity.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        cellBasicInfoEntity.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        cellBasicInfoEntity.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        cellBasicInfoEntity.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        cellBasicInfoEntity.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        cellBasicInfoEntity.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        cellBasicInfoEntity.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        cellBasicInfoEntity.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        cellBasicInfoEntity.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        cellBasicInfoEntity.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(cellBasicInfoEntity);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();

                            }
                        });

                    }


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        TechniacalTeaminfoWindowdata cellBasicInfoEntity = new TechniacalTeaminfoWindowdata();
                        cellBasicInfoEntity.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        cellBasicInfoEntity.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        cellBasicInfoEntity.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        cellBasicInfoEntity.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        cellBasicInfoEntity.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        cellBasicInfoEntity.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        cellBasicInfoEntity.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        cellBasicInfoEntity.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        cellBasicInfoEntity.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        cellBasicInfoEntity.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        cellBasicInfoEntity.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        cellBasicInfoEntity.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        cellBasicInfoEntity.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        cellBasicInfoEntity.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        cellBasicInfoEntity.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        cellBasicInfoEntity.setData(root.cellBasicInfoEntityList.get(i).Data);
                        cellBasicInfoEntity.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        cellBasicInfoEntity.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        cellBasicInfoEntity.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        cellBasicInfoEntity.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        cellBasicInfoEntity.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        cellBasicInfoEntity.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        cellBasicInfoEntity.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        cellBasicInfoEntity.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        cellBasicInfoEntity.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        cellBasicInfoEntity.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        cellBasicInfoEntity.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        cellBasicInfoEntity.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        cellBasicInfoEntity.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        cellBasicInfoEntity.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(cellBasicInfoEntity);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();

                            }
                        });

                    }

                    // operatorType is checked independently of CellTypeId, so an operator marker
                    // is added on top of any cell-type marker for the same row. Value "2" gets the
                    // GP marker.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")){
                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("GP")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                        TechniacalTeaminfoWindowdata cellBasicInfoEntity = new TechniacalTeaminfoWindowdata();
                        cellBasicInfoEntity.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        cellBasicInfoEntity.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        cellBasicInfoEntity.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        cellBasicInfoEntity.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        cellBasicInfoEntity.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        cellBasicInfoEntity.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        cellBasicInfoEntity.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        cellBasicInfoEntity.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        cellBasicInfoEntity.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        cellBasicInfoEntity.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        cellBasicInfoEntity.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        cellBasicInfoEntity.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        cellBasicInfoEntity.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        cellBasicInfoEntity.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        cellBasicInfoEntity.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        cellBasicInfoEntity.setData(root.cellBasicInfoEntityList.get(i).Data);
                        cellBasicInfoEntity.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        cellBasicInfoEntity.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        cellBasicInfoEntity.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        cellBasicInfoEntity.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        cellBasicInfoEntity.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        cellBasicInfoEntity.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        cellBasicInfoEntity.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        cellBasicInfoEntity.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        cellBasicInfoEntity.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        cellBasicInfoEntity.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        cellBasicInfoEntity.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        cellBasicInfoEntity.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        cellBasicInfoEntity.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        cellBasicInfoEntity.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(cellBasicInfoEntity);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();

                            }
                        });

                    }

                    // Value "3" gets the BL marker. Other operatorType values add no operator
                    // marker.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")){
                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("BL")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                        TechniacalTeaminfoWindowdata cellBasicInfoEntity = new TechniacalTeaminfoWindowdata();
                        cellBasicInfoEntity.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        cellBasicInfoEntity.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        cellBasicInfoEntity.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        cellBasicInfoEntity.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        cellBasicInfoEntity.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        cellBasicInfoEntity.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        cellBasicInfoEntity.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        cellBasicInfoEntity.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        cellBasicInfoEntity.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        cellBasicInfoEntity.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        cellBasicInfoEntity.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        cellBasicInfoEntity.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        cellBasicInfoEntity.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        cellBasicInfoEntity.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        cellBasicInfoEntity.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        cellBasicInfoEntity.setData(root.cellBasicInfoEntityList.get(i).Data);
                        cellBasicInfoEntity.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        cellBasicInfoEntity.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        cellBasicInfoEntity.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        cellBasicInfoEntity.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        cellBasicInfoEntity.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        cellBasicInfoEntity.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        cellBasicInfoEntity.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        cellBasicInfoEntity.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        cellBasicInfoEntity.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        cellBasicInfoEntity.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        cellBasicInfoEntity.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        cellBasicInfoEntity.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        cellBasicInfoEntity.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        cellBasicInfoEntity.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(cellBasicInfoEntity);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                marker.hideInfoWindow();

                            }
                        });

                    }


                }

                // Called after clear() and after all markers are placed, so anything it adds to
                // the map is not wiped by this redraw.
                TechnicalUser();
                // The camera centres on the stored coordinates, not on any row, so the view
                // position does not depend on the response contents.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                // Keeps at most one accuracy circle. The field always points at the circle drawn
                // last, ready for the next response.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                // The radius is in metres: 3500 m, about 7 km across, centred on the same point as
                // the camera. Stroke width 8 is in screen pixels. The fill uses the stroke's RGB
                // at alpha 100.
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);

            }else{

                // Any exception from clear() is printed and drawing carries on.
                try {
                    googleMap.clear();
                }catch (Exception h){
                    h.printStackTrace();
                }

                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {


                    // The standard view uses the new_* icons. Selection follows the same rules as
                    // the technical view: a checked button wins in 2G, 3G, 4G order; otherwise the
                    // row flags decide, 4G first, falling back to the 4G icon.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        if(rd2g.isChecked()){
                            markerOptions1.position(snoqualmie)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                        }else if(rd3g.isChecked()){
                            markerOptions1.position(snoqualmie)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));

                        }else if(rd4g.isChecked()){
                            markerOptions1.position(snoqualmie)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                        }else{

                            if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){

                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                            }else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                            }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                            }else{
                                markerOptions1.position(snoqualmie)
                                        .title("Existing Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                            }


                        }



                        // The standard view tags markers with location name plus voice and data
                        // performance only, not the full set of technical fields.
                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        // This replaces any adapter set earlier. The one set last is used for all
                        // markers.
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        // Tapping any info window in this view opens
                        // NewProblemTypeCategoryActivity. No extras are attached, so the new
                        // screen is not told which marker was tapped.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });
                    }


                    // Cell type "2" gets the upgrading icon in this view, not the 3G icon used by
                    // the technical view.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });

                    }

                    // Cell type "5" uses the same verified icon as the technical view.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });

                    }


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                        try {
                            googleMap.clear();
                        }catch (Exception h){
                            h.printStackTrace();
                        }

                        LatLng snoqualmie = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions1;
                        markerOptions1 = new MarkerOptions();
                        markerOptions1.position(snoqualmie)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData infromation = new InfoWindowData();

                        infromation.setImage("snowqualmie");
                        infromation.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infromation.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infromation.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        Marker m = googleMap.addMarker(markerOptions1);
                        m.setTag(infromation);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {

                                startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));

                            }
                        });

                    }

                }


                // Runs after all markers are placed, in the same position TechnicalUser() holds in
                // the technical view.
                test();
                // The camera moves only after the loop finishes, so it is skipped whenever a row
                // throws.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                // Stored so the next response can remove this circle before drawing its own.
                accuracyCircle = googleMap.addCircle(circleOptions);

            }

        }

    }

}

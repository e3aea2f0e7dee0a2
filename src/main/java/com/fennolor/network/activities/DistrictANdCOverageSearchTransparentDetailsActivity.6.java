package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.adapter.DistrictAdapter;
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
 * This activity draws cell sites from a Volley JSON response onto a Google Map. It also serves as
 * the map, location-client, camera, click and list-item callback.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>,
View.OnClickListener,Response.ErrorListener, DistrictAdapter.onItemClick {


    /**
     * These three buttons pick the icon set for CellTypeId "1" markers. If none is checked, each
     * entry's own flags decide instead.
     */
    RadioButton rd2g,rd3g,rd4g;
    /**
     * This must be set before a response arrives, since onResponse calls methods on it without a
     * null check.
     */
    private GoogleMap googleMap;
    /**
     * These default coordinates are the camera target and the circle centre used after every
     * response.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;

    /**
     * Fully opaque outline, alpha 255 out of 255.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Same colour as the outline, but with alpha 100 out of 255, about 39 percent opacity, so the
     * map shows through the fill.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    /**
     * Kept as a field so the previous circle can be removed before a new one is added.
     */
    private Circle accuracyCircle;

    /**
     * onResponse calls dismiss() on this without a null check, so the dialog must exist before the
     * request's response is delivered.
     */
    private ProgressDialog progressDiaglo;
    /**
     * Holds the most recent parsed response. Each response replaces it.
     */
    private CellBasicInfoRoot root;
    Marker marker;

    /**
     * Compared as a string. "2" selects the technical-team drawing, and any other value selects
     * the general drawing.
     */
    String loginId="0";

    // Places a marker with info window data for each cell entry, then centres the camera
    // on the current location and redraws the accuracy circle.
    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed before parsing, so a response that fails to parse or draw still
        // leaves no spinner on screen.
        progressDiaglo.dismiss();

        // The whole response body is mapped onto CellBasicInfoRoot. Fields missing from the JSON
        // stay null rather than causing an error here.
        root =  new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

        // A body without the list leaves the map and the current markers untouched, because
        // clear() is only reached inside this check. An empty list still clears the map, then
        // redraws only the camera and the circle.
        if(root.cellBasicInfoEntityList!=null){



            // Only the exact value "2", in any letter case, selects this branch. Every other
            // loginId, including the default "0", falls through to the else branch.
            if (loginId.equalsIgnoreCase("2")){/// This user for Technical Team


                // clear() removes every marker and circle, so each response redraws the map from
                // scratch and markers from an earlier search never build up.
                googleMap.clear();
                for(int i=0;i<root.cellBasicInfoEntityList.size();i++){

                    // CellTypeId must be non-null on every entry, since each block calls
                    // equalsIgnoreCase on it. A null throws partway through the loop, after the
                    // map has already been cleared.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                        // Latitude and Longitude must be numeric strings. Double.parseDouble
                        // throws on null or non-numeric text, which stops the loop and skips the
                        // camera move and the circle below.
                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();

                        // A checked radio button overrides the entry's own N4G/N3G/N2G flags. The
                        // flags are read only when none of the three buttons is checked.
                        if (rd2g.isChecked()) {
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                        } else if (rd3g.isChecked()) {
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (rd4g.isChecked()) {

                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else {

                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        }



                        // Each marker gets a new data object. Reusing one instance would make
                        // every marker show the values of the last entry.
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




                        //// Window Show


                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        // setInfoWindowAdapter and setOnInfoWindowClickListener replace the single
                        // adapter and listener of the whole map. Only the last ones set stay
                        // active for every marker. Each new marker gets an equivalent adapter and
                        // listener, so the result is the same whichever marker is added last.
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        // All markers share one adapter, so the tag is the only place a marker
                        // keeps its own data. The tag object has to match the type that this
                        // branch's adapter is built for.
                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                // In this branch a click on the info window only closes it and
                                // does not open another screen.
                                marker.hideInfoWindow();
                            }
                        });


                    }


                    // These checks are separate ifs, not else-if. An entry can match several of
                    // them and then get one marker for each match, all at the same position.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();

                        markerOptions.position(mtuLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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




                        //// Window Show


                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });


                    }
                    // CellTypeId "5" gets its own title and icon, and is checked independently of
                    // "1" and "2".
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(mtuLatLng)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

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




                        //// Window Show


                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });


                    }


                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(mtuLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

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



                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });


                    }


                    // This test reads operatorType, not CellTypeId, so it applies on top of any
                    // cell-type marker for the same entry. operatorType must be non-null on every
                    // entry, because equalsIgnoreCase is called on it unconditionally.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(mtuLatLng)
                                .title("GP")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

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



                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });

                    }


                    // As with operatorType "2", this adds a separate operator marker on top of any
                    // cell-type marker for the same entry.
                    if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions  markerOptions = new MarkerOptions();
                        markerOptions.position(mtuLatLng)
                                .title("BL")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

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



                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                marker.hideInfoWindow();
                            }
                        });

                    }

                }
                // This runs after every marker has been added and before the camera moves.
                TechnicalUser();

                //// Zoom Current Location and set Camera move according to marker
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // clear() above has already taken the circle off the map, but the field still
                // holds the old reference. It is removed here and then reassigned, so at most one
                // accuracy circle is tracked.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                final CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                // The returned Circle is stored so the next response can remove it.
                accuracyCircle = googleMap.addCircle(circleOptions);

            }
            else{
                // The branch is chosen from loginId on every response, so the marker icons and the
                // info window type follow loginId at the time the response arrives, not at the
                // time of the request.
                googleMap.clear();

                for(int i=0;i<root.cellBasicInfoEntityList.size();i++){

                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){

                        // The same precondition applies: Latitude and Longitude must parse as
                        // doubles, or the loop stops after the map has been cleared.
                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));


                        MarkerOptions markerOptions = new MarkerOptions();
                        // The icon rule is the same as in the technical-team branch: a checked
                        // radio button wins, then the N4G, N3G and N2G flags in that order. Only
                        // the drawable set is different.
                        if(rd2g.isChecked()){
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                        }

                        else if(rd3g.isChecked()){
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        }
                        else if(rd4g.isChecked()){

                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }
                        else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }
                        else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        }
                        else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        }
                        else{

                            markerOptions.position(mtuLatLng)
                                    .title("Existing Tower")
                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }

                        // This branch tags markers with InfoWindowData to match
                        // CustomInfoWindowGoogleMap. The TechniacalTeaminfoWindowdata used in the
                        // other branch would not match this adapter.
                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                // A click on any info window in this branch opens
                                // ProblemTypeCategoryActivity, no matter which marker was clicked.
                                // Nothing from the marker's tag is passed in the Intent.
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });



                    }

                    // This block builds the same marker as the later "2" check, and both are
                    // separate ifs.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));


                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(mtuLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });



                    }

                    // CellTypeId "5" uses the same drawable in both branches.
                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));

                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(mtuLatLng)
                                .title("Verified Marker")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });




                    }

                    if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                        LatLng mtuLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));


                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(mtuLatLng)
                                .title("Tower Ugrading")
                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData data = new InfoWindowData();
                        data.setImage("snowqualmie");
                        data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);


                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);

                        googleMap.addMarker(markerOptions).setTag(data);

                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });



                    }

                }
                // This runs after the loop, so it sees the fully populated map.
                test();

                //// Zoom Current Location and set Camera move according to marker
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // The old circle reference is dropped and replaced, the same way as in the
                // technical-team branch.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                final CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                // Stored so the next response can remove it before drawing its own.
                accuracyCircle = googleMap.addCircle(circleOptions);
            }

        }



    }
}

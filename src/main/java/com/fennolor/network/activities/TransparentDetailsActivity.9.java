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
 * Activity that fetches cell site records from the server and plots them as markers on a Google
 * map around a fixed point. It draws either the technical-team view or the standard view,
 * depending on loginId.
 */
public class TransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Compared against "2" when a response arrives. Any other value, including this default "0",
     * takes the standard rendering branch.
     */
    String loginId="0";

    /**
     * rd2g, rd3g and rd4g are only read for CellTypeId "1" entries, to pick that marker's icon.
     */
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;

    /**
     * Opaque outline of the accuracy circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    /**
     * Same colour as the outline with alpha 100 of 255, about 39% opaque, so the map stays visible
     * under the fill.
     */
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    /**
     * These values are sent as the request centre and also used for the camera target and the
     * accuracy circle centre. Changing them moves all three together.
     */
    private double currentlocationlat=23.7821;
    private double currentlocatonlang=90.4161;


    /**
     * Used without a null check when a response with entries arrives, so it must be assigned
     * before the request completes.
     */
    private GoogleMap googleMap;
    /**
     * Kept so the previous circle can be removed before the next one is added.
     */
    private Circle accuracyCircle;

    Marker marker;

    private JsonObjectRequest request;
    /**
     * Holds the most recently parsed response; it is overwritten on each success and left as is on
     * error.
     */
    private CellBasicInfoRoot root;
    /**
     * Created non-cancelable, so every completion path must dismiss it. The success and error
     * callbacks each do so.
     */
    private ProgressDialog progressDiaglo;

    /**
     * Shows a blocking dialog, builds the GET URL and queues the request; markers are drawn later,
     * in the response callback. The URL takes Is2ng, Is3ng and Is4ng, the current coordinates and
     * CommonConstant.OperatorType.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID,
                                            String LocationName, String Lat, String operatortype) {
        // This only catches failures while building or queueing the request. Exceptions thrown
        // inside the callbacks happen after this method has returned.
        try{
            progressDiaglo = new ProgressDialog(TransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The ten arguments are positional and must stay in the order the format string
            // expects: "1", "200", the three flags, two empty strings, latitude, longitude,
            // operator type.
            final String ENDPOINT = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                    Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng, "" , "", currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, ENDPOINT, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before parsing begins. A parse or drawing failure
                    // below therefore cannot leave the non-cancelable dialog blocking the screen.
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // The JSONObject is turned back into text so Gson can map it onto
                    // CellBasicInfoRoot. root is replaced on every successful response.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                    // A null list leaves the map untouched, because clear() is only reached inside
                    // this check. An empty list clears the map and redraws only the circle.
                    if (root.cellBasicInfoEntityList != null) {

                        // login id "2" marks a technical-team user
                        if(loginId.equalsIgnoreCase("2")){
                            try {
                                // Clearing before adding stops markers from earlier responses
                                // piling up. clear() also removes the previous accuracy circle. A
                                // failure is only printed, and drawing continues.
                                googleMap.clear();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                            // The checks below are separate if statements, not an else-if chain,
                            // so one entry can add more than one marker. For example, an entry
                            // with CellTypeId "1" and operatorType "2" gets both an "Existing
                            // Tower" marker and a "GP" marker at the same position.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // CellTypeId and operatorType must be non-null on every entry,
                                // because equalsIgnoreCase is called on them directly. Matching
                                // ignores case, so "1" and the later "true" checks also accept
                                // other casings.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Double.parseDouble always reads '.' as the decimal point
                                    // whatever the device locale, so "23.7821" parses to 23.7821.
                                    // A null or non-numeric Latitude or Longitude throws here, and
                                    // the surrounding try in getnetworktransparencyfull has
                                    // already returned by the time this callback runs.
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    // The radio buttons are read when the response arrives, not
                                    // when the request was sent. They are checked in 2G, 3G, 4G
                                    // order and the first one checked wins. Only when none is
                                    // checked do the entry's own N4G, N3G and N2G flags choose the
                                    // icon, with 4G ahead of 3G ahead of 2G. robi_marker is the
                                    // fallback.
                                    if(rd2g.isChecked()) {


                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_two));

                                    }
                                    else if(rd3g.isChecked()) {
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_three));

                                    }
                                    else if(rd4g.isChecked()) {
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_three));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_two));

                                    }else {

                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));
                                    }
                                    // The data is attached with setTag below, so it stays with
                                    // this one marker while the adapter and click listener are
                                    // shared by the whole map. SiteType is filled from
                                    // LocationName.
                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    // A GoogleMap holds a single info window adapter, and each
                                    // call replaces the previous one. The adapter set for the last
                                    // marker therefore serves every marker on the map. Each
                                    // technical-team block sets the same adapter class, so the
                                    // result does not depend on which block ran last.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m = googleMap.addMarker(mp1);
                                    m.setTag(userData);


                                    // The map also keeps only one info-window click listener,
                                    // which is replaced on every marker. In this branch every
                                    // registered listener just hides the window, so the last one
                                    // behaves the same as any other.
                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });
                                }
                                // CellTypeId "2" entries get the "Tower Ugrading" title and the
                                // robi_three icon regardless of the radio buttons.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });
                                }
                                // CellTypeId "3" entries get the "Ucoming Tower" title and the
                                // robi_marker icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_marker));



                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });



                                }
                                // CellTypeId "5" entries use the new_user_verified icon in both
                                // branches.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.new_user_verified));


                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });



                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });



                                }
                                // This is checked on operatorType, independently of CellTypeId;
                                // "2" gives the "GP" title and the gramen_marker icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.gramen_marker));



                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();

                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);

                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });

                                }
                                // operatorType "3" gives the "BL" title and the banglalink_marker
                                // icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.banglalink_marker));



                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();

                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);

                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });

                                }

                            }
                            TechnicalUser();
                            // The camera targets currentlocationlat/currentlocatonlang, not the
                            // bounds of the markers just added.
                            CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang),googleMap);
                            // The circle is dropped before a new one is added, so at most one
                            // accuracy circle is ever tracked.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // CircleOptions radius is in metres, so this draws a 3.5 km circle. It
                            // is centred on the same point sent in the request and used for the
                            // camera.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                        else {
                            try {
                                googleMap.clear();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                            // The non-technical branch uses the same CellTypeId dispatch with a
                            // different icon set. It attaches InfoWindowData (address, voice and
                            // data performance) instead of the technical-team fields and draws no
                            // operatorType markers.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    // Same precedence as the technical-team branch: radio buttons
                                    // first in 2G, 3G, 4G order, then the entry's N4G, N3G and N2G
                                    // flags. Here new_4_5g is the fallback icon.
                                    if(rd2g.isChecked()) {


                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_2g));

                                    }
                                    else if(rd3g.isChecked()) {
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_3_5g));

                                    }
                                    else if(rd4g.isChecked()) {
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_4_5g));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_4_5g));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_3_5g));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_2g));

                                    }else {

                                        mp1.position(currentlocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_4_5g));
                                    }

                                    // Every entry gets the same constant image key; only address,
                                    // voice and data vary per entry.
                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // As in the other branch, only the last adapter and click
                                    // listener set survive, and every block here sets the same
                                    // kinds, so all markers behave alike.
                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);

                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    // The Intent carries no extras, so the opened screen
                                                    // gets nothing about which marker was tapped.
                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                }
                                // CellTypeId "2" in this branch uses the antenna_upgrading_page
                                // icon instead of the radio-driven icons.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));





                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                    Marker m= googleMap.addMarker(mp1);
                                    m.setTag(userData);



                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                }
                                // CellTypeId "3" in this branch uses new_4_5g.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.new_4_5g));







                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);

                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });



                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.new_user_verified));

                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);




                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });





                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng currentlocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions mp1=new MarkerOptions();
                                    mp1.position(currentlocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                    Marker m=googleMap.addMarker(mp1);
                                    m.setTag(userData);




                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });



                                }

                            }
                            test();
                            CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang),googleMap);
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error only the dialog is closed. root and the markers from the last
                    // successful response stay as they were, and no message is shown.
                    if (progressDiaglo != null && progressDiaglo.isShowing()) {
                        progressDiaglo.dismiss();
                    }
                }
            }) {
                // Volley calls this when it performs the request, not when the request object is
                // built here.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Credentials are read from preferences each time headers are built, so a
                    // change to the stored number or password applies to the next attempt. The
                    // value has the form "mobile:password".
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line; a line break would corrupt the
                    // header value. Worked example: creds "a:b" encodes to "YTpi", giving the
                    // header "Basic YTpi". creds.getBytes() uses the platform default charset.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // A fixed literal sent unchanged with every request; nothing in this method
                    // encodes or alters it.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // Volley's default retry values are 1 retry and a backoff multiplier of 1, and each
            // retry adds timeout times multiplier to the timeout. So the first attempt waits
            // 100000 ms (100 s) and the retry waits 200000 ms (200 s). The non-cancelable dialog
            // can therefore stay up for about 300 s before onErrorResponse dismisses it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide queue; Volley delivers the callbacks on the main thread,
            // where the map and views may be touched.
            App.getInstance().addToRequestQueue(request);
        }
        catch (Exception e){
            // Only the message is logged; exceptions from the callbacks never reach this catch.
            CommonTask.showLog(e.getMessage());
        }
    }

}

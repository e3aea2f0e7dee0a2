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
import com.fennolor.network.adapter.DistrictAdapter;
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
 * Map screen that looks up cell sites by site code and draws them with a coverage circle. The view
 * chosen depends on loginId, and the icons depend on the 2G, 3G and 4G radio buttons.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, View.OnClickListener
        , OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, DistrictAdapter.onItemClick, Response.ErrorListener {

    /**
     * googleMap is used in the response callback without a null check, so a map must be assigned
     * before a search result arrives.
     */
    private GoogleMap googleMap;

    private ProgressDialog progressDiaglo;
    /**
     * Holds the most recently parsed response and is replaced on each successful search.
     */
    private CellBasicInfoRoot root;
    private JsonObjectRequest request;

    /**
     * The one coverage circle this screen tracks. Each search removes it and stores the new one.
     */
    private Circle accuracyCircle;

    /**
     * Fixed starting coordinates parsed from string literals. They are sent with every site-code
     * query and centre the circle in the non-technical view.
     */
    private double currentlocationlat = Double.parseDouble("23.7821");
    private double currentlocatonlang= Double.parseDouble("90.4161");

    /**
     * Position of the last marker drawn in the technical view, 0.0 until one is drawn.
     */
    private double stopLocationLatitude;
    private double stopLocationLongitude;


    /**
     * Both colours share the same RGB. The stroke alpha 0xFF is opaque, and the fill alpha 0x64 is
     * 100 of 255, about 39 % opacity, so the map shows through the circle.
     */
    private int accuracyStrokeColor = Color.argb(0xFF, 0x82, 0xB6, 0xE4);
    private int accuracyFillColor = Color.argb(0x64, 0x82, 0xB6, 0xE4);
    EditText etsitecode;
    ImageView imgsearch;
    Marker marker ;

    /**
     * The checked state picks the existing-tower icon, with 2G taking priority over 3G and 3G over
     * 4G.
     */
    RadioButton rd2g,rd3g,rd4g;
    ImageView searchresult;
    /**
     * Compared ignoring case against "2" to choose the technical view. The initial "0" selects the
     * other view.
     */
    String loginId="0";

    /**
     * Loads the cell sites for the given site code and draws their markers and
     * a coverage circle on the map.
     */
    private void getnetworkfromSitid(String sitecode) {
        // This try covers only building and queueing the request. The listeners run later, outside
        // it, so a NullPointerException or NumberFormatException thrown inside onResponse is not
        // caught by this block.
        try {

            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");

            // The dialog is not cancelable, so Back cannot close it. Only the two listeners
            // dismiss it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The CommonURL template must take latitude, longitude and site code in that order.
            // The site code is inserted as typed.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat, currentlocatonlang, sitecode);

            // The listeners update views and the map directly, so they must run on the main
            // thread, which is where Volley delivers by default.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // These UI resets run before parsing, so they happen even when the response
                    // carries no list.
                    progressDiaglo.dismiss();
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);


                    // Gson leaves any field absent from the JSON as null. equalsIgnoreCase and
                    // Double.parseDouble are called on fields below without guards, so every entry
                    // must carry CellTypeId, Latitude and Longitude. The technical view also needs
                    // operatorType. A null or non-numeric value throws inside this callback.
                    root = new Gson().fromJson(response.toString(),
                            CellBasicInfoRoot.class);

                    // When the list is null nothing below runs. The map is not cleared, so markers
                    // and the circle from the previous search stay visible, while the search field
                    // has already been reset above.
                    if (root.cellBasicInfoEntityList!=null)
                    {

                    // Only the ID "2", compared ignoring case, selects the technical view. With
                    // the initial "0" the else branch runs. Both branches clear and redraw the map
                    // from scratch.
                    if (loginId.equalsIgnoreCase("2")) // technical user
                    {
                        // clear() removes every marker and circle, including the one
                        // accuracyCircle points to, so each search starts from an empty map.
                        googleMap.clear();
                        for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++)
                        {
                            // The CellTypeId and operatorType tests are separate ifs, not else-if.
                            // One entry can add a marker here and another in an operatorType block
                            // further down, and an entry matching none of them is skipped.
                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                            {

                                LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();

                                // A checked radio decides the icon first, in the order 2G, 3G, 4G.
                                // With none checked, the entry's own N4G, N3G and N2G flags
                                // decide, highest generation first. The flags are read only when
                                // no radio is checked, so a null flag throws only then. For
                                // example, with no radio checked, N4G "false" and N3G "true" give
                                // robi_three.
                                if (rd2g.isChecked())
                                {
                                    markerOptions.position(sydney)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                }
                                else if(rd3g.isChecked())
                                {
                                    markerOptions.position(sydney)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                }
                                else if (rd4g.isChecked())
                                {
                                    markerOptions.position(sydney)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                }
                                else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(sydney)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                }
                                else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(sydney)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                }
                                else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(sydney)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                }
                                else {
                                    // When neither a radio nor a flag applies, the entry falls
                                    // back to the same icon as 4G.
                                    markerOptions.position(sydney)
                                            .title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                }

                                // The same field copy is repeated in every technical block. A new
                                // field has to be added to each block to appear on every marker
                                // kind.
                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                // LocationName is stored as the site type here, while the
                                // non-technical view uses it as the address.
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                // The map holds a single info-window adapter, and each call
                                // replaces the previous one, so the adapter set last serves every
                                // marker on the map. Every block in this branch sets the same
                                // adapter class, which keeps it paired with the
                                // TechniacalTeaminfoWindowdata tags.
                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                // The tag carries this entry's data along with the marker. Its
                                // type pairs with the adapter class set just above.
                                marker.setTag(teaminfoWindowdata);
                                // Like the adapter, the info-window click listener is map-wide and
                                // replaced on every call. In this branch every listener set only
                                // closes the window.
                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker)
                                    {
                                        marker.hideInfoWindow();
                                    }
                                });


                                // These fields are overwritten for each drawn entry, so after the
                                // loop they hold the last drawn entry's position, which becomes
                                // the circle centre. If no entry is drawn, they keep the value
                                // from an earlier search, or 0.0 before any.
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                // The camera update runs for every drawn marker in list order, not
                                // once for the whole result.
                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                // Upgrading entries always get this icon, whatever the radio state
                                // or the N2G, N3G and N4G flags.
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                // No click listener is set in this block, so these markers rely on
                                // whichever map-wide listener another block has already set.
                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(teaminfoWindowdata);

                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }


                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))//UpComing
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Ucoming Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();

                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker   marker= googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }



                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))//Verified Marker
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Verified Marker")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker   marker= googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker)
                                    {
                                        marker.hideInfoWindow();
                                    }
                                });

                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }
                            // This block is keyed on operatorType rather than CellTypeId. Its
                            // marker is added in addition to any CellTypeId marker for the same
                            // entry.
                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2"))//GP
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("GP")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });
                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }



                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3"))//BL
                            {
                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location)
                                        .title("BL")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                TechniacalTeaminfoWindowdata teaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                teaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                teaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);


                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                teaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                teaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                teaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                teaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                teaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                teaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                teaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                teaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                teaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                teaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                teaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                teaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                teaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                teaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                teaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                teaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                teaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                teaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                teaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);

                                marker.setTag(teaminfoWindowdata);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });

                                stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)),googleMap);


                            }

                        }

                        // This call runs after all markers are added and before the circle is
                        // replaced.
                        TechnicalUser();


                        // accuracyCircle is null only before the first drawing. clear() above has
                        // already taken the old circle off the map.
                        if (accuracyCircle != null) {
                            accuracyCircle.remove();
                        }

                        // The radius is in metres (3500 m = 3.5 km) and the stroke width is in
                        // screen pixels. In this branch the centre is the last drawn entry, not
                        // the fixed starting location.
                        CircleOptions accuracyOptions = new CircleOptions()
                                .center(new LatLng(stopLocationLatitude, stopLocationLongitude))
                                .radius(3500)
                                .fillColor(accuracyFillColor)
                                .strokeColor(accuracyStrokeColor)
                                .strokeWidth(8);
                        accuracyCircle = googleMap.addCircle(accuracyOptions);

                    }
                    else
                    {

                        // This is the same full redraw, but only CellTypeId is tested here and
                        // operatorType is never read.
                        googleMap.clear();

                        // This loop neither moves the camera nor updates the stop-location fields.
                        for (int i = 0; i< root.cellBasicInfoEntityList.size(); i++)
                        {
                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                            {

                                LatLng sydney = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();

                                if (rd2g.isChecked())
                                {
                                    markerOptions.position(sydney).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                }
                                else if (rd3g.isChecked())
                                {
                                    markerOptions.position(sydney).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));

                                }
                                else if (rd4g.isChecked())
                                {
                                    markerOptions.position(sydney).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                }
                                else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(sydney).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                }
                                else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(sydney).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                }
                                else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                {
                                    markerOptions.position(sydney).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));

                                }
                                else {
                                    markerOptions.position(sydney).title("Existing Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                }

                                // Non-technical windows carry only the location name and the voice
                                // and data performance. The image key is the same literal for
                                // every marker.
                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                // The listener is map-wide. Tapping any info window in this view
                                // opens ProblemTypeCategoryActivity, whichever marker it belongs
                                // to.
                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });


                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });

                            }


                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))//UpComing
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Ucoming Tower")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));


                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });
                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))//Verified Marker
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Verified Marker")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });

                            }

                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))//Uppgrading
                            {

                                LatLng location = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude)
                                        ,Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(location).title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                InfoWindowData info = new InfoWindowData();
                                info.setImage("snowqualmie");
                                info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(adapter);

                                Marker marker = googleMap.addMarker(markerOptions);
                                marker.setTag(info);

                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                                    }
                                });


                            }

                        }
                        test();
                        if (accuracyCircle != null) {
                            accuracyCircle.remove();
                        }

                        // The circle is centred on the fixed starting coordinates, not on any
                        // returned site, so in this view it does not follow the search result.
                        CircleOptions accuracyOptions = new CircleOptions()
                                .center(new LatLng(currentlocationlat, currentlocatonlang))
                                .radius(3500)
                                .fillColor(accuracyFillColor)
                                .strokeColor(accuracyStrokeColor)
                                .strokeWidth(8);
                        accuracyCircle = googleMap.addCircle(accuracyOptions);

                    }

                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // On failure only the dialog is dismissed. The search field keeps its text and
                    // visibility, and the map is left as it was.
                    progressDiaglo.dismiss();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    // The stored mobile number and password are joined as "number:password", the
                    // form HTTP Basic authentication encodes. The number part must not contain a
                    // colon, because Basic authentication splits at the first one.
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext()
                                    , "user_mobile_number"),
                            CommonTask.getDataFromPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this.getApplicationContext()
                                    , "user_hidden_password"));
                    // NO_WRAP keeps the encoded credentials on one line. The default Base64 flags
                    // insert line breaks, which are not allowed inside an HTTP header value.
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // This value is sent exactly as written on every request. Unlike the
                    // Authorization value, it is not encoded here at runtime.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };

            // Each attempt waits up to 100000 ms (100 s). With Volley's default of one retry and a
            // backoff multiplier of 1, the retry's timeout grows to 100000 + 100000 × 1 = 200000
            // ms. A dead connection can therefore keep the non-cancelable dialog up for about 300
            // s before the error listener runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            // Failures while building or queueing the request are passed to CommonTask.showLog and
            // not rethrown.
            CommonTask.showLog(e.getMessage());
        }
    }

}

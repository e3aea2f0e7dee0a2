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
import com.fennolor.network.adapter.ThansAdapter;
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
 * Activity that draws cell sites from a Volley JSON response on a Google Map. Each entry is marked
 * by cell type and operator, and a circle of 3500 m is shaded around the current-location
 * coordinates. It is its own Volley listener, so onResponse runs on the main thread and can touch
 * the map directly.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener, ThansAdapter.onItemClick {
    /**
     * Holds the one accuracy circle, so the next response can remove it before drawing a new one.
     */
    private Circle accuracyCircle;
    /**
     * Compared case-insensitively with "2" in onResponse. The starting value "0" selects the
     * non-technical drawing.
     */
    String loginId = "0";
    private GoogleMap googleMap;
    /**
     * Stroke and fill share the same RGB. The stroke alpha is 255, fully opaque, and the fill
     * alpha is 100, about 39% opacity (100 / 255 ≈ 0.39), so the map shows through the circle.
     */
    private int accuracyStrokeColor =  Color.argb(255, 130, 182, 228);
    private int accuracyFillColor =  Color.argb(100, 130, 182, 228);
    /**
     * Dismissed first thing in onResponse, before any parsing.
     */
    private ProgressDialog progressDiaglo;
    /**
     * Read on every response. When one of the three is checked, it decides the icon for CellTypeId
     * "1" entries over the entry's own flags.
     */
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;
    /**
     * The camera step and the circle centre use these two fields. They start at latitude 23.7821
     * and longitude 90.4161.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Marker marker;
    /**
     * Latest parsed response, replaced whole on each onResponse.
     */
    private CellBasicInfoRoot root;

    /**
     * Parses the response into root. If it holds a list, clears the map and redraws every entry,
     * then recentres and redraws the circle. loginId picks the info window content and the icon
     * set.
     */
    @Override
    public void onResponse(JSONObject jsonObject) {
        int i = 0;
        // The dialog is dismissed before parsing, so it closes even when the parsing or drawing
        // below throws.
        this.progressDiaglo.dismiss();
        // Gson reads the JSON through its string form. root keeps only the latest response and is
        // overwritten on every call.
        this.root = new Gson().fromJson(jsonObject.toString(), CellBasicInfoRoot.class);
        // When the response has no list, the map is left as it was: markers from the previous
        // response stay, and the camera and circle steps are skipped. The dialog has already been
        // dismissed and root already replaced by then.
        if (this.root.cellBasicInfoEntityList != null) {
            // Only a loginId of "2", in any letter case, takes the technical-team branch, which
            // uses the detailed info window data and the robi icon set. Every other value,
            // including the default "0", takes the else branch with InfoWindowData and the antenna
            // icons.
            if (this.loginId.equalsIgnoreCase("2")) {
                // clear() removes every marker and circle left by the previous response before
                // redrawing, so repeated responses do not stack markers on the map.
                this.googleMap.clear();
                // The loop runs until i reaches the list size. Then the else branch draws the
                // circle and breaks out. With an empty list it goes straight to that branch, so
                // the map is still cleared, the camera step still runs and a fresh circle is drawn
                // with no markers.
                while (true) {
                    // The flags are compared case-insensitively, so "TRUE" and "True" count as
                    // set. Any other text, such as "1" or "yes", does not.
                    String str = "true";
                    if (i < this.root.cellBasicInfoEntityList.size()) {
                        // The CellTypeId and operatorType tests are separate ifs, not else-ifs, so
                        // one entry can add several markers at the same point. For example,
                        // CellTypeId "1" with operatorType "3" adds both an Existing Tower marker
                        // and a BL marker.
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                            // Latitude and Longitude arrive as strings. A value that does not
                            // parse throws NumberFormatException out of onResponse: markers
                            // already added stay, and the rest of the list, the camera step and
                            // the circle are skipped. A null CellTypeId, N2G, N3G, N4G or
                            // operatorType ends the call the same way, through equalsIgnoreCase.
                            LatLng latLng = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions = new MarkerOptions();
                            // A checked radio button wins over the entry's own flags, tested in
                            // the order 2G, 3G, 4G. Only when none is checked does the icon follow
                            // N4G, then N3G, then N2G. An entry with none of them "true" gets
                            // robi_marker. For example, 3G checked with N4G "true" still gives
                            // robi_three.
                            if (this.rd2g.isChecked()) {
                                // The snippet is the same fixed text for every marker. What tells
                                // sites apart in the info window is the tag set below.
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                            } else if (this.rd3g.isChecked()) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            } else if (this.rd4g.isChecked()) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            } else if (this.root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase(str)) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            } else if (this.root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase(str)) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            } else if (this.root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase(str)) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                            } else {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            }
                            // Each marker gets a fresh data object filled from its own entry.
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            // GoogleMap holds one info window adapter and one info window click
                            // listener, so each set call replaces the last. The one set last
                            // serves every marker on the map. In this branch it is always a
                            // CustomInfoWindowGoogleMapForTechnicalTeam.
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                            // The tag goes on the Marker returned by addMarker, so it can only be
                            // attached after the marker exists. It carries this entry's figures
                            // for the info window adapter.
                            this.googleMap.addMarker(markerOptions).setTag(techniacalTeaminfoWindowdata);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    // In this branch, tapping an info window only closes it; no
                                    // other screen opens.
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        // A CellTypeId of "2" always gets robi_three and the title "Tower
                        // Ugrading", whatever the radio buttons or the entry's flags say.
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                            LatLng latLng2 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions2 = new MarkerOptions();
                            markerOptions2.position(latLng2).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata2 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata2.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata2.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata2.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata2.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata2.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata2.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata2.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata2.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata2.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata2.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata2.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata2.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata2.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata2.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata2.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata2.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata2.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata2.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata2.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata2.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata2.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata2.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata2.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata2.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata2.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata2.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata2.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata2.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata2.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata2.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam2 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam2);
                            this.googleMap.addMarker(markerOptions2).setTag(techniacalTeaminfoWindowdata2);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        // CellTypeId "5" gets upcoming_tower and the title "Verified Marker" here
                        // and in the other branch alike.
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                            LatLng latLng3 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions3 = new MarkerOptions();
                            markerOptions3.position(latLng3).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata3 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata3.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata3.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata3.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata3.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata3.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata3.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata3.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata3.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata3.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata3.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata3.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata3.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata3.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata3.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata3.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata3.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata3.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata3.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata3.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata3.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata3.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata3.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata3.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata3.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata3.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata3.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata3.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata3.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata3.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata3.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam3 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam3);
                            this.googleMap.addMarker(markerOptions3).setTag(techniacalTeaminfoWindowdata3);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                            LatLng latLng4 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions4 = new MarkerOptions();
                            markerOptions4.position(latLng4).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata4 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata4.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata4.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata4.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata4.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata4.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata4.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata4.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata4.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata4.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata4.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata4.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata4.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata4.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata4.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata4.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata4.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata4.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata4.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata4.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata4.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata4.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata4.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata4.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata4.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata4.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata4.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata4.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata4.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata4.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata4.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam4 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam4);
                            this.googleMap.addMarker(markerOptions4).setTag(techniacalTeaminfoWindowdata4);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }

                        // operatorType is tested apart from CellTypeId. An entry with operatorType
                        // "2" gets this GP marker even if it already has a tower marker, and even
                        // if its CellTypeId matches none of the tests above.
                        if (this.root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                            LatLng latLng5 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions5 = new MarkerOptions();
                            markerOptions5.position(latLng5).title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata5 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata5.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata5.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata5.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata5.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata5.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata5.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata5.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata5.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata5.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata5.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata5.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata5.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata5.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata5.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata5.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata5.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata5.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata5.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata5.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata5.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata5.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata5.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata5.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata5.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata5.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata5.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata5.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata5.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata5.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata5.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam5 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam5);
                            this.googleMap.addMarker(markerOptions5).setTag(techniacalTeaminfoWindowdata5);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }

                        // Same rule for operatorType "3": the BL marker is added on top of any
                        // marker the entry already got.
                        if (this.root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                            LatLng latLng6 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions6 = new MarkerOptions();
                            markerOptions6.position(latLng6).title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata6 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata6.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata6.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata6.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata6.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata6.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata6.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata6.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata6.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata6.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata6.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata6.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata6.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata6.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata6.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata6.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata6.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata6.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata6.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata6.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata6.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata6.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata6.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata6.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata6.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata6.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata6.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata6.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata6.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata6.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata6.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata6.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam6 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam6);
                            this.googleMap.addMarker(markerOptions6).setTag(techniacalTeaminfoWindowdata6);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        // i advances only after every test above has run for the same entry, since
                        // each of them reads get(i).
                        i++;
                    } else {
                        // Runs once, after every entry in the list has been drawn and before the
                        // camera and circle steps.
                        TechnicalUser();
                        // The camera step is given the current-location fields, not any marker
                        // position.
                        CommonTask.updateCameraForMap(new LatLng(this.currentlocationlat, this.currentlocatonlang), this.googleMap);
                        // The previous circle is removed before a new one is added, so
                        // accuracyCircle always refers to the circle drawn last.
                        Circle circle = this.accuracyCircle;
                        if (circle != null) {
                            circle.remove();
                        }
                        // Maps circles take their radius in metres, so 3500 gives a circle 7 km
                        // across, centred on the current-location fields.
                        CircleOptions strokeColor = new CircleOptions().center(new LatLng(this.currentlocationlat, this.currentlocatonlang)).radius((double) 3500.0f).fillColor(this.accuracyFillColor).strokeColor(this.accuracyStrokeColor);

                        // Stroke width is in screen pixels. The circle is added after all markers
                        // and after the camera step.
                        this.accuracyCircle = this.googleMap.addCircle(strokeColor.strokeWidth(8.0f));
                        break;
                    }
                }
            } else {
                // As in the technical branch, this clears the previous response's markers and
                // circle before redrawing.
                this.googleMap.clear();
                // Same shape as the technical loop. The type tests are separate ifs, and a bad
                // coordinate or null field throws and stops the redraw partway.
                for (int i2 = 0; i2 < this.root.cellBasicInfoEntityList.size(); i2++) {
                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("1")) {
                        LatLng latLng7 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions7 = new MarkerOptions();
                        // Same precedence as the technical branch, with the antenna icon set. A
                        // checked radio button comes first (2G, 3G, 4G), then the entry's N4G, N3G
                        // and N2G flags, then antenna_map.
                        if (this.rd2g.isChecked()) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        } else if (this.rd3g.isChecked()) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        } else if (this.rd4g.isChecked()) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        } else if (this.root.cellBasicInfoEntityList.get(i2).N4G.equalsIgnoreCase("true")) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        } else if (this.root.cellBasicInfoEntityList.get(i2).N3G.equalsIgnoreCase("true")) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        } else if (this.root.cellBasicInfoEntityList.get(i2).N2G.equalsIgnoreCase("true")) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        } else {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }
                        // This branch shows only the location name, voice performance and data
                        // performance. The image name is the same for every marker.
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        // As in the other branch, the adapter set last serves every marker. Here
                        // it is always a CustomInfoWindowGoogleMap.
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions7).setTag(infoWindowData);
                        // Tapping any marker's info window opens the same
                        // ProblemTypeCategoryActivity. The Intent carries no extras, so that
                        // screen is not told which site was tapped.
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                    // CellTypeId "2" gets antenna_upgrading_page whatever the radio buttons or the
                    // entry's flags say.
                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng latLng8 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions8 = new MarkerOptions();
                        markerOptions8.position(latLng8).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                        InfoWindowData infoWindowData2 = new InfoWindowData();
                        infoWindowData2.setImage("snowqualmie");
                        infoWindowData2.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData2.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData2.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions8).setTag(infoWindowData2);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng latLng9 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions9 = new MarkerOptions();
                        markerOptions9.position(latLng9).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                        InfoWindowData infoWindowData3 = new InfoWindowData();
                        infoWindowData3.setImage("snowqualmie");
                        infoWindowData3.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData3.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData3.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions9).setTag(infoWindowData3);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng latLng10 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions10 = new MarkerOptions();
                        markerOptions10.position(latLng10).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                        InfoWindowData infoWindowData4 = new InfoWindowData();
                        infoWindowData4.setImage("snowqualmie");
                        infoWindowData4.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData4.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData4.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions10).setTag(infoWindowData4);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                }
                // Runs once after the loop, at the point TechnicalUser() holds in the technical
                // branch.
                test();
                CommonTask.updateCameraForMap(new LatLng(this.currentlocationlat, this.currentlocatonlang), this.googleMap);
                // Removes the previous circle so only one accuracy circle is referenced at a time.
                Circle circle2 = this.accuracyCircle;
                if (circle2 != null) {
                    circle2.remove();
                }
                // Same 3500 m radius, colours and stroke as the technical branch. The two are
                // written out separately, so a change to one must be made in both.
                CircleOptions strokeColor2 = new CircleOptions().center(new LatLng(this.currentlocationlat, this.currentlocatonlang)).radius((double) 3500.0f).fillColor(this.accuracyFillColor).strokeColor(this.accuracyStrokeColor);
                this.accuracyCircle = this.googleMap.addCircle(strokeColor2.strokeWidth(8.0f));
            }
        }
    }
}

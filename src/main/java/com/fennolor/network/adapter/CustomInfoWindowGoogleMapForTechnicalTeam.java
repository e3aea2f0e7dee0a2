/*
 * Builds a detailed Google Maps info window for a site marker whose tag is a
 * TechniacalTeaminfoWindowdata, showing site, traffic, subscriber, area and distance fields.
 * getInfoWindow returns null, so the map keeps its default frame and calls getInfoContents. That
 * method inflates a fresh layout on each call, fills each TextView from the matching getter, then
 * hides some sections depending on the user category. The category is reread from preferences
 * every time a window is built, so the hidden sections follow whatever value is currently stored.
 */
package com.fennolor.network.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonTask;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowGoogleMapForTechnicalTeam implements GoogleMap.InfoWindowAdapter {

    /**
     * Points to the close text of the most recently built window, because each call to
     * getInfoContents reassigns it.
     */
    public TextView close;
    /**
     * The stored user_sub_category_id as text. It starts as 0 and is overwritten each time a
     * window is built.
     */
    String loginId = "0";
    private Context context;
    public CustomInfoWindowGoogleMapForTechnicalTeam(Context context){

        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {


        return null;
    }

    @Override
    public View getInfoContents(final Marker marker) {

        // Each call inflates a new view, so nothing set on an earlier window carries over. The
        // cast means the context must be an Activity.
        View view = ((Activity)context).getLayoutInflater()
                .inflate(R.layout.a_activity_admin_user_vipddashboard, null);
        close=(TextView)view.findViewById(R.id.close);
        loginId = String.valueOf(CommonTask.getDataFromPreference(context, "user_sub_category_id"));
        // Both a click and any touch on the close text are set to hide this marker's window. The
        // touch listener returns true, which consumes the event.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                marker.hideInfoWindow();
            }
        });
        close.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                marker.hideInfoWindow();
                return true;
            }
        });

        TextView txtweekno= view.findViewById(R.id.txtweekno);
        TextView txtSiteType= view.findViewById(R.id.txtSiteType);
        TextView txt4GonAired= view.findViewById(R.id.txt4GonAired);
        TextView txtu900= view.findViewById(R.id.txtu900);
        TextView txt2GVoice= view.findViewById(R.id.txt2GVoice);
        TextView txt3GData= view.findViewById(R.id.txt3GData);
        TextView txt4GData= view.findViewById(R.id.txt4GData);
        TextView txt2GVoiceTraffic= view.findViewById(R.id.txt2GVoiceTraffic);
        TextView txt3GDataTraffic= view.findViewById(R.id.txt3GDataTraffic);
        TextView txt4GDataTraffic= view.findViewById(R.id.txt4GDataTraffic);
        TextView txtSUBSCRIBER= view.findViewById(R.id.txtSUBSCRIBER);
        TextView txtSMARTPHONE= view.findViewById(R.id.txtSMARTPHONE);
        TextView txtHANDSET_4G= view.findViewById(R.id.txtHANDSET_4G);
        TextView txtUSIM_4G_HS= view.findViewById(R.id.txtUSIM_4G_HS);
        TextView txtUSER_4G= view.findViewById(R.id.txtUSER_4G);
        TextView txtHS_3G= view.findViewById(R.id.txtHS_3G);
        TextView txtVoice= view.findViewById(R.id.txtVoice);
        TextView txtData= view.findViewById(R.id.txtData);
        TextView txtVAS= view.findViewById(R.id.txtVAS);
        TextView txtDistance= view.findViewById(R.id.txtDistance);
        TextView txtSitecode= view.findViewById(R.id.txtSitecode);

        TextView txtutilization= view.findViewById(R.id.txtutilization);
        TextView txuser= view.findViewById(R.id.txuser);
        TextView txtrevenue= view.findViewById(R.id.txtrevenue);

        LinearLayout llutilization=(LinearLayout)view.findViewById(R.id.llutilization);
        LinearLayout lluserOne=(LinearLayout)view.findViewById(R.id.lluser_one);
        LinearLayout lluserTwo=(LinearLayout)view.findViewById(R.id.lluser_two);

        LinearLayout llrevenue=(LinearLayout)view.findViewById(R.id.llrevenue);


        TextView District =  view.findViewById(R.id.District);
        TextView Thana= view.findViewById(R.id.Thana);
        TextView TotalSite= view.findViewById(R.id.TotalSite);
        TextView Noof2GSite= view.findViewById(R.id.Noof2GSite);
        TextView Noof3GSite= view.findViewById(R.id.Noof3GSite);
        TextView Noof4GSite= view.findViewById(R.id.Noof4GSite);

        TextView AreaManager= view.findViewById(R.id.AreaManager);
        TextView AreaManagerContact= view.findViewById(R.id.AreaManagerContact);
        TextView NoofThana= view.findViewById(R.id.NoofThana);
        TextView CommRegion= view.findViewById(R.id.CommRegion);

        // The tag must be a TechniacalTeaminfoWindowdata. Each getter's value is passed straight
        // to setText with no formatting, apart from the region and distance below.
        TechniacalTeaminfoWindowdata infoWindowData = (TechniacalTeaminfoWindowdata) marker.getTag();

        txtSitecode.setText(infoWindowData.getSiteCode());
        txtweekno.setText(infoWindowData.getWeekNO());
        txtSiteType.setText(infoWindowData.getSiteType());
        txt4GonAired.setText(infoWindowData.getIs4GonAired());
        txtu900.setText(infoWindowData.getU900());
        txt2GVoice.setText(infoWindowData.getVoice_Utilization2G());
        txt3GData.setText(infoWindowData.getData_Utilization3G());
        txt4GData.setText(infoWindowData.getData_Utilization4G());
        txt2GVoiceTraffic.setText(infoWindowData.getVoice_Traffic2G());
        txt3GDataTraffic.setText(infoWindowData.getData_Traffic3G());
        txt4GDataTraffic.setText(infoWindowData.getData_Traffic4G());
        txtSUBSCRIBER.setText(infoWindowData.getSUBSCRIBER());
        txtSMARTPHONE.setText(infoWindowData.getSMARTPHONE());
        txtHANDSET_4G.setText(infoWindowData.getHANDSET_4G());
        txtUSIM_4G_HS.setText(infoWindowData.getUSIM_4G_HS());
        txtUSER_4G.setText(infoWindowData.getUSER_4G());
        txtHS_3G.setText(infoWindowData.getHS_3G());
        txtVoice.setText(infoWindowData.getVoice());
        txtData.setText(infoWindowData.getData());
        txtVAS.setText(infoWindowData.getVAS());

        District.setText(infoWindowData.getDistrict());
        Thana.setText(infoWindowData.getThana());
        TotalSite.setText(infoWindowData.getTotalSite());
        Noof2GSite.setText(infoWindowData.getNoof2GSite());
        Noof3GSite.setText(infoWindowData.getNoof3GSite());
        Noof4GSite.setText(infoWindowData.getNoof4GSite());

        AreaManager.setText(infoWindowData.getAreaManager());
        AreaManagerContact.setText(infoWindowData.getAreaManagerContact());
        NoofThana.setText(infoWindowData.getNoofThana());
        // The region is wrapped in a label, so a region of North shows as Region (North).
        CommRegion.setText("Region ("+infoWindowData.getCommRegion()+")");

        // A km suffix is appended to the distance, so a distance of 12 shows as 12 km.
        txtDistance.setText(infoWindowData.getDistance()+ " km");

        // For category 6 the utilization, user and revenue headers and their layouts are set to
        // GONE, so they take up no space. The match ignores case but needs exactly this text, so
        // 06 would not match.
        if (loginId.equalsIgnoreCase("6")) {
            txtutilization.setVisibility(View.GONE);
            txuser.setVisibility(View.GONE);
            llutilization.setVisibility(View.GONE);
            lluserOne.setVisibility(View.GONE);
            lluserTwo.setVisibility(View.GONE);
            llrevenue.setVisibility(View.GONE);
            txtrevenue.setVisibility(View.GONE);

        }
        // Category 7 gets the same treatment as 6 through its own check. For any other category
        // these views keep the visibility set in the layout.
        if (loginId.equalsIgnoreCase("7")) {
            txtutilization.setVisibility(View.GONE);
            txuser.setVisibility(View.GONE);
            llutilization.setVisibility(View.GONE);
            lluserOne.setVisibility(View.GONE);
            lluserTwo.setVisibility(View.GONE);
            llrevenue.setVisibility(View.GONE);
            txtrevenue.setVisibility(View.GONE);

        }


        return view;
    }

    /**
     * Shows a short toast reading H. The View argument is not read.
     */
    public void close(View view) {
        CommonTask.showToast(context, "H");
    }
}

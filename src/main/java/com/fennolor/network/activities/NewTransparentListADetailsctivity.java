/*
 * Shows a read-only detail view of one site and its area: week, site code, utilization and traffic
 * per network generation, subscriber and handset counts, district, thana, area manager, region and
 * distance. Every value is copied from static fields on CommonConstant that an earlier screen must
 * have filled. onCreate inflates the layout, binds the bottom navigation bar, relabels it for the
 * Bangla language preference, then binds and fills the text views in Settext. Two cards are hidden
 * when the stored user sub-category is "8". The bottom bar only starts other activities, with the
 * first item marked current.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.network.R;
import com.fennolor.network.adapter.GenderAdapter;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.MyEditTextView;
import com.fennolor.network.utils.MyTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NewTransparentListADetailsctivity extends AppCompatActivity {
    MyTextView STATUS,WRAP_UP,LASTUPDATEDTIME,ASSIGNEDREMARKS,ASSIGNEDTIME,FINALREMARKS,CREATETIME,STARTTIME_DATE_HR,OPERATOR
            ,ASSIGNEDUSERMOBILE,ASSIGNEDUSEREMAIL,ASSIGNEDBY,MSISDN,THANA,CUSTOMERLOCATION,PROCESSNUMBER,DISTRICT,QUERYTIME,ASSIGNEDTO;
    MyEditTextView REMARKS;
    /**
     * Bound by Settext, which fills each one it sets directly from a CommonConstant field.
     */
    TextView txtSitecode,txtweekno,txtSiteType,txt4GonAired,txtu900,txt2GVoice,txt3GData,txt4GData,txt2GVoiceTraffic,txt3GDataTraffic,txt4GDataTraffic,
            txtSUBSCRIBER,txtSMARTPHONE,txtHANDSET_4G,txtUSIM_4G_HS,txtUSER_4G,txtHS_3G,txtVoice,txtData,txtVAS,txtDistance,txtutilization,
            txtrevenue,txuser,Thana,District,TotalSite,Noof2GSite,Noof3GSite,Noof4GSite,AreaManager,AreaManagerContact,CommRegion,NoofThana;

    private ProgressDialog progressDiaglo;
    BottomNavigationView bottomNavigationView;
    Context context;
    String genderInfo;
    GenderAdapter genderAdapter;
    Button buttonSubmit;

    RecyclerView speedtestHistoryRecycler;
    AppCompatSpinner floor;
    /**
     * Hidden together for sub-category "8" and shown together otherwise.
     */
    CardView crdrevenue,crduser;


    /**
     * Starts empty and is replaced in Settext by the stored "user_sub_category_id".
     */
    String Userid="";
    /**
     * Holds the last "user_language" value read, compared against "Bangla" to pick the labels.
     */
    String Selectedlanguage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_user_transparent_details);
        context = this;
        // BottomNavigation must run before languageSelection, which dereferences
        // bottomNavigationView and would throw a NullPointerException if it were still unset.
        BottomNavigation();
        languageSelection();
        // Settext runs once here, so the screen shows the CommonConstant values as they were at
        // creation; later changes to those fields appear only when the activity is created again.
        Settext();

    }

    private void setfloorInformation() {
        String[] floortext ={"InProgress", "Completed", "Rejected"};

        String[] genders = new String[]{"InProgress", "Completed", "Rejected"};
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentListADetailsctivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")){
            genderAdapter = new GenderAdapter(floortext, this);
            floor.setAdapter(genderAdapter);
            floor.setPrompt(getString(R.string.gender));
            floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    genderInfo = genders[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        else {
            genderAdapter = new GenderAdapter(genders, this);
            floor.setAdapter(genderAdapter);
            floor.setPrompt(getString(R.string.gender));
            floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    genderInfo = genders[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }




    /**
     * Binds the detail views, toggles the revenue and user cards by sub-category, then copies the
     * CommonConstant values into the text views. Every id looked up must exist in
     * activity_admin_user_transparent_details, or the matching setText call throws on a null view.
     */
    private void Settext() {
        crdrevenue=(CardView)findViewById(R.id.crdrevenue);
        crduser=(CardView)findViewById(R.id.crduser);
        txtweekno=(TextView)findViewById(R.id.txtweekno);
        txtSiteType=(TextView)findViewById(R.id.txtSiteType);
        txt4GonAired=(TextView)findViewById(R.id.txt4GonAired);
        txtu900=(TextView)findViewById(R.id.txtu900);
        txt2GVoice=(TextView)findViewById(R.id.txt2GVoice);
        txt3GData=(TextView)findViewById(R.id.txt3GData);
        txt4GData=(TextView)findViewById(R.id.txt4GData);
        txt2GVoiceTraffic=(TextView)findViewById(R.id.txt2GVoiceTraffic);
        txt3GDataTraffic=(TextView)findViewById(R.id.txt3GDataTraffic);
        txt4GDataTraffic=(TextView)findViewById(R.id.txt4GDataTraffic);
        txtSUBSCRIBER=(TextView)findViewById(R.id.txtSUBSCRIBER);
        txtSMARTPHONE=(TextView)findViewById(R.id.txtSMARTPHONE);
        txtHANDSET_4G=(TextView)findViewById(R.id.txtHANDSET_4G);
        txtUSIM_4G_HS=(TextView)findViewById(R.id.txtUSIM_4G_HS);
        txtUSER_4G=(TextView)findViewById(R.id.txtUSER_4G);
        txtHS_3G=(TextView)findViewById(R.id.txtHS_3G);
        txtVoice=(TextView)findViewById(R.id.txtVoice);
        txtData=(TextView)findViewById(R.id.txtData);
        txtVAS=(TextView)findViewById(R.id.txtVAS);
        txtDistance=(TextView)findViewById(R.id.txtDistance);
        txtSitecode=(TextView)findViewById(R.id.txtSitecode);
        txtutilization=(TextView)findViewById(R.id.txtutilization);
        txuser=(TextView)findViewById(R.id.txuser);
        txtrevenue=(TextView)findViewById(R.id.txtrevenue);
        District=(TextView)findViewById(R.id.District);
        Thana=(TextView)findViewById(R.id.Thana);
        TotalSite=(TextView)findViewById(R.id.TotalSite);
        Noof2GSite=(TextView)findViewById(R.id.Noof2GSite);
        Noof3GSite=(TextView)findViewById(R.id.Noof3GSite);
        Noof4GSite=(TextView)findViewById(R.id.Noof4GSite);
        AreaManager=(TextView)findViewById(R.id.AreaManager);
        AreaManagerContact=(TextView)findViewById(R.id.AreaManagerContact);
        NoofThana=(TextView)findViewById(R.id.NoofThana);
        CommRegion =(TextView)findViewById(R.id.CommRegion);
        // String.valueOf turns the stored value into a String so it can be compared below.
        Userid = String.valueOf(CommonTask.getDataFromPreference(NewTransparentListADetailsctivity.this, "user_sub_category_id"));

        // Example: a stored "8" sets both cards to GONE, so they take no layout space; "3", or the
        // empty string written on logout, shows both.
        if (Userid.equalsIgnoreCase("8")){
            crduser.setVisibility(View.GONE);
            crdrevenue.setVisibility(View.GONE);
        }
        else {
            crduser.setVisibility(View.VISIBLE);
            crdrevenue.setVisibility(View.VISIBLE);
        }
        // Each static field is shown exactly as it is when this runs, with no formatting or check.
        txtSitecode.setText(CommonConstant.TS_SiteCode);
        txtweekno.setText(CommonConstant.WeekNO);
        txtSiteType.setText(CommonConstant.LocationName);
        txt4GonAired.setText(CommonConstant.is4GonAired);
        txtu900.setText(CommonConstant.U900);
        txt2GVoice.setText(CommonConstant.Voice_Utilization2G);
        txt3GData.setText(CommonConstant.Data_Utilization3G);
        txt4GData.setText(CommonConstant.Data_Utilization4G);
        txt2GVoiceTraffic.setText(CommonConstant.Voice_Traffic2G);
        txt3GDataTraffic.setText(CommonConstant.Data_Traffic3G);
        txt4GDataTraffic.setText(CommonConstant.Data_Traffic4G);
        txtSUBSCRIBER.setText(CommonConstant.SUBSCRIBER);
        txtSMARTPHONE.setText(CommonConstant.SMARTPHONE);
        txtHANDSET_4G.setText(CommonConstant.HANDSET_4G);
        txtUSIM_4G_HS.setText(CommonConstant.USIM_4G_HS);
        txtUSER_4G.setText(CommonConstant.USER_4G);
        txtHS_3G.setText(CommonConstant.HS_3G);
        txtVoice.setText(CommonConstant.Voice);
        txtData.setText(CommonConstant.Data);
        District.setText(CommonConstant.District);
        Thana.setText(CommonConstant.Thana);
        TotalSite.setText(CommonConstant.TotalSite);
        Noof2GSite.setText(CommonConstant.Noof2GSite);
        Noof3GSite.setText(CommonConstant.Noof3GSite);
        Noof4GSite.setText(CommonConstant.Noof4GSite);
        AreaManager.setText(CommonConstant.AreaManager);
        AreaManagerContact.setText(CommonConstant.AreaManagerContact);
        // Example: a region value of North shows "REGION (North)"; the label and brackets are
        // added here, so the field holds only the name.
        CommRegion.setText("REGION ("+CommonConstant.CommRegion+")");
        // Example: a distance of 2.4 shows "2.4 km"; the unit is appended here, so the field must
        // hold the bare number.
        txtDistance.setText(CommonConstant.TS_Distance+" km");

    }



    /**
     * Only a "user_language" value equal to "Bangla", ignoring case, changes the five titles; they
     * are set by position, so the menu must keep that item order. Any other value leaves the menu
     * resource titles unchanged.
     */
    private void languageSelection() {
        //language
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentListADetailsctivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")){

            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }


    }
    /**
     * Binds the bar with id navigation and routes each item to its screen; each new activity is
     * stacked above this one, which stays in the back stack.
     */
    private void BottomNavigation() {
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Intent intent;
                switch (item.getItemId()) {
                    case R.id.action_item1 :
                        intent= new Intent(NewTransparentListADetailsctivity.this,NewHomeActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item2:
                        intent= new Intent(NewTransparentListADetailsctivity.this,NewProblemTypeCategoryActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item3 :
                        intent= new Intent(NewTransparentListADetailsctivity.this, DataTestActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item4 :
                        intent= new Intent(NewTransparentListADetailsctivity.this,ProblemTrackingListActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item5 :
                        intent= new Intent(NewTransparentListADetailsctivity.this, NewMoreActivity.class);
                        startActivity(intent);

                        break;
                }
                // Returning true for every id, including one with no case, lets the bar show the
                // tapped item as selected.
                return true;
            }
        });
        // Marks the first item, which opens NewHomeActivity, as current on this screen.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

    }
}

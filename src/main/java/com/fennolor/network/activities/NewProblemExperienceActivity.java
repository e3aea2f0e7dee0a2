/*
 * Shows a diagnostics screen for a subscriber's reported problem, filling call, data, handset and
 * network cards from several authenticated JSON endpoints queued on the app's shared Volley queue.
 * onCreate binds the views first, then uses the shared problem type id to pick which card to show
 * and which requests to start: type "1" loads call history, today's data and subscriber data, "2"
 * loads the last two, and "7" loads only subscriber data. Requests chain in their success
 * callbacks: subscriber data starts a distance lookup, and today's data starts the streaming and
 * app status request. Every request builds the same Basic authentication and module headers from
 * stored preferences, and all but the tower request show or hide one shared progress bar. The
 * options menu and bottom navigation start other activities, with titles switched by the stored
 * language, and logout also clears the stored login.
 */
package com.fennolor.network.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.cea.serializers.CallHistoryTodayResponse;
import com.fennolor.network.R;
import com.fennolor.network.adapter.newadapter.Get_CallHistoryTodayACAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.DataExplore_2DaysRoot;
import com.fennolor.network.entity.databases.remote_model.DataExplore_3DaysRoot;
import com.fennolor.network.entity.databases.remote_model.DataExplore_TodayDataRoot;
import com.fennolor.network.entity.databases.remote_model.GetComplaint_logRoot;
import com.fennolor.network.entity.databases.remote_model.GetSubscriberDataResultRoot;
import com.fennolor.network.entity.databases.remote_model.Get_CallHistoryTodayACRoot;
import com.fennolor.network.entity.databases.remote_model.Get_DataExploreStriming2DayACRoot;
import com.fennolor.network.entity.databases.remote_model.Get_DataExploreStriming3DayACRoot;
import com.fennolor.network.entity.databases.remote_model.Get_DataExploreStrimingTodayACRoot;
import com.fennolor.network.entity.databases.remote_model.Get_HLR_mobileInfoRoot;
import com.fennolor.network.entity.databases.remote_model.Get_map_dataAnalysisTowerAllDownCountRoot;
import com.fennolor.network.entity.databases.remote_model.Get_map_dataAnalysisTowerAllDownCountWithSignalRoot;
import com.fennolor.network.entity.databases.remote_model.get_APISimInfo_L900Root;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on CommonConstant.NEW_PROBLEM_TYPE_ID and NEW_PROBLEM_SUB_TYPE_ID being set before it
 * starts: the first chooses which card and requests appear in onCreate, and both are forwarded by
 * onComplaint. All network results arrive on Volley callbacks, which write straight into the view
 * fields and the plain state fields below.
 */
public class NewProblemExperienceActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Three radio groups whose buttons are the Now, Days2 and Days3 options bound in initnew, one
     * group each for data, SMS and outgoing calls.
     */
    private RadioGroup radioGroupin_data, radioGroupin_sms, radioGroupin_out;
    /**
     * Count and percent views for the call and SMS panels; fetchCallData fills the call ones from
     * the call history response.
     */
    private TextView totalCall, totalSuccess,drapedCall,failureByUser, failureCall, callDrapedAtOurNetwork, callDrapedAtOtherNetwork,
            totalSms,totalSuccessSMS, failureSMS, totalIncomingSms, totalOutgoingSms,callDropPercent
            ;
    /**
     * Shows the formatted drop percentage that fetchCallData computes, or "0 %" when there are no
     * dropped calls.
     */
    TextView percentdrapedCall;
    private JsonObjectRequest request;
    /**
     * Horizontal progress bars that fetchCallData sets to the truncated success and drop
     * percentages.
     */
    private ProgressBar call_success_progress, call_draped_progress;
    TextView signal_status,coverage_blackspot_status,upcoming_network,existing_network,text_percent_call
            ,voice_kpi_2g_network_status,voice_kpi_3g_network_status,data_kpi_3g_network_status,data_kpi_4g_network_status
            ,network_rang_status,text_total_sms_failure,text_Draped_call,txtsitedown,txtdataexp
            ,txtwhatsappexp,txtfbexp,txtimoexp,txtviberexp,txtyoutubeexp,txtstreamingexp,problemNameCalling,CallingProblemCount,problemNameCoverage
            ,CallingProblemCoverage,problemNameData,CallingProblemData,txt1900support,txt11000support;
    /**
     * Support and service indicator images, bound in initnew.
     */
    ImageView img4gsimsupport,img4gdevicesupport,img4gl900support,imgl1800support,imgdatasupported2g,imgdatasupported3g,imgdatasupported4g
            ,imgoutgoingcall,imgincomingcall,imgroamingservice,imgInternetService,imgInternationalcall,imgtelephonyservice,imgincomingsms
            ,imgoutgoingsms,imgcallforwardunconditional,imgcallforwardbugy,imgcallfowardnoreply,imgcallfowardnotreachable;
    /**
     * Coloured rows whose backgrounds the response handlers switch between green, yellow and red
     * drawables, or clear with resource 0.
     */
    LinearLayout serving_tech_linear,signal_status_linear,network_rang_linear,side_down_linear,coverage_blackspot_linear
            ,upcoming_existing_linear,voice_kpi_linear,data_kpi_linear,data_exp_linear,fb_exp_linear,streaming_exp_linear,whatsapp_exp_linear
            ,imo_exp_linear,viber_exp_linear,youtube_exp_linear,lldroppedcall,llsmsfail;

    TextView txtbrand,txtmodel,txtos,txtdevicemode,txtservingtech,txtsitedowntext,txtcoveragetext,txtyoutubetext,
            txtusim,txtusimdata,txtusimcal,text_total_success,txtdroopedcalltext,txtnoofsuccessfullsmstext,
            incoming_call_tv,outgoing_call_tv,roaming_service_tv,
            internet_service_tv,international_call_tv,telephony_service_tv,incoming_sms_tv,outgoing_sms_tv,call_forward_tv,call_forward_busy_tv,
            call_forward_no_reply_tv,call_forward_not_reach_tv,txtdevicemodecall,txtservingtechcall,txtwhatsapptext,txtimotext,
            txtstreamingtext,txtfacbooktext,txtnoofsuccesscall,txtnooffailurecalltext,txtdataexptext,txtvibertext,txtsignaltext,
            txtnetworkregtext,txtupcoming_networktext,txtexistingtext,voice_kpi_2g_network,voice_kpi_3g_network,data_kpi_2g_network,
            data_kpi_3g_network,
    txtdevicemodedata,txtservingtechdata;
    MyTextView networkname,newFindOurLocation,newHomeYourLocation,new_nearbyLocation;

    /**
     * Each root field below holds the last parsed response of one endpoint; the matching callback
     * replaces it with a new Gson object on every successful response.
     */
    get_APISimInfo_L900Root get_apiSimInfo_l900Root;
    Get_HLR_mobileInfoRoot get_hlr_mobileInfoRoot;
    /**
     * Parsed tower, blackspot, site and signal-area result, replaced each time
     * Get_map_dataAnalysisTowerAllDownCountWithSignal succeeds.
     */
    Get_map_dataAnalysisTowerAllDownCountWithSignalRoot get_map_dataAnalysisTowerAllDownCountWithSignalRoot;
    /**
     * Parsed streaming and app status result from Get_DataExploreStrimingTodayAC.
     */
    Get_DataExploreStrimingTodayACRoot get_dataExploreStrimingTodayACRoot;
    Get_DataExploreStriming2DayACRoot get_dataExploreStriming2DayACRoot;
    Get_DataExploreStriming3DayACRoot get_dataExploreStriming3DayACRoot;
    /**
     * Technology flags filled by TechTypecalculation2g from the device mode string; U90 is not
     * touched by it and stays false.
     */
    Boolean TwoG=false,ThreeG=false,FourG=false,U90=false,VoLTE=false,LTE=false;
    Get_map_dataAnalysisTowerAllDownCountRoot get_map_dataAnalysisTowerAllDownCountRoot;
    /**
     * Parsed today's data result; DataExplore_TodayData replaces it on each success.
     */
    DataExplore_TodayDataRoot dataExplore_todayDataRoot ;
    DataExplore_2DaysRoot dataExplore_2DaysRoot ;
    DataExplore_3DaysRoot dataExplore_3DaysRoot ;
    GetComplaint_logRoot getComplaint_logRoot;
    /**
     * Lat, Lang and UserCELLNAME hold defaults that are used until fetchSubscriberData
     * overwrites them from the subscriber record.
     */
    String Lat="23.86",Lang="90.41",Selectedlanguage,UserCELLNAME="DHDKK10WA";
    Get_CallHistoryTodayACRoot cdheadPercentRoot;
    /**
     * Parsed subscriber record from fetchSubscriberData; its nested record supplies location, cell
     * name, serving technology and the voice and data KPI labels.
     */
    GetSubscriberDataResultRoot headPercentRoot;
    String Distance_km="2.39";
    Button btnsms,btnhndset,btnhlr,btncomplain,btnnearbysubcriber,btncomplaintlog;
    RadioButton dataNow,dataDays2,dataDays3,smsNow,smsDays2,smsDays3,callNow,CallDays2,CallDays3;
    /**
     * Cards that group the panels; onCreate makes one of llcallinfo, crdlldatainfo or
     * llnetworkinfo visible according to the problem type.
     */
    CardView llcallinfo,llsmsinfo,crdlldatainfo,complaint_count_linear,llhandsetinfo,llHLRmobileInfo,llnetworkinfo;
    LinearLayout llcomplaintlog,lldatainfo;
    /**
     * recyclerView is bound and given a vertical LinearLayoutManager in both onCreate and initnew;
     * cdrecyclerView only in initnew.
     */
    RecyclerView recyclerView,cdrecyclerView;
    private Get_CallHistoryTodayACAdapter cdadapter;
    EditText userMobileNo;
    /**
     * Set to this in onCreate; fetchDistance passes it to GPSUtil to read the device position.
     */
    Context context;
    TextView tooltext,txtservingtechtext,txtdistance;
    /**
     * One progress bar shared by several concurrent requests; each callback shows or hides it on
     * its own, with no count of requests still pending.
     */
    ProgressBar progress_bar;
    /**
     * Flags set by the response handlers. The dayN trios record which time range a panel currently
     * shows, and the today requests set only the day1 member of each trio and clear the other two.
     */
    Boolean iSdata=false,IsDataClick=false,IsCallClick=false,IsSmsClick=false,IsCalldroptodayClick=false,
    IsCalldroplast2daysClick=false,IsCalldropLastThreedaysClick=false,dataday1=false,dataday2=false,dataday3=false,
    streamingday1=false,streamingday2=false,streamingday3=false,facebookday1=false,facebookday2=false,facebookday3=false,
    youtubeday1=false,youtubeday2=false,youtubeday3=false,whatsappday1=false,whatsappday2=false,whatsappday3=false,
    imoday1=false,imoday2=false,imoday3=false,viberday1=false,viberday2=false,viberday3=false;
    /**
     * Formats with at least one integer digit and exactly two decimals, so 10 becomes "10.00" and
     * 0.5 becomes "0.50".
     */
    NumberFormat formatter = new DecimalFormat("#0.00");
    TextView complaint_subm;
    /**
     * Bound in init and again in onResume, where its item listener is attached.
     */
    BottomNavigationView bottomNavigationView;

    /**
     * Binds views, applies language titles, then starts the requests for the current problem type.
     * Problem type ids other than "1", "2" and "7" leave all three cards hidden and start no
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.new_activity_problem_experience);

        setSupportActionBar(toolbar);
        // Kept as a field so fetchDistance can hand it to GPSUtil from inside a callback.
        context= this;
        recyclerView = (RecyclerView)findViewById(R.id.driverHistorymodel);
        // complaint_subm has to be bound before init runs, because init sets its text when the
        // stored language is Bangla.
        complaint_subm=(TextView)findViewById(R.id.complaint_subm);

        // A fixed-size list lets RecyclerView skip re-measuring itself when adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // init must come after complaint_subm is bound, and initnew must come before the branch
        // below, since the branch uses the card fields and the fetch methods write into views that
        // initnew binds.
        init();
        initnew();

        // The id is compared as text, ignoring case; "1" shows the call card and loads call
        // history plus the data and subscriber requests.
        if(CommonConstant.NEW_PROBLEM_TYPE_ID.equalsIgnoreCase("1"))//Call Problem Type= 1
        {
            llcallinfo.setVisibility(View.VISIBLE);
            // The three requests start together and their callbacks may arrive in any order; each
            // writes to its own views.
            fetchCallData();
            DataExplore_TodayData();
            // The "g" argument is accepted by fetchSubscriberData but does not affect the URL,
            // which is built from CommonConstant.CEAMOBILENO.
            fetchSubscriberData("g");
        }
        else if(CommonConstant.NEW_PROBLEM_TYPE_ID.equalsIgnoreCase("2"))
        {
            // Data problems show the data card and load today's data, which chains into the
            // streaming request, plus the subscriber record.
            crdlldatainfo.setVisibility(View.VISIBLE);
            DataExplore_TodayData();
            fetchSubscriberData("g");
        }
        else if(CommonConstant.NEW_PROBLEM_TYPE_ID.equalsIgnoreCase("7"))
        {
            // Network problems show only the network card and load only the subscriber record,
            // which then chains into the distance request.
            llnetworkinfo.setVisibility(View.VISIBLE);
            fetchSubscriberData("g");
        }
    }


    /**
     * Binds every panel view by id; all view fields the callbacks write to must be set here before
     * any request is queued, or the callbacks would hit null fields.
     */
    private void initnew() {

        txtdevicemodedata=(TextView)findViewById(R.id.txtdevicemodedata);
        txtdevicemodecall=(TextView)findViewById(R.id.txtdevicemodecall);
        txtservingtechdata=(TextView)findViewById(R.id.txtservingtechdata);
        txtusimdata=(TextView)findViewById(R.id.txtusimdata);
        txtusimcal=(TextView)findViewById(R.id.txtusimcal);
        txtservingtechcall=(TextView)findViewById(R.id.txtservingtechcall);
        crdlldatainfo=(CardView)findViewById(R.id.crdlldatainfo);
        llcallinfo=(CardView)findViewById(R.id.llcallinfo);
        llnetworkinfo=(CardView)findViewById(R.id.llnetworkinfo);
        txtdistance=(TextView)findViewById(R.id.txtdistance);
        // Second list, for the call history rows, given its own vertical layout manager below.
        cdrecyclerView = (RecyclerView)findViewById(R.id.cddriverHistorymodel);

        cdrecyclerView.setHasFixedSize(true);
        cdrecyclerView.setLayoutManager(new LinearLayoutManager(this));

        txtusim=(TextView)findViewById(R.id.txtusim);
        btncomplaintlog=(Button)findViewById(R.id.btncomplaintlog);
        llcomplaintlog=(LinearLayout) findViewById(R.id.llcomplaintlog);
        // Looked up again by the same id as in onCreate, so it ends up pointing at the same view.
        recyclerView = (RecyclerView)findViewById(R.id.driverHistorymodel);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        text_percent_call=(TextView)findViewById(R.id.text_percent_call);

        // The three radio groups and their buttons are only bound here; nothing in this class
        // attaches listeners to them.
        radioGroupin_data = findViewById(R.id.radioGroupin_data);
        radioGroupin_sms = findViewById(R.id.radioGroupin_sms);
        dataNow = findViewById(R.id.dataNow);
        dataDays2 = findViewById(R.id.dataDays2);
        dataDays3 = findViewById(R.id.dataDays3);

        smsNow = findViewById(R.id.smsNow);
        smsDays2 = findViewById(R.id.smsDays2);
        smsDays3 = findViewById(R.id.smsDays3);


        radioGroupin_out = findViewById(R.id.radioGroupin_out);
        callNow = findViewById(R.id.callNow);
        CallDays2 = findViewById(R.id.CallDays2);
        CallDays3 = findViewById(R.id.CallDays3);

        btnsms=(Button)findViewById(R.id.btnsms);
        btnhndset=(Button)findViewById(R.id.btnhndset);
        btnhlr=(Button)findViewById(R.id.btnhlr);

        btncomplain=(Button)findViewById(R.id.btncomplain);
        btnnearbysubcriber=(Button)findViewById(R.id.btnnearbysubcriber);

        lldroppedcall=(LinearLayout)findViewById(R.id.lldroppedcall);
        text_Draped_call=(TextView)findViewById(R.id.text_Draped_call);

        llsmsfail=(LinearLayout)findViewById(R.id.llsmsfail);
        text_total_sms_failure=(TextView)findViewById(R.id.text_total_sms_failure);

        llHLRmobileInfo=(CardView)findViewById(R.id.llHLRmobileInfo);
        txt1900support=(TextView)findViewById(R.id.txt1900support);
        txt11000support=(TextView)findViewById(R.id.txt11000support);
        incoming_call_tv=(TextView)findViewById(R.id.incoming_call_tv);
        outgoing_call_tv=(TextView)findViewById(R.id.outgoing_call_tv);
        roaming_service_tv=(TextView)findViewById(R.id.roaming_service_tv);
        internet_service_tv=(TextView)findViewById(R.id.internet_service_tv);
        international_call_tv=(TextView)findViewById(R.id.international_call_tv);
        telephony_service_tv=(TextView)findViewById(R.id.telephony_service_tv);
        incoming_sms_tv=(TextView)findViewById(R.id.incoming_sms_tv);
        outgoing_sms_tv=(TextView)findViewById(R.id.outgoing_sms_tv);
        call_forward_tv=(TextView)findViewById(R.id.call_forward_tv);
        call_forward_busy_tv=(TextView)findViewById(R.id.call_forward_busy_tv);
        call_forward_no_reply_tv=(TextView)findViewById(R.id.call_forward_no_reply_tv);
        call_forward_not_reach_tv=(TextView)findViewById(R.id.call_forward_not_reach_tv);
        complaint_count_linear=(CardView)findViewById(R.id.complaint_count_linear);
        llsmsinfo=(CardView)findViewById(R.id.llsmsinfo);
        llhandsetinfo=(CardView)findViewById(R.id.llhandsetinfo);

        // Bound for input of a mobile number; the requests here take their numbers from
        // preferences or CommonConstant instead.
        userMobileNo=(EditText)findViewById(R.id.userMobileNo);
        // The shared bottom progress bar that the fetch methods show and hide.
        progress_bar=(ProgressBar)findViewById(R.id.progress_bar_bottom);
        txtservingtechtext=(TextView)findViewById(R.id.txtservingtechtext);
        serving_tech_linear=(LinearLayout)findViewById(R.id.serving_tech_linear);
        signal_status_linear=(LinearLayout)findViewById(R.id.signal_status_linear);
        signal_status=(TextView)findViewById(R.id.signal_status);
        network_rang_linear=(LinearLayout)findViewById(R.id.network_rang_linear);
        side_down_linear=(LinearLayout)findViewById(R.id.side_down_linear);
        coverage_blackspot_linear=(LinearLayout)findViewById(R.id.coverage_blackspot_linear);
        upcoming_existing_linear=(LinearLayout)findViewById(R.id.upcoming_existing_linear);
        voice_kpi_linear=(LinearLayout)findViewById(R.id.voice_kpi_linear);
        data_kpi_linear=(LinearLayout)findViewById(R.id.data_kpi_linear);
        data_exp_linear=(LinearLayout)findViewById(R.id.data_exp_linear);
        fb_exp_linear=(LinearLayout)findViewById(R.id.fb_exp_linear);
        streaming_exp_linear=(LinearLayout)findViewById(R.id.streaming_exp_linear);
        youtube_exp_linear=(LinearLayout)findViewById(R.id.youtube_exp_linear);
        whatsapp_exp_linear=(LinearLayout)findViewById(R.id.whatsapp_exp_linear);
        imo_exp_linear=(LinearLayout)findViewById(R.id.imo_exp_linear);
        viber_exp_linear=(LinearLayout)findViewById(R.id.viber_exp_linear);


        txtservingtech=(TextView)findViewById(R.id.txtservingtech);
        txtsitedown=(TextView)findViewById(R.id.txtsitedown);
        coverage_blackspot_status=(TextView)findViewById(R.id.coverage_blackspot_status);
        upcoming_network=(TextView)findViewById(R.id.upcoming_network);
        existing_network=(TextView)findViewById(R.id.existing_network);

        voice_kpi_2g_network_status=(TextView)findViewById(R.id.voice_kpi_2g_network_status);
        voice_kpi_3g_network_status=(TextView)findViewById(R.id.voice_kpi_3g_network_status);
        data_kpi_3g_network_status=(TextView)findViewById(R.id.data_kpi_3g_network_status);
        data_kpi_4g_network_status=(TextView)findViewById(R.id.data_kpi_4g_network_status);
        network_rang_status=(TextView)findViewById(R.id.network_rang_status);
        txtdataexp=(TextView)findViewById(R.id.txtdataexp);
        txtfbexp=(TextView)findViewById(R.id.txtfbexp);
        txtstreamingexp=(TextView)findViewById(R.id.txtstreamingexp);
        txtyoutubeexp=(TextView)findViewById(R.id.txtyoutubeexp);
        txtwhatsappexp=(TextView)findViewById(R.id.txtwhatsappexp);
        txtimoexp=(TextView)findViewById(R.id.txtimoexp);
        txtviberexp=(TextView)findViewById(R.id.txtviberexp);
        problemNameCalling=(TextView)findViewById(R.id.problemNameCalling);
        CallingProblemCount=(TextView)findViewById(R.id.CallingProblemCount);
        problemNameData=(TextView)findViewById(R.id.problemNameData);
        CallingProblemData=(TextView)findViewById(R.id.CallingProblemData);
        problemNameCoverage=(TextView)findViewById(R.id.problemNameCoverage);
        CallingProblemCoverage=(TextView)findViewById(R.id.CallingProblemCoverage);

        img4gsimsupport=(ImageView)findViewById(R.id.img4gsimsupport);
        img4gdevicesupport=(ImageView)findViewById(R.id.img4gdevicesupport);
        img4gl900support=(ImageView)findViewById(R.id.img4gl900support);
        imgl1800support=(ImageView)findViewById(R.id.imgl1800support);
        imgdatasupported2g=(ImageView)findViewById(R.id.imgdatasupported2g);
        imgdatasupported3g=(ImageView)findViewById(R.id.imgdatasupported3g);
        imgdatasupported4g=(ImageView)findViewById(R.id.imgdatasupported4g);

        txtbrand=(TextView)findViewById(R.id.txtbrand);
        txtmodel=(TextView)findViewById(R.id.txtmodel);
        txtos=(TextView)findViewById(R.id.txtos);
        txtdevicemode=(TextView)findViewById(R.id.txtdevicemode);

        totalCall = (TextView) findViewById(R.id.totalCall);
        totalSuccess = (TextView) findViewById(R.id.totalSuccess);
        drapedCall = (TextView) findViewById(R.id.drapedCall);
        failureCall = (TextView) findViewById(R.id.failureCall);
        failureByUser = (TextView) findViewById(R.id.failureByUser);
        callDrapedAtOurNetwork = (TextView) findViewById(R.id.callDrapedAtOurNetwork);
        callDrapedAtOtherNetwork = (TextView) findViewById(R.id.callDrapedAtOtherNetwork);
        callDropPercent = (TextView) findViewById(R.id.callDropPercent);
        call_success_progress = (ProgressBar) findViewById(R.id.call_success_progress);
        call_draped_progress = (ProgressBar) findViewById(R.id.call_draped_progress);

        totalSms = (TextView) findViewById(R.id.totalSms);
        totalSuccessSMS = (TextView) findViewById(R.id.totalSuccessSMS);
        failureSMS = (TextView) findViewById(R.id.failureSMS);
        totalIncomingSms = (TextView) findViewById(R.id.totalIncomingSms);
        totalOutgoingSms = (TextView) findViewById(R.id.totalOutgoingSms);

        imgoutgoingcall=(ImageView)findViewById(R.id.imgoutgoingcall);
        imgincomingcall=(ImageView)findViewById(R.id.imgincomingcall);
        imgroamingservice=(ImageView)findViewById(R.id.imgroamingservice);
        imgInternetService=(ImageView)findViewById(R.id.imgInternetService);
        imgInternationalcall=(ImageView)findViewById(R.id.imgInternationalcall);
        imgtelephonyservice=(ImageView)findViewById(R.id.imgtelephonyservice);
        imgincomingsms=(ImageView)findViewById(R.id.imgincomingsms);
        imgoutgoingsms=(ImageView)findViewById(R.id.imgoutgoingsms);
        imgcallforwardunconditional=(ImageView)findViewById(R.id.imgcallforwardunconditional);
        imgcallforwardbugy=(ImageView)findViewById(R.id.imgcallforwardbugy);
        imgcallfowardnoreply=(ImageView)findViewById(R.id.imgcallfowardnoreply);
        imgcallfowardnotreachable=(ImageView)findViewById(R.id.imgcallfowardnotreachable);

        txtsignaltext=(TextView)findViewById(R.id.txtsignaltext);
        txtnetworkregtext=(TextView)findViewById(R.id.txtnetworkregtext);
        txtsitedowntext=(TextView)findViewById(R.id.txtsitedowntext);
        txtupcoming_networktext=(TextView)findViewById(R.id.txtupcoming_networktext);
        txtcoveragetext=(TextView)findViewById(R.id.txtcoveragetext);
        txtexistingtext=(TextView)findViewById(R.id.txtexistingtext);
        voice_kpi_2g_network=(TextView)findViewById(R.id.voice_kpi_2g_network);
        voice_kpi_3g_network=(TextView)findViewById(R.id.voice_kpi_3g_network);
        data_kpi_2g_network=(TextView)findViewById(R.id.data_kpi_2g_network);
        data_kpi_3g_network=(TextView)findViewById(R.id.data_kpi_3g_network);
        txtnoofsuccesscall=(TextView)findViewById(R.id.txtnoofsuccesscall);
        txtnooffailurecalltext=(TextView)findViewById(R.id.txtnooffailurecalltext);
        txtdataexptext=(TextView)findViewById(R.id.txtdataexptext);

        txtstreamingtext=(TextView)findViewById(R.id.txtstreamingtext);
        txtfacbooktext=(TextView)findViewById(R.id.txtfacbooktext);
        txtyoutubetext=(TextView)findViewById(R.id.txtyoutubetext);

        txtwhatsapptext=(TextView)findViewById(R.id.txtwhatsapptext);
        txtimotext=(TextView)findViewById(R.id.txtimotext);
        txtvibertext=(TextView)findViewById(R.id.txtvibertext);
        percentdrapedCall=(TextView)findViewById(R.id.percentdrapedCall);
    }

    /**
     * Runs on every return to the screen: refreshes the options menu, warns when offline and
     * reattaches the bottom navigation listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Makes the framework call onPrepareOptionsMenu again, so language or user type changes
        // made on other screens show up here.
        invalidateOptionsMenu();
        // When no connection is found a non-cancellable dialog appears whose single button opens
        // the system settings; it reappears on each resume while the device stays offline.
        if(!CommonTask.checkInternet(NewProblemExperienceActivity.this)) {
            new AlertDialog.Builder(NewProblemExperienceActivity.this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Settings.ACTION_SETTINGS opens the device's main settings
                                    // screen, from which the user can enable a network.
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                    ).create().show();
        }

        // Looked up again because onResume can run before any other code has attached a listener,
        // and setting a new listener replaces the one set on the previous resume.
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    // Each tab except action_item2 starts another activity; action_item2 does
                    // nothing.
                    case R.id.action_item1:
                        startActivity(new Intent(NewProblemExperienceActivity.this,NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewProblemExperienceActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewProblemExperienceActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewProblemExperienceActivity.this, NewMoreActivity.class));
                        break;
                }
                // Returning true tells the view to show the tapped item as selected.
                return true;
            }
        });
        // Marks the item at index 2 as checked so that tab appears selected whenever this screen
        // resumes.
        bottomNavigationView.getMenu().getItem(2).setChecked(true);

    }

    /**
     * Reads the stored language and, only for "Bangla", replaces the title text and the five
     * bottom navigation item titles; other values keep the titles from the layout and menu
     * resources.
     */
    private void init() {
        // String.valueOf turns a null preference into the text "null", which never equals
        // "Bangla", so the English titles remain.
        Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(NewProblemExperienceActivity.this, "user_language"));
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        if(Selectedlanguage.equalsIgnoreCase("Bangla"))
        {
            complaint_subm.setText(R.string.Category_toolbar_bd);
            // Items are addressed by position 0 to 4, so this depends on the navigation menu
            // keeping exactly that order.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }
    }

    /**
     * Runs before each menu display and after every invalidateOptionsMenu call, re-reading
     * language and user type from preferences so the titles and visibility stay current.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // On HONEYCOMB and older the menu is returned unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(NewProblemExperienceActivity.this, "user_language"));
            // Writes the user category into the shared CommonConstant.USer_Type, so other screens
            // reading it see the value from this refresh.
            CommonConstant.USer_Type=String.valueOf(CommonTask.getDataFromPreference(NewProblemExperienceActivity.this, "user_category_id"));
            // User category "4" hides the notification and query entries.
            if(CommonConstant.USer_Type.equalsIgnoreCase("4"))
            {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // Bangla switches the titles of most menu entries; the English branch below resets
            // only four of them, so the others keep their inflated titles.
            if(Selectedlanguage.equalsIgnoreCase("Bangla"))
            {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
            }
            else
            {
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button goes to NewHomeActivity instead of simply finishing this
            // screen.
            case android.R.id.home:
                startActivity(new Intent(NewProblemExperienceActivity.this, NewHomeActivity.class));
                return true;
            case R.id.notification:
                Intent intent = new Intent(NewProblemExperienceActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                Intent intent_feedback = new Intent(NewProblemExperienceActivity.this, TransparentFeddbackActivity.class);
                intent_feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_feedback);
                return true;
            case R.id.networkoutage:
                Intent intent_outage = new Intent(NewProblemExperienceActivity.this, TransparentOutageListActivity.class);
                intent_outage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_outage);
                return true;
            case R.id.data_test:
                Intent intent_data = new Intent(NewProblemExperienceActivity.this, DataTestActivity.class);
                intent_data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_data);
                return true;
            // This case breaks instead of returning, so after starting the activity it falls
            // through to the superclass handler's result.
            case R.id.query:
                Intent intent_query = new Intent(NewProblemExperienceActivity.this, TransparentQueryActivity.class);
                intent_query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_query);
                break;
            case R.id.myinfo:
                Intent intent_myinfo = new Intent(NewProblemExperienceActivity.this, TransparentPasswordChangeActivity.class);
                intent_myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_myinfo);
                return true;
            // Clears the stored id, mobile and sub-category values and the credentials that every
            // request here uses for its Basic authentication header, then opens login and finishes
            // this screen.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(NewProblemExperienceActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(NewProblemExperienceActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                // Reuses the intent variable declared in the notification case; Java switch cases
                // share one scope, so the declaration is visible here.
                intent = new Intent(NewProblemExperienceActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing ensures pressing back from login cannot return to this screen with
                // cleared credentials.
                finish();
                return true;
            case R.id.robicare:
                Intent intent_care = new Intent(NewProblemExperienceActivity.this, CareActivity.class);
                intent_care.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_care);
                return true;
            case R.id.transferdata:
                Intent intent_transfer = new Intent(NewProblemExperienceActivity.this, DataTransferActivity.class);
                intent_transfer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_transfer);
                return true;
            case R.id.networkinfo:
                Intent intent_network = new Intent(NewProblemExperienceActivity.this, NetworkInfoActivity.class);
                intent_network.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_network);
                return true;
            case R.id.robistories:
                Intent intent_story = new Intent(NewProblemExperienceActivity.this, StoriesListActivity.class);
                intent_story.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_story);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main; the titles and visibility are then adjusted in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Starts NewHomeActivity without calling super, so this activity is not finished and stays
     * below the new screen in the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(NewProblemExperienceActivity.this, NewHomeActivity.class));
    }


    /**
     * Loads the subscriber record for CommonConstant.CEAMOBILENO, fills USIM, serving technology
     * and voice and data KPI views, updates Lat, Lang and UserCELLNAME, and then starts
     * fetchDistance. When the response carries no record nothing is updated and fetchDistance is
     * not started.
     */
    private void fetchSubscriberData(String SiteCode) {
        try {
            // Shown here and hidden by the error listener or later by fetchDistance, which this
            // request chains into on success.
            progress_bar.setVisibility(View.VISIBLE);
            // The format string comes from CommonURL and receives the CE mobile number as its only
            // argument.
            String url = String.format(CommonURL.getInstance().GetSubscriberData, CommonConstant.CEAMOBILENO);
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Gson maps the whole response onto the root model; the fields used below sit
                    // one or two levels down in problemTypeCategoryRoots.
                    headPercentRoot = new Gson().fromJson(response.toString(), GetSubscriberDataResultRoot.class);

                    if (headPercentRoot.problemTypeCategoryRoots != null) {
                        // Sets the three click flags to true once subscriber data exists.
                        IsCallClick = true;
                        IsDataClick = true;
                        IsSmsClick = true;
                        // Replaces the default coordinates with the stored user location from the
                        // record.
                        Lat = headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.User_LOC_LAT;
                        Lang = headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.User_LOC_LONG;
                        // Any card type other than "USIM", compared ignoring case, shows "No" in
                        // all three USIM fields.
                        if(headPercentRoot.problemTypeCategoryRoots.user_card_type.equalsIgnoreCase("USIM"))
                        {
                            txtusim.setText("Yes");
                            txtusimdata.setText("Yes");
                            txtusimcal.setText("Yes");
                        }
                        else
                        {
                            txtusim.setText("No");
                            txtusimdata.setText("No");
                            txtusimcal.setText("No");
                        }

                        // UserCELLNAME must be updated before fetchDistance runs below, because it
                        // is formatted into the distance URL.
                        UserCELLNAME = headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.User_Cell_name_2g_3g;

                        txtservingtechtext.setTextColor(getColor(R.color.colorWhite));
                        txtservingtech.setTextColor(getColor(R.color.colorWhite));
                        // The same serving technology text is copied to the network, data and call
                        // panels.
                        txtservingtech.setText(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.All_tech);
                        txtservingtechdata.setText(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.All_tech);
                        txtservingtechcall.setText(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.All_tech);
                        serving_tech_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        // Any 2G voice label other than "Good" is shown as "Moderate" on a yellow
                        // background.
                        voice_kpi_2g_network_status.setText(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.voice2G);
                        if(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.voice2G.equalsIgnoreCase("Good"))
                        {
                            voice_kpi_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else
                        {
                            voice_kpi_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                            voice_kpi_2g_network_status.setText("Moderate");
                        }
                        // Both voice checks paint the same voice_kpi_linear, and this 3G check
                        // runs second, so its result decides the final background.
                        voice_kpi_3g_network_status.setText(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.voice3G);
                        if(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.voice3G.equalsIgnoreCase("Good"))
                        {
                            voice_kpi_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else
                        {
                            voice_kpi_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                            voice_kpi_3g_network_status.setText("Moderate");
                        }

                        // The data checks are the other way round: only "Moderate" keeps its label
                        // and turns yellow; any other value is shown as "Good" in green. The 4G
                        // check runs last, so it sets the final background of data_kpi_linear.
                        data_kpi_3g_network_status.setText(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.data3G);
                        if(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.data3G.equalsIgnoreCase("Moderate"))
                        {
                            data_kpi_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        else
                        {
                            data_kpi_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                            data_kpi_3g_network_status.setText("Good");
                        }
                        data_kpi_4g_network_status.setText(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.data4G);
                        if(headPercentRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.data4G.equalsIgnoreCase("Moderate"))
                        {
                            data_kpi_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        else
                        {
                            data_kpi_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                            data_kpi_4g_network_status.setText("Good");
                        }
                        // Started only after the record is in, so the distance request uses the
                        // cell name just set above.
                        fetchDistance();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Hides the shared bar and shows a toast; no retry is scheduled beyond the one
                    // allowed by the retry policy.
                    progress_bar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Could not load subscriber data", Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 text on one line, since a line break inside a
                    // header value would corrupt the header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // Every request in this screen sends this same fixed Module value alongside
                    // the authorization.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // With a 100000 ms timeout, one retry and backoff multiplier 1.0, Volley waits up to
            // 100 s, then retries once with a 200 s timeout (100000 + 100000 × 1.0).
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            // App's shared queue sends the request on a worker thread and delivers both listeners
            // on the main thread, which is why they can touch views directly.
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());

        }

    }

    /**
     * Asks the server for the distance between the device's current GPS position and the cell
     * stored in UserCELLNAME, and shows it in txtdistance. It depends on fetchSubscriberData
     * having set UserCELLNAME, which is why it is only called from that callback.
     */
    private void fetchDistance() {
        // A new GPSUtil is built on each call and its latitude and longitude fields are read
        // straight away for the URL.
        GPSUtil gpsUtil=new GPSUtil(context);

        // The URL receives latitude, longitude and cell name, in that order.
        String url=String.format(CommonURL.getInstance().GetUserDistance
                ,gpsUtil.latitude,gpsUtil.longitude,UserCELLNAME);

        // Logs the full request URL, coordinates included, under the DISTANCE tag.
        Log.d("DISTANCE", "fetchDistance: "+url);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects an object named GetUserDistance holding a Distance_km string; a
                    // missing key throws JSONException and is caught below.
                    JSONObject jsonObject=response.getJSONObject("GetUserDistance");
                    String Distance_km=jsonObject.getString("Distance_km");
                    // The value is shown as returned plus " Km ", for example "2.39" becomes "2.39
                    // Km ".
                    txtdistance.setText(Distance_km+" Km ");

                    // The progress bar is hidden here, and also when parsing or the request
                    // fails.
                    progress_bar.setVisibility(View.GONE);

                } catch (JSONException e) {
                    // On a parse failure the distance text stays unchanged and only the shared bar
                    // is hidden.
                    e.printStackTrace();
                    progress_bar.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure also just hides the bar, without any message.
                progress_bar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                        , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        App.getInstance().addToRequestQueue(jsonRequest);
    }



    /**
     * Loads site down, blackspot, upcoming and existing site counts and coverage area figures for
     * the coordinates in Lat and Lang, colours the matching rows, and then starts
     * DataExplore_TodayData. It never touches the shared progress bar.
     */
    private void Get_map_dataAnalysisTowerAllDownCountWithSignal() {
        try {
            // Lat and Lang are formatted into the URL as they stand when this call runs.
            String url = String.format(CommonURL.getInstance().Get_map_dataAnalysisTowerAllDownCountWithSignal, Lat,Lang);
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Gson fills the root; problemTypeCategoryRoots.problemTypeCategoryRoots is a
                    // list whose first entry holds the four counts used below.
                    get_map_dataAnalysisTowerAllDownCountWithSignalRoot = new Gson().fromJson(response.toString(),Get_map_dataAnalysisTowerAllDownCountWithSignalRoot.class);
                    if (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots != null)
                    {
                        // The counts arrive as strings and are shown as they come before being
                        // parsed to compare with zero.
                        txtsitedown.setText(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).Sitedown);

                        // A site down count above zero paints the row red with white text; zero or
                        // below restores black text and clears the background.
                        if(Integer.parseInt(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).Sitedown)>0)
                        {
                            side_down_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                            txtsitedowntext.setTextColor(getColor(R.color.colorWhite));
                            txtsitedown.setTextColor(getColor(R.color.colorWhite));
                        }
                        else
                        {
                            txtsitedowntext.setTextColor(getColor(R.color.colorblack));
                            txtsitedown.setTextColor(getColor(R.color.colorblack));
                            side_down_linear.setBackgroundResource(0);
                        }

                        // The blackspot row follows the same rule: above zero is red with white
                        // text, otherwise black text and no background.
                        coverage_blackspot_status.setText(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).BlackSpot);
                        if(Integer.parseInt(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).BlackSpot)>0)
                        {
                            txtcoveragetext.setTextColor(getColor(R.color.colorWhite));
                            coverage_blackspot_status.setTextColor(getColor(R.color.colorWhite));
                            coverage_blackspot_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                        }
                        if(Integer.parseInt(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).BlackSpot)>0)
                        {
                            txtcoveragetext.setTextColor(getColor(R.color.colorWhite));
                            coverage_blackspot_status.setTextColor(getColor(R.color.colorWhite));
                            coverage_blackspot_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                        }
                        else
                        {
                            txtcoveragetext.setTextColor(getColor(R.color.colorblack));
                            coverage_blackspot_status.setTextColor(getColor(R.color.colorblack));
                            coverage_blackspot_linear.setBackgroundResource(0);

                        }

                        // Either an upcoming or an existing site count above zero makes the shared
                        // row yellow; neither check clears the background when both are zero.
                        upcoming_network.setText(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).Upcoming_Site);
                        if(Integer.parseInt(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).Upcoming_Site)>0)
                        {
                            upcoming_existing_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        if(Integer.parseInt(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).Existing_Site)>0)
                        {
                            upcoming_existing_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        existing_network.setText(get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots.get(0).Existing_Site);

                        // This block reads the first two entries of problemTypeCategoryRoots1; any
                        // exception here, such as a list with fewer than two entries, shows "N/A"
                        // instead of failing the whole callback.
                        try {
                            // Tests run in order and the first match sets the text; each test
                            // accepts either entry, so one entry alone can decide. For example,
                            // entries 85 and 95 skip the first test and match the second, giving
                            // "90 % Coverage", and two entries of exactly 81 match none of the
                            // first three tests and give "Moderate Coverage".
                            if ((get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(0).Area_Percent < 81) || (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(1).Area_Percent < 81)) {
                                signal_status.setText("100 % Coverage");

                            } else if ((get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(0).Area_Percent > 81) && (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(0).Area_Percent < 90) || (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(1).Area_Percent > 81) && (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(1).Area_Percent < 90)) {
                                signal_status.setText("90 % Coverage");


                            } else if ((get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(0).Area_Percent > 90) && (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(0).Area_Percent < 100) || (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(1).Area_Percent > 90) && (get_map_dataAnalysisTowerAllDownCountWithSignalRoot.problemTypeCategoryRoots.problemTypeCategoryRoots1.get(1).Area_Percent < 100)) {
                                signal_status.setText("90 % Coverage");


                            } else {
                                signal_status.setText("Moderate Coverage");


                            }
                        }
                        catch (Exception ex)
                        {
                            signal_status.setText("N/A");
                        }
// Runs only when the tower result has data, and then starts the today-data request, which in turn
// chains into the streaming request.
DataExplore_TodayData();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());

        }

    }

    /**
     * Loads today's figures for the stored user mobile number, fills the handset fields,
     * classifies network registration, data failure rate and Facebook throughput into Good,
     * Moderate, Poor or N/A, and then starts Get_DataExploreStrimingTodayAC. When the response has
     * no data nothing is shown and the streaming request is not started.
     */
    private void DataExplore_TodayData() {
        try {
            // Shown here; on success it stays visible until the chained streaming request hides
            // it, and the error listener hides it on failure.
            progress_bar.setVisibility(View.VISIBLE);
            // Unlike fetchSubscriberData, this number comes from the user_mobile_number
            // preference.
            String url = String.format(CommonURL.getInstance().DataExplore_TodayData, CommonTask.getDataFromPreference(NewProblemExperienceActivity.this, "user_mobile_number"));
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // problemTypeCategoryRoots here is a single object, not a list, holding all of
                    // today's fields.
                    dataExplore_todayDataRoot = new Gson().fromJson(response.toString(), DataExplore_TodayDataRoot.class);
                    if (dataExplore_todayDataRoot.problemTypeCategoryRoots != null)
                    {
                        // Boxed Double; it is unboxed in the comparisons below, so a null value
                        // would throw a NullPointerException there.
                        Double networkregistration = dataExplore_todayDataRoot.problemTypeCategoryRoots.NetworkRegistrationFailureRate;

                        txtbrand.setText(dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceBrand);
                        txtmodel.setText(dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceModel);
                        txtos.setText(dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceOS);
                        // The same device mode text is copied to the handset, data and call
                        // panels.
                        txtdevicemode.setText(dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceMode);
                        txtdevicemodedata.setText(dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceMode);
                        txtdevicemodecall.setText(dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceMode);
                        // Parsing is skipped for an empty mode so TechTypecalculation2g only runs
                        // on a real value, leaving the technology flags at their last values
                        // otherwise.
                        if(!dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceMode.equalsIgnoreCase(""))
                        {
                            TechTypecalculation2g(dataExplore_todayDataRoot.problemTypeCategoryRoots.DeviceMode);
                        }
                        // Values above 15 are "Poor" and values above 10 up to and including 15
                        // are "Moderate". Everything else, including exactly 10, is shown as
                        // "Good".
                        if(networkregistration>10 && networkregistration<=15 )
                        {
                            txtnetworkregtext.setTextColor(getColor(R.color.colorWhite));
                            network_rang_status.setTextColor(getColor(R.color.colorWhite));
                            network_rang_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                            network_rang_status.setText("Moderate");
                        }
                        else if(networkregistration>15)
                        {
                            txtnetworkregtext.setTextColor(getColor(R.color.colorWhite));
                            network_rang_status.setTextColor(getColor(R.color.colorWhite));
                            network_rang_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                            network_rang_status.setText("Poor");
                        }
                        else
                        {
                            txtnetworkregtext.setTextColor(getColor(R.color.colorWhite));
                            network_rang_status.setTextColor(getColor(R.color.colorWhite));
                            network_rang_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                            network_rang_status.setText("Good");
                        }

                        // Marks that the data panel now shows today's range.
                        dataday1=true;
                        dataday2=false;
                        dataday3=false;

                        // Failure rate bands: above 0 up to 6 is Good (green), above 6 up to 16 is
                        // Moderate (yellow), above 16 is Poor (red). For example 4.5 is Good and
                        // 12 is Moderate.
                        Double datarage= dataExplore_todayDataRoot.problemTypeCategoryRoots.DataFailureRate;
                        if(datarage>0 && datarage<=6)
                        {
                            txtdataexptext.setTextColor(getColor(R.color.colorWhite));
                            txtdataexp.setTextColor(getColor(R.color.colorWhite));
                            txtdataexp.setText("Good");
                            data_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else if (datarage>6 && datarage<=16)
                        {
                            txtdataexptext.setTextColor(getColor(R.color.colorWhite));
                            txtdataexp.setTextColor(getColor(R.color.colorWhite));
                            txtdataexp.setText("Moderate");
                            data_exp_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        else if (datarage>16)
                        {
                            txtdataexptext.setTextColor(getColor(R.color.colorWhite));
                            txtdataexp.setTextColor(getColor(R.color.colorWhite));;
                            txtdataexp.setText("Poor");
                            data_exp_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                        }
                        else
                        {
                            // Only values at or below zero, or NaN, reach this branch, and none of
                            // them is above zero, so this inner test always ends in the N/A case
                            // with no background.
                            if(dataExplore_todayDataRoot.problemTypeCategoryRoots.DataFailureRate>0)
                            {
                                txtdataexptext.setTextColor(getColor(R.color.colorWhite));
                                txtdataexp.setTextColor(getColor(R.color.colorWhite));
                                txtdataexp.setText("Good");
                                data_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                            }
                            else
                            {
                                txtdataexp.setText("N/A");
                                txtdataexptext.setTextColor(getColor(R.color.colorblack));
                                txtdataexp.setTextColor(getColor(R.color.colorblack));;
                                data_exp_linear.setBackgroundResource(0);
                            }

                        }

                        // Marks that the Facebook panel now shows today's range.
                        facebookday1=true;
                        facebookday2=false;
                        facebookday3=false;
                        // A throughput of zero or below, or NaN, means no measurement and shows
                        // N/A with black text and no background.
                        if(dataExplore_todayDataRoot.problemTypeCategoryRoots.FacebookDWThroughput>0)
                        {
                            // Set to true whenever there is Facebook throughput; the streaming
                            // callback also sets it once its data arrives.
                            iSdata=true;
                            // Dividing by 1024 scales the throughput before banding. For example
                            // 1536 becomes 1.5 (Good), 700 becomes about 0.68 (Moderate) and 400
                            // becomes about 0.39 (Poor).
                            Double fbDD=dataExplore_todayDataRoot.problemTypeCategoryRoots.FacebookDWThroughput/1024;
                            if(fbDD>1)
                            {
                                txtfacbooktext.setTextColor(getColor(R.color.colorWhite));
                                txtfbexp.setTextColor(getColor(R.color.colorWhite));
                                fb_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                                txtfbexp.setText("Good");
                            }
                            else if(fbDD>0.81 && fbDD<=1)
                            {
                                txtfacbooktext.setTextColor(getColor(R.color.colorWhite));
                                txtfbexp.setTextColor(getColor(R.color.colorWhite));
                                fb_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                                txtfbexp.setText("Good");

                            }
                            else if(fbDD>0.5 && fbDD<=0.81)
                            {
                                txtfacbooktext.setTextColor(getColor(R.color.colorWhite));
                                txtfbexp.setTextColor(getColor(R.color.colorWhite));
                                fb_exp_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                                txtfbexp.setText("Moderate");
                            }
                            else
                            {
                                txtfacbooktext.setTextColor(getColor(R.color.colorWhite));
                                txtfbexp.setTextColor(getColor(R.color.colorWhite));
                                fb_exp_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                                txtfbexp.setText("Poor");
                            }
                        }
                        else
                        {
                            // Absent throughput shows "N/A" with black text and clears any colour
                            // from a previous response.
                            txtfbexp.setText("N/A");
                            txtfacbooktext.setTextColor(getColor(R.color.colorblack));
                            txtfbexp.setTextColor(getColor(R.color.colorblack));
                            fb_exp_linear.setBackgroundResource(0);
                        }
                        // Started only after today's data has been shown, so the streaming request
                        // never runs without this one succeeding first.
                        Get_DataExploreStrimingTodayAC();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Could not load today's data", Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * Loads today's streaming and app status labels and shows each one as text, choosing green,
     * yellow or red for "Good", "Moderate" or "Poor", ignoring case. It is the last request in the
     * today chain and hides the shared progress bar when it answers.
     */
    private void Get_DataExploreStrimingTodayAC() {
        try
        {
            // Uses the same user_mobile_number preference as DataExplore_TodayData.
            String url1 = String.format(CommonURL.getInstance().Get_DataExploreStrimingTodayAC, CommonTask.getDataFromPreference(NewProblemExperienceActivity.this, "user_mobile_number"));
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url1, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Each status field in the parsed root is a text label from the server, shown
                    // as it comes.
                    get_dataExploreStrimingTodayACRoot = new Gson().fromJson(response.toString(), Get_DataExploreStrimingTodayACRoot.class);
                    if (get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots != null)
                    {
                        // Marks that data exists and that the streaming panel now shows today's
                        // range.
                        iSdata=true;
                        streamingday1=true;
                        streamingday2=false;
                        streamingday3=false;
                        txtstreamingexp.setText(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Striming_Status);
                        // "N/A" and any unrecognised label get black text and no background.
                        if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Striming_Status.equalsIgnoreCase("Good"))
                        {
                            txtstreamingtext.setTextColor(getColor(R.color.colorWhite));
                            txtstreamingexp.setTextColor(getColor(R.color.colorWhite));
                            streaming_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else  if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Striming_Status.equalsIgnoreCase("Moderate"))
                        {
                            txtstreamingtext.setTextColor(getColor(R.color.colorWhite));
                            txtstreamingexp.setTextColor(getColor(R.color.colorWhite));
                            streaming_exp_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Striming_Status.equalsIgnoreCase("Poor"))
                        {
                            txtstreamingtext.setTextColor(getColor(R.color.colorWhite));
                            txtstreamingexp.setTextColor(getColor(R.color.colorWhite));
                            streaming_exp_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Striming_Status.equalsIgnoreCase("N/A"))
                        {
                            txtstreamingtext.setTextColor(getColor(R.color.colorblack));
                            txtstreamingexp.setTextColor(getColor(R.color.colorblack));
                            streaming_exp_linear.setBackgroundResource(0);
                        }
                        else
                        {
                            txtstreamingtext.setTextColor(getColor(R.color.colorblack));
                            txtstreamingexp.setTextColor(getColor(R.color.colorblack));
                            streaming_exp_linear.setBackgroundResource(0);
                        }

                        // Marks that the YouTube panel now shows today's range.
                        youtubeday1=true;
                        youtubeday2=false;
                        youtubeday3=false;
                        // YouTube has no final else: a label other than the four handled ones
                        // keeps whatever colours the row had before.
                        txtyoutubeexp.setText(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Youtube_Status);
                        if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Youtube_Status.equalsIgnoreCase("Good"))
                        {
                            txtyoutubetext.setTextColor(getColor(R.color.colorWhite));
                            txtyoutubeexp.setTextColor(getColor(R.color.colorWhite));
                            youtube_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else  if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Youtube_Status.equalsIgnoreCase("Moderate"))
                        {
                            txtyoutubetext.setTextColor(getColor(R.color.colorWhite));
                            txtyoutubeexp.setTextColor(getColor(R.color.colorWhite));
                            youtube_exp_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Youtube_Status.equalsIgnoreCase("Poor"))
                        {
                            txtyoutubetext.setTextColor(getColor(R.color.colorWhite));
                            txtyoutubeexp.setTextColor(getColor(R.color.colorWhite));
                            youtube_exp_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Youtube_Status.equalsIgnoreCase("N/A"))
                        {
                            txtyoutubetext.setTextColor(getColor(R.color.colorblack));
                            txtyoutubeexp.setTextColor(getColor(R.color.colorblack));
                            youtube_exp_linear.setBackgroundResource(0);
                        }

                        // Marks that the WhatsApp panel now shows today's range; an unknown label
                        // clears the colours like "N/A".
                        whatsappday1=true;
                        whatsappday2=false;
                        whatsappday3=false;
                        txtwhatsappexp.setText(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.WhatsApp_Status);
                        if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.WhatsApp_Status.equalsIgnoreCase("Good"))
                        {
                            txtwhatsapptext.setTextColor(getColor(R.color.colorWhite));
                            txtwhatsappexp.setTextColor(getColor(R.color.colorWhite));
                            whatsapp_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else  if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.WhatsApp_Status.equalsIgnoreCase("Moderate"))
                        {
                            whatsapp_exp_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                            txtwhatsapptext.setTextColor(getColor(R.color.colorWhite));
                            txtwhatsappexp.setTextColor(getColor(R.color.colorWhite));
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.WhatsApp_Status.equalsIgnoreCase("Poor"))
                        {
                            whatsapp_exp_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                            txtwhatsapptext.setTextColor(getColor(R.color.colorWhite));
                            txtwhatsappexp.setTextColor(getColor(R.color.colorWhite));
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.WhatsApp_Status.equalsIgnoreCase("N/A"))
                        {
                            txtwhatsapptext.setTextColor(getColor(R.color.colorblack));
                            txtwhatsappexp.setTextColor(getColor(R.color.colorblack));
                            whatsapp_exp_linear.setBackgroundResource(0);
                        }
                        else
                        {
                            txtwhatsapptext.setTextColor(getColor(R.color.colorblack));
                            txtwhatsappexp.setTextColor(getColor(R.color.colorblack));
                            whatsapp_exp_linear.setBackgroundResource(0);
                        }

                        // Marks that the IMO panel now shows today's range; like YouTube there is
                        // no final else, so an unknown label keeps the previous colours.
                        imoday1=true;
                        imoday2=false;
                        imoday3=false;
                        txtimoexp.setText(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.IMO_Status);
                        if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.IMO_Status.equalsIgnoreCase("Good"))
                        {
                            txtimotext.setTextColor(getColor(R.color.colorWhite));
                            txtimoexp.setTextColor(getColor(R.color.colorWhite));
                            imo_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else  if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.IMO_Status.equalsIgnoreCase("Moderate"))
                        {
                            imo_exp_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                            txtimoexp.setTextColor(getColor(R.color.colorWhite));
                            txtimotext.setTextColor(getColor(R.color.colorWhite));
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.IMO_Status.equalsIgnoreCase("Poor"))
                        {
                            imo_exp_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                            txtimoexp.setTextColor(getColor(R.color.colorWhite));
                            txtimotext.setTextColor(getColor(R.color.colorWhite));
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.IMO_Status.equalsIgnoreCase("N/A"))
                        {
                            txtimoexp.setTextColor(getColor(R.color.colorblack));
                            txtimotext.setTextColor(getColor(R.color.colorblack));
                            imo_exp_linear.setBackgroundResource(0);

                        }


                        // Marks that the Viber panel now shows today's range.
                        viberday1=true;
                        viberday2=false;
                        viberday3=false;
                        // The label is read from the field Vaiver_Status as the model names it.
                        txtviberexp.setText(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Vaiver_Status);
                        if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Vaiver_Status.equalsIgnoreCase("Good"))
                        {
                            txtvibertext.setTextColor(getColor(R.color.colorWhite));
                            txtviberexp.setTextColor(getColor(R.color.colorWhite));
                            viber_exp_linear.setBackgroundResource(R.drawable.rounded_green_bg);
                        }
                        else  if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Vaiver_Status.equalsIgnoreCase("Moderate"))
                        {
                            txtvibertext.setTextColor(getColor(R.color.colorWhite));
                            txtviberexp.setTextColor(getColor(R.color.colorWhite));
                            viber_exp_linear.setBackgroundResource(R.drawable.rounded_yellow_bg);
                        }
                        else if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Vaiver_Status.equalsIgnoreCase("Poor"))
                        {
                            txtvibertext.setTextColor(getColor(R.color.colorWhite));
                            txtviberexp.setTextColor(getColor(R.color.colorWhite));
                            viber_exp_linear.setBackgroundResource(R.drawable.rounded_red_bg);
                        }
                        else  if(get_dataExploreStrimingTodayACRoot.problemTypeCategoryRoots.Vaiver_Status.equalsIgnoreCase("N/A"))
                        {
                            txtviberexp.setTextColor(getColor(R.color.colorblack));
                            txtvibertext.setTextColor(getColor(R.color.colorblack));
                            viber_exp_linear.setBackgroundResource(0);
                        }
                            else
                        {
                            // Unknown labels get the same black text and cleared background as
                            // "N/A".
                            txtviberexp.setTextColor(getColor(R.color.colorblack));
                            txtvibertext.setTextColor(getColor(R.color.colorblack));
                            viber_exp_linear.setBackgroundResource(0);
                        }

                    }
                    // The progress bar is hidden here even when problemTypeCategoryRoots is null.
                    // On a network error the listener below hides it.
                    progress_bar.setVisibility(View.GONE);
                }
            }, new Response.ErrorListener() {
                // A network failure only hides the bar; the status rows keep their previous
                // content.
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress_bar.setVisibility(View.GONE);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }


    /**
     * Loads today's call history for the stored user mobile number, shows total, success, drop and
     * failure counts, computes the drop and success percentages, and sets the two progress bars.
     */
    private void fetchCallData() {
        try {
            // Shown here and hidden again in both response paths.
            progress_bar.setVisibility(View.VISIBLE);

            String url1 = String.format(CommonURL.getInstance().Get_CallHistoryTodayAC, CommonTask.getDataFromPreference(NewProblemExperienceActivity.this, "user_mobile_number"));
            // Written with lambdas instead of anonymous listener classes; Volley still delivers
            // them on the main thread.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url1, null, response -> {
                // Prints the raw response to standard output, which Android sends to logcat.
                System.out.println(response.toString());
                try {

                    Gson gson = new Gson();
                    // Parsed with the shared serializer class CallHistoryTodayResponse rather than
                    // a remote_model root, and only the object from getGetCallHistoryTodayAC is
                    // used.
                    CallHistoryTodayResponse callHistoryTodayResponse = gson.fromJson(response.toString(), CallHistoryTodayResponse.class);
                    // A null result here throws on the next line and is caught by the catch below,
                    // leaving the counts unchanged.
                    CallHistoryTodayResponse.GetCallHistoryTodayAC latest = callHistoryTodayResponse.getGetCallHistoryTodayAC();
                    totalCall.setText(String.valueOf(latest.getTotalCall()));
                    totalSuccess.setText(String.valueOf(latest.getSuccessCall()));
                    drapedCall.setText(String.valueOf(latest.getDropCall()));

                    // call drop
                    if(latest.getDropCall()==0)
                    {
                        percentdrapedCall.setText("0 %");
                        drapedCall.setTextColor(getColor(R.color.colorblack));
                        text_Draped_call.setTextColor(getColor(R.color.colorblack));
                        lldroppedcall.setBackgroundResource(0);
                    }
                    else
                    {
                        // Drops times 100 divided by total calls, formatted with two decimals; for
                        // example 5 drops of 50 calls gives 5*100/50 = 10, shown as "10.00 %".
                        percentdrapedCall.setText( formatter.format(latest.getDropCall()*100/latest.getTotalCall()) + " %");
                        drapedCall.setTextColor(getColor(R.color.colorWhite));
                        text_Draped_call.setTextColor(getColor(R.color.colorWhite));
                        lldroppedcall.setBackgroundResource(R.drawable.rounded_red_bg);
                        // With at least one drop the label becomes an underlined "% of Calls
                        // Dropped" in logo blue.
                        String text = new String("% of Calls Dropped");
                        SpannableString content = new SpannableString(text);
                        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
                        text_percent_call.setText(content);
                        text_percent_call.setTextColor(getColor(R.color.logo_blue));
                        // Records that today's drop figures have been shown.
                        IsCalldroptodayClick=true;
                    }

                    String dropcallText = String.format("(In %s, out %s)", 2, 5);
                    // Failure counts are shown as plain numbers with no colouring.
                    failureCall.setText(String.valueOf(latest.getFailureCall()));
                    failureByUser.setText(String.valueOf(latest.getFailureCallByUser()));
                    // Both percentages use CommonTask.calculatePercentage with total calls as the
                    // base.
                    double successCallPercentage = CommonTask.calculatePercentage(latest.getSuccessCall(), latest.getTotalCall());
                    double drapedCallPercentage = CommonTask.calculatePercentage(latest.getDropCall(), latest.getTotalCall());
                    // The cast truncates toward zero before abs, so 87.6 becomes 87 on the
                    // progress bar.
                    int mPercent = Math.abs((int) successCallPercentage);
                    int mPercentDraped = Math.abs((int) drapedCallPercentage);
                    call_success_progress.setProgress(mPercent);
                    call_draped_progress.setProgress(mPercentDraped);
                    // Shows the untruncated double, so 12.5 appears as "12.5% Call Drop" while the
                    // bar shows 12.
                    callDropPercent.setText(drapedCallPercentage + "% Call Drop");
                    progress_bar.setVisibility(View.GONE);
                } catch (Exception ex) {
                    // Any parse or display failure is only logged; views filled before the failure
                    // keep their new values.
                    CommonTask.showLog(ex.getMessage());

                }
                // Runs after both the try and the catch, so the bar is hidden even when parsing
                // throws.
                progress_bar.setVisibility(View.GONE);
            }, error -> {
                // A network failure hides the bar without showing any message.
                progress_bar.setVisibility(View.GONE);
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
            progress_bar.setVisibility(View.GONE);

        }
    }


    /**
     * Splits a device mode string on "/" and sets each technology flag when a token matches
     * exactly, case sensitive. For example "2G/3G/VoLTE" gives TwoG, ThreeG and VoLTE true and
     * FourG and LTE false.
     */
    void TechTypecalculation2g(String Tech_Type){
        // split drops trailing empty strings, so "2G/3G/" gives the two tokens "2G" and "3G".
        String [] items= Tech_Type.split("/");

        TwoG=useLoop2g(items,"2G");
        ThreeG=useLoop3g(items,"3G");
        FourG=useLoop4g(items,"4G");
        VoLTE=useLoopVoLTE(items,"VoLTE");
        // Tokens must match whole, so a "VoLTE" token alone does not set LTE.
        LTE=useLoopVoLTE(items,"LTE");

    }

    /**
     * Linear scan that returns true at the first token equal to targetValue, using case-sensitive
     * equals; an empty array returns false.
     */
    public static boolean useLoop2g(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equals(targetValue))
                return true;
        }
        return false;
    }

    /**
     * Same exact-match scan as useLoop2g, used for the 3G token.
     */
    public static boolean useLoop3g(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equals(targetValue))
                return true;
        }
        return false;
    }
    /**
     * Same exact-match scan, used for the 4G token.
     */
    public static boolean useLoop4g(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equals(targetValue))
                return true;
        }
        return false;
    }
    /**
     * Same exact-match scan, used for both the VoLTE and the LTE tokens.
     */
    public static boolean useLoopVoLTE(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equals(targetValue))
                return true;
        }
        return false;
    }

    /**
     * Public with a single View parameter, the signature Android requires for a click handler
     * named in a layout's android:onClick. Forwards the current problem type and sub-type ids from
     * CommonConstant as extras to the report screen.
     */
    public void onComplaint(View view) {
        startActivity(new Intent(this,ReportProblemAndBadExperienceActivity.class)
                .putExtra("problem_type_id", CommonConstant.NEW_PROBLEM_TYPE_ID)
                .putExtra("problem_sub_type_id", CommonConstant.NEW_PROBLEM_SUB_TYPE_ID));
    }

    /**
     * Also has the android:onClick handler signature; opens the problem category screen without
     * finishing this one.
     */
    public void onOkClick(View view) {
        startActivity(new Intent(this, NewProblemTypeCategoryActivity.class));
    }
}

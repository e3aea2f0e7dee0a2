/*
 * Collects a health self-declaration (current workplace, fever, COVID-19 test, hospital, vaccine
 * and family answers, and a symptom checklist) and posts it as JSON to the HealthInfoSave
 * endpoint. The answers live in static fields of CommonConstant. Radio group listeners and the
 * checkbox click handler write them, onResume reads them back to re-check the widgets, and isValid
 * and the submit request read them again. onResume must bind the views first, then attach the
 * listeners, then restore the checks, because each step uses what the one before set up. A chain
 * of authenticated GET requests can also fill company, location, district and thana spinners and
 * copy one corporate record into text fields.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CorporateproblemDetailsAdapter;
import com.fennolor.network.adapter.CorporateproblemSubAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.Brand;
import com.fennolor.network.entity.databases.remote_model.CorporateDistrictEntity;
import com.fennolor.network.entity.databases.remote_model.CorporateLocation;
import com.fennolor.network.entity.databases.remote_model.CorporateProblemDetailsList;
import com.fennolor.network.entity.databases.remote_model.CorporateProblemSubList;
import com.fennolor.network.entity.databases.remote_model.CorporateThanaEntity;
import com.fennolor.network.entity.databases.remote_model.EB_corporateEntity;
import com.fennolor.network.entity.databases.remote_model.EB_corporateLocationEntity;
import com.fennolor.network.entity.databases.remote_model.LocationType;
import com.fennolor.network.entity.databases.remote_model.Operator;
import com.fennolor.network.entity.databases.remote_model.ProblemDuration;
import com.fennolor.network.entity.databases.remote_model.ProblemFrquency;
import com.fennolor.network.entity.databases.remote_model.SourceList;
import com.fennolor.network.entity.databases.remote_model.VOCCategoryList;
import com.fennolor.network.entity.databases.remote_model.VOCSubTypeList;
import com.fennolor.network.entity.databases.remote_model.VOCTypeList;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyEditTextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AppCompatActivity so the action bar menu and the bottom navigation work on the same
 * screen. Most of the form state it reads and writes is static in CommonConstant rather than held
 * in these fields, so the answers outlive any one instance of the activity while the process
 * lives.
 */
public class HealthSurveyUpdateActivity extends AppCompatActivity {
    /**
     * Show the user's name and mobile number, filled from CommonConstant in updateLabel. txtNo's
     * text is also what isValid checks and what is sent as IDNO.
     */
    TextView txtName, txtNo;
    /**
     * Seven radio groups, one per question. getchecked gives each one a listener that copies the
     * chosen button into a CommonConstant string.
     */
    RadioGroup radioGroupfamily, radioGroupvaccinebothdose, radioGroupcovid19vaccine, radioGrouphospitalcovid, radioGroupcovid, radioGroupfever, radiocurrentworkplace;
    /**
     * Buttons inside those groups. onResume checks them from the saved strings, and checking a
     * button fires its group's listener.
     */
    RadioButton radiohome, radiofield, radioofficePremises,
            rdfamilyno, rdcfamilyyes,
            rdhospitalcovidyes, rdhospitalcovidno,
            rdcvaccinebothdoseyes, rdvaccinebothdoseno,
            rdcovid19vaccineyes, rdcovid19vaccineno,
            rdfeveryes, rdfeverno,
            rdcovidyes, rdcovidno;


    /**
     * Symptom boxes plus the acceptance box. Their clicks go through onCheckboxClicked, and
     * onResume re-checks each box by comparing its saved string to the exact label that handler
     * stores.
     */
    CheckBox checkBoxfever, checkBoxdrycough, checkBoxSorethroat, checkBoxweakness, checkBoxbreathing, checkBoxmuscle, checkBoxAllofthis, checkBoxNoneofthis, checkBoxAccept;

    BottomNavigationView bottomNavigationView;
    /**
     * Set to this activity in onCreate. The fetch adapters, the submit dialog and the toasts use
     * it as their context.
     */
    Context context;
    private ArrayList<Marker> markerList,markerListexisting;
    GPSUtil gpsUtil;
    /**
     * Request queue owned by this activity, created in onCreate and stopped in onDestroy. The
     * survey submission goes through it, while the fetch methods use the app-wide queue from App.
     */
    private RequestQueue queue;
    private GoogleMap dialoguemap;
    String Selectedlanguage;
    RelativeLayout btngooglelocation;

    private GoogleMap googleMap;

    PlacesClient placesClient;
    TextView etsuggestion;
    EditText insightdetails;


    public static final int requestCode = 111;
    /**
     * Selections and record values written by the fetch callbacks. They start as empty strings and
     * are overwritten when a spinner choice or a corporate record arrives. CompannyName, set by
     * the company spinner, is what the location spinner later passes to fetchalldata.
     */
    private String CompannyName="", LocationName="",DistrictName="",ThanaName = "",LocationType="", Problemsub="", Problemdetails="",  ProblematicNumberIMSI_3G4G="",SIMProfile="",Package_type__Data_pack_type="";
    private ArrayAdapter<Brand> vehicleColorArrayAdapter;
    private AppCompatSpinner selectbrand_spinner;
    /**
     * Brand list built once per instance from CommonConstant. The TextWatcher selects spinner
     * positions 0 and 1 by index, so the order of this list decides which brand each prefix maps
     * to.
     */
    ArrayList<Brand> vehicleColors = CommonConstant.getRobiBrand();
    /**
     * progress is the submit dialog, created anew by each Updatevehicle call and dismissed in both
     * of its response listeners.
     */
    private ProgressDialog progress, progressDialog;
    TextView googlelocation;
    MyEditTextView txtSRNo;
    EditText usermobile;
    private ArrayAdapter<LocationType> vehicleColorArrayAdapters;
    private AppCompatSpinner selectlocation_spinner;

    MyEditTextView gpslat,gpslang;
    ArrayList<LocationType> vehicleColorss = CommonConstant.getLocationtype();


    private ArrayAdapter<Brand> mnptypesArrayAdapter;
    private AppCompatSpinner selectsource_spinner;
    private String MaptypesById = "";
    ArrayList<Brand> mnptypes = CommonConstant.getMNPType();

    MyEditTextView txtKAMRobiNamenumber,txtKCPNoNamenumber,txtAlternativecontactnoofcustomer,txtaddress,txtproblemlocation,txtcustomerbelongingfloor,txtAreaEachFloor,txtPackagetype,txtClienttype,txtUserhandsettype,txtClineprofile,txtNoofSIM,txtNoSIMcompalintlocation,txtProblematicNo,txtProblematicnumberIMSI;
    MyEditTextView txtDatapackstatus,txtNotes,txtPreviousSRnum,txtPreviousSRstaus, txtRobiSimSlot,txtSIMprofile,txtLoggeddate;
    MyEditTextView txtCorporateName,txtCorporatelocationname,txtServiceCell2g_3g,txtServiceCell4g,txtnoofimpacktedspot,txtnoofimpackteduser;

    /**
     * Problem categories appended by loadDataSet. Nothing here clears this list, so each call adds
     * six more entries.
     */
    List<CorporateProblemSubList> myListModels = new ArrayList<>();
    private ArrayAdapter<VOCCategoryList> categoryListsArrayAdapter;


    /**
     * Shared by loadVoiceDataSet and loadOtherOttDataSet, which both append to it. Calling both in
     * that order yields eight voice entries followed by the single detail entry, nine in all.
     */
    List<CorporateProblemDetailsList> myCorporateProblemDetailsListListModels = new ArrayList<>();

    private ArrayList<VOCCategoryList> categoryLists;

    RecyclerView rvrecycler1,rvrecycler2;
    private CorporateproblemSubAdapter adapter1;
    private CorporateproblemDetailsAdapter adapter2;

    LinearLayout llall,
            llvoicecallingfail,
            llvoicecallingdelay,
            llvoicepoorcoverage4g,
            llvoicepoorcoverage3g,
            llvoicemobileunreachable,
            llvoicemutecall,
            llvoicedistortion,
            llvoicecalldrop,
            lldataconnectivity,
            lldatadatadrop,
            lldatalowdatathroughput,
            lldataparticewbst, llotheroperator_specificlocation, lliscorporate,
            lldatawpvp,
            llotherottDetailProblem,
            llVoLTEdetailsproblem,
            llRoamingdetailsproblem,
            llOthersdetailsproblem;
    // Voice

    CheckBox checkBoxDataconnectivityProblem, checkBoxotherottDetailProblem, checkBoxVoLTEdetailsproblem, checkBoxRoamingdetailsproblem, checkBoxOthersdetailsproblem;
    CheckBox checkBoxPoorCoverage4g, checkBoxPoorCoverage3g, checkBoxCallingfail, checkBoxCallingdelay, checkBoxVoicedistortion, checkBoxCallDrop, checkBoxMuteCall, checkBoxMobileUnrechable;
    private AppCompatSpinner voicepoorcoverage4gspinner_type, voicepoorcoverage3gspinner_type, voicecallingfailspinner_type, voicecallingdelayspinner_type, voicedistortionspinner_type, voicecalldropspinner_type, voicemutecallspinner_type, voicemobileunreachablespinner_type;
    private AppCompatSpinner voicepoorcoverage4gspinner_subtype, voicepoorcoverage3gspinner_subtype, voicecallingfailspinner_subtype, voicecallingdelayspinner_subtype, voicedistortionspinner_subtype, voicecalldropspinner_subtype, voicemutecallspinner_subtype, voicemobileunreachablespinner_subtype;
    EditText voicepoorcoverage4gtxtnoofimpacktedspot, voicepoorcoverage4gtxtnoofimpackteduser, voicepoorcoverage4gtxtNotes, voicepoorcoverage3gtxtnoofimpacktedspot, voicepoorcoverage3gtxtnoofimpackteduser, voicepoorcoverage3gtxtNotes,
            voicecallingfailtxtnoofimpacktedspot, voicecallingfailtxtnoofimpackteduser, voicecallingfailtxtNotes,
            voicecallingdelaytxtnoofimpacktedspot, voicecallingdelaytxtnoofimpackteduser, voicecallingdelaytxtNotes,
            voicedistortiontxtnoofimpacktedspot, voicedistortiontxtnoofimpackteduser, voicedistortiontxtNotes,
            voicecalldroptxtnoofimpacktedspot, voicecalldroptxtnoofimpackteduser, voicecalldroptxtNotes,
            voicemutecalltxtnoofimpacktedspot, voicemutecalltxtnoofimpackteduser, voicemutecalltxtNotes,
            voicemobileunreachabletxtnoofimpacktedspot, voicemobileunreachabletxtnoofimpackteduser, voicemobileunreachablecalltxtNotes;

    private String voicepoorcoverage4gspinner_subtypeId;
    // data

    private AppCompatSpinner datadatadropspinner_type, datawpvpspinner_type, datalowdatathroughputspinner_type, dataparticewbstspinner_type;
    private AppCompatSpinner datadatadropspinner_subtype, datawpvpspinner_subtype, datalowdatathroughputspinner_subtype, dataparticewbstspinner_subtype;
    EditText datadatadropxtnoofimpacktedspot, datadatadroptxtnoofimpackteduser, datadatadroptxtNotes, datawpvptxtspotnoofimpackteduser, datawpvptxtnoofimpackteduser, datawpvptxtNotes,
            datalowdatathroughputtxtnoofimpacktedspot, datalowdatathroughputtxtnoofimpackteduser, datalowdatathroughputtxtNotes,
            dataparticewbsttxtnoofimpacktedspotuser, dataparticewbsttxtnoofimpackteduser, dataparticewbsttxtNotes;
    CheckBox checkBoxDatadrop, checkBoxWhatsAppViberdrop, checkBoxLowdatathroughput, checkBoxParticularwebsiteproblem;
    private Circle accuracyCircle;
    /**
     * Filled from a new GPSUtil each time Updatevehicle runs.
     */
    private double currentlocationlat, currentlocatonlang;
    // OTTDetails
    private AppCompatSpinner otherottDetailProblemspinner_type, otherottDetailProblemspinner_subtype;
    EditText otherottDetailProblemtxtnoofimpackteduser, otherottDetailProblemspottxtnoofimpackteduser,  otherottDetailProblemtxtNotes;
    private AppCompatSpinner spinner_type, spinner_subtype, spinner_category,spinner_thana,spinner_locationname,selecttype_spinner, selectsource_spinner_calling_fail, spinner_category_calling_fail, selectsource_spinner_calling_delay, spinner_category_calling_delay, selectsource_spinner_calling_drop, spinner_category_calling_drop, selectsource_spinner_calling_mute, spinner_category_calling_mute;
    private ArrayList<VOCTypeList> typeLists;
    private ArrayList<CorporateDistrictEntity> CorporateDistrictlist;
    private ArrayAdapter<CorporateDistrictEntity> CorporateDistrictArrayAdapter;

    private ArrayList<CorporateThanaEntity> CorporateThanalist;
    private ArrayAdapter<CorporateThanaEntity> CorporateThanaListsArrayAdapter;

    private ArrayList<VOCSubTypeList> subtypeLists;

    private ArrayAdapter<VOCTypeList> typeListsArrayAdapter;
    private ArrayAdapter<VOCSubTypeList> subtypeListsArrayAdapter;

    private String datawpvpspinner_subtypeId;

    private String datadatadropspinner_subtypeId;

    private String datalowdatathroughputspinner_subtypeId;
    private String dataparticewbstspinner_subtypeId;
    /**
     * Starts as "1". The per-problem operator ids further down use the same default, so each holds
     * a value even before any operator is chosen.
     */
    private String OperatorId = "1";
    private String Specificloaction = "";
    ArrayList<Operator> OperatorvehicleColors = CommonConstant.getOperator();
    ArrayList<CorporateLocation> CorporateLocationvehicleColors = CommonConstant.getCorporateLocation();

    private ArrayAdapter<Operator> OperatorvehicleColorArrayAdapter;
    private ArrayAdapter<CorporateLocation> CorporateLocationvehicleColorArrayAdapter;

    private String startLocationName ="";
    private double startLocationLatitude = 0.0;
    private double startLocationLongitude = 0.0;
    private static final int REQUEST_FOR_PERMISSION = 100;
    /**
     * Both colours share RGB 130,182,228. The stroke is opaque (alpha 255), while the fill has
     * alpha 100, about 39% opacity (100/255 ≈ 0.39). A circle drawn with them therefore shows a
     * solid edge around a see-through inside.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private MapView mapView;

    /**
     * Two short codes meant for MODE. They only need to differ from each other.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;

    private TextView dateLable;

    private ImageView datepickerImage;

    private ArrayList<SourceList> districtArrayList;
    private ArrayAdapter<SourceList> districtArrayAdapter;

    private ArrayList<EB_corporateEntity> corporatenamelist;
    private ArrayAdapter<EB_corporateEntity> corporatenameListsArrayAdapter;

    private ArrayList<EB_corporateLocationEntity> corporateloclist;
    private ArrayAdapter<EB_corporateLocationEntity> corporatelocListsArrayAdapter;


    Double accuracy = 0.0;
    private String stopLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;

    private AppCompatSpinner spinnerselectcompany;
    private AppCompatSpinner spinnerselectdistrict;

    Boolean FromSelectedLocation = false;
    private short MODE;

    /**
     * Log tag used by the Log.d calls in onResume and Updatevehicle.
     */
    String TAG = "placeautocomplete";
    /**
     * Created when the activity object is constructed, so it holds that moment's time until
     * something changes it.
     */
    final Calendar myCalendar = Calendar.getInstance();

    String strcheckBoxDataconnectivityProblem="", strcheckBoxPoorCoverage4g="",strcheckBoxPoorCoverage3g="",
            strcheckBoxCallingfail="",strcheckBoxCallingdelay="",strcheckBoxVoicedistortion="",strcheckBoxCallDrop="",strcheckBoxMuteCall="",strcheckBoxMobileUnrechable="";

    String strcheckBoxLowdatathroughput="", strcheckBoxDatadrop="",
            strcheckBoxWhatsAppViberdrop="",strcheckBoxParticularwebsiteproblem="",strcheckBoxotherottDetailProblem="",strcheckBoxVoLTEdetailsproblem="",strcheckBoxRoamingdetailsproblem="",strcheckBoxOthersdetailsproblem="";
    String Stringselection="";
    private String voicepoorcoverage4gspinner_typeDuration = "";
    private String voicepoorcoverage3gspinner_typeDuration;
    private String voicecallingdelayspinner_typeDuration;
    private String voicecallingfailspinner_typeDuration;
    private String voicedistortionspinner_typeDuration;
    private String voicecalldropspinner_typeDuration;
    private String voicemobileunreachablespinner_typeDuration;
    private String voicemutecallspinner_typeDuration;

    private String dataparticewbstspinner_typeDuration;

    private String voicedistortionspinner_subtypeId;

    private String voicecalldropspinner_subtypeId;

    private String voicemutecallspinner_subtypeId;

    private String voicemobileunreachablespinner_subtypeId;
    private String voicepoorcoverage3gspinner_subtypeId;
    private String datawpvpspinner_typeDuration;
    private String datadatadropspinner_typeDuration;
    private String datalowdatathroughputspinner_typeDuration;
    private String voicecallingfailspinner_subtypeId;
    private String voicecallingdelayspinner_subtypeId;

    private String otherottDetailProblemspinner_typeDuration;
    private String ProblemDurationId = "";
    ArrayList<ProblemDuration> ProblemDurationvehicleColors = CommonConstant.getproblemduration();
    private ArrayAdapter<ProblemDuration> ProblemDurationvehicleColorArrayAdapter;
    private String ProblemFrquencyId = "";
    ArrayList<ProblemFrquency> ProblemFrquencyvehicleColors = CommonConstant.getproblemfrquesncy();
    private ArrayAdapter<ProblemFrquency> ProblemFrquencyvehicleColorArrayAdapter;
    private String otherottDetailProblemspinner_subtypeId;
    private AppCompatSpinner Roamingdetailsproblemspinner_type;
    private String Roamingdetailsproblemspinner_typeDuration;
    private AppCompatSpinner Roamingdetailsproblemspinner_subtype;
    private String Roamingdetailsproblemspinner_subtypeId;
    private AppCompatSpinner Othersdetailsproblemspinner_type;
    private String Othersdetailsproblemspinner_typeDuration;
    private AppCompatSpinner Othersdetailsproblemspinner_subtype;
    private String Othersdetailsproblemspinner_subtypeId;
    private AppCompatSpinner VoLTEdetailsproblemspinner_type;
    private String VoLTEdetailsproblemspinner_typeDuration;
    private AppCompatSpinner VoLTEdetailsproblemProblemspinner_subtype;
    private String VoLTEdetailsproblemProblemspinner_subtypeId;

    EditText Roamingdetailsproblemtxtnoofimpackteduser, RoamingdetailsproblemProblemtxtSpot, RoamingdetailsproblemProblemtxtNotes;
    EditText Othersdetailsproblemtxtnoofimpackteduser, Othersdetailsproblemtxtnoofimpacktedspot, OthersdetailsproblemProblemtxtNotes;
    EditText VoLTEdetailsproblemtxtnoofimpackteduser, VoLTEdetailsproblemtxtspotnoofimpackteduser, VoLTEdetailsproblemProblemtxtNotes;


    EditText topictitle;

    private String calling_failOperatorId = "1";
    private String calling_failSpecificloaction = "";
    private String calling_delayOperatorId = "1";
    private String calling_delaySpecificloaction = "";
    private String calling_dropOperatorId = "1";
    private String calling_dropSpecificloaction = "";
    private String calling_muteOperatorId = "1";
    private String calling_muteSpecificloaction = "";

    /**
     * Picks a brand from what is typed in usermobile. When the whole trimmed text is exactly
     * "018", position 0 is selected; when it is "016", position 1. The length test strips all
     * whitespace and needs at least three characters, but the match uses the trimmed text with
     * inner spaces kept. So "0 1 8" passes the length test yet matches neither prefix. Typing
     * further, as in "0181", also leaves the selection unchanged, since only the exact
     * three-character text matches.
     */
    TextWatcher watch = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String mobileNumber = usermobile.getText().toString().trim().replaceAll("\\s+", "");
            if (usermobile.getText().toString().length() >= 1 && mobileNumber.length() >= 3) {
                if (usermobile.getText().toString().equalsIgnoreCase("")) {
                    usermobile.requestFocus();
                    usermobile.setError("Please enter a valid site code");
                } else {
                    // The comparison ignores case, but the values are digits, so it acts as exact
                    // equality on the trimmed text.
                    if (usermobile.getText().toString().trim().equalsIgnoreCase("018")) {
                        selectbrand_spinner.setSelection(0);
                    }
                    if (usermobile.getText().toString().trim().equalsIgnoreCase("016")) {
                        selectbrand_spinner.setSelection(1);
                    }
                }

            }

        }

        // Only onTextChanged acts. This callback and afterTextChanged are required by TextWatcher
        // and do nothing.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Sets the layout, keeps the activity as context, creates this screen's own Volley queue,
     * wires the bottom navigation and then applies the saved language. Binding the form views and
     * their listeners is left to onResume, which runs after onCreate on every start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_survey);
        context = HealthSurveyUpdateActivity.this;
        queue = Volley.newRequestQueue(this);

        // Starting a screen from this listener does not finish this one, so Back from the new
        // screen returns here.
        bottomNavigationView =  findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Each of the five item ids opens a different screen. The method returns
                        // true for every item, including ids the switch does not list, which tells
                        // the view to show the tapped item as selected.
                        switch (menuItem.getItemId()){
                            case R.id.action_item1:
                                startActivity(new Intent(HealthSurveyUpdateActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(HealthSurveyUpdateActivity.this, NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(HealthSurveyUpdateActivity.this, DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(HealthSurveyUpdateActivity.this, ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(HealthSurveyUpdateActivity.this, NewMoreActivity.class));
                                break;
                        }
                        return true;
                    }
                }
        );
        // Index 4 is the fifth item, the one whose listener opens NewMoreActivity. Marking it
        // checked highlights that item while this screen is open.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // Runs after the listener and the checked item are set, so it only changes titles.
        languageSelection();
    }

    @Override
    protected void onDestroy() {
        // Stops this activity's queue dispatchers before super.onDestroy, so requests still
        // waiting in it are no longer processed once the activity is gone. Requests added through
        // App's shared queue are not affected.
        queue.stop();
        super.onDestroy();
    }

    /**
     * Binds every health-form view by id, then fills the name and mobile text views from
     * CommonConstant.NAME and CommonConstant.MOBILE. onResume calls it first because getchecked
     * and the restore steps after it use these fields. Running it again on each resume just looks
     * the same views up again.
     */
    private void updateLabel() {
        {
            {

                txtName = findViewById(R.id.txtName);
                txtNo = findViewById(R.id.txtNo);

                radiocurrentworkplace = findViewById(R.id.radiocurrentworkplace);
                radioGroupfever = findViewById(R.id.radioGroupfever);
                radioGroupcovid = findViewById(R.id.radioGroupcovid);
                radioGrouphospitalcovid = findViewById(R.id.radioGrouphospitalcovid);
                radioGroupcovid19vaccine = findViewById(R.id.radioGroupcovid19vaccine);
                radioGroupvaccinebothdose = findViewById(R.id.radioGroupvaccinebothdose);
                radioGroupfamily = findViewById(R.id.radioGroupfamily);


                radiohome = findViewById(R.id.radiohome);
                radiofield = findViewById(R.id.radiofield);
                radioofficePremises = findViewById(R.id.radioofficePremises);

                rdfeveryes = findViewById(R.id.rdfeveryes);
                rdfeverno = findViewById(R.id.rdfeverno);
                rdcovidyes = findViewById(R.id.rdcovidyes);
                rdcovidno = findViewById(R.id.rdcovidno);
                rdhospitalcovidyes = findViewById(R.id.rdhospitalcovidyes);
                rdhospitalcovidno = findViewById(R.id.rdhospitalcovidno);
                rdcovid19vaccineyes = findViewById(R.id.rdcovid19vaccineyes);
                rdcovid19vaccineno = findViewById(R.id.rdcovid19vaccineno);
                rdcvaccinebothdoseyes = findViewById(R.id.rdcvaccinebothdoseyes);
                rdvaccinebothdoseno = findViewById(R.id.rdvaccinebothdoseno);
                rdcfamilyyes = findViewById(R.id.rdcfamilyyes);
                rdfamilyno = findViewById(R.id.rdfamilyno);


                checkBoxfever = findViewById(R.id.checkBoxfever);
                checkBoxdrycough = findViewById(R.id.checkBoxdrycough);
                checkBoxSorethroat = findViewById(R.id.checkBoxSorethroat);
                checkBoxweakness = findViewById(R.id.checkBoxweakness);
                checkBoxbreathing = findViewById(R.id.checkBoxbreathing);
                checkBoxmuscle = findViewById(R.id.checkBoxmuscle);
                checkBoxAllofthis = findViewById(R.id.checkBoxAllofthis);
                checkBoxNoneofthis = findViewById(R.id.checkBoxNoneofthis);
                checkBoxAccept = findViewById(R.id.checkBoxAccept);


                {
                    // These two values come from CommonConstant, not from the server. txtNo's text
                    // is later checked by isValid and sent as IDNO.
                    txtName.setText(CommonConstant.NAME);
                    txtNo.setText(CommonConstant.MOBILE);
                }


            }
        }
    }

    /**
     * Gives each radio group a listener that writes the chosen answer into a static CommonConstant
     * string. The workplace group stores "Home", "Field" or "Office Premises"; the other six store
     * "Yes" or "No". A RadioGroup holds one such listener, so calling this on every resume
     * replaces the earlier ones instead of stacking them. An id not listed in a switch, such as -1
     * when a group is cleared, leaves the string unchanged.
     */
    public void getchecked() {


//Define a listener that responds to radio button selection event:
        radiocurrentworkplace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            // checkedId is the id of the button just checked. The stored labels are the same
            // strings onResume compares against, so changing one side means changing the other.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiohome:
                        CommonConstant.CURRENTWORKPLACE = "Home";

                        break;
                    case R.id.radiofield:
                        CommonConstant.CURRENTWORKPLACE = "Field";

                        break;
                    case R.id.radioofficePremises:
                        CommonConstant.CURRENTWORKPLACE = "Office Premises";

                        break;

                }
            }
        });


//Define a listener that responds to radio button selection event:
        radioGroupfever.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            // Stores "Yes" or "No". onResume checks rdfeveryes or rdfeverno from this value and
            // leaves both untouched for anything else.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdfeveryes:
                        CommonConstant.SUFFERING_FEVER = "Yes";

                        break;
                    case R.id.rdfeverno:
                        CommonConstant.SUFFERING_FEVER = "No";

                        break;

                }
            }
        });

//Define a listener that responds to radio button selection event: 
        radioGroupcovid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            // The stored value is sent as TEST_COVID_19. onResume treats anything other than "Yes"
            // as No and checks the No button, which writes "No" back here.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdcovidyes:
                        CommonConstant.TEST_COVID_19 = "Yes";

                        break;
                    case R.id.rdcovidno:
                        CommonConstant.TEST_COVID_19 = "No";

                        break;

                }
            }
        });

//Define a listener that responds to radio button selection event: 
        radioGrouphospitalcovid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            // Same Yes/No pattern; the value is sent as COVID_19_AFFECTED.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdhospitalcovidyes:
                        CommonConstant.COVID_19_AFFECTED = "Yes";

                        break;
                    case R.id.rdhospitalcovidno:
                        CommonConstant.COVID_19_AFFECTED = "No";

                        break;

                }
            }
        });

//Define a listener that responds to radio button selection event: 
        radioGroupcovid19vaccine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            // Sent as COVID_19_VACCINE and restored in onResume by the same Yes-else-No rule.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdcovid19vaccineyes:
                        CommonConstant.COVID_19_VACCINE = "Yes";

                        break;
                    case R.id.rdcovid19vaccineno:
                        CommonConstant.COVID_19_VACCINE = "No";

                        break;

                }
            }
        });


//Define a listener that responds to radio button selection event:

        radioGroupvaccinebothdose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            // Sent as VACCINE_BOTH_DOSE. The yes case uses the layout id rdcvaccinebothdoseyes,
            // and it must keep that exact spelling to match.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdcvaccinebothdoseyes:
                        CommonConstant.VACCINE_BOTH_DOSE = "Yes";

                        break;
                    case R.id.rdvaccinebothdoseno:
                        CommonConstant.VACCINE_BOTH_DOSE = "No";

                        break;

                }
            }
        });
        // Family answer, sent as FAMILY_MEMBER and restored with the same Yes-else-No rule as the
        // other Yes/No groups.
        radioGroupfamily.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdcfamilyyes:
                        CommonConstant.FAMILY_MEMBER = "Yes";

                        break;
                    case R.id.rdfamilyno:
                        CommonConstant.FAMILY_MEMBER = "No";

                        break;

                }
            }
        });





    }



    /**
     * Reads the user_language preference. Only when it equals "Bangla", ignoring case, are the
     * five bottom navigation titles replaced; any other value, including an empty one, keeps the
     * titles from the menu resource. Items 0, 3 and 4 get fixed Bangla text and items 1 and 2 get
     * string resources. The menu therefore needs at least five items, or getItem throws.
     */
    private void languageSelection() {

        // String.valueOf turns the stored preference into a String so that equalsIgnoreCase can be
        // called on it.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);

            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");


        }
    }

    /**
     * Returning true makes the inflated menu_main items visible in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Maps each overflow item to a screen started with FLAG_ACTIVITY_CLEAR_TOP. If that activity
     * already sits lower in the task, everything above it is closed and it comes to the front
     * instead of being stacked again. Each handled item returns true to consume the click; other
     * ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.data_test: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.transferdata: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkinfo: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.notification: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.myinfo: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            case R.id.feedback: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;
            }
            case R.id.robicare: {
                // Relaunches this same activity with CLEAR_TOP. Under the standard launch mode the
                // running instance is finished and a fresh one created, and that one rebinds the
                // form and restores its checks from CommonConstant in onResume.
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, HealthSurveyUpdateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.robistories: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.query: {
                Intent intent = new Intent(HealthSurveyUpdateActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;
            }


            // Saves empty strings over the stored user id, mobile, mobile number, hidden password
            // and sub-category id. It then opens the login screen with CLEAR_TOP, shows a toast
            // and finishes this activity so Back does not return to the form.
            case R.id.logout: {

                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent intent = new Intent(HealthSurveyUpdateActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);


                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();

                return true;


            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }




    /**
     * Requests the company list with an authenticated GET and turns each element of the
     * EB_corporate_location_info array into an EB_corporateEntity holding only Company_Name.
     * Picking a company stores it in CompannyName and calls fetchcorporatename, whose location
     * spinner leads on to fetchalldata. The three requests thus form a company, location, record
     * chain. A missing key makes getString throw, and the catch ends the loop while keeping the
     * companies already added.
     */
    private void fetchCategory_List ()
    {

        // The URL has no arguments to fill, so String.format only passes it through. A literal %
        // in it would be read as a format specifier.
        String serviceUrl = String.format(CommonURL.getInstance().EB_corporate_Company);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, serviceUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            JSONArray jsonArray = response.getJSONArray("EB_corporate_location_info");
                            // following loop will iterate on the array
                            for (int i = 0; i < jsonArray.length(); i++) {
                                EB_corporateEntity Vehicletype = new EB_corporateEntity();
                                Vehicletype.setCompany_Name(jsonArray.getJSONObject(i).getString("Company_Name"));

                                corporatenamelist.add(Vehicletype);
                                // The adapter wraps the list object itself, so entries added to
                                // corporatenamelist show in the spinner after
                                // notifyDataSetChanged.
                                corporatenameListsArrayAdapter = new ArrayAdapter<EB_corporateEntity>(context, R.layout.spinner_item_new,
                                        corporatenamelist);
                                corporatenameListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerselectcompany.setAdapter(corporatenameListsArrayAdapter);
                                corporatenameListsArrayAdapter.notifyDataSetChanged();

                                // A Spinner also reports its starting selection. Once the adapter
                                // is in place, position 0 is chosen without a tap and the first
                                // company's locations are requested.
                                spinnerselectcompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // i is the adapter position. It indexes corporatenamelist
                                        // directly, which works because the adapter shows that
                                        // same list in the same order.
                                        CompannyName = corporatenamelist.get(i).getCompany_Name();

                                        fetchcorporatename(CompannyName);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // On failure the spinner stays as it was and a server error is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonTask.showAlert(HealthSurveyUpdateActivity.this, "Server Error", "Server Error!");

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")

                );
                String auth = String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        // First timeout is 100000 ms (100 s), with Volley's default of one retry and a backoff
        // multiplier of 1. After a timeout, the next attempt waits 100 + 100 × 1 = 200 s, so one
        // call can take about 300 s before the error listener runs.
        int socketTimeout = 100000;
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        // Goes to the app-wide queue from App, not this activity's queue, so queue.stop in
        // onDestroy does not touch it.
        App.getInstance().addToRequestQueue(jsonObjectRequest );



    }





    /**
     * Fills the location spinner for the company name passed in, formatted into the
     * EB_corporate_location URL. The list is emptied before new rows are added, so switching from
     * a company with three locations to one with two leaves exactly two. Picking a location stores
     * LocationName and calls fetchalldata with the field CompannyName rather than this method's
     * parameter. Both hold the same name when the call came from the company spinner.
     */
    private void fetchcorporatename (String sourceid)
    {

        // sourceid fills the URL's single placeholder exactly as given.
        String serviceUrl = String.format(CommonURL.getInstance().EB_corporate_location, sourceid);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, serviceUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // The location response uses the same EB_corporate_location_info key
                            // as the company list and is read here for Location_Name only.
                            JSONArray jsonArray = response.getJSONArray("EB_corporate_location_info");
                            // following loop will iterate on the array
                            if (corporateloclist.size() > 0) {
                                corporateloclist.clear();

                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                EB_corporateLocationEntity Vehicletype = new EB_corporateLocationEntity();
                                Vehicletype.setLocation_Name(jsonArray.getJSONObject(i).getString("Location_Name"));
                                corporateloclist.add(Vehicletype);
                                corporatelocListsArrayAdapter = new ArrayAdapter<EB_corporateLocationEntity>(context, R.layout.spinner_item_new,
                                        corporateloclist);
                                corporatelocListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_locationname.setAdapter(corporatelocListsArrayAdapter);
                                corporatelocListsArrayAdapter.notifyDataSetChanged();

                                spinner_locationname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        LocationName = corporateloclist.get(i).getLocation_Name();
                                        fetchalldata(CompannyName,LocationName);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // A failed request shows no message and leaves the location spinner with its earlier
            // entries.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")

                );
                String auth = String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        int socketTimeout = 100000;
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        App.getInstance().addToRequestQueue(jsonObjectRequest );



    }


    /**
     * Loads districts from the DistrictList array. Each District value is stored through
     * setCompany_Name and read back with getCompany_Name. Choosing a district stores DistrictName
     * and asks fetchthana for that district's thanas. As with the company spinner, position 0's
     * initial selection triggers this once the adapter is set. This method adds to
     * CorporateDistrictlist without clearing it first, so a second call appends to the districts
     * already held.
     */
    private void fetchdistrict_List ()
    {

        String serviceUrl = String.format(CommonURL.getInstance().DistrictList);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, serviceUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            JSONArray jsonArray = response.getJSONArray("DistrictList");
                            // following loop will iterate on the array
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CorporateDistrictEntity Vehicletype = new CorporateDistrictEntity();
                                Vehicletype.setCompany_Name(jsonArray.getJSONObject(i).getString("District"));

                                CorporateDistrictlist.add(Vehicletype);
                                CorporateDistrictArrayAdapter = new ArrayAdapter<CorporateDistrictEntity>(context, R.layout.spinner_item_new,
                                        CorporateDistrictlist);
                                CorporateDistrictArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerselectdistrict.setAdapter(CorporateDistrictArrayAdapter);
                                CorporateDistrictArrayAdapter.notifyDataSetChanged();

                                spinnerselectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        DistrictName = CorporateDistrictlist.get(i).getCompany_Name();
                                        fetchthana(DistrictName);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")

                );
                String auth = String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        int socketTimeout = 100000;
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        App.getInstance().addToRequestQueue(jsonObjectRequest );



    }


    /**
     * Replaces the thana list for the district passed in, using the ThanaList array's Thana
     * values. Picking a thana only records ThanaName and starts no further request, so it is the
     * last step of the district chain.
     */
    private void fetchthana (String sourceid)
    {

        String serviceUrl = String.format(CommonURL.getInstance().ThanaList, sourceid);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, serviceUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            JSONArray jsonArray = response.getJSONArray("ThanaList");
                            // following loop will iterate on the array
                            if (CorporateThanalist.size() > 0) {
                                CorporateThanalist.clear();

                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CorporateThanaEntity Vehicletype = new CorporateThanaEntity();
                                Vehicletype.setCompany_Name(jsonArray.getJSONObject(i).getString("Thana"));
                                CorporateThanalist.add(Vehicletype);
                                CorporateThanaListsArrayAdapter = new ArrayAdapter<CorporateThanaEntity>(context, R.layout.spinner_item_new,
                                        CorporateThanalist);
                                CorporateThanaListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_thana.setAdapter(CorporateThanaListsArrayAdapter);
                                CorporateThanaListsArrayAdapter.notifyDataSetChanged();

                                spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        ThanaName = CorporateThanalist.get(i).getCompany_Name();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")

                );
                String auth = String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        int socketTimeout = 100000;
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        App.getInstance().addToRequestQueue(jsonObjectRequest );



    }


    /**
     * Fetches the corporate record for a company and location, formatted into EB_corporate_Info in
     * that order, and copies its fields into the form's text views and three string fields. Each
     * array element overwrites the same views, so with two records the second one's values are
     * what remain. If a key is missing, getString throws and the catch stops there: views set
     * earlier in that pass keep their new text, and the later ones keep the old.
     */
    private void fetchalldata (String companyname, String locationname)
    {

        String serviceUrl = String.format(CommonURL.getInstance().EB_corporate_Info, companyname, locationname);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, serviceUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            JSONArray jsonArray = response.getJSONArray("EB_corporate_location_info");
                            // following loop will iterate on the array
                            for (int i = 0; i < jsonArray.length(); i++) {
                                txtSRNo.setText(jsonArray.getJSONObject(i).getString("SR"));
                                txtKAMRobiNamenumber.setText(jsonArray.getJSONObject(i).getString("KAM_Robi_Name__number"));
                                txtKCPNoNamenumber.setText(jsonArray.getJSONObject(i).getString("KCP_No_Name__number"));
                                // The alternative contact comes from the stored mobile number, not
                                // from the response.
                                txtAlternativecontactnoofcustomer.setText(CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));
                                txtaddress.setText(jsonArray.getJSONObject(i).getString("Address"));
                                txtproblemlocation.setText(jsonArray.getJSONObject(i).getString("Problem_location"));
                                txtcustomerbelongingfloor.setText(jsonArray.getJSONObject(i).getString("Customer_Belongings_FloorProblematic_floor"));
                                txtAreaEachFloor.setText(jsonArray.getJSONObject(i).getString("Area_Each_floor_Sq_ft"));
                                txtPackagetype.setText(jsonArray.getJSONObject(i).getString("Package_type__Data_pack_type"));
                                txtClienttype.setText(jsonArray.getJSONObject(i).getString("Client_type_Existingprospective"));
                                txtUserhandsettype.setText(jsonArray.getJSONObject(i).getString("User_handset_type_Smart_phonefeature_phonemixed"));
                                txtClineprofile.setText(jsonArray.getJSONObject(i).getString("Cline_profile_type"));
                                txtNoofSIM.setText(jsonArray.getJSONObject(i).getString("Total_No_of_SIM_of_this_corporate"));
                                txtNoSIMcompalintlocation.setText(jsonArray.getJSONObject(i).getString("No_of_SIM_at_compalint_location__location_specific"));
                                // These three values are kept in fields rather than shown.
                                // Package_type__Data_pack_type is both shown in txtPackagetype and
                                // stored here.
                                ProblematicNumberIMSI_3G4G = jsonArray.getJSONObject(i).getString("ProblematicNumberIMSI_3G4G");
                                SIMProfile= jsonArray.getJSONObject(i).getString("Sim_type");
                                Package_type__Data_pack_type= jsonArray.getJSONObject(i).getString("Package_type__Data_pack_type");


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")

                );
                String auth = String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        int socketTimeout = 100000;
        RetryPolicy policy = new DefaultRetryPolicy (socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        App.getInstance().addToRequestQueue(jsonObjectRequest );



    }




    /**
     * Submits the survey. It shows a progress dialog that cannot be cancelled and builds a JSON
     * body from the stored user id and mobile number, the two header text views and the
     * CommonConstant answers. It then logs the body and POSTs it to HealthInfoSave through this
     * activity's queue. Success shows a toast and opens HealthSurveyListActivity; failure shows a
     * retry toast. Both listeners dismiss the dialog, which is the only way it closes.
     */
    private void Updatevehicle() {

        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();


        String url = CommonURL.getInstance().HealthInfoSave;

        final JSONObject jsonObject = new JSONObject();

        // A new GPSUtil is created, and its current latitude and longitude are copied into the two
        // location fields at submit time.
        gpsUtil = new GPSUtil(HealthSurveyUpdateActivity.this);
        currentlocationlat =gpsUtil.getLatitude();
        currentlocatonlang =gpsUtil.getLongitude();




        try {
            String vale = String.format("%04d", new Random().nextInt(10000));

            // Each answer is the current CommonConstant string. For example, SUFFERING_FEVER is
            // "Yes" or "No" once chosen, and a symptom cleared by onCheckboxClicked goes out as an
            // empty string.
            jsonObject.put("UserLoginId",  CommonTask.getDataFromPreference(this, "user_id"));

            jsonObject.put("NAME",  txtName.getText().toString());

            jsonObject.put("IDNO", txtNo.getText().toString());

            // MOBILE comes from the preference, while IDNO is whatever txtNo shows from
            // CommonConstant.MOBILE, so the two can differ.
            jsonObject.put("MOBILE", CommonTask.getDataFromPreference(this, "user_mobile_number"));

            jsonObject.put("CURRENTWORKPLACE",  CommonConstant.CURRENTWORKPLACE);

            jsonObject.put("SUFFERING_FEVER",  CommonConstant.SUFFERING_FEVER);

            jsonObject.put("TEST_COVID_19",  CommonConstant.TEST_COVID_19);

            jsonObject.put("COVID_19_AFFECTED",  CommonConstant.COVID_19_AFFECTED);

            jsonObject.put("COVID_19_VACCINE", CommonConstant.COVID_19_VACCINE);

            jsonObject.put("VACCINE_BOTH_DOSE", CommonConstant.VACCINE_BOTH_DOSE);

            jsonObject.put("UNDERSTAND", CommonConstant.UNDERSTAND);

            jsonObject.put("FEVER", CommonConstant.FEVER);

            jsonObject.put("DRY_COUGH", CommonConstant.DRY_COUGH);

            jsonObject.put("SORE_THROAT", CommonConstant.SORE_THROAT);

            jsonObject.put("WEAKNESS", CommonConstant.WEAKNESS);

            jsonObject.put("BREATHING_DIFFICULT", CommonConstant.BREATHING_DIFFICULT);

            jsonObject.put("MUSCLE_BODY_ACHE", CommonConstant.MUSCLE_BODY_ACHE);

            // The all-of-these choice reaches the server through the six individual symptom
            // values, which onCheckboxClicked sets together when that box is ticked.
            jsonObject.put("NONE_OF_THESE", CommonConstant.NONE_OF_THESE);

            jsonObject.put("FAMILY_MEMBER", CommonConstant.FAMILY_MEMBER);

            // Sent as an empty string; the request supplies no time of its own.
            jsonObject.put("CREATEDTIME", "");



        } catch (JSONException e) {
            // A JSONException stops filling the body at the failing key, but the request below is
            // still built and sent with the keys put so far.
            e.printStackTrace();
        }
        // The whole body, including name and mobile, goes to the debug log under TAG.
        Log.d(TAG, "JsonFULL: " + jsonObject.toString());
        // Passing jsonObject as the body makes Volley send it as JSON. The reply is parsed as a
        // JSONObject, but its content is not read.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before the toast and navigation. The catch dismisses it again,
                        // which does no harm if it is already closed.
                        progress.dismiss();
                        try {



                            Toast.makeText(context, "Successfully Submitted", Toast.LENGTH_SHORT).show();
                            // The list screen opens without finishing this one, so Back from it
                            // returns to the filled form.
                            startActivity(new Intent(context, HealthSurveyListActivity.class));



                        } catch (Exception e) {
                            e.printStackTrace();
                            progress.dismiss();

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog cannot be cancelled, so it must be closed here too. The user can then
                // press submit again.
                progress.dismiss();
                Toast.makeText(context, "Submission failed, please try again", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")

                );
                String auth = String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        // First timeout is 60000 ms with one retry and a backoff multiplier of 1. The retry waits
        // 60 + 60 × 1 = 120 s, so about 180 s can pass before onErrorResponse.
        request.setRetryPolicy(new
                DefaultRetryPolicy(60 * 1000, 1, 1f));
        queue.add(request);

    }








    /**
     * Runs the three setup steps in the order they depend on: bind views, attach the group
     * listeners, then restore every radio button and checkbox from CommonConstant. Because the
     * listeners are already attached, checking a radio button here fires its group's listener,
     * which writes the answer back. For the five Yes-else-No questions, any value other than
     * "Yes", including an empty one, checks No and so becomes "No". Checkboxes are set directly,
     * and their strings stay as they were.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateLabel();
        getchecked();

        // Each workplace button is set from its own comparison. For a known value exactly one is
        // checked, and for an empty or unknown value none is, which leaves isValid to reject the
        // empty case.
        if (CommonConstant.CURRENTWORKPLACE.equalsIgnoreCase("Home")){

            radiohome.setChecked(true);
        }else {

            radiohome.setChecked(false);
        }
        if (CommonConstant.CURRENTWORKPLACE.equalsIgnoreCase("Field")){

            radiofield.setChecked(true);
        }else {

            radiofield.setChecked(false);
        }

        if (CommonConstant.CURRENTWORKPLACE.equalsIgnoreCase("Office Premises")){

            radioofficePremises.setChecked(true);
        }else {

            radioofficePremises.setChecked(false);
        }



        // The fever question alone has three outcomes. "Yes" and "No" check their buttons;
        // anything else leaves both buttons untouched and only logs, so an unanswered fever
        // question stays unanswered.
        if (CommonConstant.SUFFERING_FEVER.equalsIgnoreCase("Yes")){
            rdfeveryes.setChecked(true);
            Log.d(TAG, "updateLabel: Yes");
        } else
        if (CommonConstant.SUFFERING_FEVER.equalsIgnoreCase("No")){

            rdfeverno.setChecked(true);
            Log.d(TAG, "updateLabel: NO");
        }else{
            Log.d(TAG, "updateLabel: ll");

        }

        // Yes-else-No: an empty TEST_COVID_19 checks rdcovidno, whose listener then stores "No",
        // so the answer gets filled without the user touching it.
        if (CommonConstant.TEST_COVID_19.equalsIgnoreCase("Yes")){
            rdcovidyes.setChecked(true);
        }else {

            rdcovidno.setChecked(true);
        }
        if (CommonConstant.COVID_19_AFFECTED.equalsIgnoreCase("Yes")){
            rdhospitalcovidyes.setChecked(true);
        }else {

            rdhospitalcovidno.setChecked(true);
        }
        if (CommonConstant.COVID_19_VACCINE.equalsIgnoreCase("Yes")){
            rdcovid19vaccineyes.setChecked(true);
        }else {

            rdcovid19vaccineno.setChecked(true);
        }
        if (CommonConstant.VACCINE_BOTH_DOSE.equalsIgnoreCase("Yes")){
            rdcvaccinebothdoseyes.setChecked(true);
        }else {

            rdvaccinebothdoseno.setChecked(true);
        }

        if (CommonConstant.FAMILY_MEMBER.equalsIgnoreCase("Yes")){
            rdcfamilyyes.setChecked(true);
        }else {

            rdfamilyno.setChecked(true);
        }


        // Each box is checked only when its string equals the exact label onCheckboxClicked
        // stores, such as "Muscle/Body ache" for the muscle box. Any other text unchecks it.
        if (CommonConstant.FEVER.equalsIgnoreCase("Fever")){
            checkBoxfever.setChecked(true);
        }else {

            checkBoxfever.setChecked(false);
        }



        if (CommonConstant.DRY_COUGH.equalsIgnoreCase("Dry Cough")){
            checkBoxdrycough.setChecked(true);
        }else {

            checkBoxdrycough.setChecked(false);
        }

        if (CommonConstant.SORE_THROAT.equalsIgnoreCase("Sore Throat")){
            checkBoxSorethroat.setChecked(true);
        }else {

            checkBoxSorethroat.setChecked(false);
        }

        if (CommonConstant.WEAKNESS.equalsIgnoreCase("Weakness")){
            checkBoxweakness.setChecked(true);
        }else {

            checkBoxweakness.setChecked(false);
        }
        if (CommonConstant.BREATHING_DIFFICULT.equalsIgnoreCase("Breathing Difficult")){
            checkBoxbreathing.setChecked(true);
        }else {

            checkBoxbreathing.setChecked(false);
        }
        if (CommonConstant.MUSCLE_BODY_ACHE.equalsIgnoreCase("Muscle/Body ache")){
            checkBoxmuscle.setChecked(true);
        }else {

            checkBoxmuscle.setChecked(false);
        }

       // ALL_OF_THESE is restored the same way. After the all box was ticked, it and the six
       // symptom boxes come back checked together.
       if (CommonConstant.ALL_OF_THESE.equalsIgnoreCase("All of These")){
            checkBoxAllofthis.setChecked(true);
        }else {

           checkBoxAllofthis.setChecked(false);
        }
        if (CommonConstant.NONE_OF_THESE.equalsIgnoreCase("None of These")){
            checkBoxNoneofthis.setChecked(true);
        }else {

            checkBoxNoneofthis.setChecked(false);
        }







    }
















    /**
     * Public handler that takes the clicked View. It runs the same validate-then-submit path as
     * OnSubmit.
     */
    public void OnClickInght(View view) {
        if (isValid()) {


            Updatevehicle();
        }
    }




    /**
     * Appends six problem categories in a fixed order, from Voice through Others. myListModels is
     * not cleared first, so two calls leave twelve entries with each label twice.
     */
    public void loadDataSet() {
        CorporateProblemSubList listModel1 = new CorporateProblemSubList("Voice");
        myListModels.add(listModel1);

        CorporateProblemSubList listModel2 = new CorporateProblemSubList("Data");
        myListModels.add(listModel2);

        CorporateProblemSubList listModel3a = new CorporateProblemSubList("Other OTT");
        myListModels.add(listModel3a);

        CorporateProblemSubList listModel3 = new CorporateProblemSubList("VoLTE");
        myListModels.add(listModel3);

        CorporateProblemSubList listModel4 = new CorporateProblemSubList("Roaming");
        myListModels.add(listModel4);


        CorporateProblemSubList listModel5 = new CorporateProblemSubList("Others");
        myListModels.add(listModel5);


    }

    /**
     * Appends the eight voice problem labels to the shared details list in this fixed order. Like
     * loadOtherOttDataSet, it adds without clearing, so the list's contents depend on which of the
     * two ran before.
     */
    public void loadVoiceDataSet() {
        CorporateProblemDetailsList listModel0 = new CorporateProblemDetailsList("Poor Coverage :4G");
        myCorporateProblemDetailsListListModels.add(listModel0);


        CorporateProblemDetailsList listModel1 = new CorporateProblemDetailsList("Poor Coverage :3G/2G");
        myCorporateProblemDetailsListListModels.add(listModel1);

        CorporateProblemDetailsList listModel2 = new CorporateProblemDetailsList("Calling fail");
        myCorporateProblemDetailsListListModels.add(listModel2);


        CorporateProblemDetailsList listModel3 = new CorporateProblemDetailsList("Calling delay");
        myCorporateProblemDetailsListListModels.add(listModel3);

        CorporateProblemDetailsList listModel4= new CorporateProblemDetailsList("Voice distortion");
        myCorporateProblemDetailsListListModels.add(listModel4);

        CorporateProblemDetailsList listModel5 = new CorporateProblemDetailsList("Call Drop");
        myCorporateProblemDetailsListListModels.add(listModel5);


        CorporateProblemDetailsList listModel6 = new CorporateProblemDetailsList("Mute Call");
        myCorporateProblemDetailsListListModels.add(listModel6);

        CorporateProblemDetailsList listModel7 = new CorporateProblemDetailsList("Mobile Unrechable");
        myCorporateProblemDetailsListListModels.add(listModel7);

    }

    /**
     * Adds a single entry to the same list the voice labels use. After loadVoiceDataSet it lands
     * at position 8.
     */
    public void loadOtherOttDataSet() {
        CorporateProblemDetailsList listModel9 = new CorporateProblemDetailsList("Detail Problem");
        myCorporateProblemDetailsListListModels.add(listModel9);
    }


    /**
     * Keeps each symptom string in step with its box. A ticked box stores its label and an
     * unticked one stores an empty string; these strings are what onResume compares and
     * Updatevehicle sends. The all and none boxes also set the six symptom boxes and their strings
     * here, because setChecked changes only a box's state, not the matching string.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch(view.getId()) {
            case R.id.checkBoxfever:
                if (checked)
                    CommonConstant.FEVER = "Fever";
                else
                    CommonConstant.FEVER = "";
                break;
            case R.id.checkBoxdrycough:
                if (checked)
                    CommonConstant.DRY_COUGH = "Dry Cough";
                else
                    CommonConstant.DRY_COUGH = "";
                break;
            case R.id.checkBoxSorethroat:
                if (checked)
                    CommonConstant.SORE_THROAT = "Sore Throat";
                else
                    CommonConstant.SORE_THROAT = "";
                break;
            case R.id.checkBoxweakness:
                if (checked)
                    CommonConstant.WEAKNESS = "Weakness";
                else
                    CommonConstant.WEAKNESS = "";
                break;
            case R.id.checkBoxbreathing:
                if (checked)
                    CommonConstant.BREATHING_DIFFICULT = "Breathing Difficult";
                else
                    CommonConstant.BREATHING_DIFFICULT = "";
                break;
            case R.id.checkBoxmuscle:
                if (checked)
                    CommonConstant.MUSCLE_BODY_ACHE = "Muscle/Body ache";
                else
                    CommonConstant.MUSCLE_BODY_ACHE = "";
                break;
            // Ticking all checks all six symptom boxes and stores all six labels. Unticking it
            // clears all six and their strings, so it also drops symptoms that had been ticked one
            // by one before.
            case R.id.checkBoxAllofthis:
                if (checked) {
                    CommonConstant.ALL_OF_THESE = "All of These";
                    checkBoxfever.setChecked(true);
                    checkBoxdrycough.setChecked(true);
                    checkBoxSorethroat.setChecked(true);
                    checkBoxweakness.setChecked(true);
                    checkBoxbreathing.setChecked(true);
                    checkBoxmuscle.setChecked(true);
                    CommonConstant.FEVER = "Fever";
                    CommonConstant.DRY_COUGH = "Dry Cough";
                    CommonConstant.SORE_THROAT = "Sore Throat";
                    CommonConstant.WEAKNESS= "Weakness";
                    CommonConstant.BREATHING_DIFFICULT = "Breathing Difficult";
                    CommonConstant.MUSCLE_BODY_ACHE = "Muscle/Body ache";

                } else {
                    CommonConstant.ALL_OF_THESE = "";
                    checkBoxfever.setChecked(false);
                    checkBoxdrycough.setChecked(false);
                    checkBoxSorethroat.setChecked(false);
                    checkBoxweakness.setChecked(false);
                    checkBoxbreathing.setChecked(false);
                    checkBoxmuscle.setChecked(false);
                    CommonConstant.FEVER = "";
                    CommonConstant.DRY_COUGH = "";
                    CommonConstant.SORE_THROAT = "";
                    CommonConstant.WEAKNESS = "";
                    CommonConstant.BREATHING_DIFFICULT = "";
                    CommonConstant.MUSCLE_BODY_ACHE = "";
                }

                break;
            // Ticking none clears the six symptoms, the all box and ALL_OF_THESE. Unticking it
            // clears only NONE_OF_THESE and re-checks nothing.
            case R.id.checkBoxNoneofthis:
                if (checked) {
                    CommonConstant.NONE_OF_THESE = "None of These";
                    CommonConstant.ALL_OF_THESE = "";
                    checkBoxfever.setChecked(false);
                    checkBoxdrycough.setChecked(false);
                    checkBoxSorethroat.setChecked(false);
                    checkBoxweakness.setChecked(false);
                    checkBoxbreathing.setChecked(false);
                    checkBoxmuscle.setChecked(false);
                    checkBoxAllofthis.setChecked(false);
                    CommonConstant.FEVER = "";
                    CommonConstant.DRY_COUGH = "";
                    CommonConstant.SORE_THROAT = "";
                    CommonConstant.WEAKNESS = "";
                    CommonConstant.BREATHING_DIFFICULT = "";
                    CommonConstant.MUSCLE_BODY_ACHE = "";

                } else {
                    CommonConstant.NONE_OF_THESE = "";

                }

                break;
            // Sets UNDERSTAND to "Yes" or to empty. isValid refuses to submit while it is empty.
            case R.id.checkBoxAccept:
                if (checked)
                    CommonConstant.UNDERSTAND = "Yes";

                else
                    CommonConstant.UNDERSTAND = "";
                break;

        }
    }








    /**
     * Submit button handler. Submission happens only when isValid returns true; a failed check
     * leaves the form as it is, with its message shown.
     */
    public void OnSubmit(View view) {

        if (isValid()){

            Updatevehicle();
        }

    }

    /**
     * Checks in a fixed order and stops at the first failure: acceptance, then workplace, then the
     * mobile shown in txtNo. For example, with the box ticked and "Home" chosen but txtNo empty,
     * the first two pass, txtNo gets the error and the method returns false. The first two report
     * by toast, the last by setError on the view.
     */
    private boolean isValid() {


        if (CommonConstant.UNDERSTAND.equalsIgnoreCase("")) {
            CommonTask.showToast(this, "You are not agreed yet");

            return false;

        }
        else if (CommonConstant.CURRENTWORKPLACE.equalsIgnoreCase("")) {
            CommonTask.showToast(this, "Please select your current workplace");
            return false;
        }


        else if (TextUtils.isEmpty(txtNo.getText().toString())) {
            txtNo.setError("Mobile Number required.");
            return false;
        }


        else
            return true;

    }


}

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
 * Every survey answer lives in a String field that starts as an empty string, so an unanswered
 * question still appears in the posted JSON, with an empty value rather than being left out.
 */
public class HealthSurveyActivity extends AppCompatActivity {
    public static final int requestCode = 111;
    private static final int REQUEST_FOR_PERMISSION = 100;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private short MODE;
    /**
     * Bound in updateLabel on each onResume. getchecked attaches its listeners to these groups, so
     * it would hit null references if it ran before the first updateLabel.
     */
    RadioGroup radiocurrentworkplace, radioGroupfever, radioGroupcovid, radioGrouphospitalcovid, radioGroupcovid19vaccine, radioGroupvaccinebothdose, radioGroupfamily;
    RadioButton rdcovidyes, rdcovidno, rdhospitalcovidyes, rdhospitalcovidno;
    RadioButton rdcovid19vaccineyes, rdcovid19vaccineno, rdcvaccinebothdoseyes, rdvaccinebothdoseno, rdcfamilyyes, rdfamilyno;
    /**
     * onCheckboxClicked ticks and clears the six symptom boxes through these references, so they
     * must be bound before any checkbox event reaches that method.
     */
    CheckBox checkBoxfever, checkBoxdrycough, checkBoxSorethroat, checkBoxweakness, checkBoxbreathing, checkBoxmuscle, checkBoxAllofthis, checkBoxNoneofthis, checkBoxAccept;
    /**
     * progress is created anew by each Updatevehicle call and is dismissed by that request's
     * success or error listener.
     */
    private ProgressDialog progress, progressDialog;
    Context context;
    /**
     * Per-activity Volley queue created in onCreate and stopped in onDestroy. Only the survey POST
     * goes through it; the corporate lookups use App.getInstance() instead.
     */
    private RequestQueue queue;
    private TextView dateLable;
    private ImageView datepickerImage;
    RadioButton radiofield, radioofficePremises, radiohome, rdfeverno, rdfeveryes;
    /**
     * CompannyName and LocationName are set by the company and location spinners and then passed
     * together to fetchalldata. DistrictName and ThanaName come from the district and thana
     * spinners. The last three fields are filled from the details response.
     */
    private String CompannyName = "", LocationName = "", DistrictName = "", ThanaName = "", LocationType = "", Problemsub = "", Problemdetails = "", ProblematicNumberIMSI_3G4G = "", SIMProfile = "", Package_type__Data_pack_type = "";
    ArrayList<Brand> vehicleColors = CommonConstant.getRobiBrand();
    ArrayList<LocationType> vehicleColorss = CommonConstant.getLocationtype();
    private ArrayAdapter<Brand> vehicleColorArrayAdapter;
    private ArrayAdapter<LocationType> vehicleColorArrayAdapters;
    private AppCompatSpinner selectbrand_spinner, selectlocation_spinner, selecttype_spinner;
    private String MaptypesById = "";
    ArrayList<Brand> mnptypes = CommonConstant.getMNPType();
    private ArrayAdapter<Brand> mnptypesArrayAdapter;
    private AppCompatSpinner spinnerselectcompany;
    private ArrayAdapter<EB_corporateEntity> corporatenameListsArrayAdapter;
    /**
     * Each lookup response adds entities to one of these lists and builds a new adapter over the
     * same list object. A spinner position therefore indexes straight into the list, which the
     * item listeners rely on when they call get(i).
     */
    private ArrayList<EB_corporateEntity> corporatenamelist;
    private ArrayList<EB_corporateLocationEntity> corporateloclist;
    private ArrayList<CorporateDistrictEntity> CorporateDistrictlist;
    private ArrayList<CorporateThanaEntity> CorporateThanalist;
    private ArrayAdapter<EB_corporateLocationEntity> corporatelocListsArrayAdapter;
    private AppCompatSpinner spinner_locationname, spinnerselectdistrict, spinner_thana;
    private ArrayAdapter<CorporateDistrictEntity> CorporateDistrictArrayAdapter;
    private ArrayAdapter<CorporateThanaEntity> CorporateThanaListsArrayAdapter;
    private ArrayList<VOCCategoryList> categoryLists;
    private AppCompatSpinner spinner_category, voicedistortionspinner_type, voicepoorcoverage3gspinner_type, voicepoorcoverage4gspinner_type, voicepoorcoverage4gspinner_subtype, voicepoorcoverage3gspinner_subtype,
            voicedistortionspinner_subtype, voicecalldropspinner_subtype, voicecalldropspinner_type, voicecallingfailspinner_type, voicecallingfailspinner_subtype,
            voicemobileunreachablespinner_type, voicecallingdelayspinner_type, voicecallingdelayspinner_subtype, voicemobileunreachablespinner_subtype, voicemutecallspinner_type, voicemutecallspinner_subtype,
            datadatadropspinner_type, datadatadropspinner_subtype, dataparticewbstspinner_type, dataparticewbstspinner_subtype, datawpvpspinner_subtype, datawpvpspinner_type,
            datalowdatathroughputspinner_type, datalowdatathroughputspinner_subtype, Othersdetailsproblemspinner_type, Othersdetailsproblemspinner_subtype,
            Roamingdetailsproblemspinner_type, Roamingdetailsproblemspinner_subtype, VoLTEdetailsproblemspinner_type, VoLTEdetailsproblemProblemspinner_subtype,
            otherottDetailProblemspinner_subtype, otherottDetailProblemspinner_type, spinner_category_calling_drop, spinner_category_calling_fail, spinner_category_calling_mute, spinner_category_calling_delay;
    EditText voicepoorcoverage3gtxtNotes, datalowdatathroughputtxtNotes, otherottDetailProblemtxtNotes, otherottDetailProblemtxtnoofimpackteduser,
            Roamingdetailsproblemtxtnoofimpackteduser, VoLTEdetailsproblemtxtnoofimpackteduser, OthersdetailsproblemProblemtxtNotes, VoLTEdetailsproblemProblemtxtNotes, topictitle,
            RoamingdetailsproblemProblemtxtNotes, usermobile, insightdetails, VoLTEdetailsproblemtxtspotnoofimpackteduser, datawpvptxtnoofimpackteduser,
            dataparticewbsttxtnoofimpackteduser, dataparticewbsttxtnoofimpacktedspotuser, datawpvptxtNotes, dataparticewbsttxtNotes, datadatadroptxtNotes, datadatadroptxtnoofimpackteduser, datalowdatathroughputtxtnoofimpackteduser, datadatadropxtnoofimpacktedspot, datawpvptxtspotnoofimpackteduser,
            datalowdatathroughputtxtnoofimpacktedspot, otherottDetailProblemspottxtnoofimpackteduser, Othersdetailsproblemtxtnoofimpackteduser, Othersdetailsproblemtxtnoofimpacktedspot, RoamingdetailsproblemProblemtxtSpot,
            voicepoorcoverage3gtxtnoofimpacktedspot, voicepoorcoverage3gtxtnoofimpackteduser, voicepoorcoverage4gtxtNotes, voicepoorcoverage4gtxtnoofimpacktedspot, voicepoorcoverage4gtxtnoofimpackteduser, voicedistortiontxtNotes, voicedistortiontxtnoofimpacktedspot, voicedistortiontxtnoofimpackteduser,
            voicecalldroptxtNotes, voicecalldroptxtnoofimpacktedspot, voicecalldroptxtnoofimpackteduser, voicemobileunreachabletxtnoofimpacktedspot, voicemobileunreachabletxtnoofimpackteduser, voicemobileunreachablecalltxtNotes, voicemutecalltxtNotes,
            voicemutecalltxtnoofimpacktedspot, voicemutecalltxtnoofimpackteduser, voicecallingfailtxtNotes, voicecallingfailtxtnoofimpacktedspot, voicecallingfailtxtnoofimpackteduser,
            voicecallingdelaytxtNotes, voicecallingdelaytxtnoofimpacktedspot, voicecallingdelaytxtnoofimpackteduser;
    private String voicepoorcoverage3gspinner_subtypeId, voicedistortionspinner_subtypeId, voicecalldropspinner_subtypeId, voicecallingfailspinner_subtypeId, Othersdetailsproblemspinner_subtypeId,
            voicemobileunreachablespinner_subtypeId, voicemutecallspinner_subtypeId, voicecallingdelayspinner_subtypeId, VoLTEdetailsproblemProblemspinner_subtypeId, dataparticewbstspinner_subtypeId, Roamingdetailsproblemspinner_subtypeId,
            datadatadropspinner_subtypeId, datawpvpspinner_subtypeId, datalowdatathroughputspinner_subtypeId, otherottDetailProblemspinner_subtypeId, dataparticewbstspinner_typeDuration,
            voicepoorcoverage3gspinner_typeDuration, voicedistortionspinner_typeDuration, voicecalldropspinner_typeDuration, voicemutecallspinner_typeDuration, voicemobileunreachablespinner_typeDuration, voicecallingfailspinner_typeDuration, voicecallingdelayspinner_typeDuration, voicepoorcoverage4gspinner_subtypeId, Roamingdetailsproblemspinner_typeDuration, VoLTEdetailsproblemspinner_typeDuration, Othersdetailsproblemspinner_typeDuration, datadatadropspinner_typeDuration, datawpvpspinner_typeDuration,
            datalowdatathroughputspinner_typeDuration, otherottDetailProblemspinner_typeDuration;
    CheckBox checkBoxMuteCall, checkBoxMobileUnrechable, checkBoxCallDrop, checkBoxVoicedistortion, checkBoxDataconnectivityProblem, checkBoxPoorCoverage4g, checkBoxPoorCoverage3g, checkBoxLowdatathroughput,
            checkBoxCallingfail, checkBoxCallingdelay, checkBoxDatadrop, checkBoxWhatsAppViberdrop, checkBoxParticularwebsiteproblem, checkBoxotherottDetailProblem, checkBoxRoamingdetailsproblem, checkBoxVoLTEdetailsproblem, checkBoxOthersdetailsproblem;
    /**
     * loadDataSet and the load*DataSet methods append to these lists and never clear them, so
     * calling a loader twice leaves each entry in the list twice.
     */
    List<CorporateProblemSubList> myListModels = new ArrayList<>();
    List<CorporateProblemDetailsList> myCorporateProblemDetailsListListModels = new ArrayList<>();
    BottomNavigationView bottomNavigationView;
    private CorporateproblemSubAdapter adapter1;
    private CorporateproblemDetailsAdapter adapter2;
    RecyclerView rvrecycler1, rvrecycler2;
    private String ProblemDurationId = "";
    ArrayList<ProblemDuration> ProblemDurationvehicleColors = CommonConstant.getproblemduration();
    private ArrayAdapter<ProblemDuration> ProblemDurationvehicleColorArrayAdapter;
    private String ProblemFrquencyId = "";
    ArrayList<ProblemFrquency> ProblemFrquencyvehicleColors = CommonConstant.getproblemfrquesncy();
    private ArrayAdapter<ProblemFrquency> ProblemFrquencyvehicleColorArrayAdapter;
    /**
     * The operator ids default to "1", and the calling_* variants keep a separate default for each
     * call-problem form.
     */
    private String OperatorId = "1";
    ArrayList<Operator> OperatorvehicleColors = CommonConstant.getOperator();
    private ArrayAdapter<Operator> OperatorvehicleColorArrayAdapter;
    private AppCompatSpinner selectsource_spinner, selectsource_spinner_calling_fail, selectsource_spinner_calling_delay, selectsource_spinner_calling_drop, selectsource_spinner_calling_mute;
    private String Specificloaction = "";
    ArrayList<CorporateLocation> CorporateLocationvehicleColors = CommonConstant.getCorporateLocation();
    private ArrayAdapter<CorporateLocation> CorporateLocationvehicleColorArrayAdapter;

    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private GoogleMap dialoguemap;
    private MapView mapView;
    private String startLocationName = "";
    /**
     * Start coordinates begin at 0.0 and the name at an empty string, so code reading them before
     * a location is chosen sees zeros, not nulls.
     */
    private double startLocationLatitude = 0.0d, startLocationLongitude = 0.0d;
    /**
     * Overwritten from a new GPSUtil each time Updatevehicle runs.
     */
    private double currentlocationlat, currentlocatonlang;
    GPSUtil gpsUtil;
    String Selectedlanguage;
    TextView etsuggestion, googlelocation;
    RelativeLayout btngooglelocation;
    LinearLayout llall, lldataparticewbst, llOthersdetailsproblem, lldataconnectivity, llVoLTEdetailsproblem, llRoamingdetailsproblem, lldatawpvp,
            lldatalowdatathroughput, lldatadatadrop, llotheroperator_specificlocation, llotherottDetailProblem, lliscorporate, llvoicepoorcoverage4g, llvoicepoorcoverage3g,
            llvoicecallingfail, llvoicecallingdelay, llvoicedistortion, llvoicecalldrop, llvoicemutecall, llvoicemobileunreachable;
    MyEditTextView gpslat, gpslang, txtDatapackstatus, txtLoggeddate, txtNotes, txtServiceCell4g, txtServiceCell2g_3g,
            txtPreviousSRnum, txtPreviousSRstaus, txtSRNo, txtCorporateName, txtKAMRobiNamenumber, txtKCPNoNamenumber, txtAlternativecontactnoofcustomer,
            txtaddress, txtproblemlocation, txtcustomerbelongingfloor, txtAreaEachFloor, txtPackagetype, txtClienttype, txtUserhandsettype,
            txtClineprofile, txtNoofSIM, txtNoSIMcompalintlocation, txtProblematicNo, txtProblematicnumberIMSI, txtSIMprofile, txtRobiSimSlot,
            txtnoofimpacktedspot, txtnoofimpackteduser, txtCorporatelocationname;
    TextView txtName, txtNo;
    private double stopLocationLatitude, stopLocationLongitude;
    private String stopLocationName;
    private ArrayList<VOCTypeList> typeLists;
    private ArrayList<VOCSubTypeList> subtypeLists;
    private ArrayAdapter<VOCCategoryList> categoryListsArrayAdapter;
    private ArrayAdapter<VOCSubTypeList> subtypeListsArrayAdapter;
    private ArrayAdapter<VOCTypeList> typeListsArrayAdapter;
    private ArrayList<SourceList> districtArrayList;
    private ArrayAdapter<SourceList> districtArrayAdapter;
    private AppCompatSpinner spinner_subtype, spinner_type;
    private Circle accuracyCircle;
    /**
     * Both colors share the RGB value (130, 182, 228). The stroke alpha is 255, fully opaque,
     * while the fill alpha is 100 of 255, about 39 percent, so the map shows through the filled
     * area.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228), accuracyFillColor = Color.argb(100, 130, 182, 228);
    Boolean FromSelectedLocation = false;
    Double accuracy = 0.0;
    private GoogleMap googleMap;
    PlacesClient placesClient;
    String TAG = "placeautocomplete";
    /**
     * Created once when the activity object is built, so it holds the time of construction until
     * code changes it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    String strcheckBoxDataconnectivityProblem = "", strcheckBoxPoorCoverage4g = "", strcheckBoxPoorCoverage3g = "", strcheckBoxCallingfail = "", strcheckBoxCallingdelay = "",
            strcheckBoxVoicedistortion = "", strcheckBoxCallDrop = "", strcheckBoxMuteCall = "", strcheckBoxMobileUnrechable = "", strcheckBoxLowdatathroughput = "", strcheckBoxDatadrop = "", strcheckBoxWhatsAppViberdrop = "", strcheckBoxParticularwebsiteproblem = "", strcheckBoxotherottDetailProblem = "", strcheckBoxVoLTEdetailsproblem = "", strcheckBoxRoamingdetailsproblem = "", strcheckBoxOthersdetailsproblem = "";
    String Stringselection = "";
    private String voicepoorcoverage4gspinner_typeDuration = "";
    private String calling_failOperatorId = "1";
    private String calling_failSpecificloaction = "";
    private String calling_delayOperatorId = "1";
    private String calling_delaySpecificloaction = "";
    private String calling_dropOperatorId = "1";
    private String calling_dropSpecificloaction = "";
    private String calling_muteOperatorId = "1";
    private String calling_muteSpecificloaction = "";
    /**
     * Each of these is set only by its radio group's listener in getchecked. isValid requires
     * CURRENTWORKPLACE alone, so any other group left unanswered is posted as an empty string.
     */
    String CURRENTWORKPLACE = "", SUFFERING_FEVER = "", TEST_COVID_19 = "", COVID_19_AFFECTED = "", COVID_19_VACCINE = "", VACCINE_BOTH_DOSE = "", FAMILY_MEMBER = "";
    // Picks the brand spinner entry from the number prefix typed by the user
    TextWatcher watch = new TextWatcher() {
        public void afterTextChanged(Editable arg0) {
        }

        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        // host drops every whitespace character, but the prefix checks below compare the whole
        // trimmed text. For example, "0 1 8" gives host "018" and passes the length test, yet the
        // text does not equal "018", so the spinner stays as it was. A longer entry such as
        // "01812" also matches neither case.
        public void onTextChanged(CharSequence arg0, int a, int b, int c) {
            String host = usermobile.getText().toString().trim().replaceAll("\\s+", "");
            if (usermobile.getText().toString().length() >= 1 && host.length() >= 3) {
                if (usermobile.getText().toString().equalsIgnoreCase("")) {

                    usermobile.requestFocus();
                    usermobile.setError("Please enter a valid site code");

                } else {

                    // "018" selects spinner position 0 and "016" selects position 1. Any other
                    // three-character prefix leaves the current selection unchanged.
                    if (usermobile.getText().toString().trim().equalsIgnoreCase("018")) {
                        selectbrand_spinner.setSelection(0);
                    }
                    if (usermobile.getText().toString().trim().equalsIgnoreCase("016")) {
                        selectbrand_spinner.setSelection(1);
                    }
                }
            }
        }
    };
    /**
     * Each symptom field holds its display label while its box is checked and an empty string
     * otherwise. They are posted as separate JSON keys rather than as one joined list.
     */
    String Fever = "", Dry_Cough = "", Sore_Throat = "", Weakness = "", Breathing_Difficult = "", Muscle_Body_ache = "", All_of_These = "", None_of_These = "", UNDERSTAND = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_survey);
        context = this;
        // The queue is tied to this activity's lifetime; onDestroy stops it.
        queue = Volley.newRequestQueue(this);
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        // Each tab starts a new activity without finishing this one, so Back returns here.
        // Returning true tells the view to show the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {


                    case R.id.action_item1:
                        startActivity(new Intent(HealthSurveyActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:

                        startActivity(new Intent(HealthSurveyActivity.this, NewProblemTypeCategoryActivity.class));
                        break;

                    case R.id.action_item3:
                        startActivity(new Intent(HealthSurveyActivity.this, DataTestActivity.class));
                        break;

                    case R.id.action_item4:
                        startActivity(new Intent(HealthSurveyActivity.this, ProblemTrackingListActivity.class));
                        break;

                    case R.id.action_item5:
                        startActivity(new Intent(HealthSurveyActivity.this, NewMoreActivity.class));
                        break;

                }
                return true;
            }
        });
        // Index 4 is the fifth menu item. Marking it checked is done in code, so it does not pass
        // through the listener above and opens no activity.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // Must run after bottomNavigationView is bound, because it retitles that view's menu
        // items.
        languageSelection();
    }

    /**
     * Runs from onResume, so it executes on every return to the screen. Each time it sets txtNo
     * back to the stored mobile number, replacing anything typed into it since the last resume.
     * The view references it binds are the ones getchecked and onCheckboxClicked use.
     */
    private void updateLabel() {
        txtName = findViewById(R.id.txtName);
        txtNo = findViewById(R.id.txtNo);
        // txtNo is the value isValid checks and Updatevehicle sends as IDNO, so the stored number
        // becomes the default ID.
        txtNo.setText(CommonTask.getDataFromPreference(this, "user_mobile_number"));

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


    }

    /**
     * Each listener maps the newly checked radio id to a fixed answer string. A RadioGroup holds
     * one change listener, so calling this on every resume replaces the listeners instead of
     * stacking them. The answer fields live on the activity object, so earlier choices survive a
     * resume.
     */
    public void getchecked() {
        radiocurrentworkplace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener fires only on a change, so a button checked before the listener was
                // attached does not set CURRENTWORKPLACE. An id not listed here, such as the -1
                // from clearCheck, leaves the previous value in place.
                switch (checkedId) {
                    case R.id.radiofield:

                        CURRENTWORKPLACE = "Field";
                        break;
                    case R.id.radiohome:
                        CURRENTWORKPLACE = "Home";

                        break;
                    case R.id.radioofficePremises:
                        CURRENTWORKPLACE = "Office Premises";

                        break;
                }
            }


        });

        // The same pattern follows for each remaining group: a "Yes" or "No" id writes that word
        // into the group's field, and any other id leaves the field unchanged.
        radioGroupfever.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdfeveryes:
                        SUFFERING_FEVER = "Yes";

                        break;
                    case R.id.rdfeverno:
                        SUFFERING_FEVER = "No";

                        break;
                }
            }


        });

        radioGroupcovid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdcovidyes:
                        TEST_COVID_19 = "Yes";

                        break;
                    case R.id.rdcovidno:
                        TEST_COVID_19 = "No";

                        break;
                }
            }


        });

        radioGrouphospitalcovid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rdhospitalcovidyes:
                        COVID_19_AFFECTED = "Yes";

                        break;
                    case R.id.rdhospitalcovidno:
                        COVID_19_AFFECTED = "No";

                        break;
                }
            }


        });

        radioGroupcovid19vaccine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rdcovid19vaccineyes:
                        COVID_19_VACCINE = "Yes";

                        break;
                    case R.id.rdcovid19vaccineno:
                        COVID_19_VACCINE = "No";

                        break;
                }
            }


        });


        radioGroupvaccinebothdose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rdcvaccinebothdoseyes:
                        VACCINE_BOTH_DOSE = "Yes";

                        break;
                    case R.id.rdvaccinebothdoseno:
                        VACCINE_BOTH_DOSE = "No";

                        break;
                }
            }


        });
        radioGroupfamily.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rdcfamilyyes:
                        FAMILY_MEMBER = "Yes";

                        break;
                    case R.id.rdfamilyno:
                        FAMILY_MEMBER = "No";

                        break;
                }
            }


        });


    }

    /**
     * Reads the stored language preference and compares it ignoring case. Only "Bangla" changes
     * anything; any other value keeps the titles from the menu resource.
     */
    private void languageSelection() {

        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // Items 0, 3 and 4 get inline Bangla text, while items 1 and 2 take string resources.
            // The indices must follow the order of the items in the bottom-navigation menu.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every listed item starts its screen with FLAG_ACTIVITY_CLEAR_TOP. If the target is already
     * in the task, the activities above it are removed and it is brought forward. Unlisted ids
     * fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.myinfo:

                Intent myinfopage = new Intent(this, TransparentPasswordChangeActivity.class);
                myinfopage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfopage);
                return true;

            case R.id.query:
                Intent query = new Intent(this, TransparentQueryActivity.class);
                query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(query);
                return true;

            case R.id.feedback:
                Intent feedback = new Intent(this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.data_test:
                Intent datatest = new Intent(this, DataTestActivity.class);
                datatest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(datatest);
                return true;

            // Writes empty strings over five stored keys rather than removing them. The language
            // preference is not among them, so the chosen language stays after logout. After login
            // starts, finish removes this screen, so Back does not return to it.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent login = new Intent(this, NewLoginActivity.class);
                login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

            case R.id.transferdata:
                Intent transferdata = new Intent(this, DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;
            case R.id.networkoutage:
                Intent networkoutage = new Intent(this, TransparentOutageListActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;
            // Starts this same activity. With CLEAR_TOP and the existing instance on top, Android
            // removes that instance and creates a fresh one, which resets every answer field.
            case R.id.robicare:
                Intent robicare = new Intent(this, HealthSurveyActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicare);
                return true;
            case R.id.robistories:
                Intent robistories = new Intent(this, StoriesListActivity.class);
                robistories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robistories);
                return true;

            case R.id.notification:
                Intent notification = new Intent(this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * GETs the company list and reads Company_Name from each element of the
     * EB_corporate_location_info array. Entries are appended without clearing the list first, so a
     * second call shows each company twice.
     */
    private void fetchCategory_List() {
        // Making a request to url and getting response
        String URL_FETCH_CATEGORY_LIST = String.format(CommonURL.getInstance().EB_corporate_Company);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                URL_FETCH_CATEGORY_LIST, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            // Getting JSON Array node
                            JSONArray outage_list = response.getJSONArray("EB_corporate_location_info");


                            // looping through all companies
                            for (int i = 0; i < outage_list.length(); i++) {

                                EB_corporateEntity network = new EB_corporateEntity();
                                String company_name = outage_list.getJSONObject(i).getString("Company_Name");
                                network.setCompany_Name(company_name);
                                corporatenamelist.add(network);
                                // The adapter is rebuilt on every pass of the loop, but each one
                                // wraps the same growing list, so the final adapter shows every
                                // company.
                                corporatenameListsArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, corporatenamelist);
                                corporatenameListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerselectcompany.setAdapter(corporatenameListsArrayAdapter);
                                corporatenameListsArrayAdapter.notifyDataSetChanged();


                                // A new listener is set on every pass; only the one set last stays
                                // on the spinner. Once the spinner settles its selection, the
                                // chosen company's name goes to fetchcorporatename.
                                spinnerselectcompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Here i is the spinner position, which shadows the loop
                                        // counter. It indexes corporatenamelist, which the adapter
                                        // wraps in the same order.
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

            // On failure the spinner keeps whatever it held before and a server error is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonTask.showAlert(HealthSurveyActivity.this, "Server Error", "Server Error!");

            }
        }) {
            // Builds "mobile:password" from the two stored preferences and Base64-encodes it with
            // NO_WRAP, so no line break ends up inside the header value. For example, the text
            // "abc:xyz" is sent as "Basic " followed by its Base64 form.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // basic authentication header
                String value = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                );

                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));

                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        // Sets a 100000 ms (100 s) timeout for the first attempt. The retry count and the timeout
        // growth between attempts come from Volley's defaults.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Goes through the App-wide queue, so stopping this activity's queue in onDestroy does not
        // cancel this lookup.
        App.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * sourceid fills the first format specifier of the location URL. The list is cleared before it
     * is refilled, so choosing another company replaces the previous locations instead of adding
     * to them.
     */
    private void fetchcorporatename(String sourceid) {
        // Making a request to url and getting response
        String URL_FETCH_CATEGORY_LIST = String.format(CommonURL.getInstance().EB_corporate_location, sourceid);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                URL_FETCH_CATEGORY_LIST, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            // Getting JSON Array node
                            JSONArray outage_list = response.getJSONArray("EB_corporate_location_info");
                            if (corporateloclist.size() > 0) {
                                corporateloclist.clear();
                            }
                            // looping through all locations
                            for (int i = 0; i < outage_list.length(); i++) {

                                EB_corporateLocationEntity network = new EB_corporateLocationEntity();

                                String district_id = outage_list.getJSONObject(i).getString("Location_Name");
                                network.setLocation_Name(district_id);

                                corporateloclist.add(network);
                                corporatelocListsArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, corporateloclist);
                                corporatelocListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_locationname.setAdapter(corporatelocListsArrayAdapter);
                                corporatelocListsArrayAdapter.notifyDataSetChanged();

                                spinner_locationname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Passes CompannyName with the chosen location. This
                                        // depends on the company spinner having set CompannyName
                                        // before this response arrived.
                                        LocationName = corporateloclist.get(i).getLocation_Name();
                                        fetchalldata(CompannyName, LocationName);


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

            // On failure nothing is shown, and the location spinner keeps whatever it held before.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // basic authentication header
                String value = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                );

                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));

                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Works like fetchCategory_List: it reads District from each element of the DistrictList array
     * and appends it without clearing. Selecting an entry calls fetchthana with the district name.
     */
    private void fetchdistrict_List() {
        // Making a request to url and getting response
        String URL_FETCH_CATEGORY_LIST = String.format(CommonURL.getInstance().DistrictList);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                URL_FETCH_CATEGORY_LIST, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            // Getting JSON Array node
                            JSONArray outage_list = response.getJSONArray("DistrictList");


                            // looping through all districts
                            for (int i = 0; i < outage_list.length(); i++) {

                                CorporateDistrictEntity network = new CorporateDistrictEntity();
                                String company_name = outage_list.getJSONObject(i).getString("District");
                                // The district name is stored through setCompany_Name and read
                                // back with getCompany_Name in the listener below; the two must
                                // stay paired.
                                network.setCompany_Name(company_name);
                                CorporateDistrictlist.add(network);
                                CorporateDistrictArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, CorporateDistrictlist);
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
                // basic authentication header
                String value = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                );

                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));

                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * sourceid is the district name. ThanaList is cleared and then refilled, so each district
     * replaces the previous thana entries.
     */
    private void fetchthana(String sourceid) {
        // Making a request to url and getting response
        String URL_FETCH_CATEGORY_LIST = String.format(CommonURL.getInstance().ThanaList, sourceid);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                URL_FETCH_CATEGORY_LIST, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            // Getting JSON Array node
                            JSONArray outage_list = response.getJSONArray("ThanaList");
                            if (CorporateThanalist.size() > 0) {
                                CorporateThanalist.clear();
                            }
                            // looping through all thanas
                            for (int i = 0; i < outage_list.length(); i++) {

                                CorporateThanaEntity network = new CorporateThanaEntity();

                                String district_id = outage_list.getJSONObject(i).getString("Thana");
                                network.setCompany_Name(district_id);

                                CorporateThanalist.add(network);
                                CorporateThanaListsArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, CorporateThanalist);
                                CorporateThanaListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_thana.setAdapter(CorporateThanaListsArrayAdapter);
                                CorporateThanaListsArrayAdapter.notifyDataSetChanged();

                                spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // End of the district chain: selecting a thana only
                                        // records ThanaName and starts no further request.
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
                // basic authentication header
                String value = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                );

                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));

                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * companyname and locationname fill the two format specifiers in that order. Every element of
     * the array overwrites the same views, so with three matching rows the form ends up showing
     * the third row.
     */
    private void fetchalldata(String companyname, String locationname) {
        // Making a request to url and getting response
        String URL_FETCH_CATEGORY_LIST = String.format(CommonURL.getInstance().EB_corporate_Info, companyname, locationname);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                URL_FETCH_CATEGORY_LIST, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {


                            // Getting JSON Array node
                            JSONArray outage_list = response.getJSONArray("EB_corporate_location_info");


                            for (int i = 0; i < outage_list.length(); i++) {


                                txtSRNo.setText(outage_list.getJSONObject(i).getString("SR"));
                                txtKAMRobiNamenumber.setText(outage_list.getJSONObject(i).getString("KAM_Robi_Name__number"));
                                txtKCPNoNamenumber.setText(outage_list.getJSONObject(i).getString("KCP_No_Name__number"));
                                // This field takes the logged-in user's stored mobile number, not
                                // a value from the response.
                                txtAlternativecontactnoofcustomer.setText(CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));
                                txtaddress.setText(outage_list.getJSONObject(i).getString("Address"));
                                txtproblemlocation.setText(outage_list.getJSONObject(i).getString("Problem_location"));
                                txtcustomerbelongingfloor.setText(outage_list.getJSONObject(i).getString("Customer_Belongings_FloorProblematic_floor"));
                                txtAreaEachFloor.setText(outage_list.getJSONObject(i).getString("Area_Each_floor_Sq_ft"));
                                txtPackagetype.setText(outage_list.getJSONObject(i).getString("Package_type__Data_pack_type"));
                                txtClienttype.setText(outage_list.getJSONObject(i).getString("Client_type_Existingprospective"));
                                txtUserhandsettype.setText(outage_list.getJSONObject(i).getString("User_handset_type_Smart_phonefeature_phonemixed"));
                                txtClineprofile.setText(outage_list.getJSONObject(i).getString("Cline_profile_type"));
                                txtNoofSIM.setText(outage_list.getJSONObject(i).getString("Total_No_of_SIM_of_this_corporate"));
                                txtNoSIMcompalintlocation.setText(outage_list.getJSONObject(i).getString("No_of_SIM_at_compalint_location__location_specific"));
                                // These three values are kept in fields instead of views.
                                // Package_type__Data_pack_type is read both into txtPackagetype
                                // and into its field.
                                ProblematicNumberIMSI_3G4G = outage_list.getJSONObject(i).getString("ProblematicNumberIMSI_3G4G");
                                SIMProfile = outage_list.getJSONObject(i).getString("Sim_type");
                                Package_type__Data_pack_type = outage_list.getJSONObject(i).getString("Package_type__Data_pack_type");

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
                // basic authentication header
                String value = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                );

                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));

                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Shows a non-cancelable progress dialog, reads the GPS position, builds the JSON body from
     * the answer fields and POSTs it. If a put throws JSONException, the stack trace is printed
     * and the body sent is whatever was added before the failure.
     */
    private void Updatevehicle() {

        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();
        String URL_save_health_info = CommonURL.getInstance().HealthInfoSave;
        JSONObject jsonBody = new JSONObject();
        gpsUtil = new GPSUtil(this);
        currentlocationlat = gpsUtil.getLatitude();
        currentlocatonlang = gpsUtil.getLongitude();
        try {
            Random random = new Random();
            // nextInt(10000) returns a number from 0 to 9999, and %04d pads it to four digits. For
            // example, 42 becomes "0042".
            String jobNum = String.format("%04d", random.nextInt(10000));
            jsonBody.put("UserLoginId", CommonTask.getDataFromPreference(this, "user_id"));
            // NAME comes from whatever txtName displays, while IDNO and MOBILE both trace back to
            // the stored mobile number unless txtNo was edited.
            jsonBody.put("NAME", txtName.getText().toString());
            jsonBody.put("IDNO", txtNo.getText().toString());
            jsonBody.put("MOBILE", CommonTask.getDataFromPreference(this, "user_mobile_number"));
            jsonBody.put("CURRENTWORKPLACE", CURRENTWORKPLACE);
            jsonBody.put("SUFFERING_FEVER", SUFFERING_FEVER);
            jsonBody.put("TEST_COVID_19", TEST_COVID_19);
            jsonBody.put("COVID_19_AFFECTED", COVID_19_AFFECTED);
            jsonBody.put("COVID_19_VACCINE", COVID_19_VACCINE);
            jsonBody.put("VACCINE_BOTH_DOSE", VACCINE_BOTH_DOSE);
            jsonBody.put("UNDERSTAND", UNDERSTAND);
            jsonBody.put("FEVER", Fever);
            jsonBody.put("DRY_COUGH", Dry_Cough);
            jsonBody.put("SORE_THROAT", Sore_Throat);
            jsonBody.put("WEAKNESS", Weakness);
            jsonBody.put("BREATHING_DIFFICULT", Breathing_Difficult);
            jsonBody.put("MUSCLE_BODY_ACHE", Muscle_Body_ache);
            jsonBody.put("ALL_OF_THESE", All_of_These);
            jsonBody.put("NONE_OF_THESE", None_of_These);
            jsonBody.put("FAMILY_MEMBER", FAMILY_MEMBER);
            // CREATEDTIME is always sent as an empty string.
            jsonBody.put("CREATEDTIME", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The String form feeds only the debug log; the request itself takes jsonBody.
        final String requestBody = jsonBody.toString();
        Log.d(TAG, "JsonFULL: " + requestBody);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, URL_save_health_info, jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog is dismissed first, so it closes even if starting the list screen
                // throws. On success HealthSurveyListActivity opens on top of this activity, which
                // stays in the back stack.
                progress.dismiss();

                try {
                    Toast.makeText(context, "Successfully Submitted", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(context, HealthSurveyListActivity.class));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    progress.dismiss();
                }


            }
        }, error -> {
            // On failure the dialog is dismissed and nothing else is shown; the answers stay in
            // their fields for another try.
            progress.dismiss();
        }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String value = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                                                  CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                );

                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }


        };

        // No retry is made, so the body is sent once and a submit waits about 60 s before the
        // error listener runs. This request goes through the activity's own
        // queue, while the lookups use the App-wide queue.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        // Adding request to request queue
        queue.add(jsonObjReq);
    }

    /**
     * updateLabel must come first: getchecked calls methods on the radio groups that updateLabel
     * binds, and on the first resume they are still null.
     */
    @Override
    protected void onResume() {
        super.onResume();

        updateLabel();


        getchecked();
    }

    /**
     * Stopping the queue halts its dispatchers, so a survey POST still waiting in it gets no
     * response callback once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    /**
     * Same behavior as OnSubmit: it validates and then submits. Each valid tap sends a new
     * request; the non-cancelable dialog blocks further taps until that request answers.
     */
    public void OnClickInght(View view) {
        if (isValid()) {
            Updatevehicle();
        }

    }

    /**
     * Appends the six top-level categories in a fixed order, Voice at index 0 through Others at
     * index 5. Code that maps positions to categories depends on this order.
     */
    public void loadDataSet() {
        CorporateProblemSubList obj = new CorporateProblemSubList("Voice");
        myListModels.add(obj);
        obj = new CorporateProblemSubList("Data");
        myListModels.add(obj);
        obj = new CorporateProblemSubList("Other OTT");
        myListModels.add(obj);
        obj = new CorporateProblemSubList("VoLTE");
        myListModels.add(obj);
        obj = new CorporateProblemSubList("Roaming");
        myListModels.add(obj);
        obj = new CorporateProblemSubList("Others");
        myListModels.add(obj);

    }

    /**
     * Appends eight voice problem entries to the shared details list. loadOtherOttDataSet appends
     * to the same list, so calling both without clearing it in between gives nine entries.
     */
    public void loadVoiceDataSet() {
        CorporateProblemDetailsList obj = new CorporateProblemDetailsList("Poor Coverage :4G");
        myCorporateProblemDetailsListListModels.add(obj);
        obj = new CorporateProblemDetailsList("Poor Coverage :3G/2G");
        myCorporateProblemDetailsListListModels.add(obj);
        obj = new CorporateProblemDetailsList("Calling fail");
        myCorporateProblemDetailsListListModels.add(obj);
        obj = new CorporateProblemDetailsList("Calling delay");
        myCorporateProblemDetailsListListModels.add(obj);
        obj = new CorporateProblemDetailsList("Voice distortion");
        myCorporateProblemDetailsListListModels.add(obj);
        obj = new CorporateProblemDetailsList("Call Drop");
        myCorporateProblemDetailsListListModels.add(obj);
        obj = new CorporateProblemDetailsList("Mute Call");
        myCorporateProblemDetailsListListModels.add(obj);
        obj = new CorporateProblemDetailsList("Mobile Unrechable");
        myCorporateProblemDetailsListListModels.add(obj);


    }


    public void loadOtherOttDataSet() {
        CorporateProblemDetailsList obj = new CorporateProblemDetailsList("Detail Problem");
        myCorporateProblemDetailsListListModels.add(obj);


    }

    /**
     * Runs after the box has already toggled, so isChecked gives the new state. Each symptom box
     * writes its label when checked and an empty string when unchecked.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.checkBoxAccept:
                if (checked) {

                    // isValid treats an empty UNDERSTAND as not agreed, so unchecking the box
                    // blocks submission again.
                    UNDERSTAND = "Yes";

                } else {

                    UNDERSTAND = "";
                }
                break;
            // Calling setChecked in code does not run a click handler, so the six boxes are ticked
            // here and their fields set explicitly. Without these assignments the boxes would show
            // as checked but post empty values.
            case R.id.checkBoxAllofthis:
                if (checked) {
                    All_of_These = "All of These";
                    checkBoxfever.setChecked(true);
                    checkBoxdrycough.setChecked(true);
                    checkBoxSorethroat.setChecked(true);
                    checkBoxweakness.setChecked(true);
                    checkBoxbreathing.setChecked(true);
                    checkBoxmuscle.setChecked(true);
                    Fever = "Fever";

                    Dry_Cough = "Dry Cough";

                    Sore_Throat = "Sore Throat";

                    Weakness = "Weakness";


                    Breathing_Difficult = "Breathing Difficult";

                    Muscle_Body_ache = "Muscle/Body ache";

                } else {
                    All_of_These = "";

                    checkBoxfever.setChecked(false);
                    checkBoxdrycough.setChecked(false);
                    checkBoxSorethroat.setChecked(false);
                    checkBoxweakness.setChecked(false);
                    checkBoxbreathing.setChecked(false);
                    checkBoxmuscle.setChecked(false);
                    checkBoxAllofthis.setChecked(false);

                    checkBoxNoneofthis.setChecked(false);

                    Fever = "";

                    Dry_Cough = "";

                    Sore_Throat = "";

                    Weakness = "";


                    Breathing_Difficult = "";

                    Muscle_Body_ache = "";
                    All_of_These = "";
                    None_of_These = "";
                }
                break;
            case R.id.checkBoxdrycough:
                if (checked) {
                    Dry_Cough = "Dry Cough";

                } else {

                    Dry_Cough = "";
                }
                break;
            case R.id.checkBoxfever:
                if (checked) {
                    Fever = "Fever";

                } else {

                    Fever = "";
                }
                break;
            case R.id.checkBoxSorethroat:
                if (checked) {
                    Sore_Throat = "Sore Throat";

                } else {

                    Sore_Throat = "";
                }
                break;
            case R.id.checkBoxweakness:
                if (checked) {
                    Weakness = "Weakness";

                } else {

                    Weakness = "";
                }
                break;
            case R.id.checkBoxbreathing:
                if (checked) {
                    Breathing_Difficult = "Breathing Difficult";

                } else {

                    Breathing_Difficult = "";
                }
                break;
            case R.id.checkBoxmuscle:
                if (checked) {
                    Muscle_Body_ache = "Muscle/Body ache";

                } else {

                    Muscle_Body_ache = "";
                }
                break;
            // Checking None of these clears the six symptom boxes, the All of these box and all
            // their fields. Unchecking it clears only None_of_These and leaves the other boxes as
            // they are.
            case R.id.checkBoxNoneofthis:
                if (checked) {
                    None_of_These = "None of These";

                    checkBoxfever.setChecked(false);
                    checkBoxdrycough.setChecked(false);
                    checkBoxSorethroat.setChecked(false);
                    checkBoxweakness.setChecked(false);
                    checkBoxbreathing.setChecked(false);
                    checkBoxmuscle.setChecked(false);
                    checkBoxAllofthis.setChecked(false);

                    Fever = "";

                    Dry_Cough = "";

                    Sore_Throat = "";

                    Weakness = "";


                    Breathing_Difficult = "";

                    Muscle_Body_ache = "";
                    All_of_These = "";

                } else {

                    None_of_These = "";

                }
                break;

        }

    }
    /**
     * Public with a View parameter so a layout onClick attribute can call it. It submits only when
     * isValid returns true.
     */
    public void OnSubmit(View view) {
        if (isValid()) {
            Updatevehicle();
        }

    }
    /**
     * Checks run in a fixed order and the first failure ends the check. For example, with the
     * consent box unticked and no workplace chosen, the user sees only the consent message. All
     * other answers are optional and are posted empty if left blank.
     */
    private boolean isValid() {
        if (UNDERSTAND.equalsIgnoreCase("")) {
            CommonTask.showToast(this, "You are not agreed yet");
            return false;
        }else  if (CURRENTWORKPLACE.equalsIgnoreCase("")){
            CommonTask.showToast(this, "Please select your current workplace");
            return false;
        }

        else  if (TextUtils.isEmpty(txtNo.getText().toString())){
            // txtNo is filled from the stored mobile number on each resume, so this error shows
            // only when that stored value is empty or the user cleared the field.
            txtNo.setError("Mobile Number required.");
            return false;
        }

        return true;

    }



}

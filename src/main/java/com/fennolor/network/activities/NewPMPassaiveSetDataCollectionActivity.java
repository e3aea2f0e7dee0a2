/*
 * Collects a passive-site survey form and either posts it to a server or stores it in a local
 * database. onCreate wires the bottom navigation, applies the saved language and calls init, which
 * fills five spinners from one GET request. onResume then calls initialization, which binds
 * further spinners to CommonConstant lists and stores each choice in a String field through its
 * listener. Checkbox clicks rebuild the comma-joined MLSEL summary. OnClickInght needs a RobiCode
 * or ATCode value, then calls Updatevehicle for a JSON POST or OnFeedback, whose dialog can save
 * the same fields through PmPassiveDataset_local_db_insert.
 */
package com.fennolor.network.activities;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.fennolor.network.entity.databases.remote_model.PMSiteModality;
import com.fennolor.network.entity.databases.remote_model.PM_spinner_leased_out_mno_count;
import com.fennolor.network.entity.databases.remote_model.PMspinner_cooling_type;
import com.fennolor.network.entity.databases.remote_model.PMspinner_leased_out_non_mno_count;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_03m_robi_active_mw_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_06m_robi_active_mw_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_09m_robi_active_mw_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_12m_robi_active_mw_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_18m_robi_active_mw_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_active_dg;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_active_robi_rru;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_bts_cabinet_outdoor_cabinet;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_inactive_robi_gsm_attena_on_tower;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_inactive_robi_rru_on_tower;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_other_operator_gsm_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_other_operator_mw_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_other_operator_rru_on_tower;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_other_tenant_sharing_dg;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_pole_with_robi_equipment_7m_to_8m;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_pole_with_robi_equipment_upto_6m;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_pole_with_robi_equipment_upto_9m_above;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_robi_active_gsm_attena;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_robi_inactive_mw_attena_on_tower;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_unused_bts_cabinet_in_room;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_unused_gsm_antenna_in_room;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_unused_mw_antenna_in_room;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_unused_pool;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_unused_rru_antenna_in_room;
import com.fennolor.network.entity.databases.remote_model.PMspinner_no_of_unused_tx_rack_in_room;
import com.fennolor.network.entity.databases.remote_model.PMspinner_other_talents_room_type;
import com.fennolor.network.entity.databases.remote_model.PMspinner_room_type;
import com.fennolor.network.entity.databases.remote_model.PMspinner_site_cetagory;
import com.fennolor.network.entity.databases.remote_model.PMspinner_site_owner;
import com.fennolor.network.entity.databases.remote_model.PMspinner_tower_type;
import com.fennolor.network.entity.databases.remote_model.Region;
import com.fennolor.network.entity.databases.remote_model.RoomType;
import com.fennolor.network.entity.databases.remote_model.SiteCategory;
import com.fennolor.network.entity.databases.remote_model.SiteModality;
import com.fennolor.network.entity.databases.remote_model.SiteOwner;
import com.fennolor.network.entity.databases.remote_model.SourceList;
import com.fennolor.network.entity.databases.remote_model.Technology;
import com.fennolor.network.entity.databases.remote_model.TowerType;
import com.fennolor.network.entity.databases.remote_model.VOCCategoryList;
import com.fennolor.network.entity.databases.remote_model.Zone;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyEditTextView;
import com.fennolor.network.utils.OMSLocalDb;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import org.json.JSONObject;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatSpinner;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.PmPassiveENtity;
import com.fennolor.network.entity.databases.remote_model.VOCSubTypeList;
import com.fennolor.network.entity.databases.remote_model.VOCTypeList;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Passive site data collection screen: spinner adapters and their lists,
 * input fields, alarm checkboxes and network objects.
 */
public class NewPMPassaiveSetDataCollectionActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Request queue created in onCreate with Volley.newRequestQueue. Updatevehicle adds its POST
     * here and onDestroy stops it. The dropdown GET in fetchDistrict_List is handed to
     * App.getInstance() instead, so it does not go through this field.
     */
    private RequestQueue queue;
    /**
     * Blocking dialog for the dropdown load. fetchDistrict_List replaces it with a new
     * non-cancelable instance on each call, and both its success and error callbacks dismiss it,
     * so the form stays covered until Volley reports one outcome or the other.
     */
    private ProgressDialog progressDialog;
    /**
     * Like the other fields without an access modifier, this is package-private, so other classes
     * in com.fennolor.network.activities can read and replace it.
     */
    OMSLocalDb localDb;
    /**
     * Recreated on each submit and each offline save. Only getLatitude and getLongitude are read
     * from it, and their values are copied into startLocationLatitude and startLocationLongitude
     * straight away.
     */
    GPSUtil gpsUtil;
    /**
     * Dialog for the POST in Updatevehicle. It is kept apart from progressDialog so that the
     * dropdown load and a submit each dismiss their own dialog. The response callback, its catch
     * block and the error callback all dismiss it.
     */
    private ProgressDialog progress;
    /**
     * Backing list for spinner_Region. init creates it empty and the fetchDistrict_List response
     * appends to it. The spinner's listener reads this list by position, which matches what is
     * shown because the adapter is built over this same list.
     */
    private ArrayList<Region> RegionArrayList;
    private ArrayAdapter<Region> RegionArrayAdapter;
    private ArrayList<Zone> ZoneArrayList;
    private ArrayAdapter<Zone> ZoneArrayAdapter;
    private ArrayList<SourceList> districtArrayList;
    private ArrayAdapter<SourceList> districtArrayAdapter;
    private ArrayList<SiteCategory> SiteCategoryArrayList;
    private ArrayAdapter<SiteCategory> SiteCategoryArrayAdapter;
    private ArrayList<SiteOwner> SiteOwnerArrayList;
    /**
     * Typed for Technology despite its name. initialization builds it over the SiteOwners list and
     * attaches it to spinner_leased_out_mno_count, whose choice ends up in psSiteOwner.
     */
    private ArrayAdapter<Technology> SiteOwnerArrayAdapter;



    /**
     * Holds the user_language preference as text. languageSelection compares it with Bangla,
     * ignoring case, to decide whether to retitle the bottom navigation items.
     */
    String Selectedlanguage;


    /**
     * Adapters built in initialization over the CommonConstant lists declared further down. Each
     * is typed for Technology, the element type of those lists, and is replaced by a new instance
     * on every resume.
     */
    private ArrayAdapter<Technology> Robiup6msAdapter;
    private ArrayAdapter<Technology> Robiup7msAdapter;
    private ArrayAdapter<Technology> Robiup9msAdapter;
    private ArrayAdapter<Technology> leaseOut_operator_name2Adapter;
    private ArrayAdapter<Technology> leaseOut_operator_name3sAdapter;
    private ArrayAdapter<Technology> leased_out_modality2sAdapter;
    private ArrayAdapter<Technology> leased_out_modality3sAdapter;
    private ArrayAdapter<Technology> psactive_dg_runsAdapter;
    private ArrayAdapter<Technology> active_gen_brandAdapter;
    private ArrayAdapter<Technology> NoofOtherTenantSharingDGAdapter;
    private ArrayAdapter<Technology> NoofUnusedPoleAdapter;



    private ArrayAdapter<SiteOwner> psSiteOwnerArrayAdapter;
    /**
     * Set to this in onCreate before any adapter, dialog or toast is built. Field initializers
     * cannot use it, because it is still null while they run.
     */
    Context context;

    private ArrayAdapter<Technology> LeasinoperatorsAdapter;
    private ArrayAdapter<SiteModality> SiteModalityArrayAdapter;
    private ArrayList<SiteModality> SiteModalityArrayList;
    private ArrayAdapter<Technology> LeaseoutMnoCountsAdapter;
    private ArrayAdapter<Technology> LeaseoutnonMnoCountsAdapter;
    private ArrayAdapter<Technology> LeaseoutoperatorsAdapter;
    private ArrayAdapter<Technology> DCSPDgroundingstatussDGAdapter;
    private ArrayAdapter<Technology> RectifiergroundingAdapter;
    private ArrayAdapter<Technology> ACSPDgroundingstatussAdapter;
    private ArrayAdapter<Technology> RectifierStatusAdapter;
    private ArrayAdapter<Technology> LeaseoutModalitysAdapter;
    private ArrayAdapter<Technology> ActiveGeneratorCapacitysAdapter;
    private ArrayAdapter<Technology> EnergymeterstatussAdapter;
    private ArrayAdapter<Technology> MainGroundingStatussAdapter;



    MyEditTextView lat, lang;
    /**
     * Shows today's date, formatted in init. The same string is kept in datetxt.
     */
    TextView date;
    /**
     * Looked up in initialization. Only the references are stored here. onCheckboxClicked reads
     * the checked state from the View it is given, copies it into a matching String field and
     * rebuilds MLSEL, which is what the POST and the local record carry.
     */
    CheckBox checkBoxACmainsfail, checkBoxGeneratorserivealarm, checkBoxIVSfautlalarm, checkBoxRectifierfault, checkDGonloadalarm, checkBoxWateralarm, checkBoxSmokealarm,
            checkBoxDClowvoltage, checkBoxACfaultalarm, checkBoxDGfaultalarm, checkBoxDGlowfuelalarm, checkBoxDooropen, checkBoxHightemperature;


    /**
     * Form inputs that the submit paths read with getText().toString(), so an untouched field
     * contributes an empty string. Some are looked up in init and some in initialization;
     * RobiCode, ATCode and psNoofActiveDG are looked up in both. Both lookups return the same
     * view, because the content view is set only once, in onCreate.
     */
    MyEditTextView SiteName, RobiCode, ATCode, DHrunhour, TowerHeight, Remarks, Energymeterreading,
            MainGroundingValue, NoofOtherTenantSharingDG, TotalACpowerloadARYB, TotalActiveDCloadA,
            LeasedOutTenantCount,
            DGfuelconsumption, psNoofActiveDG, RRUSector1, RRUSector2, RRUSector3, RRUSector4,
            Noof03mRobiActiveMWAntenna, Noof06mRobiActiveMWAntenna, Noof09mRobiActiveMWAntenna, Noof12mRobiActiveMWAntenna, BatterycapacityAH, NoofActiveDG, Noof18mRobiActiveMWAntenna,
            ActiveGSMAntennaSecot1, ActiveGSMAntennaSecot2, ActiveGSMAntennaSecot3, ActiveGSMAntennaSecot4, Rectifierquantity, RectifierBrand, SolarCapacityKW, SolarCapacity,
            ActiveGeneratorwithBrand,Technology;


    /**
     * Found in onCreate before languageSelection runs, because that method retitles its items
     * through this reference.
     */
    BottomNavigationView bottomNavigationView;

    MyEditTextView NoofUnusedGSMAntennainRoom, NoofUnusedMWAntennainRoom, NoofUnusedRRUAntennainRoom, NoofPole,
            NoofInactiveGSMAntennaonTower, NoofUnusedBTSCabinetinRoom, NoofUnusedTxRackinRoom,
            NoofRobiTxRack, NoofBTSCabinet, NoofRobiinactiveMWAntennaonTower, NoofInactiveRRUonTower;

    private ArrayAdapter<VOCCategoryList> categoryListsArrayAdapter;
    private ArrayList<VOCCategoryList> categoryLists;

    private ArrayAdapter<Technology> TowerHeightAdapter;
    private ArrayAdapter<Technology> NoKitfreesAdapter;
    private ArrayAdapter<Technology> SecurityGuardsAdapter;
    private ArrayAdapter<Technology> SitetypesAdapter;
    private ArrayAdapter<Technology> NoofBatteryBanksAdapter;
    private ArrayAdapter<Technology> SiteIndoorAdapter;
    private ArrayAdapter<Technology> BTSMSettingStatusAdapter;
    private ArrayAdapter<Technology> BatterytypeAdapter;
    private ArrayAdapter<Technology> CoolingTypesAdapter;
    private ArrayAdapter<Technology> TowerCategoryAdapter;


    /**
     * Backing list for spinner_TowerType, filled from the TowerType array of the dropdown
     * response. Its listener copies TowerTypeId from the entry at the chosen position.
     */
    private ArrayList<TowerType> TowerTypeArrayList;
    private ArrayAdapter<TowerType> TowerTypeArrayAdapter;
    private ArrayList<RoomType> RoomTypeArrayList;
    private ArrayAdapter<RoomType> RoomTypeArrayAdapter;





    private ArrayList<PM_spinner_leased_out_mno_count> PM_spinner_leased_out_mno_countLists;
    private ArrayAdapter<PM_spinner_leased_out_mno_count> PM_spinner_leased_out_mno_countArrayAdapter;

    private ArrayList<PMspinner_leased_out_non_mno_count> PMspinner_leased_out_non_mno_countLists;
    private ArrayAdapter<PMspinner_leased_out_non_mno_count> PMspinner_leased_out_non_mno_countArrayAdapter;

    private ArrayList<PMspinner_room_type> PMspinner_room_typeLists;
    private ArrayAdapter<PMspinner_room_type> PMspinner_room_typeArrayAdapter;

    private ArrayList<PMspinner_cooling_type> PMspinner_cooling_typeLS;
    private ArrayAdapter<PMspinner_cooling_type> PMspinner_cooling_typeAD;

    private ArrayList<PMspinner_other_talents_room_type> PMspinner_other_talents_room_typeLists;
    private ArrayAdapter<PMspinner_other_talents_room_type> PMspinner_other_talents_room_typeAD;

    private ArrayList<PMspinner_tower_type> PMspinner_tower_typeLS;
    private ArrayAdapter<PMspinner_tower_type> PMspinner_tower_typeAD;

    private ArrayList<PMspinner_site_cetagory> PMspinner_site_cetagoryLists;
    private ArrayAdapter<PMspinner_site_cetagory> PMspinner_site_cetagoryArrayAdapter;

    private ArrayList<PMSiteModality> PMSiteModalityLists;
    private ArrayAdapter<PMSiteModality> PMSiteModalityArrayAdapter;

    private ArrayList<PMspinner_site_owner> PMspinner_site_ownerLS;
    private ArrayAdapter<PMspinner_site_owner> PMspinner_site_ownerAD;

    private ArrayList<PMspinner_no_of_bts_cabinet_outdoor_cabinet> PMspinner_no_of_bts_cabinet_outdoor_cabinetLS;
    private ArrayAdapter<PMspinner_no_of_bts_cabinet_outdoor_cabinet> PMspinner_no_of_bts_cabinet_outdoor_cabinetAD;

    private ArrayList<PMspinner_no_of_unused_bts_cabinet_in_room> PMspinner_no_of_unused_bts_cabinet_in_roomLS;
    private ArrayAdapter<PMspinner_no_of_unused_bts_cabinet_in_room> PMspinner_no_of_unused_bts_cabinet_in_roomAD;

    private ArrayList<PMspinner_no_of_unused_tx_rack_in_room> PMspinner_no_of_unused_tx_rack_in_roomLS;
    private ArrayAdapter<PMspinner_no_of_unused_tx_rack_in_room> PMspinner_no_of_unused_tx_rack_in_roomAD;

    private ArrayList<PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant> PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantLS;
    private ArrayAdapter<PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant> PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantAD;

    private ArrayList<PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant> PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantLS;
    private ArrayAdapter<PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant> PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantAD;

    private ArrayList<PMspinner_no_of_robi_active_gsm_attena> PMspinner_no_of_robi_active_gsm_attenaLS;
    private ArrayAdapter<PMspinner_no_of_robi_active_gsm_attena> PMspinner_no_of_robi_active_gsm_attenaAD;

    private ArrayList<PMspinner_no_of_inactive_robi_gsm_attena_on_tower> PMspinner_no_of_inactive_robi_gsm_attena_on_towerLS;
    private ArrayAdapter<PMspinner_no_of_inactive_robi_gsm_attena_on_tower> PMspinner_no_of_inactive_robi_gsm_attena_on_towerAD;

    private ArrayList<PMspinner_no_of_unused_gsm_antenna_in_room> PMspinner_no_of_unused_gsm_antenna_in_roomLS;
    private ArrayAdapter<PMspinner_no_of_unused_gsm_antenna_in_room> PMspinner_no_of_unused_gsm_antenna_in_roomAD;

    private ArrayList<PMspinner_no_of_unused_rru_antenna_in_room> PMspinner_no_of_unused_rru_antenna_in_roomLS;
    private ArrayAdapter<PMspinner_no_of_unused_rru_antenna_in_room> PMspinner_no_of_unused_rru_antenna_in_roomAD;

    private ArrayList<PMspinner_no_of_unused_mw_antenna_in_room> PMspinner_no_of_unused_mw_antenna_in_roomLS;
    private ArrayAdapter<PMspinner_no_of_unused_mw_antenna_in_room> PMspinner_no_of_unused_mw_antenna_in_roomAD;

    private ArrayList<PMspinner_no_of_robi_inactive_mw_attena_on_tower> PMspinner_no_of_robi_inactive_mw_attena_on_towerLS;
    private ArrayAdapter<PMspinner_no_of_robi_inactive_mw_attena_on_tower> PMspinner_no_of_robi_inactive_mw_attena_on_towerAD;

    private ArrayList<PMspinner_no_of_03m_robi_active_mw_attena> PMspinner_no_of_03m_robi_active_mw_attenaLS;
    private ArrayAdapter<PMspinner_no_of_03m_robi_active_mw_attena> PMspinner_no_of_03m_robi_active_mw_attenaAD;

    private ArrayList<PMspinner_no_of_06m_robi_active_mw_attena> PMspinner_no_of_06m_robi_active_mw_attenaLS;
    private ArrayAdapter<PMspinner_no_of_06m_robi_active_mw_attena> PMspinner_no_of_06m_robi_active_mw_attenaAD;

    private ArrayList<PMspinner_no_of_09m_robi_active_mw_attena> PMspinner_no_of_09m_robi_active_mw_attenaLS;
    private ArrayAdapter<PMspinner_no_of_09m_robi_active_mw_attena> PMspinner_no_of_09m_robi_active_mw_attenaAD;

    private ArrayList<PMspinner_no_of_12m_robi_active_mw_attena> PMspinner_no_of_12m_robi_active_mw_attenaLS;
    private ArrayAdapter<PMspinner_no_of_12m_robi_active_mw_attena> PMspinner_no_of_12m_robi_active_mw_attenaAD;

    private ArrayList<PMspinner_no_of_18m_robi_active_mw_attena> PMspinner_no_of_18m_robi_active_mw_attenaLS;
    private ArrayAdapter<PMspinner_no_of_18m_robi_active_mw_attena> PMspinner_no_of_18m_robi_active_mw_attenaAD;

    private ArrayList<PMspinner_no_of_active_robi_rru> PMspinner_no_of_active_robi_rruLS;
    private ArrayAdapter<PMspinner_no_of_active_robi_rru> PMspinner_no_of_active_robi_rruAD;

    private ArrayList<PMspinner_no_of_inactive_robi_rru_on_tower> PMspinner_no_of_inactive_robi_rru_on_towerLS;
    private ArrayAdapter<PMspinner_no_of_inactive_robi_rru_on_tower> PMspinner_no_of_inactive_robi_rru_on_towerAD;

    private ArrayList<PMspinner_no_of_other_operator_gsm_attena> PMspinner_no_of_other_operator_gsm_attenaLS;
    private ArrayAdapter<PMspinner_no_of_other_operator_gsm_attena> PMspinner_no_of_other_operator_gsm_attenaAD;

    private ArrayList<PMspinner_no_of_other_operator_rru_on_tower> PMspinner_no_of_other_operator_rru_on_towerLS;
    private ArrayAdapter<PMspinner_no_of_other_operator_rru_on_tower> PMspinner_no_of_other_operator_rru_on_towerAD;

    private ArrayList<PMspinner_no_of_other_operator_mw_attena> PMspinner_no_of_other_operator_mw_attenaLS;
    private ArrayAdapter<PMspinner_no_of_other_operator_mw_attena> PMspinner_no_of_other_operator_mw_attenaAD;

    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_upto_6m> PMspinner_no_of_pole_with_robi_equipment_upto_6mLS;
    private ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_upto_6m> PMspinner_no_of_pole_with_robi_equipment_upto_6mAD;

    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_7m_to_8m> PMspinner_no_of_pole_with_robi_equipment_7m_to_8mLS;
    private ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_7m_to_8m> PMspinner_no_of_pole_with_robi_equipment_7m_to_8mAD;

    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_upto_9m_above> PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveLS;
    private ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_upto_9m_above> PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveAD;

    private ArrayList<PMspinner_no_of_unused_pool> PMspinner_no_of_unused_poolLS;
    private ArrayAdapter<PMspinner_no_of_unused_pool> PMspinner_no_of_unused_poolAD;

    private ArrayList<PMspinner_no_of_active_dg> PMspinner_no_of_active_dgLS;
    private ArrayAdapter<PMspinner_no_of_active_dg> PMspinner_no_of_active_dgAD;
    private ArrayList<PMspinner_no_of_other_tenant_sharing_dg> PMspinner_no_of_other_tenant_sharing_dgLS;
    private ArrayAdapter<PMspinner_no_of_other_tenant_sharing_dg> PMspinner_no_of_other_tenant_sharing_dgAD;

    private ArrayList<VOCTypeList> typeLists;
    private ArrayList<VOCSubTypeList> subtypeLists;
    private ArrayAdapter<VOCTypeList> typeListsArrayAdapter;
    private ArrayAdapter<VOCSubTypeList> subtypeListsArrayAdapter;
    private ArrayAdapter<Technology> vehicleColorArrayAdapter;
    /**
     * Comma-joined summary of the alarm checkboxes. onCheckboxClicked rebuilds it, and both submit
     * paths send it as SITEENVIRONMENTALSTATUS. It stays empty until the first checkbox click.
     * After any click it has thirteen slots separated by twelve commas, even when every box is
     * clear.
     */
    String MLSEL = "";

    private String SourceId = "";
    private String CategoryId = "";

    private String typeId = "";

    private String subtypeId = "";

    TextView txttotalactivedcload,txtSolarCapacity;
    /**
     * Numeric id of the entry chosen in spinner_Technology, read with getId rather than
     * getBrandname. It stays zero until that spinner's listener first fires.
     */
    private int TechnologyID = 0;

    /**
     * One list shared by two spinners. spinner_Technology in init reads getId from it, and
     * spinner_site_modality in initialization reads getBrandname from it by the same positions.
     */
    ArrayList<Technology> vehicleColors = CommonConstant.getSiteStatus();
    ArrayList<Technology> SiteOwners = CommonConstant.getSiteOwner();
    /**
     * Each ps-prefixed String pairs with the CommonConstant list declared after it. A listener set
     * in initialization stores getBrandname of the chosen entry, and the submit paths copy the
     * String as it is. The empty default is what gets sent when the listener never fires, for
     * instance when the list is empty and the spinner has nothing to select.
     */
    String psTowerCategorys = "";
    ArrayList<Technology> TowerCategorys = CommonConstant.getTowerCategory();
    String psSiteIndoors = "";
    ArrayList<Technology> SiteIndoors = CommonConstant.getSiteIndoor();
    String psLeaseoutoperators = "";
    /**
     * Leaseoutoperators here and Leaseinoperators below are both filled by
     * getLeaseoutoperatorname. They feed separate ps fields, so the two spinners bound to them
     * store their choices independently.
     */
    ArrayList<Technology> Leaseoutoperators = CommonConstant.getLeaseoutoperatorname();
    String psLeaseinoperators = "";
    ArrayList<Technology> Leaseinoperators = CommonConstant.getLeaseoutoperatorname();
    String psLeaseoutModalitys = "";
    ArrayList<Technology> LeaseoutModalitys = CommonConstant.getleasedOutModality();
    String psLeaseoutMnoCounts = "";
    ArrayList<Technology> LeaseoutMnoCounts = CommonConstant.getLeaseoutmnocount();
    String psLeaseoutnonMnoCounts = "";
    ArrayList<Technology> LeaseoutnonMnoCounts = CommonConstant.getLeaseoutmnocount();

    String psNoKitfrees = "";
    ArrayList<Technology> NoKitfrees = CommonConstant.getNoofKitFree();
    String psTowerHeights = "";
    ArrayList<Technology> TowerHeights = CommonConstant.getTowerHeight();
    String psRobiup6ms = "";
    /**
     * Robiup6ms, Robiup7ms and Robiup9ms are all filled by getRobiup6. What separates them is the
     * spinner each one is bound to in initialization and the payload key that its ps field feeds.
     */
    ArrayList<Technology> Robiup6ms = CommonConstant.getRobiup6();
    String psRobiup7ms = "";
    ArrayList<Technology> Robiup7ms = CommonConstant.getRobiup6();
    String psRobiup9ms = "";
    ArrayList<Technology> Robiup9ms = CommonConstant.getRobiup6();

    String psNoofUnusedPole = "";
    ArrayList<Technology> NoofUnusedPole = CommonConstant.getLeaseoutmnocount();
    String psActiveGeneratorCapacitys = "";
    ArrayList<Technology> ActiveGeneratorCapacitys = CommonConstant.getActiveGeneratorCapacity();

    String psNoofOtherTenantSharingDGs = "";
    ArrayList<Technology> NoofOtherTenantSharingDGs = CommonConstant.getLeaseoutmnocount();
    String psBTSMSettingStatuss = "";
    /**
     * Seven of the lists here get their entries from getOKNot: BTSMSettingStatuss,
     * RectifierStatus, MainGroundingStatuss, Rectifiergroundings, ACSPDgroundingstatuss,
     * DCSPDgroundingstatuss and Energymeterstatuss. Each list is bound to its own spinner and ps
     * field.
     */
    ArrayList<Technology> BTSMSettingStatuss = CommonConstant.getOKNot();
    String psNoofBatteryBanks = "";
    ArrayList<Technology> NoofBatteryBanks = CommonConstant.getNoofbatteryBank();
    String psBatterytypes = "";
    ArrayList<Technology> Batterytypes = CommonConstant.getBatteryType();
    String psRectifierStatus = "";
    ArrayList<Technology> RectifierStatus = CommonConstant.getOKNot();

    String psCoolingTypes = "";
    ArrayList<Technology> CoolingTypes = CommonConstant.getCoolingType();
    String psSitetypes = "";
    ArrayList<Technology> Sitetypes = CommonConstant.getSiteype();
    String psSecurityGuards = "";
    ArrayList<Technology> SecurityGuards = CommonConstant.getSecurity();


    String psMainGroundingStatuss = "";
    ArrayList<Technology> MainGroundingStatuss = CommonConstant.getOKNot();
    String psRectifiergroundings = "";
    ArrayList<Technology> Rectifiergroundings = CommonConstant.getOKNot();
    String psACSPDgroundingstatuss = "";
    ArrayList<Technology> ACSPDgroundingstatuss = CommonConstant.getOKNot();
    String psDCSPDgroundingstatuss = "";
    ArrayList<Technology> DCSPDgroundingstatuss = CommonConstant.getOKNot();
    String psEnergymeterstatuss = "";
    ArrayList<Technology> Energymeterstatuss = CommonConstant.getOKNot();

    String psspinner_rectifier_quantitys = "";
    ArrayList<Technology> rectifier_quantitys = CommonConstant.getRectifierQtyBank();
    String psactive_dg_runs = "";
    ArrayList<Technology> active_dg_runss = CommonConstant.getNoofbatteryBank();
    String psleased_out_modality2s = "";
    ArrayList<Technology> leased_out_modality2s = CommonConstant.getleasedOutModality();
    String psleased_out_modality3s = "";
    ArrayList<Technology> leased_out_modality3s = CommonConstant.getleasedOutModality();
    String psleaseOut_operator_name2s = "";
    ArrayList<Technology> leaseOut_operator_name2s = CommonConstant.getLeaseoutoperatorname();
    String psleaseOut_operator_name3s = "";
    ArrayList<Technology> leaseOut_operator_name3s = CommonConstant.getLeaseoutoperatorname();
    String psactive_gen_brands = "";
    ArrayList<Technology> active_gen_brands = CommonConstant.getActiveGenwithBrand();

    /**
     * psSitestatus and psSiteOwner are written by the spinner_site_modality and
     * spinner_leased_out_mno_count listeners in initialization. They are sent as SITESTATUS and
     * SITEOWNER.
     */
    private String psSitestatus = "";
    private String psSiteOwner = "";
    private String psTowerCategory = "";

    /**
     * RegionId, RoomTypeId, SiteCategoryId, TowerTypeId and ZoneId are set by the listeners
     * attached in the fetchDistrict_List response. They stay empty until that response arrives and
     * a spinner reports a selection.
     */
    private String RegionId = "";

    private String RoomTypeId = "";

    private String SiteCategoryId = "";

    private String SiteOwnerId = "";

    private String TowerTypeId = "";

    private String ZoneId = "";

    /**
     * Both stay at zero until a submit or an offline save reads the GPS. Each of those paths
     * overwrites both values just before building its payload, so a reading from an earlier
     * attempt is not carried over.
     */
    private double startLocationLatitude = 0.0;
    private double startLocationLongitude = 0.0;

    /**
     * Formatted date set once in init and shown in the date view.
     */
    String datetxt = "";
    /**
     * Spinners with capitalised names are looked up in init, once per activity instance. Those
     * with lowercase names are looked up in initialization, which runs on every resume and so
     * refreshes those references each time.
     */
    private AppCompatSpinner spinner_Region;
    private AppCompatSpinner spinner_RoomType;
    private AppCompatSpinner spinner_SiteCategory;
    private AppCompatSpinner spinner_SiteModality;
    private AppCompatSpinner spinner_SiteOwner;
    private AppCompatSpinner spinner_Technology;
    private AppCompatSpinner spinner_TowerType;
    private AppCompatSpinner spinner_Zone;
    private AppCompatSpinner spinner_active_dg_run;
    private AppCompatSpinner spinner_leaseOut_operator_name2;
    private AppCompatSpinner spinner_leaseOut_operator_name3;
    private AppCompatSpinner spinner_leased_out_modality2;
    private AppCompatSpinner spinner_leased_out_modality3;
    private AppCompatSpinner spinner_rectifier_quantity;
    private ArrayAdapter<Technology> rectifier_quantitysAdapter;
    private AppCompatSpinner spinner_site_modality;
    private String spinner_site_modalityId = "";
    private AppCompatSpinner spinner_leased_out_mno_count;
    private String spinner_leased_out_mno_countId = "";
    private AppCompatSpinner spinner_leased_out_non_mno_count;
    private String spinner_leased_out_non_mno_countId = "";
    private AppCompatSpinner spinner_site_cetagory;
    private String spinner_site_cetagoryId = "";
    private AppCompatSpinner spinner_room_type;
    private String spinner_room_typeId = "";
    private AppCompatSpinner spinner_other_talents_room_type;
    private String spinner_other_talents_room_typeId = "";
    private AppCompatSpinner spinner_tower_type;
    private String spinner_tower_typeId = "";
    private AppCompatSpinner spinner_site_owner;
    private String spinner_site_ownerId = "";

    private AppCompatSpinner spinner_no_of_other_operator_gsm_attena;
    private String spinner_no_of_other_operator_gsm_attenaId = "";

    private AppCompatSpinner spinner_no_of_robi_active_gsm_attena;
    private String spinner_no_of_robi_active_gsm_attenaId = "";

    private AppCompatSpinner spinner_no_of_active_robi_rru;

    private String spinner_no_of_active_robi_rruId = "";
    private AppCompatSpinner spinner_no_of_inactive_robi_gsm_attena_on_tower;
    private String spinner_no_of_inactive_robi_gsm_attena_on_towerId = "";

    private AppCompatSpinner spinner_no_of_inactive_robi_rru_on_tower;
    private String spinner_no_of_inactive_robi_rru_on_towerId = "";


    private AppCompatSpinner spinner_no_of_other_operator_rru_on_tower;
    private String spinner_no_of_other_operator_rru_on_towerId = "";

    private AppCompatSpinner spinner_no_of_03m_robi_active_mw_attena;
    private String spinner_no_of_03m_robi_active_mw_attenaId = "";
    private AppCompatSpinner spinner_no_of_06m_robi_active_mw_attena;
    private String spinner_no_of_06m_robi_active_mw_attenaId = "";
    private AppCompatSpinner spinner_no_of_09m_robi_active_mw_attena;
    private String spinner_no_of_09m_robi_active_mw_attenaId = "";
    private AppCompatSpinner spinner_no_of_12m_robi_active_mw_attena;
    private String spinner_no_of_12m_robi_active_mw_attenaId = "";
    private AppCompatSpinner spinner_no_of_18m_robi_active_mw_attena;
    private String spinner_no_of_18m_robi_active_mw_attenaId = "";
    private AppCompatSpinner spinner_no_of_other_operator_mw_attena;
    private String spinner_no_of_other_operator_mw_attenaId = "";


    private AppCompatSpinner spinner_no_of_robi_inactive_mw_attena_on_tower;
    private String spinner_no_of_robi_inactive_mw_attena_on_towerId = "";


    private AppCompatSpinner spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant;
    private String spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantId = "";
    private AppCompatSpinner spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant;
    private String spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantId = "";
    private AppCompatSpinner spinner_no_of_bts_cabinet_outdoor_cabinet;
    private String spinner_no_of_bts_cabinet_outdoor_cabinetId = "";
    private AppCompatSpinner spinner_no_of_pole_with_robi_equipment_upto_6m;
    private String spinner_no_of_pole_with_robi_equipment_upto_6mId = "";
    private AppCompatSpinner spinner_no_of_pole_with_robi_equipment_7m_to_8m;
    private String spinner_no_of_pole_with_robi_equipment_7m_to_8mId = "";
    private AppCompatSpinner spinner_no_of_pole_with_robi_equipment_upto_9m_above;
    private String spinner_no_of_pole_with_robi_equipment_upto_9m_aboveId = "";
    private AppCompatSpinner spinner_no_of_active_dg;
    private String spinner_no_of_active_dgId = "";
    private AppCompatSpinner spinner_no_of_other_tenant_sharing_dg;
    private String spinner_no_of_other_tenant_sharing_dgId = "";

    private AppCompatSpinner spinner_active_gen_brand;
    private AppCompatSpinner spinner_cooling_type;
    private String spinner_cooling_typeId = "";


    private AppCompatSpinner spinner_no_of_unused_gsm_antenna_in_room;
    private String spinner_no_of_unused_gsm_antenna_in_roomId = "";
    private AppCompatSpinner spinner_no_of_unused_gsm_antenna_in_roomp;
    private AppCompatSpinner spinner_no_of_unused_mw_antenna_in_room;
    private String spinner_no_of_unused_mw_antenna_in_roomId = "";

    private AppCompatSpinner spinner_no_of_unused_rru_antenna_in_room;
    private String spinner_no_of_unused_rru_antenna_in_roomId = "";


    private AppCompatSpinner spinner_no_of_unused_bts_cabinet_in_room;
    private String spinner_no_of_unused_bts_cabinet_in_roomId = "";

    private AppCompatSpinner spinner_no_of_unused_tx_rack_in_room;
    private String spinner_no_of_unused_tx_rack_in_roomId = "";

    private AppCompatSpinner spinner_no_of_unused_pool;
    private String spinner_no_of_unused_poolId = "";

    /**
     * One entity instance reused for every offline save. PmPassiveDataset_local_db_insert writes
     * its fields again before each insert, so each record is built from the form as it stands at
     * that moment.
     */
    PmPassiveENtity pmActiveENtity = new PmPassiveENtity();

    /**
     * Per-checkbox labels kept by onCheckboxClicked: the label text while a box is checked, and an
     * empty string otherwise. They start empty, which matches unchecked boxes, and MLSEL is joined
     * from them in a fixed order.
     */
    String checkBoxACmainsfails = "";
    String checkBoxDClowvoltages = "";
    String checkBoxHightemperatures = "";
    String checkBoxRectifierfaults = "";
    String checkBoxDooropens = "";
    String checkBoxSmokealarms = "";
    String checkBoxWateralarms = "";
    String checkDGonloadalarms = "";
    String checkBoxDGfaultalarms = "";
    String checkBoxGeneratorserivealarms = "";
    String checkBoxDGlowfuelalarms = "";
    String checkBoxACfaultalarms = "";
    String checkBoxIVSfautlalarms = "";



    /**
     * The order of startup matters here. The layout is inflated before any lookup. The navigation
     * bar is found before languageSelection retitles it. init runs last, because it looks up views
     * and starts the dropdown request whose callbacks append to the lists init creates.
     * initialization is not called here; onResume runs it after this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_passive_set_data_collection);
        // context must be set before init, which builds adapters and the progress dialog with it.
        context = this;

        // Creates and starts a queue tied to this activity. Updatevehicle uses it later and
        // onDestroy stops it.
        queue = Volley.newRequestQueue(this);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Each navigation item starts another screen without finishing this one, so back returns
        // here. Returning true tells the view to show the tapped item as selected. Ids not listed
        // in the switch still reach that return.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewPMPassaiveSetDataCollectionActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewPMPassaiveSetDataCollectionActivity.this, NewProblemTypeCategoryActivity.class));
                        break;

                    case R.id.action_item3:

                        startActivity(new Intent(NewPMPassaiveSetDataCollectionActivity.this, DataTestActivity.class));
                        break;

                    case R.id.action_item4:
                        startActivity(new Intent(NewPMPassaiveSetDataCollectionActivity.this, ProblemTrackingListActivity.class));
                        break;

                    case R.id.action_item5:
                        startActivity(new Intent(NewPMPassaiveSetDataCollectionActivity.this, NewMoreActivity.class));
                        break;

                }
                return true;
            }

        });
        // Marks the item at index 4 as the current one. The menu must hold at least five items for
        // this lookup to succeed.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        // languageSelection needs bottomNavigationView from above. init follows it and starts the
        // dropdown load.
        languageSelection();
        init();



    }

    /**
     * Switches the bottom navigation titles to Bangla when the user_language preference says so.
     * Any other value, including a missing one, keeps the titles from the menu resource. Items 0,
     * 3 and 4 get literal text and items 1 and 2 get string resources, so this too needs five menu
     * items.
     */
    private void languageSelection() {

        // String.valueOf turns a null preference into the text null, so the comparison below does
        // not throw when the key was never saved.
        Selectedlanguage =String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")){
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    /**
     * Inflates the overflow menu whose taps reach onOptionsItemSelected. Returning true lets the
     * menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each handled id opens a screen and returns true to consume the event. Ids not in the switch
     * go to the superclass. Logout is the one case that clears stored values and finishes this
     * activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.feedback:
                Intent intent;
                intent = new Intent(this, TransparentFeddbackActivity.class);

                // With CLEAR_TOP, if the target activity is already in the task, the activities
                // above it are closed before it comes to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;


            // Blanks five stored values, including the mobile number and password from which every
            // Authorization header in this class is built. Until the user logs in again, such a
            // header would encode only the separating colon.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                // Uses the application context, because finish runs right after this and the
                // activity is going away.
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;


            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;


            case R.id.query:


                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

            // Relaunches this same screen. With CLEAR_TOP and no SINGLE_TOP flag, an instance
            // already in the task under the standard launch mode is finished and created again,
            // which resets the whole form.
            case R.id.robicare:


                intent = new Intent(this, NewPMPassaiveSetDataCollectionActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;


            case R.id.robistories:


                intent = new Intent(this, StoriesListActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.networkinfo:

                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

            case R.id.networkoutage:

                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;
            case R.id.data_test:

                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

            case R.id.transferdata:

                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the views kept for the whole lifetime, stamps the date, creates the dropdown lists,
     * binds spinner_Technology and then starts fetchDistrict_List. The lists must exist before
     * that call, because its response appends to them. They are not recreated on resume, so these
     * dropdowns are filled once per activity instance.
     */
    private void init() {
        // RobiCode and ATCode are looked up here and again in initialization. OnClickInght reads
        // them, so they must be set before the user can submit.
        RobiCode = findViewById(R.id.RobiCode);
        ATCode = findViewById(R.id.ATCode);
        LeasedOutTenantCount = findViewById(R.id.LeasedOutTenantCount);
        SiteName = findViewById(R.id.SiteName);
        NoofOtherTenantSharingDG = findViewById(R.id.NoofOtherTenantSharingDG);
        ActiveGSMAntennaSecot1 = findViewById(R.id.ActiveGSMAntennaSecot1);
        ActiveGSMAntennaSecot2 = findViewById(R.id.ActiveGSMAntennaSecot2);
        ActiveGSMAntennaSecot3 = findViewById(R.id.ActiveGSMAntennaSecot3);
        ActiveGSMAntennaSecot4 = findViewById(R.id.ActiveGSMAntennaSecot4);
        RRUSector1 = findViewById(R.id.RRUSector1);
        RRUSector2 = findViewById(R.id.RRUSector2);
        RRUSector3 = findViewById(R.id.RRUSector3);
        RRUSector4 = findViewById(R.id.RRUSector4);
        NoofInactiveGSMAntennaonTower = findViewById(R.id.NoofInactiveGSMAntennaonTower);
        NoofInactiveRRUonTower = findViewById(R.id.NoofInactiveRRUonTower);
        Noof03mRobiActiveMWAntenna = findViewById(R.id.Noof03mRobiActiveMWAntenna);
        Noof06mRobiActiveMWAntenna = findViewById(R.id.Noof06mRobiActiveMWAntenna);
        Noof09mRobiActiveMWAntenna = findViewById(R.id.Noof09mRobiActiveMWAntenna);
        Noof12mRobiActiveMWAntenna = findViewById(R.id.Noof12mRobiActiveMWAntenna);
        Noof18mRobiActiveMWAntenna = findViewById(R.id.Noof18mRobiActiveMWAntenna);
        NoofRobiinactiveMWAntennaonTower = findViewById(R.id.NoofRobiinactiveMWAntennaonTower);
        NoofRobiTxRack = findViewById(R.id.NoofRobiTxRack);
        NoofBTSCabinet = findViewById(R.id.NoofBTSCabinet);
        TowerHeight = findViewById(R.id.TowerHeight);
        NoofPole = findViewById(R.id.NoofPole);
        NoofActiveDG = findViewById(R.id.NoofActiveDG);
        psNoofActiveDG = findViewById(R.id.psNoofActiveDG);
        SolarCapacity = findViewById(R.id.SolarCapacity);
        NoofUnusedGSMAntennainRoom = findViewById(R.id.NoofUnusedGSMAntennainRoom);
        NoofUnusedMWAntennainRoom = findViewById(R.id.NoofUnusedMWAntennainRoom);
        NoofUnusedRRUAntennainRoom = findViewById(R.id.NoofUnusedRRUAntennainRoom);
        NoofUnusedBTSCabinetinRoom = findViewById(R.id.NoofUnusedBTSCabinetinRoom);
        NoofUnusedTxRackinRoom = findViewById(R.id.NoofUnusedTxRackinRoom);
        spinner_SiteModality = findViewById(R.id.spinner_SiteModality);
        spinner_Technology = findViewById(R.id.spinner_Technology);
        spinner_Region = findViewById(R.id.spinner_Region);
        spinner_Zone = findViewById(R.id.spinner_Zone);
        spinner_SiteCategory = findViewById(R.id.spinner_SiteCategory);
        spinner_RoomType = findViewById(R.id.spinner_RoomType);
        spinner_TowerType = findViewById(R.id.spinner_TowerType);
        spinner_SiteOwner = findViewById(R.id.spinner_SiteOwner);
        // The date view receives today's date as a two-digit month, a two-digit day and a
        // four-digit year separated by slashes. SimpleDateFormat uses the default locale and time
        // zone, and the Long from System.currentTimeMillis is accepted by DateFormat.format as
        // milliseconds.
        date = findViewById(R.id.date);

        // Retrieve current date
        datetxt = new SimpleDateFormat("MM/dd/yyyy").format(System.currentTimeMillis());

        // Set current date
        date.setText(datetxt);


        // Created empty here so that the fetchDistrict_List callbacks, which run later on the main
        // thread, can append to them without a null check.
        SiteModalityArrayList = new ArrayList<SiteModality>();
        RegionArrayList = new ArrayList<Region>();
        RoomTypeArrayList = new ArrayList<RoomType>();
        SiteCategoryArrayList = new ArrayList<SiteCategory>();
        SiteOwnerArrayList = new ArrayList<SiteOwner>();
        TowerTypeArrayList = new ArrayList<TowerType>();
        ZoneArrayList = new ArrayList<Zone>();


        // spinner_Technology keeps this adapter even though initialization later stores a new
        // adapter in the same field for spinner_site_modality. Both adapters read the
        // vehicleColors list.
        vehicleColorArrayAdapter = new ArrayAdapter<Technology>(context, R.layout.spinner_item_new, vehicleColors);
        vehicleColorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Technology.setAdapter(vehicleColorArrayAdapter);

        // A spinner reports its initial position 0 as well as user picks, so TechnologyID takes
        // the first entry's id as soon as the spinner lays out with this adapter.
        spinner_Technology.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TechnologyID = vehicleColors.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Called last, after the lists exist. The request is asynchronous, so init returns before
        // any dropdown is filled.
        fetchDistrict_List();
    }


    /**
     * Loads the Region, RoomType, SiteCategory, TowerType and Zone dropdowns with one
     * authenticated GET. The response must carry a DropdownAllList object holding SiteModality,
     * Region, RoomType, SiteCategory, SiteOwner, TowerType and Zone arrays. All of them are looked
     * up before any loop runs, so one missing array aborts the parse and leaves all five spinners
     * empty. On a network or HTTP error the dialog closes and a toast asks the user to try again.
     * No further request follows beyond Volley's own retry.
     */
    private void fetchDistrict_List() {

        // Non-cancelable, so the user cannot reach the form while the lists load. Each callback
        // path dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // String.format with no arguments returns the URL unchanged as long as the URL holds no
        // format specifier. A % sequence in it would be read as one and could throw.
        String Url = String.format(CommonURL.getInstance().DropdownAllList);
        // The error listener dismisses the dialog and shows a message. The lists stay empty.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                Url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Dismissed before parsing, so a malformed body still releases the screen.
                progressDialog.dismiss();
                try {
                    // getJSONObject and getJSONArray throw JSONException when a key is absent or
                    // holds the wrong type. Either case jumps to the catch below.
                    JSONObject dataobj = response.getJSONObject("DropdownAllList");
                    // Site modality and owner lists are required in the response but not shown here
                    dataobj.getJSONArray("SiteModality");
                    // All arrays are fetched before the first loop adds anything. For example, if
                    // Zone is missing, Region stays unfilled as well.
                    JSONArray jasonRegion = dataobj.getJSONArray("Region");
                    JSONArray jasonRoomType = dataobj.getJSONArray("RoomType");
                    JSONArray jasonSiteCategory = dataobj.getJSONArray("SiteCategory");
                    dataobj.getJSONArray("SiteOwner");
                    JSONArray jasonTowerType = dataobj.getJSONArray("TowerType");
                    JSONArray jasonZone = dataobj.getJSONArray("Zone");

                    // Builds Region entries from the RegionId and Region strings in server order.
                    // If an element lacks one of those keys, getString throws. The entries added
                    // so far stay in the list and spinner, and the remaining arrays are skipped.
                    for (int i = 0; i < jasonRegion.length(); i++) {
                        Region dTypes = new Region();
                        dTypes.setRegionId(jasonRegion.getJSONObject(i).getString("RegionId"));
                        dTypes.setRegion(jasonRegion.getJSONObject(i).getString("Region"));

                        RegionArrayList.add(dTypes);
                        // The adapter, its dropdown layout and the listener are rebuilt on every
                        // pass over the same growing list, so after the loop the spinner shows
                        // every parsed region. With an empty array the loop body never runs, the
                        // spinner gets no adapter and RegionId stays empty.
                        RegionArrayAdapter = new ArrayAdapter<Region>(context, R.layout.spinner_item_new, RegionArrayList);
                        RegionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_Region.setAdapter(RegionArrayAdapter);
                        RegionArrayAdapter.notifyDataSetChanged();
                        spinner_Region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // position indexes RegionArrayList directly, which is valid
                                // because the adapter wraps that list in the same order. Setting
                                // an adapter makes the spinner report position 0, so RegionId
                                // takes the first region's id without any user action.
                                RegionId = RegionArrayList.get(position).getRegionId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    // Same pattern for room types, read from the RoomTypeId and RoomType keys. The
                    // chosen id lands in RoomTypeId.
                    for (int i = 0; i < jasonRoomType.length(); i++) {
                        RoomType dTypes = new RoomType();
                        dTypes.setRoomTypeId(jasonRoomType.getJSONObject(i).getString("RoomTypeId"));
                        dTypes.setRoomType(jasonRoomType.getJSONObject(i).getString("RoomType"));

                        RoomTypeArrayList.add(dTypes);
                        RoomTypeArrayAdapter = new ArrayAdapter<RoomType>(context, R.layout.spinner_item_new, RoomTypeArrayList);
                        RoomTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_RoomType.setAdapter(RoomTypeArrayAdapter);
                        RoomTypeArrayAdapter.notifyDataSetChanged();
                        spinner_RoomType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                RoomTypeId = RoomTypeArrayList.get(position).getRoomTypeId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    // Site categories are read from the SiteCategoryId and SiteCategory keys. The
                    // chosen id goes to SiteCategoryId.
                    for (int i = 0; i < jasonSiteCategory.length(); i++) {
                        SiteCategory dTypes = new SiteCategory();
                        dTypes.setSiteCategoryId(jasonSiteCategory.getJSONObject(i).getString("SiteCategoryId"));
                        dTypes.setSiteCategory(jasonSiteCategory.getJSONObject(i).getString("SiteCategory"));

                        SiteCategoryArrayList.add(dTypes);
                        SiteCategoryArrayAdapter = new ArrayAdapter<SiteCategory>(context, R.layout.spinner_item_new, SiteCategoryArrayList);
                        SiteCategoryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_SiteCategory.setAdapter(SiteCategoryArrayAdapter);
                        SiteCategoryArrayAdapter.notifyDataSetChanged();
                        spinner_SiteCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                SiteCategoryId = SiteCategoryArrayList.get(position).getSiteCategoryId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    // Tower types are read from the TowerTypeId and TowerType keys. A selection
                    // sets TowerTypeId.
                    for (int i = 0; i < jasonTowerType.length(); i++) {
                        TowerType dTypes = new TowerType();
                        dTypes.setTowerTypeId(jasonTowerType.getJSONObject(i).getString("TowerTypeId"));
                        dTypes.setTowerType(jasonTowerType.getJSONObject(i).getString("TowerType"));

                        TowerTypeArrayList.add(dTypes);
                        TowerTypeArrayAdapter = new ArrayAdapter<TowerType>(context, R.layout.spinner_item_new, TowerTypeArrayList);
                        TowerTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_TowerType.setAdapter(TowerTypeArrayAdapter);
                        TowerTypeArrayAdapter.notifyDataSetChanged();
                        spinner_TowerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                TowerTypeId = TowerTypeArrayList.get(position).getTowerTypeId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    // Zones come last, read from the ZoneId and Zone keys. A parse error in any
                    // earlier loop therefore leaves this spinner empty.
                    for (int i = 0; i < jasonZone.length(); i++) {
                        Zone dTypes = new Zone();
                        dTypes.setZoneId(jasonZone.getJSONObject(i).getString("ZoneId"));
                        dTypes.setZone(jasonZone.getJSONObject(i).getString("Zone"));

                        ZoneArrayList.add(dTypes);
                        ZoneArrayAdapter = new ArrayAdapter<Zone>(context, R.layout.spinner_item_new, ZoneArrayList);
                        ZoneArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_Zone.setAdapter(ZoneArrayAdapter);
                        ZoneArrayAdapter.notifyDataSetChanged();
                        spinner_Zone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                ZoneId = ZoneArrayList.get(position).getZoneId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                } catch (JSONException e) {
                    // A parse failure is only logged. The dialog is already gone, and whatever
                    // entries were parsed before the failure remain selectable.
                    e.printStackTrace();
                }
            }
        }, error -> {
            // Runs after Volley stops retrying or when the server answers with an error status.
            // The lists keep whatever they held, which on this first and only load is nothing.
            progressDialog.dismiss();
            Toast.makeText(context, "Failed to load list data, please try again", Toast.LENGTH_LONG).show();
        }
        ) {

            // Volley calls this each time it sends the request, including a retry. The credentials
            // are therefore read from preferences at send time, not when fetchDistrict_List runs.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Joins the stored mobile number and password as mobile:password, the credential
                // form of HTTP Basic authentication. The default locale has no effect on plain %s
                // arguments.
                String source = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(NewPMPassaiveSetDataCollectionActivity.this.getApplicationContext(),
                                "user_mobile_number"),
                        CommonTask.getDataFromPreference(NewPMPassaiveSetDataCollectionActivity.this.getApplicationContext(),
                                "user_hidden_password"));
                // NO_WRAP keeps the Base64 text on one line. The default flags would append a
                // newline, which a header value may not contain. getBytes uses the platform
                // default charset, which is UTF-8 on Android.
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(source.getBytes(), Base64.NO_WRAP)));
                // Fixed constant, sent with the same value by the header code in Updatevehicle.
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        // Adding JsonObject request to request queue
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        // With the policy set just above, Volley waits up to 100 seconds and retries once on a
        // timeout. The timeout grows by itself times the 1.0 multiplier, so the second attempt may
        // wait 200 seconds before the error callback runs. The request is handed to
        // App.getInstance() rather than to the queue field.
        App.getInstance().

                addToRequestQueue(jsonObjectRequest);
    }

    private void PMfetchDistrict_List() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String url = String.format(CommonURL.getInstance().GetPMDataCollection_List);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();

                        try {
                            JSONObject EntityValueList_obj = response.getJSONObject("EntityValueList");

                            // fetched only to require its presence; no spinner uses it
                            EntityValueList_obj.getJSONArray("Site Modality");
                            JSONArray Leased_Out_MNO_Count_arrays = EntityValueList_obj.getJSONArray("Leased Out MNO Count (BL/GP/TT)");
                            JSONArray Leased_Out_non_MNO_Count_arrays = EntityValueList_obj.getJSONArray("Leased Out non-MNO Count");
                            JSONArray Site_Category_arrays = EntityValueList_obj.getJSONArray("Site Category");
                            JSONArray Robi_Room_Type_arrays = EntityValueList_obj.getJSONArray("Robi Room Type");
                            JSONArray Other_Tenant_Room_Type_arrays = EntityValueList_obj.getJSONArray("Other Tenant's Room Type");
                            JSONArray Tower_Type_arrays = EntityValueList_obj.getJSONArray("Tower Type");
                            JSONArray Site_Owner_arrays = EntityValueList_obj.getJSONArray("Site Owner");
                            JSONArray No_of_Robi_Active_GSM_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of Robi Active GSM Antenna");
                            JSONArray No_of_Other_Operator_GSM_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of Other Operator's GSM Antenna");
                            JSONArray No_of_Active_Robi_RRU_arrays = EntityValueList_obj.getJSONArray("No. of Active Robi RRU");
                            JSONArray No_of_Inactive_Robi_GSM_Antenna_on_Tower_arrays = EntityValueList_obj.getJSONArray("No. of Inactive Robi GSM Antenna on Tower");
                            JSONArray No_of_Inactive_Robi_RRU_on_Tower_arrays = EntityValueList_obj.getJSONArray("No. of Inactive Robi RRU on Tower");
                            JSONArray No_of_Other_Operator_RRU_on_Tower_arrays = EntityValueList_obj.getJSONArray("No. of Other Operator's RRU on Tower");
                            JSONArray No_of_0_3m_Robi_Active_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of 0.3m Robi Active MW Antenna");

                            JSONArray No_of_0_6m_Robi_Active_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of 0.6m Robi Active MW Antenna");
                            JSONArray No_of_0_9m_Robi_Active_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of 0.9m Robi Active MW Antenna");
                            JSONArray No_of_1_2m_Robi_Active_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of 1.2m Robi Active MW Antenna");
                            JSONArray No_of_1_8m_Robi_Active_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of 1.8m or above Robi Active MW Antenna");

                            JSONArray No_of_Other_Operator_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of Other Operator's MW Antenna");
                            JSONArray No_of_Robi_inactive_MW_Antenna_on_tower_arrays = EntityValueList_obj.getJSONArray("No of Robi inactive MW Antenna on Tower");
                            JSONArray No_of_Tx_Rack_where_Robi_consuming_more_U_than_other_tenant_arrays = EntityValueList_obj.getJSONArray("No. of Tx Rack where Robi consuming more U than Other tenant");
                            JSONArray No_of_Tx_Rack_where_Robi_consuming_less_U_than_other_tenant_arrays = EntityValueList_obj.getJSONArray("No. of Tx Rack where Robi consuming less U than Other tenant");
                            JSONArray No_of_BTS_Cabinet_Outdoor_Cabinet_arrays = EntityValueList_obj.getJSONArray("No. of BTS Cabinet/Outdoor Cabinet");
                            JSONArray No_of_Pole_with_Robi_equipment_upto_6m_arrays = EntityValueList_obj.getJSONArray("No. of Pole with Robi equipment (upto 6m)");

                            JSONArray No_of_Pole_with_Robi_equipment_7m_to_8m_arrays = EntityValueList_obj.getJSONArray("No. of Pole with Robi equipment (7m to 8m)");
                            JSONArray No_of_Pole_with_Robi_equipment_9m_and_above_arrays = EntityValueList_obj.getJSONArray("No. of Pole with Robi equipment (9m and above)");

                            JSONArray No_of_Active_DG_arrays = EntityValueList_obj.getJSONArray("No. of Active DG");
                            JSONArray No_of_Other_Tenant_sharing_DG_arrays = EntityValueList_obj.getJSONArray("No. of Other Tenant Sharing DG");
                            JSONArray No_of_Unused_GSM_Antenna_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused GSM Antenna in Room");
                            JSONArray No_of_Unused_MW_Antenna_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused MW Antenna in Room");

                            JSONArray No_of_Unused_RRU_Antenna_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused RRU Antenna in Room");
                            JSONArray No_of_Unused_BTS_Cabinet_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused BTS Cabinet in Room");
                            JSONArray No_of_Unused_Tx_Rack_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused Tx Rack in Room");
                            JSONArray No_of_Unused_Pole_arrays = EntityValueList_obj.getJSONArray("No. of Unused Pole");
                            JSONArray Cooling_Type_arrays = EntityValueList_obj.getJSONArray("Cooling Type");

                            for (int i = 0; i < Leased_Out_MNO_Count_arrays.length(); i++) {
                                PM_spinner_leased_out_mno_count spinner_model = new PM_spinner_leased_out_mno_count();
                                spinner_model.setZone(Leased_Out_MNO_Count_arrays.getJSONObject(i).getString("EntityValue"));
                                PM_spinner_leased_out_mno_countLists.add(spinner_model);
                                PM_spinner_leased_out_mno_countArrayAdapter = new ArrayAdapter<PM_spinner_leased_out_mno_count>(context, R.layout.spinner_item_new, PM_spinner_leased_out_mno_countLists);
                                PM_spinner_leased_out_mno_countArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_leased_out_mno_count.setAdapter(PM_spinner_leased_out_mno_countArrayAdapter);
                                PM_spinner_leased_out_mno_countArrayAdapter.notifyDataSetChanged();

                                spinner_leased_out_mno_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_leased_out_mno_countId = PM_spinner_leased_out_mno_countLists.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < Leased_Out_non_MNO_Count_arrays.length(); i++) {
                                PMspinner_leased_out_non_mno_count spinner_model = new PMspinner_leased_out_non_mno_count();
                                spinner_model.setZone(Leased_Out_non_MNO_Count_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_leased_out_non_mno_countLists.add(spinner_model);
                                PMspinner_leased_out_non_mno_countArrayAdapter = new ArrayAdapter<PMspinner_leased_out_non_mno_count>(context, R.layout.spinner_item_new, PMspinner_leased_out_non_mno_countLists);
                                PMspinner_leased_out_non_mno_countArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_leased_out_non_mno_count.setAdapter(PMspinner_leased_out_non_mno_countArrayAdapter);
                                PMspinner_leased_out_non_mno_countArrayAdapter.notifyDataSetChanged();

                                spinner_leased_out_non_mno_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_leased_out_non_mno_countId = PMspinner_leased_out_non_mno_countLists.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < Site_Category_arrays.length(); i++) {
                                PMspinner_site_cetagory spinner_model = new PMspinner_site_cetagory();
                                spinner_model.setZone(Site_Category_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_site_cetagoryLists.add(spinner_model);
                                PMspinner_site_cetagoryArrayAdapter = new ArrayAdapter<PMspinner_site_cetagory>(context, R.layout.spinner_item_new, PMspinner_site_cetagoryLists);
                                PMspinner_site_cetagoryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_site_cetagory.setAdapter(PMspinner_site_cetagoryArrayAdapter);
                                PMspinner_site_cetagoryArrayAdapter.notifyDataSetChanged();

                                spinner_site_cetagory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_site_cetagoryId = PMspinner_site_cetagoryLists.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < Robi_Room_Type_arrays.length(); i++) {
                                PMspinner_room_type spinner_model = new PMspinner_room_type();
                                spinner_model.setZone(Robi_Room_Type_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_room_typeLists.add(spinner_model);
                                PMspinner_room_typeArrayAdapter = new ArrayAdapter<PMspinner_room_type>(context, R.layout.spinner_item_new, PMspinner_room_typeLists);
                                PMspinner_room_typeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_room_type.setAdapter(PMspinner_room_typeArrayAdapter);
                                PMspinner_room_typeArrayAdapter.notifyDataSetChanged();

                                spinner_room_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_room_typeId = PMspinner_room_typeLists.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < Other_Tenant_Room_Type_arrays.length(); i++) {
                                PMspinner_other_talents_room_type spinner_model = new PMspinner_other_talents_room_type();
                                spinner_model.setZone(Other_Tenant_Room_Type_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_other_talents_room_typeLists.add(spinner_model);
                                PMspinner_other_talents_room_typeAD = new ArrayAdapter<PMspinner_other_talents_room_type>(context, R.layout.spinner_item_new, PMspinner_other_talents_room_typeLists);
                                PMspinner_other_talents_room_typeAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_other_talents_room_type.setAdapter(PMspinner_other_talents_room_typeAD);
                                PMspinner_other_talents_room_typeAD.notifyDataSetChanged();

                                spinner_other_talents_room_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_other_talents_room_typeId = PMspinner_other_talents_room_typeLists.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < Tower_Type_arrays.length(); i++) {
                                PMspinner_tower_type spinner_model = new PMspinner_tower_type();
                                spinner_model.setZone(Tower_Type_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_tower_typeLS.add(spinner_model);
                                PMspinner_tower_typeAD = new ArrayAdapter<PMspinner_tower_type>(context, R.layout.spinner_item_new, PMspinner_tower_typeLS);
                                PMspinner_tower_typeAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_tower_type.setAdapter(PMspinner_tower_typeAD);
                                PMspinner_tower_typeAD.notifyDataSetChanged();

                                spinner_tower_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_tower_typeId = PMspinner_tower_typeLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < Site_Owner_arrays.length(); i++) {
                                PMspinner_site_owner spinner_model = new PMspinner_site_owner();
                                spinner_model.setZone(Site_Owner_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_site_ownerLS.add(spinner_model);
                                PMspinner_site_ownerAD = new ArrayAdapter<PMspinner_site_owner>(context, R.layout.spinner_item_new, PMspinner_site_ownerLS);
                                PMspinner_site_ownerAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_site_owner.setAdapter(PMspinner_site_ownerAD);
                                PMspinner_site_ownerAD.notifyDataSetChanged();

                                spinner_site_owner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_site_ownerId = PMspinner_site_ownerLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Other_Operator_GSM_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_other_operator_gsm_attena spinner_model = new PMspinner_no_of_other_operator_gsm_attena();
                                spinner_model.setZone(No_of_Other_Operator_GSM_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_other_operator_gsm_attenaLS.add(spinner_model);
                                PMspinner_no_of_other_operator_gsm_attenaAD = new ArrayAdapter<PMspinner_no_of_other_operator_gsm_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_other_operator_gsm_attenaLS);
                                PMspinner_no_of_other_operator_gsm_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_other_operator_gsm_attena.setAdapter(PMspinner_no_of_other_operator_gsm_attenaAD);
                                PMspinner_no_of_other_operator_gsm_attenaAD.notifyDataSetChanged();

                                spinner_no_of_other_operator_gsm_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_other_operator_gsm_attenaId = PMspinner_no_of_other_operator_gsm_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Robi_Active_GSM_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_robi_active_gsm_attena spinner_model = new PMspinner_no_of_robi_active_gsm_attena();
                                spinner_model.setZone(No_of_Robi_Active_GSM_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_robi_active_gsm_attenaLS.add(spinner_model);
                                PMspinner_no_of_robi_active_gsm_attenaAD = new ArrayAdapter<PMspinner_no_of_robi_active_gsm_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_robi_active_gsm_attenaLS);
                                PMspinner_no_of_robi_active_gsm_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_robi_active_gsm_attena.setAdapter(PMspinner_no_of_robi_active_gsm_attenaAD);
                                PMspinner_no_of_robi_active_gsm_attenaAD.notifyDataSetChanged();

                                spinner_no_of_robi_active_gsm_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_robi_active_gsm_attenaId = PMspinner_no_of_robi_active_gsm_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Active_Robi_RRU_arrays.length(); i++) {
                                PMspinner_no_of_active_robi_rru spinner_model = new PMspinner_no_of_active_robi_rru();
                                spinner_model.setZone(No_of_Active_Robi_RRU_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_active_robi_rruLS.add(spinner_model);
                                PMspinner_no_of_active_robi_rruAD = new ArrayAdapter<PMspinner_no_of_active_robi_rru>(context, R.layout.spinner_item_new, PMspinner_no_of_active_robi_rruLS);
                                PMspinner_no_of_active_robi_rruAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_active_robi_rru.setAdapter(PMspinner_no_of_active_robi_rruAD);
                                PMspinner_no_of_active_robi_rruAD.notifyDataSetChanged();

                                spinner_no_of_active_robi_rru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_active_robi_rruId = PMspinner_no_of_active_robi_rruLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Inactive_Robi_GSM_Antenna_on_Tower_arrays.length(); i++) {
                                PMspinner_no_of_inactive_robi_gsm_attena_on_tower spinner_model = new PMspinner_no_of_inactive_robi_gsm_attena_on_tower();
                                spinner_model.setZone(No_of_Inactive_Robi_GSM_Antenna_on_Tower_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_inactive_robi_gsm_attena_on_towerLS.add(spinner_model);
                                PMspinner_no_of_inactive_robi_gsm_attena_on_towerAD = new ArrayAdapter<PMspinner_no_of_inactive_robi_gsm_attena_on_tower>(context, R.layout.spinner_item_new, PMspinner_no_of_inactive_robi_gsm_attena_on_towerLS);
                                PMspinner_no_of_inactive_robi_gsm_attena_on_towerAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_inactive_robi_gsm_attena_on_tower.setAdapter(PMspinner_no_of_inactive_robi_gsm_attena_on_towerAD);
                                PMspinner_no_of_inactive_robi_gsm_attena_on_towerAD.notifyDataSetChanged();

                                spinner_no_of_inactive_robi_gsm_attena_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_inactive_robi_gsm_attena_on_towerId = PMspinner_no_of_inactive_robi_gsm_attena_on_towerLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Inactive_Robi_RRU_on_Tower_arrays.length(); i++) {
                                PMspinner_no_of_inactive_robi_rru_on_tower spinner_model = new PMspinner_no_of_inactive_robi_rru_on_tower();
                                spinner_model.setZone(No_of_Inactive_Robi_RRU_on_Tower_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_inactive_robi_rru_on_towerLS.add(spinner_model);
                                PMspinner_no_of_inactive_robi_rru_on_towerAD = new ArrayAdapter<PMspinner_no_of_inactive_robi_rru_on_tower>(context, R.layout.spinner_item_new, PMspinner_no_of_inactive_robi_rru_on_towerLS);
                                PMspinner_no_of_inactive_robi_rru_on_towerAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_inactive_robi_rru_on_tower.setAdapter(PMspinner_no_of_inactive_robi_rru_on_towerAD);
                                PMspinner_no_of_inactive_robi_rru_on_towerAD.notifyDataSetChanged();

                                spinner_no_of_inactive_robi_rru_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_inactive_robi_rru_on_towerId = PMspinner_no_of_inactive_robi_rru_on_towerLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Other_Operator_RRU_on_Tower_arrays.length(); i++) {
                                PMspinner_no_of_other_operator_rru_on_tower spinner_model = new PMspinner_no_of_other_operator_rru_on_tower();
                                spinner_model.setZone(No_of_Other_Operator_RRU_on_Tower_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_other_operator_rru_on_towerLS.add(spinner_model);
                                PMspinner_no_of_other_operator_rru_on_towerAD = new ArrayAdapter<PMspinner_no_of_other_operator_rru_on_tower>(context, R.layout.spinner_item_new, PMspinner_no_of_other_operator_rru_on_towerLS);
                                PMspinner_no_of_other_operator_rru_on_towerAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_other_operator_rru_on_tower.setAdapter(PMspinner_no_of_other_operator_rru_on_towerAD);
                                PMspinner_no_of_other_operator_rru_on_towerAD.notifyDataSetChanged();

                                spinner_no_of_other_operator_rru_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_other_operator_rru_on_towerId = PMspinner_no_of_other_operator_rru_on_towerLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_0_3m_Robi_Active_MW_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_03m_robi_active_mw_attena spinner_model = new PMspinner_no_of_03m_robi_active_mw_attena();
                                spinner_model.setZone(No_of_0_3m_Robi_Active_MW_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_03m_robi_active_mw_attenaLS.add(spinner_model);
                                PMspinner_no_of_03m_robi_active_mw_attenaAD = new ArrayAdapter<PMspinner_no_of_03m_robi_active_mw_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_03m_robi_active_mw_attenaLS);
                                PMspinner_no_of_03m_robi_active_mw_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_03m_robi_active_mw_attena.setAdapter(PMspinner_no_of_03m_robi_active_mw_attenaAD);
                                PMspinner_no_of_03m_robi_active_mw_attenaAD.notifyDataSetChanged();

                                spinner_no_of_03m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_03m_robi_active_mw_attenaId = PMspinner_no_of_03m_robi_active_mw_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_0_6m_Robi_Active_MW_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_06m_robi_active_mw_attena spinner_model = new PMspinner_no_of_06m_robi_active_mw_attena();
                                spinner_model.setZone(No_of_0_6m_Robi_Active_MW_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_06m_robi_active_mw_attenaLS.add(spinner_model);
                                PMspinner_no_of_06m_robi_active_mw_attenaAD = new ArrayAdapter<PMspinner_no_of_06m_robi_active_mw_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_06m_robi_active_mw_attenaLS);
                                PMspinner_no_of_06m_robi_active_mw_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_06m_robi_active_mw_attena.setAdapter(PMspinner_no_of_06m_robi_active_mw_attenaAD);
                                PMspinner_no_of_06m_robi_active_mw_attenaAD.notifyDataSetChanged();

                                spinner_no_of_06m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_06m_robi_active_mw_attenaId = PMspinner_no_of_06m_robi_active_mw_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_0_9m_Robi_Active_MW_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_09m_robi_active_mw_attena spinner_model = new PMspinner_no_of_09m_robi_active_mw_attena();
                                spinner_model.setZone(No_of_0_9m_Robi_Active_MW_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_09m_robi_active_mw_attenaLS.add(spinner_model);
                                PMspinner_no_of_09m_robi_active_mw_attenaAD = new ArrayAdapter<PMspinner_no_of_09m_robi_active_mw_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_09m_robi_active_mw_attenaLS);
                                PMspinner_no_of_09m_robi_active_mw_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_09m_robi_active_mw_attena.setAdapter(PMspinner_no_of_09m_robi_active_mw_attenaAD);
                                PMspinner_no_of_09m_robi_active_mw_attenaAD.notifyDataSetChanged();

                                spinner_no_of_09m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_09m_robi_active_mw_attenaId = PMspinner_no_of_09m_robi_active_mw_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_1_2m_Robi_Active_MW_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_12m_robi_active_mw_attena spinner_model = new PMspinner_no_of_12m_robi_active_mw_attena();
                                spinner_model.setZone(No_of_1_2m_Robi_Active_MW_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_12m_robi_active_mw_attenaLS.add(spinner_model);
                                PMspinner_no_of_12m_robi_active_mw_attenaAD = new ArrayAdapter<PMspinner_no_of_12m_robi_active_mw_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_12m_robi_active_mw_attenaLS);
                                PMspinner_no_of_12m_robi_active_mw_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_12m_robi_active_mw_attena.setAdapter(PMspinner_no_of_12m_robi_active_mw_attenaAD);
                                PMspinner_no_of_12m_robi_active_mw_attenaAD.notifyDataSetChanged();

                                spinner_no_of_12m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_12m_robi_active_mw_attenaId = PMspinner_no_of_12m_robi_active_mw_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_1_8m_Robi_Active_MW_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_18m_robi_active_mw_attena spinner_model = new PMspinner_no_of_18m_robi_active_mw_attena();
                                spinner_model.setZone(No_of_1_8m_Robi_Active_MW_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_18m_robi_active_mw_attenaLS.add(spinner_model);
                                PMspinner_no_of_18m_robi_active_mw_attenaAD = new ArrayAdapter<PMspinner_no_of_18m_robi_active_mw_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_18m_robi_active_mw_attenaLS);
                                PMspinner_no_of_18m_robi_active_mw_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_18m_robi_active_mw_attena.setAdapter(PMspinner_no_of_18m_robi_active_mw_attenaAD);
                                PMspinner_no_of_18m_robi_active_mw_attenaAD.notifyDataSetChanged();

                                spinner_no_of_18m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_18m_robi_active_mw_attenaId = PMspinner_no_of_18m_robi_active_mw_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Other_Operator_MW_Antenna_arrays.length(); i++) {
                                PMspinner_no_of_other_operator_mw_attena spinner_model = new PMspinner_no_of_other_operator_mw_attena();
                                spinner_model.setZone(No_of_Other_Operator_MW_Antenna_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_other_operator_mw_attenaLS.add(spinner_model);
                                PMspinner_no_of_other_operator_mw_attenaAD = new ArrayAdapter<PMspinner_no_of_other_operator_mw_attena>(context, R.layout.spinner_item_new, PMspinner_no_of_other_operator_mw_attenaLS);
                                PMspinner_no_of_other_operator_mw_attenaAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_other_operator_mw_attena.setAdapter(PMspinner_no_of_other_operator_mw_attenaAD);
                                PMspinner_no_of_other_operator_mw_attenaAD.notifyDataSetChanged();

                                spinner_no_of_other_operator_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_other_operator_mw_attenaId = PMspinner_no_of_other_operator_mw_attenaLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Robi_inactive_MW_Antenna_on_tower_arrays.length(); i++) {
                                PMspinner_no_of_robi_inactive_mw_attena_on_tower spinner_model = new PMspinner_no_of_robi_inactive_mw_attena_on_tower();
                                spinner_model.setZone(No_of_Robi_inactive_MW_Antenna_on_tower_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_robi_inactive_mw_attena_on_towerLS.add(spinner_model);
                                PMspinner_no_of_robi_inactive_mw_attena_on_towerAD = new ArrayAdapter<PMspinner_no_of_robi_inactive_mw_attena_on_tower>(context, R.layout.spinner_item_new, PMspinner_no_of_robi_inactive_mw_attena_on_towerLS);
                                PMspinner_no_of_robi_inactive_mw_attena_on_towerAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_robi_inactive_mw_attena_on_tower.setAdapter(PMspinner_no_of_robi_inactive_mw_attena_on_towerAD);
                                PMspinner_no_of_robi_inactive_mw_attena_on_towerAD.notifyDataSetChanged();

                                spinner_no_of_robi_inactive_mw_attena_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_robi_inactive_mw_attena_on_towerId = PMspinner_no_of_robi_inactive_mw_attena_on_towerLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Tx_Rack_where_Robi_consuming_more_U_than_other_tenant_arrays.length(); i++) {
                                PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant spinner_model = new PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant();
                                spinner_model.setZone(No_of_Tx_Rack_where_Robi_consuming_more_U_than_other_tenant_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantLS.add(spinner_model);
                                PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantAD = new ArrayAdapter<PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant>(context, R.layout.spinner_item_new, PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantLS);
                                PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant.setAdapter(PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantAD);
                                PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantAD.notifyDataSetChanged();

                                spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantId = PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Tx_Rack_where_Robi_consuming_less_U_than_other_tenant_arrays.length(); i++) {
                                PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant spinner_model = new PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant();
                                spinner_model.setZone(No_of_Tx_Rack_where_Robi_consuming_less_U_than_other_tenant_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantLS.add(spinner_model);
                                PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantAD = new ArrayAdapter<PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant>(context, R.layout.spinner_item_new, PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantLS);
                                PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant.setAdapter(PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantAD);
                                PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantAD.notifyDataSetChanged();

                                spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantId = PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_BTS_Cabinet_Outdoor_Cabinet_arrays.length(); i++) {
                                PMspinner_no_of_bts_cabinet_outdoor_cabinet spinner_model = new PMspinner_no_of_bts_cabinet_outdoor_cabinet();
                                spinner_model.setZone(No_of_BTS_Cabinet_Outdoor_Cabinet_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_bts_cabinet_outdoor_cabinetLS.add(spinner_model);
                                PMspinner_no_of_bts_cabinet_outdoor_cabinetAD = new ArrayAdapter<PMspinner_no_of_bts_cabinet_outdoor_cabinet>(context, R.layout.spinner_item_new, PMspinner_no_of_bts_cabinet_outdoor_cabinetLS);
                                PMspinner_no_of_bts_cabinet_outdoor_cabinetAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_bts_cabinet_outdoor_cabinet.setAdapter(PMspinner_no_of_bts_cabinet_outdoor_cabinetAD);
                                PMspinner_no_of_bts_cabinet_outdoor_cabinetAD.notifyDataSetChanged();

                                spinner_no_of_bts_cabinet_outdoor_cabinet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_bts_cabinet_outdoor_cabinetId = PMspinner_no_of_bts_cabinet_outdoor_cabinetLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Pole_with_Robi_equipment_upto_6m_arrays.length(); i++) {
                                PMspinner_no_of_pole_with_robi_equipment_upto_6m spinner_model = new PMspinner_no_of_pole_with_robi_equipment_upto_6m();
                                spinner_model.setZone(No_of_Pole_with_Robi_equipment_upto_6m_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_pole_with_robi_equipment_upto_6mLS.add(spinner_model);
                                PMspinner_no_of_pole_with_robi_equipment_upto_6mAD = new ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_upto_6m>(context, R.layout.spinner_item_new, PMspinner_no_of_pole_with_robi_equipment_upto_6mLS);
                                PMspinner_no_of_pole_with_robi_equipment_upto_6mAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_pole_with_robi_equipment_upto_6m.setAdapter(PMspinner_no_of_pole_with_robi_equipment_upto_6mAD);
                                PMspinner_no_of_pole_with_robi_equipment_upto_6mAD.notifyDataSetChanged();

                                spinner_no_of_pole_with_robi_equipment_upto_6m.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_pole_with_robi_equipment_upto_6mId = PMspinner_no_of_pole_with_robi_equipment_upto_6mLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Pole_with_Robi_equipment_7m_to_8m_arrays.length(); i++) {
                                PMspinner_no_of_pole_with_robi_equipment_7m_to_8m spinner_model = new PMspinner_no_of_pole_with_robi_equipment_7m_to_8m();
                                spinner_model.setZone(No_of_Pole_with_Robi_equipment_7m_to_8m_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_pole_with_robi_equipment_7m_to_8mLS.add(spinner_model);
                                PMspinner_no_of_pole_with_robi_equipment_7m_to_8mAD = new ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_7m_to_8m>(context, R.layout.spinner_item_new, PMspinner_no_of_pole_with_robi_equipment_7m_to_8mLS);
                                PMspinner_no_of_pole_with_robi_equipment_7m_to_8mAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_pole_with_robi_equipment_7m_to_8m.setAdapter(PMspinner_no_of_pole_with_robi_equipment_7m_to_8mAD);
                                PMspinner_no_of_pole_with_robi_equipment_7m_to_8mAD.notifyDataSetChanged();

                                spinner_no_of_pole_with_robi_equipment_7m_to_8m.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_pole_with_robi_equipment_7m_to_8mId = PMspinner_no_of_pole_with_robi_equipment_7m_to_8mLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Pole_with_Robi_equipment_9m_and_above_arrays.length(); i++) {
                                PMspinner_no_of_pole_with_robi_equipment_upto_9m_above spinner_model = new PMspinner_no_of_pole_with_robi_equipment_upto_9m_above();
                                spinner_model.setZone(No_of_Pole_with_Robi_equipment_9m_and_above_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveLS.add(spinner_model);
                                PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveAD = new ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_upto_9m_above>(context, R.layout.spinner_item_new, PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveLS);
                                PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_pole_with_robi_equipment_upto_9m_above.setAdapter(PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveAD);
                                PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveAD.notifyDataSetChanged();

                                spinner_no_of_pole_with_robi_equipment_upto_9m_above.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_pole_with_robi_equipment_upto_9m_aboveId = PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Active_DG_arrays.length(); i++) {
                                PMspinner_no_of_active_dg spinner_model = new PMspinner_no_of_active_dg();
                                spinner_model.setZone(No_of_Active_DG_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_active_dgLS.add(spinner_model);
                                PMspinner_no_of_active_dgAD = new ArrayAdapter<PMspinner_no_of_active_dg>(context, R.layout.spinner_item_new, PMspinner_no_of_active_dgLS);
                                PMspinner_no_of_active_dgAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_active_dg.setAdapter(PMspinner_no_of_active_dgAD);
                                PMspinner_no_of_active_dgAD.notifyDataSetChanged();

                                spinner_no_of_active_dg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_active_dgId = PMspinner_no_of_active_dgLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Other_Tenant_sharing_DG_arrays.length(); i++) {
                                PMspinner_no_of_other_tenant_sharing_dg spinner_model = new PMspinner_no_of_other_tenant_sharing_dg();
                                spinner_model.setZone(No_of_Other_Tenant_sharing_DG_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_other_tenant_sharing_dgLS.add(spinner_model);
                                PMspinner_no_of_other_tenant_sharing_dgAD = new ArrayAdapter<PMspinner_no_of_other_tenant_sharing_dg>(context, R.layout.spinner_item_new, PMspinner_no_of_other_tenant_sharing_dgLS);
                                PMspinner_no_of_other_tenant_sharing_dgAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_other_tenant_sharing_dg.setAdapter(PMspinner_no_of_other_tenant_sharing_dgAD);
                                PMspinner_no_of_other_tenant_sharing_dgAD.notifyDataSetChanged();

                                spinner_no_of_other_tenant_sharing_dg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_other_tenant_sharing_dgId = PMspinner_no_of_other_tenant_sharing_dgLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Unused_GSM_Antenna_in_Room_arrays.length(); i++) {
                                PMspinner_no_of_unused_gsm_antenna_in_room spinner_model = new PMspinner_no_of_unused_gsm_antenna_in_room();
                                spinner_model.setZone(No_of_Unused_GSM_Antenna_in_Room_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_unused_gsm_antenna_in_roomLS.add(spinner_model);
                                PMspinner_no_of_unused_gsm_antenna_in_roomAD = new ArrayAdapter<PMspinner_no_of_unused_gsm_antenna_in_room>(context, R.layout.spinner_item_new, PMspinner_no_of_unused_gsm_antenna_in_roomLS);
                                PMspinner_no_of_unused_gsm_antenna_in_roomAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_unused_gsm_antenna_in_room.setAdapter(PMspinner_no_of_unused_gsm_antenna_in_roomAD);
                                PMspinner_no_of_unused_gsm_antenna_in_roomAD.notifyDataSetChanged();

                                spinner_no_of_unused_gsm_antenna_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_unused_gsm_antenna_in_roomId = PMspinner_no_of_unused_gsm_antenna_in_roomLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Unused_MW_Antenna_in_Room_arrays.length(); i++) {
                                PMspinner_no_of_unused_mw_antenna_in_room spinner_model = new PMspinner_no_of_unused_mw_antenna_in_room();
                                spinner_model.setZone(No_of_Unused_MW_Antenna_in_Room_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_unused_mw_antenna_in_roomLS.add(spinner_model);
                                PMspinner_no_of_unused_mw_antenna_in_roomAD = new ArrayAdapter<PMspinner_no_of_unused_mw_antenna_in_room>(context, R.layout.spinner_item_new, PMspinner_no_of_unused_mw_antenna_in_roomLS);
                                PMspinner_no_of_unused_mw_antenna_in_roomAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_unused_mw_antenna_in_room.setAdapter(PMspinner_no_of_unused_mw_antenna_in_roomAD);
                                PMspinner_no_of_unused_mw_antenna_in_roomAD.notifyDataSetChanged();

                                spinner_no_of_unused_mw_antenna_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_unused_mw_antenna_in_roomId = PMspinner_no_of_unused_mw_antenna_in_roomLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Unused_RRU_Antenna_in_Room_arrays.length(); i++) {
                                PMspinner_no_of_unused_rru_antenna_in_room spinner_model = new PMspinner_no_of_unused_rru_antenna_in_room();
                                spinner_model.setZone(No_of_Unused_RRU_Antenna_in_Room_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_unused_rru_antenna_in_roomLS.add(spinner_model);
                                PMspinner_no_of_unused_rru_antenna_in_roomAD = new ArrayAdapter<PMspinner_no_of_unused_rru_antenna_in_room>(context, R.layout.spinner_item_new, PMspinner_no_of_unused_rru_antenna_in_roomLS);
                                PMspinner_no_of_unused_rru_antenna_in_roomAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_unused_rru_antenna_in_room.setAdapter(PMspinner_no_of_unused_rru_antenna_in_roomAD);
                                PMspinner_no_of_unused_rru_antenna_in_roomAD.notifyDataSetChanged();

                                spinner_no_of_unused_rru_antenna_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_unused_rru_antenna_in_roomId = PMspinner_no_of_unused_rru_antenna_in_roomLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Unused_BTS_Cabinet_in_Room_arrays.length(); i++) {
                                PMspinner_no_of_unused_bts_cabinet_in_room spinner_model = new PMspinner_no_of_unused_bts_cabinet_in_room();
                                spinner_model.setZone(No_of_Unused_BTS_Cabinet_in_Room_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_unused_bts_cabinet_in_roomLS.add(spinner_model);
                                PMspinner_no_of_unused_bts_cabinet_in_roomAD = new ArrayAdapter<PMspinner_no_of_unused_bts_cabinet_in_room>(context, R.layout.spinner_item_new, PMspinner_no_of_unused_bts_cabinet_in_roomLS);
                                PMspinner_no_of_unused_bts_cabinet_in_roomAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_unused_bts_cabinet_in_room.setAdapter(PMspinner_no_of_unused_bts_cabinet_in_roomAD);
                                PMspinner_no_of_unused_bts_cabinet_in_roomAD.notifyDataSetChanged();

                                spinner_no_of_unused_bts_cabinet_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_unused_bts_cabinet_in_roomId = PMspinner_no_of_unused_bts_cabinet_in_roomLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Unused_Tx_Rack_in_Room_arrays.length(); i++) {
                                PMspinner_no_of_unused_tx_rack_in_room spinner_model = new PMspinner_no_of_unused_tx_rack_in_room();
                                spinner_model.setZone(No_of_Unused_Tx_Rack_in_Room_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_unused_tx_rack_in_roomLS.add(spinner_model);
                                PMspinner_no_of_unused_tx_rack_in_roomAD = new ArrayAdapter<PMspinner_no_of_unused_tx_rack_in_room>(context, R.layout.spinner_item_new, PMspinner_no_of_unused_tx_rack_in_roomLS);
                                PMspinner_no_of_unused_tx_rack_in_roomAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_unused_tx_rack_in_room.setAdapter(PMspinner_no_of_unused_tx_rack_in_roomAD);
                                PMspinner_no_of_unused_tx_rack_in_roomAD.notifyDataSetChanged();

                                spinner_no_of_unused_tx_rack_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_unused_tx_rack_in_roomId = PMspinner_no_of_unused_tx_rack_in_roomLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < No_of_Unused_Pole_arrays.length(); i++) {
                                PMspinner_no_of_unused_pool spinner_model = new PMspinner_no_of_unused_pool();
                                spinner_model.setZone(No_of_Unused_Pole_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_no_of_unused_poolLS.add(spinner_model);
                                PMspinner_no_of_unused_poolAD = new ArrayAdapter<PMspinner_no_of_unused_pool>(context, R.layout.spinner_item_new, PMspinner_no_of_unused_poolLS);
                                PMspinner_no_of_unused_poolAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_no_of_unused_pool.setAdapter(PMspinner_no_of_unused_poolAD);
                                PMspinner_no_of_unused_poolAD.notifyDataSetChanged();

                                spinner_no_of_unused_pool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_no_of_unused_poolId = PMspinner_no_of_unused_poolLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            for (int i = 0; i < Cooling_Type_arrays.length(); i++) {
                                PMspinner_cooling_type spinner_model = new PMspinner_cooling_type();
                                spinner_model.setZone(Cooling_Type_arrays.getJSONObject(i).getString("EntityValue"));
                                PMspinner_cooling_typeLS.add(spinner_model);
                                PMspinner_cooling_typeAD = new ArrayAdapter<PMspinner_cooling_type>(context, R.layout.spinner_item_new, PMspinner_cooling_typeLS);
                                PMspinner_cooling_typeAD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_cooling_type.setAdapter(PMspinner_cooling_typeAD);
                                PMspinner_cooling_typeAD.notifyDataSetChanged();

                                spinner_cooling_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        spinner_cooling_typeId = PMspinner_cooling_typeLS.get(position).getZone();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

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
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String userInput = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                String authData = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userInput.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", authData);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Stops the dispatchers of the queue used by Updatevehicle, so requests still waiting there
     * are no longer dispatched once the activity is gone. super.onDestroy runs after this.
     */
    @Override
    protected void onDestroy() {
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    /**
     * Runs initialization on every return to the foreground, not just the first time. Each resume
     * therefore sets new adapters and listeners, the affected spinners go back to their first
     * entry, and the ps fields take those first entries again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initialization();
    }

    /**
     * Looks up the form views that the submit paths read, recreates the list fields below and
     * binds the remaining spinners. Each spinner gets a CommonConstant list and a listener that
     * stores getBrandname of the chosen entry in a ps field. Which list and payload key a spinner
     * feeds follows from the code, not from the view id; the comments on each block below record
     * the pairing.
     */
    public void initialization() {
        Remarks = (MyEditTextView) findViewById(R.id.Remarks);

        // These references are reassigned on every resume. findViewById returns the same views
        // each time, because the content view is set once in onCreate.
        spinner_rectifier_quantity =  (AppCompatSpinner) findViewById(R.id.spinner_rectifier_quantity);
        spinner_active_dg_run =  (AppCompatSpinner) findViewById(R.id.spinner_active_dg_run);
        spinner_leased_out_modality2 =  (AppCompatSpinner) findViewById(R.id.spinner_leased_out_modality2);
        spinner_leased_out_modality3 =  (AppCompatSpinner) findViewById(R.id.spinner_leased_out_modality3);
        spinner_leaseOut_operator_name3 =  (AppCompatSpinner) findViewById(R.id.spinner_leaseOut_operator_name3);
        spinner_leaseOut_operator_name2 =  (AppCompatSpinner) findViewById(R.id.spinner_leaseOut_operator_name2);
        spinner_active_gen_brand =  (AppCompatSpinner) findViewById(R.id.spinner_active_gen_brand);
        psNoofActiveDG = (MyEditTextView) findViewById(R.id.psNoofActiveDG);
        ActiveGeneratorwithBrand = (MyEditTextView) findViewById(R.id.ActiveGeneratorwithBrand);
        psNoofActiveDG = (MyEditTextView) findViewById(R.id.psNoofActiveDG);
        DHrunhour = (MyEditTextView) findViewById(R.id.DHrunhour);
        DGfuelconsumption = (MyEditTextView) findViewById(R.id.DGfuelconsumption);
        BatterycapacityAH = (MyEditTextView) findViewById(R.id.BatterycapacityAH);
        RectifierBrand = (MyEditTextView) findViewById(R.id.RectifierBrand);
        Rectifierquantity = (MyEditTextView) findViewById(R.id.Rectifierquantity);
        SolarCapacityKW = (MyEditTextView) findViewById(R.id.SolarCapacityKW);
        TotalActiveDCloadA = (MyEditTextView) findViewById(R.id.TotalActiveDCloadA);
        TotalACpowerloadARYB = (MyEditTextView) findViewById(R.id.TotalACpowerloadARYB);
        MainGroundingValue = (MyEditTextView) findViewById(R.id.MainGroundingValue);
        Energymeterreading = (MyEditTextView) findViewById(R.id.Energymeterreading);

        // Only references are taken here. onCheckboxClicked reads the checked state from the View
        // passed to it, not from these fields.
        checkBoxACmainsfail = (CheckBox) findViewById(R.id.checkBoxACmainsfail);
        checkBoxDClowvoltage = (CheckBox) findViewById(R.id.checkBoxDClowvoltage);
        checkBoxHightemperature = (CheckBox) findViewById(R.id.checkBoxHightemperature);
        checkBoxRectifierfault = (CheckBox) findViewById(R.id.checkBoxRectifierfault);
        checkBoxDooropen = (CheckBox) findViewById(R.id.checkBoxDooropen);
        checkBoxSmokealarm = (CheckBox) findViewById(R.id.checkBoxSmokealarm);
        checkBoxWateralarm = (CheckBox) findViewById(R.id.checkBoxWateralarm);
        checkDGonloadalarm = (CheckBox) findViewById(R.id.checkDGonloadalarm);
        checkBoxDGfaultalarm = (CheckBox) findViewById(R.id.checkBoxDGfaultalarm);
        checkBoxGeneratorserivealarm = (CheckBox) findViewById(R.id.checkBoxGeneratorserivealarm);
        checkBoxDGlowfuelalarm = (CheckBox) findViewById(R.id.checkBoxDGlowfuelalarm);
        checkBoxACfaultalarm = (CheckBox) findViewById(R.id.checkBoxACfaultalarm);
        checkBoxIVSfautlalarm = (CheckBox) findViewById(R.id.checkBoxIVSfautlalarm);
        RobiCode = (MyEditTextView) findViewById(R.id.RobiCode);
        ATCode = (MyEditTextView) findViewById(R.id.ATCode);


        // This spinner's id ends in p. It is the one bound to RectifierStatus below and feeds
        // RECTIFIERSETTINGSTATUS. It is a different view from
        // spinner_no_of_unused_gsm_antenna_in_room.
        spinner_no_of_unused_gsm_antenna_in_roomp =  (AppCompatSpinner) findViewById(R.id.spinner_no_of_unused_gsm_antenna_in_roomp);

        spinner_site_modality = (AppCompatSpinner) findViewById(R.id.spinner_site_modality);
        spinner_leased_out_mno_count = (AppCompatSpinner) findViewById(R.id.spinner_leased_out_mno_count);
        spinner_leased_out_non_mno_count = (AppCompatSpinner) findViewById(R.id.spinner_leased_out_non_mno_count);
        spinner_site_cetagory = (AppCompatSpinner) findViewById(R.id.spinner_site_cetagory);
        spinner_room_type = (AppCompatSpinner) findViewById(R.id.spinner_room_type);
        spinner_other_talents_room_type = (AppCompatSpinner) findViewById(R.id.spinner_other_talents_room_type);
        spinner_tower_type = (AppCompatSpinner) findViewById(R.id.spinner_tower_type);
        spinner_site_owner = (AppCompatSpinner) findViewById(R.id.spinner_site_owner);
        spinner_no_of_other_operator_gsm_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_other_operator_gsm_attena);
        spinner_no_of_robi_active_gsm_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_robi_active_gsm_attena);
        spinner_no_of_active_robi_rru = (AppCompatSpinner) findViewById(R.id.spinner_no_of_active_robi_rru);
        spinner_no_of_inactive_robi_gsm_attena_on_tower = (AppCompatSpinner) findViewById(R.id.spinner_no_of_inactive_robi_gsm_attena_on_tower);
        spinner_no_of_inactive_robi_rru_on_tower = (AppCompatSpinner) findViewById(R.id.spinner_no_of_inactive_robi_rru_on_tower);
        spinner_no_of_other_operator_rru_on_tower = (AppCompatSpinner) findViewById(R.id.spinner_no_of_other_operator_rru_on_tower);
        spinner_no_of_03m_robi_active_mw_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_03m_robi_active_mw_attena);
        spinner_no_of_06m_robi_active_mw_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_06m_robi_active_mw_attena);
        spinner_no_of_09m_robi_active_mw_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_09m_robi_active_mw_attena);
        spinner_no_of_12m_robi_active_mw_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_12m_robi_active_mw_attena);
        spinner_no_of_18m_robi_active_mw_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_18m_robi_active_mw_attena);
        spinner_no_of_other_operator_mw_attena = (AppCompatSpinner) findViewById(R.id.spinner_no_of_other_operator_mw_attena);
        spinner_no_of_robi_inactive_mw_attena_on_tower = (AppCompatSpinner) findViewById(R.id.spinner_no_of_robi_inactive_mw_attena_on_tower);
        spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant = (AppCompatSpinner) findViewById(R.id.spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant);
        spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant = (AppCompatSpinner) findViewById(R.id.spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant);
        spinner_no_of_bts_cabinet_outdoor_cabinet = (AppCompatSpinner) findViewById(R.id.spinner_no_of_bts_cabinet_outdoor_cabinet);
        spinner_no_of_pole_with_robi_equipment_upto_6m = (AppCompatSpinner) findViewById(R.id.spinner_no_of_pole_with_robi_equipment_upto_6m);
        spinner_no_of_pole_with_robi_equipment_7m_to_8m = (AppCompatSpinner) findViewById(R.id.spinner_no_of_pole_with_robi_equipment_7m_to_8m);
        spinner_no_of_pole_with_robi_equipment_upto_9m_above = (AppCompatSpinner) findViewById(R.id.spinner_no_of_pole_with_robi_equipment_upto_9m_above);
        spinner_no_of_active_dg = (AppCompatSpinner) findViewById(R.id.spinner_no_of_active_dg);
        spinner_no_of_other_tenant_sharing_dg = (AppCompatSpinner) findViewById(R.id.spinner_no_of_other_tenant_sharing_dg);

        spinner_no_of_unused_gsm_antenna_in_room = (AppCompatSpinner) findViewById(R.id.spinner_no_of_unused_gsm_antenna_in_room);
        spinner_no_of_unused_mw_antenna_in_room = (AppCompatSpinner) findViewById(R.id.spinner_no_of_unused_mw_antenna_in_room);
        spinner_no_of_unused_rru_antenna_in_room = (AppCompatSpinner) findViewById(R.id.spinner_no_of_unused_rru_antenna_in_room);
        spinner_no_of_unused_bts_cabinet_in_room = (AppCompatSpinner) findViewById(R.id.spinner_no_of_unused_bts_cabinet_in_room);
        spinner_no_of_unused_tx_rack_in_room = (AppCompatSpinner) findViewById(R.id.spinner_no_of_unused_tx_rack_in_room);
        spinner_no_of_unused_pool = (AppCompatSpinner) findViewById(R.id.spinner_no_of_unused_pool);

        spinner_cooling_type = (AppCompatSpinner) findViewById(R.id.spinner_cooling_type);

        txtSolarCapacity = (TextView) findViewById(R.id.txtSolarCapacity);
        txttotalactivedcload = (TextView) findViewById(R.id.txttotalactivedcload);


        // Each resume replaces these lists with new, empty ones.
        PMSiteModalityLists = new ArrayList<>();
        PM_spinner_leased_out_mno_countLists = new ArrayList<>();
        PMspinner_leased_out_non_mno_countLists = new ArrayList<>();
        PMspinner_site_cetagoryLists = new ArrayList<>();
        PMspinner_room_typeLists = new ArrayList<>();
        PMspinner_other_talents_room_typeLists = new ArrayList<>();
        PMspinner_tower_typeLS = new ArrayList<>();
        PMspinner_site_ownerLS = new ArrayList<>();

        PMspinner_no_of_other_operator_gsm_attenaLS = new ArrayList<>();
        PMspinner_no_of_robi_active_gsm_attenaLS = new ArrayList<>();
        PMspinner_no_of_active_robi_rruLS = new ArrayList<>();

        PMspinner_no_of_inactive_robi_gsm_attena_on_towerLS = new ArrayList<>();
        PMspinner_no_of_inactive_robi_rru_on_towerLS = new ArrayList<>();
        PMspinner_no_of_other_operator_rru_on_towerLS = new ArrayList<>();

        PMspinner_no_of_03m_robi_active_mw_attenaLS = new ArrayList<>();
        PMspinner_no_of_06m_robi_active_mw_attenaLS = new ArrayList<>();
        PMspinner_no_of_09m_robi_active_mw_attenaLS = new ArrayList<>();
        PMspinner_no_of_12m_robi_active_mw_attenaLS = new ArrayList<>();
        PMspinner_no_of_18m_robi_active_mw_attenaLS = new ArrayList<>();

        PMspinner_no_of_other_operator_mw_attenaLS = new ArrayList<>();
        PMspinner_no_of_robi_inactive_mw_attena_on_towerLS = new ArrayList<>();
        PMspinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenantLS = new ArrayList<>();
        PMspinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenantLS = new ArrayList<>();
        PMspinner_no_of_bts_cabinet_outdoor_cabinetLS = new ArrayList<>();

        PMspinner_no_of_pole_with_robi_equipment_upto_6mLS = new ArrayList<>();
        PMspinner_no_of_pole_with_robi_equipment_7m_to_8mLS = new ArrayList<>();
        PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveLS = new ArrayList<>();
        PMspinner_no_of_active_dgLS = new ArrayList<>();
        PMspinner_no_of_other_tenant_sharing_dgLS = new ArrayList<>();

        PMspinner_no_of_unused_mw_antenna_in_roomLS = new ArrayList<>();
        PMspinner_no_of_unused_gsm_antenna_in_roomLS = new ArrayList<>();
        PMspinner_no_of_unused_rru_antenna_in_roomLS = new ArrayList<>();
        PMspinner_cooling_typeLS = new ArrayList<>();
        PMspinner_no_of_unused_poolLS = new ArrayList<>();
        PMspinner_no_of_unused_tx_rack_in_roomLS = new ArrayList<>();
        PMspinner_no_of_unused_bts_cabinet_in_roomLS = new ArrayList<>();


        // Stores a new adapter over vehicleColors in the field init used, this time for
        // spinner_site_modality. Its choice goes to psSitestatus and is sent as SITESTATUS.
        vehicleColorArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, vehicleColors);

        // Drop down layout style - list view with radio button
        vehicleColorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_site_modality.setAdapter(vehicleColorArrayAdapter);

        // Listeners in this method also fire for the initial selection a spinner makes once it has
        // an adapter. Each ps field therefore holds the first entry's brand name before the user
        // touches anything. An empty list gives no selection and keeps the empty default.
        spinner_site_modality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psSitestatus = vehicleColors.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Built over SiteOwners and attached to spinner_leased_out_mno_count. The choice lands in
        // psSiteOwner and goes out as SITEOWNER, locally and in the POST.
        SiteOwnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, SiteOwners);
        // Drop down layout style - list view with radio button
        SiteOwnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_leased_out_mno_count.setAdapter(SiteOwnerArrayAdapter);
        spinner_leased_out_mno_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psSiteOwner = SiteOwners.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_leased_out_non_mno_count lists TowerCategorys. Its choice becomes
        // psTowerCategorys and is sent under the TOWERCATEGORY key.
        TowerCategoryAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, TowerCategorys);
        // Drop down layout style - list view with radio button
        TowerCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_leased_out_non_mno_count.setAdapter(TowerCategoryAdapter);
        spinner_leased_out_non_mno_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psTowerCategorys = TowerCategorys.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_site_cetagory lists SiteIndoors. Its choice is stored in psSiteIndoors and sent
        // as SITEINDOOROUTDOOR.
        SiteIndoorAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, SiteIndoors);
        // Drop down layout style - list view with radio button
        SiteIndoorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_site_cetagory.setAdapter(SiteIndoorAdapter);
        spinner_site_cetagory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psSiteIndoors = SiteIndoors.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_room_type lists Leaseoutoperators. The choice goes to psLeaseoutoperators and is
        // sent as LEASEOUTOPERATORNAME.
        LeaseoutoperatorsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Leaseoutoperators);
        // Drop down layout style - list view with radio button
        LeaseoutoperatorsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_room_type.setAdapter(LeaseoutoperatorsAdapter);
        spinner_room_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psLeaseoutoperators = Leaseoutoperators.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_other_talents_room_type lists Leaseinoperators. The choice goes to
        // psLeaseinoperators and is sent as LEASEDINOPERATORNAME.
        LeasinoperatorsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Leaseinoperators);
        // Drop down layout style - list view with radio button
        LeasinoperatorsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_other_talents_room_type.setAdapter(LeasinoperatorsAdapter);
        spinner_other_talents_room_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psLeaseinoperators = Leaseinoperators.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_tower_type lists LeaseoutModalitys. The choice is stored in psLeaseoutModalitys
        // and sent as LEASEOUTMODALITY.
        LeaseoutModalitysAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, LeaseoutModalitys);
        // Drop down layout style - list view with radio button
        LeaseoutModalitysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_tower_type.setAdapter(LeaseoutModalitysAdapter);
        spinner_tower_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psLeaseoutModalitys = LeaseoutModalitys.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_site_owner lists LeaseoutMnoCounts. Its choice becomes psLeaseoutMnoCounts and
        // is sent as LEASEDOUTMNOCOUNT_BL_GP_TT.
        LeaseoutMnoCountsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, LeaseoutMnoCounts);
        // Drop down layout style - list view with radio button
        LeaseoutMnoCountsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_site_owner.setAdapter(LeaseoutMnoCountsAdapter);
        spinner_site_owner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psLeaseoutMnoCounts = LeaseoutMnoCounts.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // spinner_no_of_other_operator_gsm_attena lists LeaseoutnonMnoCounts. Its choice becomes
        // psLeaseoutnonMnoCounts and is sent as LEASEDOUTNON_MNO_COUNT.
        LeaseoutnonMnoCountsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, LeaseoutnonMnoCounts);
        // Drop down layout style - list view with radio button
        LeaseoutnonMnoCountsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_other_operator_gsm_attena.setAdapter(LeaseoutnonMnoCountsAdapter);
        spinner_no_of_other_operator_gsm_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psLeaseoutnonMnoCounts = LeaseoutnonMnoCounts.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_robi_active_gsm_attena lists NoKitfrees. Its choice is stored in
        // psNoKitfrees and sent as NUMBEROFFREEKIT.
        NoKitfreesAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, NoKitfrees);
        // Drop down layout style - list view with radio button
        NoKitfreesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_robi_active_gsm_attena.setAdapter(NoKitfreesAdapter);
        spinner_no_of_robi_active_gsm_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psNoKitfrees = NoKitfrees.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_active_robi_rru lists TowerHeights. Its choice is stored in psTowerHeights
        // and sent as TOWERHEIGHT. The TowerHeight text view found in init is not part of either
        // payload.
        TowerHeightAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, TowerHeights);
        // Drop down layout style - list view with radio button
        TowerHeightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_active_robi_rru.setAdapter(TowerHeightAdapter);
        spinner_no_of_active_robi_rru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psTowerHeights = TowerHeights.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_inactive_robi_gsm_attena_on_tower lists Robiup6ms. Its choice goes to
        // psRobiup6ms and is sent as ROBIUPTO6MPOLENUMBER.
        Robiup6msAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Robiup6ms);
        // Drop down layout style - list view with radio button
        Robiup6msAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_inactive_robi_gsm_attena_on_tower.setAdapter(Robiup6msAdapter);
        spinner_no_of_inactive_robi_gsm_attena_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psRobiup6ms = Robiup6ms.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_inactive_robi_rru_on_tower lists Robiup7ms. Its choice goes to psRobiup7ms
        // and is sent as ROBI_7_TO_8M_POLENUMBER.
        Robiup7msAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Robiup7ms);
        // Drop down layout style - list view with radio button
        Robiup7msAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_inactive_robi_rru_on_tower.setAdapter(Robiup7msAdapter);
        spinner_no_of_inactive_robi_rru_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psRobiup7ms = Robiup7ms.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_other_operator_rru_on_tower lists Robiup9ms. Its choice goes to
        // psRobiup9ms and is sent as ROBI_9M_AND_ABOVE_POLENUMBER.
        Robiup9msAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Robiup9ms);
        // Drop down layout style - list view with radio button
        Robiup9msAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_other_operator_rru_on_tower.setAdapter(Robiup9msAdapter);
        spinner_no_of_other_operator_rru_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psRobiup9ms = Robiup9ms.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_03m_robi_active_mw_attena lists NoofUnusedPole. Its choice is stored in
        // psNoofUnusedPole and sent as NOOF_UNUSED_POLE.
        NoofUnusedPoleAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, NoofUnusedPole);
        // Drop down layout style - list view with radio button
        NoofUnusedPoleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_03m_robi_active_mw_attena.setAdapter(NoofUnusedPoleAdapter);
        spinner_no_of_03m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psNoofUnusedPole = NoofUnusedPole.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_06m_robi_active_mw_attena lists ActiveGeneratorCapacitys. Its choice goes
        // to psActiveGeneratorCapacitys and is sent as ACTIVEGENERATORCAPACITY.
        ActiveGeneratorCapacitysAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, ActiveGeneratorCapacitys);
        // Drop down layout style - list view with radio button
        ActiveGeneratorCapacitysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_06m_robi_active_mw_attena.setAdapter(ActiveGeneratorCapacitysAdapter);
        spinner_no_of_06m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psActiveGeneratorCapacitys = ActiveGeneratorCapacitys.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_18m_robi_active_mw_attena lists NoofOtherTenantSharingDGs. Its choice goes
        // to psNoofOtherTenantSharingDGs and is sent as NOOFOTHERTENANTSHARINGDG.
        NoofOtherTenantSharingDGAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, NoofOtherTenantSharingDGs);
        // Drop down layout style - list view with radio button
        NoofOtherTenantSharingDGAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_18m_robi_active_mw_attena.setAdapter(NoofOtherTenantSharingDGAdapter);
        spinner_no_of_18m_robi_active_mw_attena.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psNoofOtherTenantSharingDGs = NoofOtherTenantSharingDGs.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant lists
        // BTSMSettingStatuss. Its choice goes to psBTSMSettingStatuss and is sent as
        // BTSMSETTINGSTATUS.
        BTSMSettingStatusAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, BTSMSettingStatuss);
        // Drop down layout style - list view with radio button
        BTSMSettingStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant.setAdapter(BTSMSettingStatusAdapter);
        spinner_no_of_tx_rack_where_robi_consuming_more_than_u_other_tenant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                psBTSMSettingStatuss = BTSMSettingStatuss.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant lists
        // NoofBatteryBanks. Its choice goes to psNoofBatteryBanks and is sent as NOOFBATTERYBANK.
        NoofBatteryBanksAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, NoofBatteryBanks);
        // Drop down layout style - list view with radio button
        NoofBatteryBanksAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant.setAdapter(NoofBatteryBanksAdapter);
        spinner_no_of_tx_rack_where_robi_consuming_less_than_u_other_tenant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                psNoofBatteryBanks = NoofBatteryBanks.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_bts_cabinet_outdoor_cabinet lists Batterytypes. Its choice goes to
        // psBatterytypes and is sent as BATTERYTYPE.
        BatterytypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Batterytypes);
        // Drop down layout style - list view with radio button
        BatterytypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_bts_cabinet_outdoor_cabinet.setAdapter(BatterytypeAdapter);
        spinner_no_of_bts_cabinet_outdoor_cabinet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                psBatterytypes = Batterytypes.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The p-suffixed spinner lists RectifierStatus. Its choice goes to psRectifierStatus and
        // is sent as RECTIFIERSETTINGSTATUS.
        RectifierStatusAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, RectifierStatus);
        // Drop down layout style - list view with radio button
        RectifierStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_unused_gsm_antenna_in_roomp.setAdapter(RectifierStatusAdapter);
        spinner_no_of_unused_gsm_antenna_in_roomp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                psRectifierStatus = RectifierStatus.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_cooling_type lists CoolingTypes. Its choice goes to psCoolingTypes and is sent
        // as COOLINGSYSTEMTYPE.
        CoolingTypesAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, CoolingTypes);
        // Drop down layout style - list view with radio button
        CoolingTypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_cooling_type.setAdapter(CoolingTypesAdapter);
        spinner_cooling_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psCoolingTypes = CoolingTypes.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_unused_rru_antenna_in_room lists Sitetypes. Its choice goes to psSitetypes
        // and is sent as SITETYPE.
        SitetypesAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Sitetypes);
        // Drop down layout style - list view with radio button
        SitetypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_unused_rru_antenna_in_room.setAdapter(SitetypesAdapter);
        spinner_no_of_unused_rru_antenna_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psSitetypes = Sitetypes.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_unused_pool lists SecurityGuards. Its choice goes to psSecurityGuards and
        // is sent as SECURITYGUARDMODALITY.
        SecurityGuardsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, SecurityGuards);
        // Drop down layout style - list view with radio button
        SecurityGuardsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_unused_pool.setAdapter(SecurityGuardsAdapter);
        spinner_no_of_unused_pool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psSecurityGuards = SecurityGuards.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_robi_inactive_mw_attena_on_tower lists MainGroundingStatuss. Its choice
        // goes to psMainGroundingStatuss and is sent as MAINGROUNDINGSTATUS. The numeric
        // MAINGROUNDINGVALUE comes from a text field instead.
        MainGroundingStatussAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, MainGroundingStatuss);
        // Drop down layout style - list view with radio button
        MainGroundingStatussAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_robi_inactive_mw_attena_on_tower.setAdapter(MainGroundingStatussAdapter);
        spinner_no_of_robi_inactive_mw_attena_on_tower.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psMainGroundingStatuss = MainGroundingStatuss.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_pole_with_robi_equipment_7m_to_8m lists Rectifiergroundings. Its choice
        // goes to psRectifiergroundings and is sent as RECTIFIERGROUNDING.
        RectifiergroundingAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Rectifiergroundings);
        // Drop down layout style - list view with radio button
        RectifiergroundingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_pole_with_robi_equipment_7m_to_8m.setAdapter(RectifiergroundingAdapter);
        spinner_no_of_pole_with_robi_equipment_7m_to_8m.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psRectifiergroundings = Rectifiergroundings.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_pole_with_robi_equipment_upto_6m lists ACSPDgroundingstatuss. Its choice
        // goes to psACSPDgroundingstatuss and is sent as ACSPDGROUNDINGSTATUS.
        ACSPDgroundingstatussAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, ACSPDgroundingstatuss);
        // Drop down layout style - list view with radio button
        ACSPDgroundingstatussAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_pole_with_robi_equipment_upto_6m.setAdapter(ACSPDgroundingstatussAdapter);
        spinner_no_of_pole_with_robi_equipment_upto_6m.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psACSPDgroundingstatuss = ACSPDgroundingstatuss.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_unused_gsm_antenna_in_room lists DCSPDgroundingstatuss. Its choice goes to
        // psDCSPDgroundingstatuss and is sent as DCSPDGROUNDINGSTATUS.
        DCSPDgroundingstatussDGAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, DCSPDgroundingstatuss);
        // Drop down layout style - list view with radio button
        DCSPDgroundingstatussDGAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_unused_gsm_antenna_in_room.setAdapter(DCSPDgroundingstatussDGAdapter);
        spinner_no_of_unused_gsm_antenna_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psDCSPDgroundingstatuss = DCSPDgroundingstatuss.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_no_of_unused_mw_antenna_in_room lists Energymeterstatuss. Its choice goes to
        // psEnergymeterstatuss and is sent as ENERGYMETERSTATUS, alongside the typed
        // ENERGYMETERREADING.
        EnergymeterstatussAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Energymeterstatuss);
        // Drop down layout style - list view with radio button
        EnergymeterstatussAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_no_of_unused_mw_antenna_in_room.setAdapter(EnergymeterstatussAdapter);
        spinner_no_of_unused_mw_antenna_in_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psEnergymeterstatuss = Energymeterstatuss.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_rectifier_quantity lists rectifier_quantitys. RECTIFIERQUANTITY takes this
        // spinner's choice; the Rectifierquantity text field found earlier does not feed that key.
        rectifier_quantitysAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, rectifier_quantitys);
        // Drop down layout style - list view with radio button
        rectifier_quantitysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_rectifier_quantity.setAdapter(rectifier_quantitysAdapter);
        spinner_rectifier_quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psspinner_rectifier_quantitys = rectifier_quantitys.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_active_dg_run lists active_dg_runss, which is filled by getNoofbatteryBank. Its
        // choice is sent as NOOFACTIVEDG. The psNoofActiveDG text view is not what that key
        // carries.
        psactive_dg_runsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, active_dg_runss);
        // Drop down layout style - list view with radio button
        psactive_dg_runsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_active_dg_run.setAdapter(psactive_dg_runsAdapter);
        spinner_active_dg_run.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psactive_dg_runs = active_dg_runss.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // leased_out_modality2s and leased_out_modality3s are both filled by getleasedOutModality.
        // This spinner's choice is sent as LEASEDOUTMODALITY2.
        leased_out_modality2sAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, leased_out_modality2s);
        // Drop down layout style - list view with radio button
        leased_out_modality2sAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_leased_out_modality2.setAdapter(leased_out_modality2sAdapter);
        spinner_leased_out_modality2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psleased_out_modality2s = leased_out_modality2s.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The choice of the third modality spinner is stored in psleased_out_modality3s and sent
        // as LEASEDOUTMODALITY3.
        leased_out_modality3sAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, leased_out_modality3s);
        // Drop down layout style - list view with radio button
        leased_out_modality3sAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_leased_out_modality3.setAdapter(leased_out_modality3sAdapter);
        spinner_leased_out_modality3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psleased_out_modality3s = leased_out_modality3s.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_leaseOut_operator_name2 lists operator names from getLeaseoutoperatorname. Its
        // choice is sent as LEASEDOUTOPERATOR2.
        leaseOut_operator_name2Adapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, leaseOut_operator_name2s);
        // Drop down layout style - list view with radio button
        leaseOut_operator_name2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_leaseOut_operator_name2.setAdapter(leaseOut_operator_name2Adapter);
        spinner_leaseOut_operator_name2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psleaseOut_operator_name2s = leaseOut_operator_name2s.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The third operator spinner has its own list and field. Its choice is sent as
        // LEASEDOUTOPERATOR3.
        leaseOut_operator_name3sAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, leaseOut_operator_name3s);
        // Drop down layout style - list view with radio button
        leaseOut_operator_name3sAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_leaseOut_operator_name3.setAdapter(leaseOut_operator_name3sAdapter);
        spinner_leaseOut_operator_name3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psleaseOut_operator_name3s = leaseOut_operator_name3s.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // spinner_active_gen_brand lists active_gen_brands. ACTIVEGENERATORWITHBRAND takes this
        // spinner's choice, not the ActiveGeneratorwithBrand text field found above.
        active_gen_brandAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, active_gen_brands);
        // Drop down layout style - list view with radio button
        active_gen_brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_active_gen_brand.setAdapter(active_gen_brandAdapter);
        spinner_active_gen_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                psactive_gen_brands = active_gen_brands.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

 /**
  * Submit handler that takes a View, so it can serve as a click callback. It needs RobiCode or
  * ATCode to hold text, not both; when both are empty it shows a toast and does nothing else. With
  * a code present, a false checkInternet result leads straight to the offline-save dialog and a
  * true one posts the form through Updatevehicle. A value made only of spaces counts as entered,
  * because nothing trims the text before the check.
  */
 public void OnClickInght(View view) {



      // Connectivity is checked before the code fields, but the result is used only once a code is
      // present.
      boolean b = CommonTask.checkInternet(this);

     String string = RobiCode.getText().toString();
     String atCode = ATCode.getText().toString();

     // ROBI and ATCODE record whether each code field holds any text. Comparing with the empty
     // string, ignoring case, is just an emptiness test.
     boolean ROBI = false;
     boolean ATCODE = false;
     if (!string.equalsIgnoreCase("")) {

          ROBI = true;
     }

     if (!atCode.equalsIgnoreCase("")) {

         ATCODE = true;
     }
      // Logs the two flags run together, for example truefalse when only RobiCode is filled.
      Log.d("TAG", "OnClickInght: " + ROBI + ATCODE);



     if (ROBI || ATCODE) {

         // When checkInternet returns false the user decides whether to keep the form locally; no
         // request is attempted.
         if (b == false) {
             OnFeedback();
         } else {

             Updatevehicle();

         }



     } else
         {

         // Shown when both codes are empty. Nothing is saved or sent.
         Toast.makeText(context, "Please enter Robi Code or AT code", Toast.LENGTH_LONG).show();

    }



 }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(JSONObject response) {
        Intent intent = new Intent(this, NewHomeActivity.class);
        startActivity(intent);
    }





    /**
     * Stores the current form as one record through OMSLocalDb, for the case where the POST is not
     * made or fails. It copies the same ps fields, text inputs and MLSEL that Updatevehicle sends,
     * plus a random PASSIVEID. LATITUDE and LONGITUDE are written as text and SERVINGCELL as an
     * empty string, whereas the POST sends numbers and the txtSolarCapacity text.
     */
    private void PmPassiveDataset_local_db_insert() {

        Random random = new Random();

        // nextInt(10000) yields 0 to 9999 and %04d pads the result to four digits, so 42 becomes
        // 0042 and 9999 stays 9999. Codes are drawn independently on each save and nothing here
        // compares them with stored records, so two records can carry the same PASSIVEID.
        int rCode = random.nextInt(10000);
        String UniqueCode = String.format("%04d", rCode);
        // A fresh GPSUtil reading is taken on each save. The coordinates are whatever getLatitude
        // and getLongitude return at that moment.
        gpsUtil = new GPSUtil(NewPMPassaiveSetDataCollectionActivity.this);
        startLocationLatitude = gpsUtil.getLatitude();
        startLocationLongitude = gpsUtil.getLongitude();

        // The database is opened for this insert only and closed right after it.
        localDb = new OMSLocalDb(this);
        localDb.open();



        pmActiveENtity.PASSIVEID =  UniqueCode;
        pmActiveENtity.ROBISITECODE =  RobiCode.getText().toString();
        pmActiveENtity.ATCODE =  ATCode.getText().toString();
        // Spinner-backed fields are copied from the ps Strings, so a spinner the user never
        // touched contributes its first entry, or an empty string when its list is empty.
        pmActiveENtity.SITESTATUS =  psSitestatus;
        pmActiveENtity.SITEOWNER =  psSiteOwner;
        pmActiveENtity.TOWERCATEGORY =  psTowerCategorys;
        pmActiveENtity.SITEINDOOROUTDOOR =  psSiteIndoors;
        pmActiveENtity.LEASEOUTOPERATORNAME =  psLeaseoutoperators;
        pmActiveENtity.LEASEDINOPERATORNAME =  psLeaseinoperators;
        pmActiveENtity.LEASEOUTMODALITY =  psLeaseoutModalitys;
        pmActiveENtity.LEASEDOUTMNOCOUNT_BL_GP_TT =  psLeaseoutMnoCounts;
        pmActiveENtity.LEASEDOUTNON_MNO_COUNT =  psLeaseoutnonMnoCounts;
        pmActiveENtity.NUMBEROFFREEKIT =  psNoKitfrees;
        pmActiveENtity.TOWERHEIGHT =  psTowerHeights;
        pmActiveENtity.ROBIUPTO6MPOLENUMBER =  psRobiup6ms;
        pmActiveENtity.ROBI_7_TO_8M_POLENUMBER =  psRobiup7ms;
        pmActiveENtity.ROBI_9M_AND_ABOVE_POLENUMBER =  psRobiup9ms;
        pmActiveENtity.NOOF_UNUSED_POLE =  psNoofUnusedPole;
        pmActiveENtity.ACTIVEGENERATORCAPACITY =  psActiveGeneratorCapacitys;
        pmActiveENtity.ACTIVEGENERATORWITHBRAND =  psactive_gen_brands;
        pmActiveENtity.NOOFACTIVEDG =  psactive_dg_runs;
        pmActiveENtity.NOOFOTHERTENANTSHARINGDG =  psNoofOtherTenantSharingDGs;
        pmActiveENtity.DHRUNHOUR =  DHrunhour.getText().toString();
        pmActiveENtity.DGFUELCONSUMPTION =  DGfuelconsumption.getText().toString();
        pmActiveENtity.BTSMSETTINGSTATUS =  psBTSMSettingStatuss;
        pmActiveENtity.NOOFBATTERYBANK =  psNoofBatteryBanks;
        pmActiveENtity.BATTERYTYPE =  psBatterytypes;
        pmActiveENtity.BATTERYCAPACITY_AH =  BatterycapacityAH.getText().toString();
        pmActiveENtity.RECTIFIERBRAND =  RectifierBrand.getText().toString();
        pmActiveENtity.RECTIFIERQUANTITY =  psspinner_rectifier_quantitys;
        pmActiveENtity.RECTIFIERSETTINGSTATUS =  psRectifierStatus;
        pmActiveENtity.SOLARCAPACITY_KW =  SolarCapacityKW.getText().toString();
        pmActiveENtity.COOLINGSYSTEMTYPE =  psCoolingTypes;
        pmActiveENtity.SITETYPE =  psSitetypes;
        pmActiveENtity.TOTALACTIVEDCLOAD_A =  TotalActiveDCloadA.getText().toString();
        pmActiveENtity.TOTALACPOWERLOAD_A_R_Y_B =  TotalACpowerloadARYB.getText().toString();
        pmActiveENtity.SECURITYGUARDMODALITY =  psSecurityGuards;
        pmActiveENtity.MAINGROUNDINGSTATUS =  psMainGroundingStatuss;
        pmActiveENtity.MAINGROUNDINGVALUE =  MainGroundingValue.getText().toString();
        pmActiveENtity.RECTIFIERGROUNDING =  psRectifiergroundings;
        pmActiveENtity.ACSPDGROUNDINGSTATUS =  psACSPDgroundingstatuss;
        pmActiveENtity.DCSPDGROUNDINGSTATUS =  psDCSPDgroundingstatuss;
        pmActiveENtity.ENERGYMETERSTATUS =  psEnergymeterstatuss;
        pmActiveENtity.ENERGYMETERREADING =  Energymeterreading.getText().toString();
        // MLSEL is empty if no checkbox was clicked since the activity was created; otherwise it
        // is the thirteen-slot comma list.
        pmActiveENtity.SITEENVIRONMENTALSTATUS =  MLSEL;
        pmActiveENtity.STATUS =  spinner_cooling_typeId;
        pmActiveENtity.LEASEDOUTOPERATOR2 =  psleaseOut_operator_name2s;
        pmActiveENtity.LEASEDOUTOPERATOR3 =  psleaseOut_operator_name3s;
        pmActiveENtity.LEASEDOUTMODALITY2 =  psleased_out_modality2s;
        pmActiveENtity.LEASEDOUTMODALITY3 =  psleased_out_modality3s;
        // CREATEDBY is the stored mobile number, the same value used as the user name in the
        // request headers.
        pmActiveENtity.CREATEDBY =  CommonTask.getDataFromPreference(this, "user_mobile_number");
        pmActiveENtity.SERVINGCELL = "";
        // String.valueOf of the double, so a reading of zero is stored as the text 0.0.
        pmActiveENtity.LATITUDE =  String.valueOf(startLocationLatitude);
        pmActiveENtity.LONGITUDE =  String.valueOf(startLocationLongitude);
        pmActiveENtity.REMARKS =  Remarks.getText().toString();


        localDb.insertPasssiveData(pmActiveENtity);

        localDb.close();
    }





    /**
     * Posts the form as one JSON object to PMDataCollectionEntitySave_Passive through the queue
     * field. A reply whose DataResult.Is_Success reads true, in any letter case, shows the
     * server's Message and opens NewMoreActivity. Any other value shows the Message and leaves the
     * user on the form. A network or HTTP error shows a toast and then offers the offline-save
     * dialog, so a failed submit can still be kept locally.
     */
    private void Updatevehicle() {

        // Non-cancelable dialog covering the form while the POST is in flight. Each outcome path
        // dismisses it.
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();

        String url =CommonURL.getInstance().PMDataCollectionEntitySave_Passive;

        JSONObject object = new JSONObject();

        try {
            new Random();
            // Coordinates are read inside the try block, just before the body is built.
            gpsUtil = new GPSUtil(NewPMPassaiveSetDataCollectionActivity.this);
            startLocationLatitude = gpsUtil.getLatitude();
            startLocationLongitude = gpsUtil.getLongitude();

            // Keys match the field names used by the local save, so the online and offline records
            // carry the same names for these values.
            object.put("ROBISITECODE",  RobiCode.getText().toString());
            object.put("ATCODE",  ATCode.getText().toString());
            object.put("SITESTATUS",  psSitestatus);
            object.put("SITEOWNER",  psSiteOwner);
            object.put("TOWERCATEGORY",  psTowerCategorys);
            object.put("SITEINDOOROUTDOOR",  psSiteIndoors);
            object.put("LEASEOUTOPERATORNAME",  psLeaseoutoperators);
            object.put("LEASEDINOPERATORNAME",  psLeaseinoperators);
            object.put("LEASEOUTMODALITY",  psLeaseoutModalitys);
            object.put("LEASEDOUTMNOCOUNT_BL_GP_TT",  psLeaseoutMnoCounts);
            object.put("LEASEDOUTNON_MNO_COUNT",  psLeaseoutnonMnoCounts);
            object.put("NUMBEROFFREEKIT",  psNoKitfrees);
            object.put("TOWERHEIGHT",  psTowerHeights);
            object.put("ROBIUPTO6MPOLENUMBER",  psRobiup6ms);
            object.put("ROBI_7_TO_8M_POLENUMBER",  psRobiup7ms);
            object.put("ROBI_9M_AND_ABOVE_POLENUMBER",  psRobiup9ms);
            object.put("NOOF_UNUSED_POLE",  psNoofUnusedPole);
            object.put("ACTIVEGENERATORCAPACITY",  psActiveGeneratorCapacitys);
            object.put("ACTIVEGENERATORWITHBRAND",  psactive_gen_brands);
            object.put("NOOFACTIVEDG",  psactive_dg_runs);
            object.put("NOOFOTHERTENANTSHARINGDG",  psNoofOtherTenantSharingDGs);
            object.put("DHRUNHOUR",  DHrunhour.getText().toString());
            object.put("DGFUELCONSUMPTION",  DGfuelconsumption.getText().toString());
            object.put("BTSMSETTINGSTATUS",  psBTSMSettingStatuss);
            object.put("NOOFBATTERYBANK",  psNoofBatteryBanks);
            object.put("BATTERYTYPE",  psBatterytypes);
            object.put("BATTERYCAPACITY_AH", BatterycapacityAH.getText().toString());
            object.put("RECTIFIERBRAND",  RectifierBrand.getText().toString());
            object.put("RECTIFIERQUANTITY",  psspinner_rectifier_quantitys);
            object.put("RECTIFIERSETTINGSTATUS",  psRectifierStatus);
            object.put("SOLARCAPACITY_KW",  SolarCapacityKW.getText().toString());
            object.put("COOLINGSYSTEMTYPE",  psCoolingTypes);
            object.put("SITETYPE",  psSitetypes);
            object.put("TOTALACTIVEDCLOAD_A",  TotalActiveDCloadA.getText().toString());
            object.put("TOTALACPOWERLOAD_A_R_Y_B",  TotalACpowerloadARYB.getText().toString());
            object.put("SECURITYGUARDMODALITY",  psSecurityGuards);
            object.put("MAINGROUNDINGSTATUS",  psMainGroundingStatuss);
            object.put("MAINGROUNDINGVALUE",  MainGroundingValue.getText().toString());
            object.put("RECTIFIERGROUNDING",  psRectifiergroundings);
            object.put("ACSPDGROUNDINGSTATUS",  psACSPDgroundingstatuss);
            object.put("DCSPDGROUNDINGSTATUS",  psDCSPDgroundingstatuss);
            object.put("ENERGYMETERSTATUS",  psEnergymeterstatuss);
            object.put("ENERGYMETERREADING", Energymeterreading.getText().toString());
            object.put("SITEENVIRONMENTALSTATUS",  MLSEL);
            object.put("STATUS",  spinner_cooling_typeId);
            object.put("LEASEDOUTOPERATOR2",  psleaseOut_operator_name2s);
            object.put("LEASEDOUTOPERATOR3",  psleaseOut_operator_name3s);
            object.put("LEASEDOUTMODALITY2",  psleased_out_modality2s);
            object.put("LEASEDOUTMODALITY3",  psleased_out_modality3s);
            object.put("REMARKS",  Remarks.getText().toString());
            object.put("CREATEDBY",  CommonTask.getDataFromPreference(this, "user_mobile_number"));
            // CREATEDTIME goes out empty. The local record does not set it at all.
            object.put("CREATEDTIME", "");

            // SERVINGCELL takes the text of txtSolarCapacity, whereas the offline record stores an
            // empty string under that name.
            object.put("SERVINGCELL", txtSolarCapacity.getText().toString());
            // put(String, double) stores these as JSON numbers. It throws JSONException for NaN or
            // infinite values, which would skip both coordinate keys while the rest of the body is
            // still sent.
            object.put("LATITUDE",  startLocationLatitude);
            object.put("LONGITUDE", startLocationLongitude);

        } catch (JSONException e) {
            // A JSONException is only logged. The request below is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }

        Log.d("Object", "Updatevehicle: " + object);

        // The body is the JSONObject built above. Volley runs the response and error callbacks on
        // the main thread, so they can touch views and start activities directly.
        JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST,
                url,
                object,
                response -> {

                    Log.d("InsightCollection", "InsightCollection: "+response.toString());
                    // Dismissed before parsing, so a bad reply cannot leave the form blocked. The
                    // catch dismisses it again, which has no further effect.
                    progress.dismiss();

                    try {
                        // Re-parses the response from its text, which yields an equal object. A
                        // missing DataResult, Is_Success or Message jumps to the catch, which
                        // shows nothing to the user.
                        JSONObject jobj = new JSONObject(response.toString());
                        JSONObject jsonObjectData_ = jobj.getJSONObject("DataResult");


                        // getString also converts a JSON boolean to its text, so both a boolean
                        // true and the string true from the server pass the check below.
                        String isSuccess = jsonObjectData_.getString("Is_Success");
                        String Message = jsonObjectData_.getString("Message");

                        if (isSuccess.equalsIgnoreCase("true")) {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                            // NewMoreActivity is started without finishing this screen, so back
                            // returns to the filled form.
                            Intent n = new Intent(context, NewMoreActivity.class);
                            startActivity(n);
                        } else {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                        }

                        Log.d("InsightCollection", "InsightCollection: "+response.toString());


                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }

                },
                error -> {
                    // Network errors close the dialog, show a message and offer a local save.
                    progress.dismiss();
                    Toast.makeText(context, "Submit failed, please try again", Toast.LENGTH_LONG).show();
                    // The dialog's save reads the form as it stands now, which holds the same
                    // values that were just sent.
                    OnFeedback();

                }) {
            // Same credential header as the dropdown request: mobile:password from preferences,
            // Base64-encoded with NO_WRAP and prefixed with Basic. Volley calls this each time it
            // sends the request, so the values are read fresh on each attempt.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();

                String encoded;
                String mUsername = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                String mPassword = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                String toEncode = String.format(Locale.getDefault(), "%s:%s", mUsername, mPassword);

                encoded = Base64.encodeToString(toEncode.getBytes(), Base64.NO_WRAP);

                String auth = String.format(Locale.getDefault(), "Basic %s", encoded);


                // Same fixed Module value that fetchDistrict_List sends.
                String moduleName = "dHJhbnNhcHA=";

                headers.put("Authorization", auth);
                headers.put("Module", moduleName);

                return headers;
            }
        };
        // Sets 60 seconds for the first attempt. DEFAULT_MAX_RETRIES allows one retry on a
        // timeout, and DEFAULT_BACKOFF_MULT of 1 doubles the timeout for it, so an unresponsive
        // server can keep the dialog up for about three minutes before the error callback runs.
        myReq.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Added to the queue created in onCreate, which onDestroy stops.
        queue.add(myReq);
    }



    private boolean isValid() {
        if (TextUtils.isEmpty(RobiCode.getText().toString()) ||
                TextUtils.isEmpty(ATCode.getText().toString())



        ) {

            Toast.makeText(context, "Please enter Robi Code or AT code", Toast.LENGTH_LONG).show();
            return false;
        }



        return true;

    }

    /**
     * Keeps one label String per alarm checkbox and rebuilds MLSEL after every click. The View is
     * cast to CheckBox before its id is checked, so only CheckBox views may be passed in. An id
     * not in the switch changes no label but still rebuilds MLSEL from the current labels.
     */
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.checkBoxACmainsfail:
                // Each case stores fixed label text when the box is checked and clears it when
                // unchecked, so repeated toggling leaves the state of that box's last click.
                if (checked) checkBoxACmainsfails = "AC mains fail";
                else checkBoxACmainsfails = "";
                break;
            case R.id.checkBoxDClowvoltage:
                if (checked) checkBoxDClowvoltages = "DC low voltage";
                else checkBoxDClowvoltages = "";
                break;
            case R.id.checkBoxHightemperature:
                if (checked) checkBoxHightemperatures = "High temperature";
                else checkBoxHightemperatures = "";
                break;
            case R.id.checkBoxRectifierfault:
                if (checked) checkBoxRectifierfaults = "Rectifier fault";
                else checkBoxRectifierfaults = "";
                break;
            case R.id.checkBoxDooropen:
                if (checked) checkBoxDooropens = "Door open";
                else checkBoxDooropens = "";
                break;
            case R.id.checkBoxSmokealarm:
                if (checked) checkBoxSmokealarms = "Smoke alarm";
                else checkBoxSmokealarms = "";
                break;
            case R.id.checkBoxWateralarm:
                if (checked) checkBoxWateralarms = "Water alarm";
                else checkBoxWateralarms = "";
                break;
            case R.id.checkDGonloadalarm:
                if (checked) checkDGonloadalarms = "DG on load alarm";
                else checkDGonloadalarms = "";
                break;
            case R.id.checkBoxDGfaultalarm:
                if (checked) checkBoxDGfaultalarms = "DG fault alarm";
                else checkBoxDGfaultalarms = "";
                break;
            case R.id.checkBoxGeneratorserivealarm:
                if (checked) checkBoxGeneratorserivealarms = "Generator serive alarm";
                else checkBoxGeneratorserivealarms = "";
                break;
            case R.id.checkBoxDGlowfuelalarm:
                if (checked) checkBoxDGlowfuelalarms = "DG low fuel alarm";
                else checkBoxDGlowfuelalarms = "";
                break;
            case R.id.checkBoxACfaultalarm:
                if (checked) checkBoxACfaultalarms = "AC fault alarm";
                else checkBoxACfaultalarms = "";
                break;
            case R.id.checkBoxIVSfautlalarm:
                if (checked) checkBoxIVSfautlalarms = "IVS fault alarm";
                else checkBoxIVSfautlalarms = "";
                break;


        }
        // Labels are joined in a fixed order with a comma between every pair, empty ones included,
        // so a slot's position, not its content, says which alarm it belongs to. With only Door
        // open and Smoke alarm checked the result is ,,,,Door open,Smoke alarm,,,,,,, which has
        // four commas before the first label and seven after the second.
        MLSEL = checkBoxACmainsfails + "," + checkBoxDClowvoltages + "," + checkBoxHightemperatures + "," + checkBoxRectifierfaults + ","
                + checkBoxDooropens + "," + checkBoxSmokealarms + "," + checkBoxWateralarms + "," + checkDGonloadalarms + "," + checkBoxDGfaultalarms + ","
                + checkBoxGeneratorserivealarms + "," + checkBoxDGlowfuelalarms + "," + checkBoxACfaultalarms + "," + checkBoxIVSfautlalarms;

    }


    /**
     * Shows a title-less dialog asking whether to keep the form offline. Yes saves it through
     * PmPassiveDataset_local_db_insert, confirms with a toast and opens NewMoreActivity. No opens
     * NewMoreActivity without saving. Cancelling the dialog closes it and leaves the user on the
     * form with nothing saved.
     */
    public void OnFeedback() {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        // requestWindowFeature must come before setContentView, because the framework refuses
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_offilne_save);
        // Transparent window background, so only the inflated layout's own shapes are visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout yesBtn = dialog.findViewById(R.id.yesBtn);
        RelativeLayout noBtn = dialog.findViewById(R.id.noBtn);

        // setCancelable(true) still applies after show and lets the back key dismiss the dialog
        // without saving or navigating.
        dialog.show();
        dialog.setCancelable(true);


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves before navigating, so the record reflects the form still on screen.
                PmPassiveDataset_local_db_insert();
                Toast.makeText(context, "Data Offline Save Successfully", Toast.LENGTH_LONG).show();
                Intent n = new Intent(context,NewMoreActivity.class);
                startActivity(n);
                // Dismissed after startActivity. This activity is not finished, so back from
                // NewMoreActivity returns here.
                dialog.dismiss();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No leaves the form unsaved and opens NewMoreActivity. This activity stays on the
                // back stack.
                Intent n = new Intent(context,NewMoreActivity.class);
                startActivity(n);
                dialog.dismiss();
            }
        });
    }
}

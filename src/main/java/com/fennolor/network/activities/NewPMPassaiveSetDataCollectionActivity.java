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

/**
 * Passive site data collection screen: spinner adapters and their lists,
 * input fields, alarm checkboxes and network objects.
 */
public class NewPMPassaiveSetDataCollectionActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Because the activity implements both Volley listener interfaces, it can act as the callback
     * for requests on this queue. Volley delivers responses and errors on the main thread by
     * default, so those callbacks can update the views declared here directly.
     */
    private RequestQueue queue;
    /**
     * This dialog is separate from progress below. Showing or dismissing one has no effect on the
     * other, so each one that is shown must be dismissed on its own path or it stays on screen.
     */
    private ProgressDialog progressDialog;
    /**
     * Like the other fields without an access modifier, this is package-private, so other classes
     * in com.fennolor.network.activities can read and replace it.
     */
    OMSLocalDb localDb;
    GPSUtil gpsUtil;
    private ProgressDialog progress;
    /**
     * Each ArrayList below belongs with the ArrayAdapter declared right after it under the same
     * prefix. An ArrayAdapter built on a list shows later changes to that list only after
     * notifyDataSetChanged() is called on the adapter, and by default each row is labelled with
     * the item's toString().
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
    private ArrayAdapter<Technology> SiteOwnerArrayAdapter;



    String Selectedlanguage;


    /**
     * Every adapter typed to Technology shares one item class, so any Technology list can back any
     * of them, whatever the spinner shows. The compiler cannot catch a list meant for one spinner
     * being handed to another.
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



    /**
     * Its element type SiteOwner matches SiteOwnerArrayList, so this adapter can take that list as
     * its backing data.
     */
    private ArrayAdapter<SiteOwner> psSiteOwnerArrayAdapter;
    Context context;

    /**
     * More adapters on the shared Technology item class, with the same rule as above: the type
     * alone does not tie an adapter to one list.
     */
    private ArrayAdapter<Technology> LeasinoperatorsAdapter;
    /**
     * SiteModalityArrayList on the next line is the backing list for this adapter; both use the
     * SiteModality model rather than Technology.
     */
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



    /**
     * View fields have no initializer, so they stay null until assigned. Any read before that
     * throws NullPointerException.
     */
    MyEditTextView lat, lang;
    TextView date;
    /**
     * One checkbox per alarm; each is read on its own, so adding an alarm means adding a field
     * here and wiring it wherever the others are read.
     */
    CheckBox checkBoxACmainsfail, checkBoxGeneratorserivealarm, checkBoxIVSfautlalarm, checkBoxRectifierfault, checkDGonloadalarm, checkBoxWateralarm, checkBoxSmokealarm,
            checkBoxDClowvoltage, checkBoxACfaultalarm, checkBoxDGfaultalarm, checkBoxDGlowfuelalarm, checkBoxDooropen, checkBoxHightemperature;


    /**
     * The last name in this list, Technology, is a field of type MyEditTextView. In an expression
     * the simple name Technology refers to this field and hides the imported Technology class.
     * Type uses such as ArrayAdapter<Technology> still resolve to the class.
     */
    MyEditTextView SiteName, RobiCode, ATCode, DHrunhour, TowerHeight, Remarks, Energymeterreading,
            MainGroundingValue, NoofOtherTenantSharingDG, TotalACpowerloadARYB, TotalActiveDCloadA,
            LeasedOutTenantCount,
            DGfuelconsumption, psNoofActiveDG, RRUSector1, RRUSector2, RRUSector3, RRUSector4,
            Noof03mRobiActiveMWAntenna, Noof06mRobiActiveMWAntenna, Noof09mRobiActiveMWAntenna, Noof12mRobiActiveMWAntenna, BatterycapacityAH, NoofActiveDG, Noof18mRobiActiveMWAntenna,
            ActiveGSMAntennaSecot1, ActiveGSMAntennaSecot2, ActiveGSMAntennaSecot3, ActiveGSMAntennaSecot4, Rectifierquantity, RectifierBrand, SolarCapacityKW, SolarCapacity,
            ActiveGeneratorwithBrand,Technology;


    BottomNavigationView bottomNavigationView;

    /**
     * Counts of unused, inactive and owned equipment are typed as edit fields rather than
     * spinners. Whatever reads them gets text and must handle empty or non-numeric input itself.
     */
    MyEditTextView NoofUnusedGSMAntennainRoom, NoofUnusedMWAntennainRoom, NoofUnusedRRUAntennainRoom, NoofPole,
            NoofInactiveGSMAntennaonTower, NoofUnusedBTSCabinetinRoom, NoofUnusedTxRackinRoom,
            NoofRobiTxRack, NoofBTSCabinet, NoofRobiinactiveMWAntennaonTower, NoofInactiveRRUonTower;

    /**
     * Backed by categoryLists on the next line; both are typed to VOCCategoryList.
     */
    private ArrayAdapter<VOCCategoryList> categoryListsArrayAdapter;
    private ArrayList<VOCCategoryList> categoryLists;

    /**
     * Spinner adapters on the shared Technology item type; like the ones above, nothing in the
     * type binds each to a specific list.
     */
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
     * TowerType and RoomType use their own model classes, so their lists can only back adapters of
     * the same type.
     */
    private ArrayList<TowerType> TowerTypeArrayList;
    private ArrayAdapter<TowerType> TowerTypeArrayAdapter;
    private ArrayList<RoomType> RoomTypeArrayList;
    private ArrayAdapter<RoomType> RoomTypeArrayAdapter;





    /**
     * From here each spinner has its own model class. A list (suffix Lists or LS) and an adapter
     * (suffix ArrayAdapter or AD) with the same prefix belong together. Their shared generic type
     * stops a list of one kind from being passed to another kind's adapter.
     */
    private ArrayList<PM_spinner_leased_out_mno_count> PM_spinner_leased_out_mno_countLists;
    private ArrayAdapter<PM_spinner_leased_out_mno_count> PM_spinner_leased_out_mno_countArrayAdapter;

    private ArrayList<PMspinner_leased_out_non_mno_count> PMspinner_leased_out_non_mno_countLists;
    private ArrayAdapter<PMspinner_leased_out_non_mno_count> PMspinner_leased_out_non_mno_countArrayAdapter;

    private ArrayList<PMspinner_room_type> PMspinner_room_typeLists;
    private ArrayAdapter<PMspinner_room_type> PMspinner_room_typeArrayAdapter;

    /**
     * The short suffixes LS and AD mean the same as Lists and ArrayAdapter above; only the naming
     * differs.
     */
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

    /**
     * The five active MW antenna spinners (03m, 06m, 09m, 12m, 18m) each have a separate model
     * class. They cannot share a list even if their options are the same.
     */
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

    /**
     * The three pole spinners cover separate height bands (upto_6m, 7m_to_8m, upto_9m_above), and
     * each has its own model, list and adapter.
     */
    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_upto_6m> PMspinner_no_of_pole_with_robi_equipment_upto_6mLS;
    private ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_upto_6m> PMspinner_no_of_pole_with_robi_equipment_upto_6mAD;

    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_7m_to_8m> PMspinner_no_of_pole_with_robi_equipment_7m_to_8mLS;
    private ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_7m_to_8m> PMspinner_no_of_pole_with_robi_equipment_7m_to_8mAD;

    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_upto_9m_above> PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveLS;
    private ArrayAdapter<PMspinner_no_of_pole_with_robi_equipment_upto_9m_above> PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveAD;

    private ArrayList<PMspinner_no_of_unused_pool> PMspinner_no_of_unused_poolLS;
    private ArrayAdapter<PMspinner_no_of_unused_pool> PMspinner_no_of_unused_poolAD;

    /**
     * The active DG and tenant-sharing DG spinners sit apart from the NoofActiveDG, psNoofActiveDG
     * and NoofOtherTenantSharingDG edit fields above. Each field holds its own value, so nothing
     * keeps a spinner and an edit field in step.
     */
    private ArrayList<PMspinner_no_of_active_dg> PMspinner_no_of_active_dgLS;
    private ArrayAdapter<PMspinner_no_of_active_dg> PMspinner_no_of_active_dgAD;
    private ArrayList<PMspinner_no_of_other_tenant_sharing_dg> PMspinner_no_of_other_tenant_sharing_dgLS;
    private ArrayAdapter<PMspinner_no_of_other_tenant_sharing_dg> PMspinner_no_of_other_tenant_sharing_dgAD;
}

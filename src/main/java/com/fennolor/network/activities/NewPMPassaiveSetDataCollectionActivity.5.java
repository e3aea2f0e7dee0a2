package com.fennolor.network.activities;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import com.android.volley.Response;
import com.fennolor.network.R;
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
import com.fennolor.network.entity.databases.remote_model.Technology;
import com.fennolor.network.utils.MyEditTextView;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Screen that collects passive-site PM data. Every spinner follows one pattern: an ArrayAdapter
 * over an in-memory list, the shared spinner_item_new row for the closed state, the platform
 * drop-down row for the open list, and a listener that copies getBrandname() of the chosen entry
 * into a ps* string field. The class is also the Volley listener for JSONObject requests. Volley
 * delivers those callbacks on the main thread by default, so they may touch these views directly.
 */
public class NewPMPassaiveSetDataCollectionActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Must be set before initialization runs. Every ArrayAdapter below is built from it, and a
     * null context fails as soon as the adapter is constructed.
     */
    Context context;
    /**
     * These adapters are typed to Technology, so the lists handed to them must hold Technology or
     * a subclass. Each row shows the item's toString(), while the listeners store getBrandname(),
     * so the text shown and the value kept can differ.
     */
    private ArrayAdapter<Technology> ACSPDgroundingstatussAdapter;
    MyEditTextView ATCode;
    private ArrayAdapter<Technology> ActiveGeneratorCapacitysAdapter;
    MyEditTextView ActiveGeneratorwithBrand;
    private ArrayAdapter<Technology> BTSMSettingStatusAdapter;
    MyEditTextView BatterycapacityAH;
    private ArrayAdapter<Technology> BatterytypeAdapter;
    private ArrayAdapter<Technology> CoolingTypesAdapter;
    private ArrayAdapter<Technology> DCSPDgroundingstatussDGAdapter;
    MyEditTextView DGfuelconsumption;
    MyEditTextView DHrunhour;
    MyEditTextView Energymeterreading;
    private ArrayAdapter<Technology> EnergymeterstatussAdapter;
    private ArrayAdapter<Technology> LeaseoutMnoCountsAdapter;
    private ArrayAdapter<Technology> LeaseoutModalitysAdapter;
    private ArrayAdapter<Technology> LeaseoutnonMnoCountsAdapter;
    private ArrayAdapter<Technology> LeaseoutoperatorsAdapter;
    private ArrayAdapter<Technology> LeasinoperatorsAdapter;
    private ArrayAdapter<Technology> MainGroundingStatussAdapter;
    MyEditTextView MainGroundingValue;
    private ArrayAdapter<Technology> NoKitfreesAdapter;
    private ArrayAdapter<Technology> NoofBatteryBanksAdapter;
    private ArrayAdapter<Technology> NoofOtherTenantSharingDGAdapter;
    private ArrayAdapter<Technology> NoofUnusedPoleAdapter;
    MyEditTextView RectifierBrand;
    /**
     * Typed lists from the remote model. They are unrelated to the Technology lists that actually
     * feed the spinners in this method.
     */
    private ArrayList<PMSiteModality> PMSiteModalityLists;
    private ArrayList<PM_spinner_leased_out_mno_count> PM_spinner_leased_out_mno_countLists;
    private ArrayList<PMspinner_leased_out_non_mno_count> PMspinner_leased_out_non_mno_countLists;
    private ArrayList<PMspinner_cooling_type> PMspinner_cooling_typeLS;
    private ArrayList<PMspinner_no_of_other_operator_gsm_attena> PMspinner_no_of_other_operator_gsm_attenaLS;
    private ArrayList<PMspinner_no_of_robi_active_gsm_attena> PMspinner_no_of_robi_active_gsm_attenaLS;
    private ArrayList<PMspinner_no_of_active_robi_rru> PMspinner_no_of_active_robi_rruLS;
    private ArrayList<PMspinner_no_of_inactive_robi_gsm_attena_on_tower> PMspinner_no_of_inactive_robi_gsm_attena_on_towerLS;
    private ArrayList<PMspinner_no_of_inactive_robi_rru_on_tower> PMspinner_no_of_inactive_robi_rru_on_towerLS;
    private ArrayList<PMspinner_no_of_other_operator_rru_on_tower> PMspinner_no_of_other_operator_rru_on_towerLS;
    private ArrayList<PMspinner_no_of_other_operator_mw_attena> PMspinner_no_of_other_operator_mw_attenaLS;
    private ArrayList<PMspinner_no_of_bts_cabinet_outdoor_cabinet> PMspinner_no_of_bts_cabinet_outdoor_cabinetLS;
    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_upto_6m> PMspinner_no_of_pole_with_robi_equipment_upto_6mLS;
    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_7m_to_8m> PMspinner_no_of_pole_with_robi_equipment_7m_to_8mLS;
    private ArrayList<PMspinner_no_of_pole_with_robi_equipment_upto_9m_above> PMspinner_no_of_pole_with_robi_equipment_upto_9m_aboveLS;
    private ArrayList<PMspinner_no_of_active_dg> PMspinner_no_of_active_dgLS;
    private ArrayList<PMspinner_no_of_other_tenant_sharing_dg> PMspinner_no_of_other_tenant_sharing_dgLS;
    private ArrayList<PMspinner_no_of_robi_inactive_mw_attena_on_tower> PMspinner_no_of_robi_inactive_mw_attena_on_towerLS;
    private ArrayList<PMspinner_no_of_03m_robi_active_mw_attena> PMspinner_no_of_03m_robi_active_mw_attenaLS;
    private ArrayList<PMspinner_no_of_06m_robi_active_mw_attena> PMspinner_no_of_06m_robi_active_mw_attenaLS;
    private ArrayList<PMspinner_no_of_09m_robi_active_mw_attena> PMspinner_no_of_09m_robi_active_mw_attenaLS;
    private ArrayList<PMspinner_no_of_12m_robi_active_mw_attena> PMspinner_no_of_12m_robi_active_mw_attenaLS;
    private ArrayList<PMspinner_no_of_18m_robi_active_mw_attena> PMspinner_no_of_18m_robi_active_mw_attenaLS;

    /**
     * Must run after the layout has been set as the content view. Before that, findViewById
     * returns null for every id and the first setAdapter call throws a NullPointerException. The
     * method binds views, resets the PM lists and wires every spinner, in that order. Each backing
     * list (vehicleColors, SiteOwners and the others) must already be non-null here.
     */
    public void initialization() {
        Remarks = (MyEditTextView) findViewById(R.id.Remarks);

        // These ids are only bound here. Their adapters are attached further down, after the lists
        // they read from have been created.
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

        // The alarm checkboxes get no listener in this method, so their checked state has to be
        // read directly from the views whenever it is needed.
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


        // This id ends in "roomp" and is a separate view from
        // spinner_no_of_unused_gsm_antenna_in_room below. Each one gets its own adapter and writes
        // its own field, so keep the two distinct when renaming.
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

        // Plain labels, bound so their text or visibility can be changed at runtime.
        txtSolarCapacity = (TextView) findViewById(R.id.txtSolarCapacity);
        txttotalactivedcload = (TextView) findViewById(R.id.txttotalactivedcload);


        // These are fresh empty lists on every call, so anything collected in them earlier is
        // dropped if initialization runs again. None of them is attached to an adapter in this
        // method.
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


        // The adapter keeps a reference to vehicleColors rather than a snapshot. Entries added to
        // that same list later appear once notifyDataSetChanged() is called on the adapter.
        // Assigning a new list to the field leaves the spinner showing the old one. Because no
        // TextView id is passed, spinner_item_new must have a TextView as its root, or
        // ArrayAdapter throws IllegalStateException when it builds a row.
        vehicleColorArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, vehicleColors);

        // Drop down layout style - list view with radio button
        vehicleColorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner with id spinner_site_modality shows vehicleColors, and its choice lands in
        // psSitestatus. When tracing a value, follow the list and the field, not the view id.
        spinner_site_modality.setAdapter(vehicleColorArrayAdapter);

        // Once the spinner is laid out with at least one item, Spinner reports the initial
        // selection (position 0). psSitestatus therefore holds the first entry's brand name even
        // if the user never touches the spinner. With an empty list no callback fires, and the
        // field keeps whatever value it had before.
        spinner_site_modality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes vehicleColors directly because the adapter wraps that same
                // list. If the list shrinks without the adapter being notified, a stale position
                // can throw IndexOutOfBoundsException.
                psSitestatus = vehicleColors.get(position).getBrandname();
            }

            // This is left empty, so clearing the selection does not reset psSitestatus; the last
            // chosen brand name stays.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        SiteOwnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, SiteOwners);
        // Drop down layout style - list view with radio button
        SiteOwnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_leased_out_mno_count is backed by SiteOwners and writes psSiteOwner.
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

        TowerCategoryAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, TowerCategorys);
        // Drop down layout style - list view with radio button
        TowerCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_leased_out_non_mno_count is backed by TowerCategorys and writes
        // psTowerCategorys.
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

        SiteIndoorAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, SiteIndoors);
        // Drop down layout style - list view with radio button
        SiteIndoorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_site_cetagory is backed by SiteIndoors and writes psSiteIndoors.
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

        LeaseoutoperatorsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Leaseoutoperators);
        // Drop down layout style - list view with radio button
        LeaseoutoperatorsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_room_type is backed by Leaseoutoperators and writes psLeaseoutoperators.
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

        LeasinoperatorsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Leaseinoperators);
        // Drop down layout style - list view with radio button
        LeasinoperatorsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_other_talents_room_type is backed by Leaseinoperators and writes
        // psLeaseinoperators.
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

        LeaseoutModalitysAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, LeaseoutModalitys);
        // Drop down layout style - list view with radio button
        LeaseoutModalitysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_tower_type is backed by LeaseoutModalitys and writes psLeaseoutModalitys.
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

        LeaseoutMnoCountsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, LeaseoutMnoCounts);
        // Drop down layout style - list view with radio button
        LeaseoutMnoCountsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_site_owner is backed by LeaseoutMnoCounts and writes psLeaseoutMnoCounts.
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


        LeaseoutnonMnoCountsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, LeaseoutnonMnoCounts);
        // Drop down layout style - list view with radio button
        LeaseoutnonMnoCountsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_other_operator_gsm_attena is backed by LeaseoutnonMnoCounts and writes
        // psLeaseoutnonMnoCounts.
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

        NoKitfreesAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, NoKitfrees);
        // Drop down layout style - list view with radio button
        NoKitfreesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_robi_active_gsm_attena is backed by NoKitfrees and writes psNoKitfrees.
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

        TowerHeightAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, TowerHeights);
        // Drop down layout style - list view with radio button
        TowerHeightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_active_robi_rru is backed by TowerHeights and writes psTowerHeights.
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

        Robiup6msAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Robiup6ms);
        // Drop down layout style - list view with radio button
        Robiup6msAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The three tower spinners here use Robiup6ms, Robiup7ms and Robiup9ms, in that order.
        // Their values land in psRobiup6ms, psRobiup7ms and psRobiup9ms respectively.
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

        NoofUnusedPoleAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, NoofUnusedPole);
        // Drop down layout style - list view with radio button
        NoofUnusedPoleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_03m_robi_active_mw_attena is backed by NoofUnusedPole and writes
        // psNoofUnusedPole.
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

        ActiveGeneratorCapacitysAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, ActiveGeneratorCapacitys);
        // Drop down layout style - list view with radio button
        ActiveGeneratorCapacitysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_06m_robi_active_mw_attena is backed by ActiveGeneratorCapacitys and writes
        // psActiveGeneratorCapacitys.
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

        NoofOtherTenantSharingDGAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, NoofOtherTenantSharingDGs);
        // Drop down layout style - list view with radio button
        NoofOtherTenantSharingDGAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_18m_robi_active_mw_attena is backed by NoofOtherTenantSharingDGs and
        // writes psNoofOtherTenantSharingDGs.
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
        BTSMSettingStatusAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, BTSMSettingStatuss);
        // Drop down layout style - list view with radio button
        BTSMSettingStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The two tx-rack spinners use BTSMSettingStatuss and NoofBatteryBanks. Their values go to
        // psBTSMSettingStatuss and psNoofBatteryBanks.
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

        BatterytypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Batterytypes);
        // Drop down layout style - list view with radio button
        BatterytypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_bts_cabinet_outdoor_cabinet is backed by Batterytypes and writes
        // psBatterytypes.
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

        RectifierStatusAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, RectifierStatus);
        // Drop down layout style - list view with radio button
        RectifierStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The "roomp" spinner is backed by RectifierStatus and writes psRectifierStatus.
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

        CoolingTypesAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, CoolingTypes);
        // Drop down layout style - list view with radio button
        CoolingTypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_cooling_type is backed by CoolingTypes. It does not use
        // PMspinner_cooling_typeLS, which stays empty here.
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

        SitetypesAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Sitetypes);
        // Drop down layout style - list view with radio button
        SitetypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_unused_rru_antenna_in_room is backed by Sitetypes and writes psSitetypes.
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

        SecurityGuardsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, SecurityGuards);
        // Drop down layout style - list view with radio button
        SecurityGuardsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_unused_pool is backed by SecurityGuards and writes psSecurityGuards.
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

        MainGroundingStatussAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, MainGroundingStatuss);
        // Drop down layout style - list view with radio button
        MainGroundingStatussAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_robi_inactive_mw_attena_on_tower is backed by MainGroundingStatuss and
        // writes psMainGroundingStatuss.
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

        RectifiergroundingAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Rectifiergroundings);
        // Drop down layout style - list view with radio button
        RectifiergroundingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_pole_with_robi_equipment_7m_to_8m is backed by Rectifiergroundings and
        // writes psRectifiergroundings.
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

        ACSPDgroundingstatussAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, ACSPDgroundingstatuss);
        // Drop down layout style - list view with radio button
        ACSPDgroundingstatussAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_pole_with_robi_equipment_upto_6m is backed by ACSPDgroundingstatuss and
        // writes psACSPDgroundingstatuss.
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

        DCSPDgroundingstatussDGAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, DCSPDgroundingstatuss);
        // Drop down layout style - list view with radio button
        DCSPDgroundingstatussDGAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_unused_gsm_antenna_in_room is backed by DCSPDgroundingstatuss and writes
        // psDCSPDgroundingstatuss.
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

        EnergymeterstatussAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, Energymeterstatuss);
        // Drop down layout style - list view with radio button
        EnergymeterstatussAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // spinner_no_of_unused_mw_antenna_in_room is backed by Energymeterstatuss and writes
        // psEnergymeterstatuss.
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

        // From here on, each spinner id, its backing list and its ps* field share the same stem.
        // For example, spinner_rectifier_quantity reads rectifier_quantitys and writes
        // psspinner_rectifier_quantitys.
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

        psactive_dg_runsAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, active_dg_runss);
        // Drop down layout style - list view with radio button
        psactive_dg_runsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Like every spinner above, the first entry of active_dg_runss is stored in
        // psactive_dg_runs as soon as the spinner lays out. If the list is empty, psactive_dg_runs
        // keeps its earlier value.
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

        active_gen_brandAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, active_gen_brands);
        // Drop down layout style - list view with radio button
        active_gen_brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // This is the last binding. Any list filled after initialization needs
        // notifyDataSetChanged() on its adapter before the spinner shows the new entries.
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

}

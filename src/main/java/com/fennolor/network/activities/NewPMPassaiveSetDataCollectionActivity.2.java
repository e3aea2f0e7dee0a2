package com.fennolor.network.activities;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.PmPassiveENtity;
import com.fennolor.network.entity.databases.remote_model.Technology;
import com.fennolor.network.entity.databases.remote_model.VOCSubTypeList;
import com.fennolor.network.entity.databases.remote_model.VOCTypeList;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.MyEditTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Screen for collecting passive PM site data, with a bottom navigation bar and the main options
 * menu. It is declared as both the success and error listener for Volley JSON requests, so it can
 * be passed directly when a request is added to queue.
 */
public class NewPMPassaiveSetDataCollectionActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {


    private RequestQueue queue;
    private ArrayList<VOCTypeList> typeLists;
    private ArrayList<VOCSubTypeList> subtypeLists;
    private ArrayAdapter<VOCTypeList> typeListsArrayAdapter;
    private ArrayAdapter<VOCSubTypeList> subtypeListsArrayAdapter;
    private ArrayAdapter<Technology> vehicleColorArrayAdapter;
    String MLSEL = "";

    private String SourceId = "";
    private String CategoryId = "";

    private String typeId = "";

    private String subtypeId = "";

    TextView txttotalactivedcload,txtSolarCapacity;
    private int TechnologyID = 0;

    MyEditTextView Technology;


    /**
     * These option lists are fetched from CommonConstant once per activity instance, when the
     * object is constructed and before onCreate runs. Several fields reuse the same getter, so
     * they hold the same choices.
     */
    ArrayList<Technology> vehicleColors = CommonConstant.getSiteStatus();
    ArrayList<Technology> SiteOwners = CommonConstant.getSiteOwner();
    /**
     * Each ps-prefixed string holds the current selection for the list declared after it. It stays
     * "" until a choice is made.
     */
    String psTowerCategorys = "";
    ArrayList<Technology> TowerCategorys = CommonConstant.getTowerCategory();
    String psSiteIndoors = "";
    ArrayList<Technology> SiteIndoors = CommonConstant.getSiteIndoor();
    String psLeaseoutoperators = "";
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

    private String psSitestatus = "";
    private String psSiteOwner = "";
    private String psTowerCategory = "";

    private String RegionId = "";

    private String RoomTypeId = "";

    private String SiteCategoryId = "";

    private String SiteOwnerId = "";

    private String TowerTypeId = "";

    private String ZoneId = "";

    /**
     * 0.0 means no location has been recorded yet. It is not a real coordinate to trust.
     */
    private double startLocationLatitude = 0.0;
    private double startLocationLongitude = 0.0;

    Context context;

    BottomNavigationView bottomNavigationView;

    String datetxt = "";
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

    String Selectedlanguage;

    /**
     * A single entity per activity instance. Its fields are filled from this screen's selections.
     */
    PmPassiveENtity pmActiveENtity = new PmPassiveENtity();

    /**
     * Checkbox values start empty, meaning not checked, until set from the corresponding boxes.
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



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_passive_set_data_collection);
        // Kept as a field so that anonymous listeners and callbacks can reach the activity as a
        // Context.
        context = this;

        // One request queue per activity instance. Requests added here are tied to this screen's
        // lifetime, not shared across screens.
        queue = Volley.newRequestQueue(this);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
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
                // Returning true for every id lets the bar move its highlight, even for an id the
                // switch does not handle.
                return true;
            }

        });
        // Marks the fifth bottom item as current, the one that opens NewMoreActivity. This relies
        // on the menu keeping that order, and getItem(4) throws if the menu has fewer than five
        // items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        // Must run after bottomNavigationView is assigned, because languageSelection dereferences
        // it.
        languageSelection();



    }

    private void languageSelection() {

        // String.valueOf turns a null preference result into the text "null". The comparison below
        // therefore never dereferences null, and any value other than "Bangla" (ignoring case)
        // keeps the default titles.
        Selectedlanguage =String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")){
            // Titles are set by position 0 to 4. They must follow the same item order as the menu
            // resource, or labels land on the wrong destinations.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.feedback:
                Intent intent;
                intent = new Intent(this, TransparentFeddbackActivity.class);

                // CLEAR_TOP finishes any activities above an existing instance of the target in
                // this task, so repeated menu use does not stack duplicate screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;


            case R.id.logout:
                // Logging out overwrites the stored user values with empty strings rather than
                // removing them. Code reading these keys should treat "" as logged out.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                // Same flag as the other menu targets: if LoginActivity is already in the task,
                // the screens above it are cleared.
                intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing here keeps Back from returning to this screen after logout.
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

            case R.id.robicare:


                // Opens this same screen. With the standard launch mode, CLEAR_TOP finds the
                // running instance, finishes it and creates a fresh one, so entered state is not
                // carried over.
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
        // Ids not matched above are passed to the superclass, which handles framework items such
        // as home/up.
        return super.onOptionsItemSelected(item);
    }




}

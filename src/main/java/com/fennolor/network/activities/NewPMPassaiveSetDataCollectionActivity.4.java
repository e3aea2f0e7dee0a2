package com.fennolor.network.activities;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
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
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity with one spinner per PM data-collection field. Each category keeps a list of models and
 * an ArrayAdapter built over that same list. A selection copies the chosen entry's text into the
 * category's Id field.
 */
public class NewPMPassaiveSetDataCollectionActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Used to build the dialog and every adapter; it must be set before PMfetchDistrict_List runs.
     */
    Context context;

    /**
     * In each list/adapter pair below, the adapter is built over the list itself. Replacing the
     * list without rebuilding the adapter would leave the spinner and the lookup in onItemSelected
     * reading different data.
     */
    private ArrayList<PM_spinner_leased_out_mno_count> PM_spinner_leased_out_mno_countLists;
    private ArrayAdapter<PM_spinner_leased_out_mno_count> PM_spinner_leased_out_mno_countArrayAdapter;

    private ArrayList<PMspinner_leased_out_non_mno_count> PMspinner_leased_out_non_mno_countLists;
    private ArrayAdapter<PMspinner_leased_out_non_mno_count> PMspinner_leased_out_non_mno_countArrayAdapter;

    private ArrayList<PMspinner_no_of_other_operator_gsm_attena> PMspinner_no_of_other_operator_gsm_attenaLS;
    private ArrayAdapter<PMspinner_no_of_other_operator_gsm_attena> PMspinner_no_of_other_operator_gsm_attenaAD;

    private ArrayList<PMspinner_no_of_active_robi_rru> PMspinner_no_of_active_robi_rruLS;
    private ArrayAdapter<PMspinner_no_of_active_robi_rru> PMspinner_no_of_active_robi_rruAD;

    private ArrayList<PMspinner_no_of_inactive_robi_gsm_attena_on_tower> PMspinner_no_of_inactive_robi_gsm_attena_on_towerLS;
    private ArrayAdapter<PMspinner_no_of_inactive_robi_gsm_attena_on_tower> PMspinner_no_of_inactive_robi_gsm_attena_on_towerAD;

    private ArrayList<PMspinner_no_of_inactive_robi_rru_on_tower> PMspinner_no_of_inactive_robi_rru_on_towerLS;
    private ArrayAdapter<PMspinner_no_of_inactive_robi_rru_on_tower> PMspinner_no_of_inactive_robi_rru_on_towerAD;

    private ArrayList<PMspinner_no_of_other_operator_rru_on_tower> PMspinner_no_of_other_operator_rru_on_towerLS;
    private ArrayAdapter<PMspinner_no_of_other_operator_rru_on_tower> PMspinner_no_of_other_operator_rru_on_towerAD;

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

    private ArrayList<PMspinner_no_of_other_operator_mw_attena> PMspinner_no_of_other_operator_mw_attenaLS;
    private ArrayAdapter<PMspinner_no_of_other_operator_mw_attena> PMspinner_no_of_other_operator_mw_attenaAD;

    private ArrayList<PMspinner_no_of_bts_cabinet_outdoor_cabinet> PMspinner_no_of_bts_cabinet_outdoor_cabinetLS;
    private ArrayAdapter<PMspinner_no_of_bts_cabinet_outdoor_cabinet> PMspinner_no_of_bts_cabinet_outdoor_cabinetAD;

    private ArrayList<PMspinner_no_of_active_dg> PMspinner_no_of_active_dgLS;
    private ArrayAdapter<PMspinner_no_of_active_dg> PMspinner_no_of_active_dgAD;

    private ArrayList<PMspinner_no_of_other_tenant_sharing_dg> PMspinner_no_of_other_tenant_sharing_dgLS;
    private ArrayAdapter<PMspinner_no_of_other_tenant_sharing_dg> PMspinner_no_of_other_tenant_sharing_dgAD;

    private ArrayAdapter<PMspinner_no_of_unused_pool> PMspinner_no_of_unused_poolAD;

    private ArrayList<PMspinner_cooling_type> PMspinner_cooling_typeLS;
    private ArrayAdapter<PMspinner_cooling_type> PMspinner_cooling_typeAD;

    /**
     * Shows a blocking progress dialog and then asks the server for the PM data-collection value
     * lists. Each spinner is filled from its named array inside "EntityValueList". Every element
     * must be an object with an "EntityValue" field. That text is both the entry shown and the
     * value stored in the matching Id field when it is chosen. The call returns at once; the
     * spinners fill later, in the response callback.
     */
    private void PMfetchDistrict_List() {
        // context owns the dialog and every adapter below. It must be a non-null Activity context
        // before this method runs.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Because the dialog cannot be cancelled, the back key does not close it. Only the dismiss
        // calls in the two callbacks remove it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // String.format with no arguments still parses its template. The URL must contain no '%'
        // other than '%%'; a percent-encoded sequence such as "%20" would make this line throw
        // instead of sending the request.
        String url = String.format(CommonURL.getInstance().GetPMDataCollection_List);
        // GET with no body. Both callbacks are anonymous classes. Volley's default delivery runs
        // them on the main thread, which is what allows them to touch the dialog and spinners
        // directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissing before parsing means a JSONException further down still
                        // clears the non-cancelable dialog. If this call moved into the try after
                        // the loops, bad data would leave the screen blocked with no way to close
                        // it.
                        progressDialog.dismiss();

                        try {
                            // getJSONObject throws when "EntityValueList" is missing or is not an
                            // object. Control then goes to the catch, and no spinner receives any
                            // entries.
                            JSONObject EntityValueList_obj = response.getJSONObject("EntityValueList");

                            // fetched only to require its presence; no spinner uses it
                            EntityValueList_obj.getJSONArray("Site Modality");
                            // Every array is read here, before any spinner is filled. getJSONArray
                            // throws JSONException when a key is absent or its value is not an
                            // array. One missing or renamed key therefore jumps straight to the
                            // catch and leaves every spinner empty, not only its own.
                            JSONArray Leased_Out_MNO_Count_arrays = EntityValueList_obj.getJSONArray("Leased Out MNO Count (BL/GP/TT)");
                            JSONArray Leased_Out_non_MNO_Count_arrays = EntityValueList_obj.getJSONArray("Leased Out non-MNO Count");
                            JSONArray Site_Category_arrays = EntityValueList_obj.getJSONArray("Site Category");
                            JSONArray Robi_Room_Type_arrays = EntityValueList_obj.getJSONArray("Robi Room Type");
                            // Keys are matched character for character, including apostrophes,
                            // spaces, punctuation and case. "Other Tenant's Room Type" feeds the
                            // other_talents spinner.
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
                            // The server key reads "1.8m or above". Its values go into the 18m
                            // model and spinner, so that spinner covers 1.8 m and larger.
                            JSONArray No_of_1_8m_Robi_Active_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of 1.8m or above Robi Active MW Antenna");

                            JSONArray No_of_Other_Operator_MW_Antenna_arrays = EntityValueList_obj.getJSONArray("No. of Other Operator's MW Antenna");
                            // This key has no period after "No", unlike its neighbours. It must
                            // match the server text exactly or the whole parse stops.
                            JSONArray No_of_Robi_inactive_MW_Antenna_on_tower_arrays = EntityValueList_obj.getJSONArray("No of Robi inactive MW Antenna on Tower");
                            // The server key reads "more U than Other tenant". The model and
                            // spinner names use a different word order and are kept as they stand.
                            JSONArray No_of_Tx_Rack_where_Robi_consuming_more_U_than_other_tenant_arrays = EntityValueList_obj.getJSONArray("No. of Tx Rack where Robi consuming more U than Other tenant");
                            JSONArray No_of_Tx_Rack_where_Robi_consuming_less_U_than_other_tenant_arrays = EntityValueList_obj.getJSONArray("No. of Tx Rack where Robi consuming less U than Other tenant");
                            JSONArray No_of_BTS_Cabinet_Outdoor_Cabinet_arrays = EntityValueList_obj.getJSONArray("No. of BTS Cabinet/Outdoor Cabinet");
                            JSONArray No_of_Pole_with_Robi_equipment_upto_6m_arrays = EntityValueList_obj.getJSONArray("No. of Pole with Robi equipment (upto 6m)");

                            JSONArray No_of_Pole_with_Robi_equipment_7m_to_8m_arrays = EntityValueList_obj.getJSONArray("No. of Pole with Robi equipment (7m to 8m)");
                            // The server key reads "9m and above". Its values go into the model
                            // and spinner named upto_9m_above.
                            JSONArray No_of_Pole_with_Robi_equipment_9m_and_above_arrays = EntityValueList_obj.getJSONArray("No. of Pole with Robi equipment (9m and above)");

                            JSONArray No_of_Active_DG_arrays = EntityValueList_obj.getJSONArray("No. of Active DG");
                            JSONArray No_of_Other_Tenant_sharing_DG_arrays = EntityValueList_obj.getJSONArray("No. of Other Tenant Sharing DG");
                            JSONArray No_of_Unused_GSM_Antenna_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused GSM Antenna in Room");
                            JSONArray No_of_Unused_MW_Antenna_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused MW Antenna in Room");

                            JSONArray No_of_Unused_RRU_Antenna_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused RRU Antenna in Room");
                            JSONArray No_of_Unused_BTS_Cabinet_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused BTS Cabinet in Room");
                            JSONArray No_of_Unused_Tx_Rack_in_Room_arrays = EntityValueList_obj.getJSONArray("No. of Unused Tx Rack in Room");
                            // "No. of Unused Pole" feeds the model and spinner whose names say
                            // pool.
                            JSONArray No_of_Unused_Pole_arrays = EntityValueList_obj.getJSONArray("No. of Unused Pole");
                            JSONArray Cooling_Type_arrays = EntityValueList_obj.getJSONArray("Cooling Type");

                            // The same steps repeat for every list below. One model is built per
                            // array element, in server order, and added to the field list, and
                            // then the spinner is bound. The adapter and listener are recreated on
                            // each pass, so once the loop ends only the last ones stay attached,
                            // and that adapter covers the full list. An empty array skips the body
                            // entirely: the spinner gets no adapter here, and its Id field keeps
                            // its previous value.
                            for (int i = 0; i < Leased_Out_MNO_Count_arrays.length(); i++) {
                                PM_spinner_leased_out_mno_count spinner_model = new PM_spinner_leased_out_mno_count();
                                // getString throws when "EntityValue" is absent; numbers and
                                // booleans are turned into their text form. A single bad element
                                // stops this array and every array handled after it. Spinners
                                // filled by earlier loops keep their entries.
                                spinner_model.setZone(Leased_Out_MNO_Count_arrays.getJSONObject(i).getString("EntityValue"));
                                PM_spinner_leased_out_mno_countLists.add(spinner_model);
                                // ArrayAdapter keeps a reference to the list it is given, so a
                                // spinner position indexes straight into the same list that
                                // onItemSelected reads. Each entry's label comes from the model's
                                // toString().
                                PM_spinner_leased_out_mno_countArrayAdapter = new ArrayAdapter<PM_spinner_leased_out_mno_count>(context, R.layout.spinner_item_new, PM_spinner_leased_out_mno_countLists);
                                // The closed spinner uses R.layout.spinner_item_new, while the
                                // open list uses the platform's standard drop-down row.
                                PM_spinner_leased_out_mno_countArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_leased_out_mno_count.setAdapter(PM_spinner_leased_out_mno_countArrayAdapter);
                                // The adapter was just built over the list that already holds this
                                // item. This notify keeps the spinner in step with later additions
                                // made through the same list.
                                PM_spinner_leased_out_mno_countArrayAdapter.notifyDataSetChanged();

                                // A Spinner reports its initial selection, position 0, once it is
                                // laid out. The Id field therefore holds the first entry's text
                                // even if the user never opens the spinner.
                                spinner_leased_out_mno_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                                        // This reads the field list at the moment of selection.
                                        // Shown rows and stored values only match while that list
                                        // and the attached adapter hold the same items in the same
                                        // order.
                                        spinner_leased_out_mno_countId = PM_spinner_leased_out_mno_countLists.get(position).getZone();

                                    }

                                    // With nothing selected the Id field keeps its last value;
                                    // nothing resets it.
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

                            // "Site Category" feeds spinner_site_cetagory; the odd spelling of the
                            // field and model names is kept as it stands.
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

                            // Other-tenant room types are stored in
                            // spinner_other_talents_room_typeId.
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

                            // This list is filled before the Robi active GSM list, even though
                            // that array was read first. A bad element here also stops the Robi
                            // active GSM spinner and all later ones from filling.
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

                            // This loop follows the other-operator GSM loop, so it fills only if
                            // every element there parsed.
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

                            // The 1.8m-or-above values land in the 18m Id field as the entry text,
                            // not as a size.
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

                            // Fed by the key without a period; see the note where the array is
                            // read.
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

                            // Fills spinner_no_of_pole_with_robi_equipment_upto_9m_aboveId from
                            // the "9m and above" array.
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

                            // Values from "No. of Unused Pole" end up in
                            // spinner_no_of_unused_poolId.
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

                            // This is the last loop. A failure in any array handled above leaves
                            // cooling type empty.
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
                            // Parse failures are only printed to the log, and no message reaches
                            // the user. Spinners filled before the failing point keep their
                            // entries; the rest stay as they were.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error only the dialog is closed. The spinners stay as they
                // were, the Id fields keep their earlier values, and the user sees no message.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A fresh map on each call, so headers from one attempt never carry into another.
                Map<String, String> headers = new HashMap<>();
                // The stored mobile number and password are joined by one colon, the user:password
                // form that Basic authentication splits on the first colon. A colon in the mobile
                // number would move that split point. The %s conversions ignore the locale, so
                // Locale.getDefault() does not change the result. A null preference value would be
                // written as the text "null".
                String userInput = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                // NO_WRAP keeps the encoded text on a single line. The DEFAULT flag ends the
                // output with a line break, which would then sit inside the header value. Example:
                // the credentials "a:b" encode to "YTpi", giving the header value "Basic YTpi".
                String authData = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(userInput.getBytes(), Base64.NO_WRAP));
                // The Authorization value is rebuilt every time Volley asks for headers, so it
                // always reflects the stored credentials at that moment.
                headers.put("Authorization", authData);
                // This fixed value is sent as it stands with every call to this endpoint. It does
                // not depend on the user or the response.
                headers.put("Module", "dHJhbnNhcHA=");
                // Only these two headers are added; Volley supplies the rest.
                return headers;
            }
        };

        // The timeout is in milliseconds, so the first attempt waits 100 s. With Volley's defaults
        // of one retry and a backoff multiplier of 1, the retry waits 100000 + 100000 × 1 = 200000
        // ms. A server that never answers can therefore keep the non-cancelable dialog on screen
        // for about 300 s before the error listener runs and dismisses it.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued, not sent synchronously. Anything placed after this call runs
        // before the spinners are filled and cannot rely on the lists.
        App.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    protected void onResume() {
        // onResume runs on first start and again each time the screen returns to the foreground,
        // so initialization() runs on every one of those returns.
        super.onResume();
        initialization();
    }
}

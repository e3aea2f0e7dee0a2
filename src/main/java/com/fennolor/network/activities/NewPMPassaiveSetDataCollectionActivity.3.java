package com.fennolor.network.activities;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.Region;
import com.fennolor.network.entity.databases.remote_model.RoomType;
import com.fennolor.network.entity.databases.remote_model.SiteCategory;
import com.fennolor.network.entity.databases.remote_model.SiteModality;
import com.fennolor.network.entity.databases.remote_model.SiteOwner;
import com.fennolor.network.entity.databases.remote_model.Technology;
import com.fennolor.network.entity.databases.remote_model.TowerType;
import com.fennolor.network.entity.databases.remote_model.Zone;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyEditTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering passive-set data for a site. All dropdown lists except Technology come from
 * one network call; each selection is kept as an id string for later use.
 */
public class NewPMPassaiveSetDataCollectionActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {
    MyEditTextView RobiCode, ATCode, SiteName, NoofOtherTenantSharingDG, ActiveGSMAntennaSecot1, ActiveGSMAntennaSecot2, ActiveGSMAntennaSecot3,
            ActiveGSMAntennaSecot4, RRUSector1, RRUSector2, RRUSector3, RRUSector4, NoofInactiveGSMAntennaonTower, LeasedOutTenantCount;
    MyEditTextView NoofInactiveRRUonTower, Noof03mRobiActiveMWAntenna, Noof06mRobiActiveMWAntenna, Noof09mRobiActiveMWAntenna, Noof12mRobiActiveMWAntenna,
            Noof18mRobiActiveMWAntenna, NoofRobiinactiveMWAntennaonTower, NoofRobiTxRack, NoofBTSCabinet, TowerHeight, NoofPole, NoofActiveDG, SolarCapacity, psNoofActiveDG;

    MyEditTextView NoofUnusedGSMAntennainRoom, NoofUnusedMWAntennainRoom, NoofUnusedRRUAntennainRoom, NoofUnusedBTSCabinetinRoom, NoofUnusedTxRackinRoom;
    /**
     * Must be assigned before init() runs, because the adapters and the progress dialog are built
     * with it.
     */
    Context context;
    TextView date;
    private AppCompatSpinner spinner_Region, spinner_RoomType, spinner_SiteCategory, spinner_TowerType, spinner_SiteOwner, spinner_SiteModality,
            spinner_Technology, spinner_Zone;
    private ArrayList<SiteModality> SiteModalityArrayList;
    private ArrayList<Region> RegionArrayList;
    private ArrayList<RoomType> RoomTypeArrayList;
    private ArrayList<SiteCategory> SiteCategoryArrayList;
    private ArrayList<SiteOwner> SiteOwnerArrayList;
    private ArrayList<TowerType> TowerTypeArrayList;
    private ArrayList<Zone> ZoneArrayList;
    private ArrayAdapter<Region> RegionArrayAdapter;
    private ArrayAdapter<RoomType> RoomTypeArrayAdapter;
    private ArrayAdapter<SiteCategory> SiteCategoryArrayAdapter;
    private ArrayAdapter<TowerType> TowerTypeArrayAdapter;
    private ArrayAdapter<Technology> vehicleColorArrayAdapter;
    private ArrayAdapter<Zone> ZoneArrayAdapter;
    /**
     * Stays 0 until the Technology spinner reports a selection.
     */
    private int TechnologyID = 0;
    /**
     * Filled when the object is constructed, so the Technology spinner needs no network data.
     * Spinner positions index this same list.
     */
    ArrayList<Technology> vehicleColors = CommonConstant.getSiteStatus();
    /**
     * Each id stays an empty string until its spinner fires onItemSelected. That cannot happen
     * while the list is still empty or loading.
     */
    private String RegionId = "", RoomTypeId = "", SiteCategoryId = "", TowerTypeId = "", ZoneId = "";
    private ProgressDialog progressDialog;

    String datetxt = "";

    /**
     * Needs the layout already inflated, because every findViewById here assumes the ids exist.
     * Needs context set for the same reason.
     */
    private void init() {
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
        // The date is fixed once, using the default locale and time zone. It is not refreshed
        // while the screen stays open.
        date = findViewById(R.id.date);

        // Retrieve current date
        datetxt = new SimpleDateFormat("MM/dd/yyyy").format(System.currentTimeMillis());

        // Set current date
        date.setText(datetxt);


        // These lists are only ever appended to. Running the fetch a second time without
        // recreating them would duplicate every entry.
        SiteModalityArrayList = new ArrayList<SiteModality>();
        RegionArrayList = new ArrayList<Region>();
        RoomTypeArrayList = new ArrayList<RoomType>();
        SiteCategoryArrayList = new ArrayList<SiteCategory>();
        SiteOwnerArrayList = new ArrayList<SiteOwner>();
        TowerTypeArrayList = new ArrayList<TowerType>();
        ZoneArrayList = new ArrayList<Zone>();


        vehicleColorArrayAdapter = new ArrayAdapter<Technology>(context, R.layout.spinner_item_new, vehicleColors);
        vehicleColorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Technology.setAdapter(vehicleColorArrayAdapter);

        spinner_Technology.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter wraps vehicleColors itself, so the spinner position is a direct
                // index into it.
                TechnologyID = vehicleColors.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs last so that every spinner and list already exists before the response can arrive.
        fetchDistrict_List();
    }


    /**
     * Despite the name, this loads every dropdown list from a single GET. The dialog cannot be
     * cancelled, so both the success path and the error path must dismiss it.
     */
    private void fetchDistrict_List() {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // With no arguments the URL passes through unchanged. Any '%' in it would be read as a
        // format specifier and could throw.
        String Url = String.format(CommonURL.getInstance().DropdownAllList);
        // The error listener only dismisses the dialog. No message is shown and the lists stay
        // empty.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                Url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Dismissed before parsing, so a JSONException cannot leave the blocking dialog
                // up.
                progressDialog.dismiss();
                try {
                    // All seven arrays are read before any loop runs. One missing key therefore
                    // leaves every spinner unfilled.
                    JSONObject dataobj = response.getJSONObject("DropdownAllList");
                    // Site modality and owner lists are required in the response but not shown here
                    dataobj.getJSONArray("SiteModality");
                    JSONArray jasonRegion = dataobj.getJSONArray("Region");
                    JSONArray jasonRoomType = dataobj.getJSONArray("RoomType");
                    JSONArray jasonSiteCategory = dataobj.getJSONArray("SiteCategory");
                    dataobj.getJSONArray("SiteOwner");
                    JSONArray jasonTowerType = dataobj.getJSONArray("TowerType");
                    JSONArray jasonZone = dataobj.getJSONArray("Zone");

                    // The adapter and listener are rebuilt on every pass. The final state equals
                    // building them once after the loop. An empty array leaves the spinner with no
                    // adapter and RegionId as "".
                    for (int i = 0; i < jasonRegion.length(); i++) {
                        Region dTypes = new Region();
                        // getString throws when a key is absent, which abandons this list and all
                        // the lists after it. Numeric values come back in string form.
                        dTypes.setRegionId(jasonRegion.getJSONObject(i).getString("RegionId"));
                        dTypes.setRegion(jasonRegion.getJSONObject(i).getString("Region"));

                        RegionArrayList.add(dTypes);
                        RegionArrayAdapter = new ArrayAdapter<Region>(context, R.layout.spinner_item_new, RegionArrayList);
                        RegionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_Region.setAdapter(RegionArrayAdapter);
                        RegionArrayAdapter.notifyDataSetChanged();
                        spinner_Region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The adapter is backed by RegionArrayList itself, so the position
                                // maps straight to the chosen entry.
                                RegionId = RegionArrayList.get(position).getRegionId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    // Same pattern as the Region loop. A parse failure here leaves Region filled
                    // but this list and all later ones empty.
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

                    // Same pattern as the Region loop, keyed on SiteCategoryId and SiteCategory.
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

                    // Same pattern as the Region loop, keyed on TowerTypeId and TowerType.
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

                    // Same pattern as the Region loop, keyed on ZoneId and Zone.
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
                    // The failure is only logged. Spinners filled before the bad entry keep their
                    // items.
                    e.printStackTrace();
                }
            }
        }, error -> progressDialog.dismiss()
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Basic auth is built from the stored mobile number and password as
                // "number:password". For example, "user:pw" encodes to "dXNlcjpwdw==". NO_WRAP
                // matters because a line break inside the header value would corrupt the request.
                Map<String, String> headers = new HashMap<>();
                String source = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(NewPMPassaiveSetDataCollectionActivity.this.getApplicationContext(),
                                "user_mobile_number"),
                        CommonTask.getDataFromPreference(NewPMPassaiveSetDataCollectionActivity.this.getApplicationContext(),
                                "user_hidden_password"));
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(source.getBytes(), Base64.NO_WRAP)));
                // A fixed value sent unchanged with every request. Keep it byte-identical.
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };

        // Adding JsonObject request to request queue
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        // Per the retry policy above, each attempt may wait up to 100000 ms. There is one retry,
        // and a multiplier of 1.0 keeps the second timeout at 100 s. So the non-cancellable dialog
        // can stay up for about 200 s before the error path dismisses it.
        App.getInstance().

                addToRequestQueue(jsonObjectRequest);
    }

}

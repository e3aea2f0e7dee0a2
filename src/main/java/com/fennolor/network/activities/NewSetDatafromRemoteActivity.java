/*
 * Shows a form for collecting site equipment data and sends it to a remote service. onCreate binds
 * the views and stamps today's date. It fills the Technology spinner from a fixed list and loads
 * seven more dropdown lists with one GET request; each spinner's selection callback keeps the
 * chosen entry's id in a field. The submit handler checks the required text fields in order, reads
 * the GPS position, builds a JSON body from the stored ids and the raw field text, and POSTs it
 * with a Basic auth header. The bottom navigation bar and the options menu open other screens, and
 * logout clears the stored login preferences.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.Region;
import com.fennolor.network.entity.databases.remote_model.RoomType;
import com.fennolor.network.entity.databases.remote_model.SiteCategory;
import com.fennolor.network.entity.databases.remote_model.SiteModality;
import com.fennolor.network.entity.databases.remote_model.SiteOwner;
import com.fennolor.network.entity.databases.remote_model.SourceList;
import com.fennolor.network.entity.databases.remote_model.Technology;
import com.fennolor.network.entity.databases.remote_model.TowerType;
import com.fennolor.network.entity.databases.remote_model.VOCCategoryList;
import com.fennolor.network.entity.databases.remote_model.VOCSubTypeList;
import com.fennolor.network.entity.databases.remote_model.VOCTypeList;
import com.fennolor.network.entity.databases.remote_model.Zone;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyEditTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class can act as a Volley listener itself: its onResponse opens the home screen and its
 * onErrorResponse does nothing. The requests built below each pass their own anonymous listeners.
 */
public class NewSetDatafromRemoteActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Bound in onCreate before languageSelection runs, because that method retitles this view's
     * menu items.
     */
    BottomNavigationView bottomNavigationView;

    MyEditTextView lang;
    private ArrayList<VOCCategoryList> categoryLists;
    private ArrayList<VOCTypeList> typeLists;
    private ArrayList<VOCSubTypeList> subtypeLists;
    private ArrayList<SourceList> districtArrayList;
    /**
     * Holds the activity itself. It is set in onCreate before init, because init and the request
     * callbacks use it for adapters, dialogs and toasts.
     */
    Context context;
    private ArrayAdapter<VOCCategoryList> categoryListsArrayAdapter;
    private ArrayAdapter<VOCTypeList> typeListsArrayAdapter;
    private ArrayAdapter<VOCSubTypeList> subtypeListsArrayAdapter;
    private ArrayAdapter<SourceList> districtArrayAdapter;
    /**
     * Dialog for the dropdown-list load; the save request uses the separate progress field.
     */
    private ProgressDialog progressDialog;
    String Selectedlanguage;
    MyEditTextView lat;
    private String SourceId = "";
    private String CategoryId = "";
    private String typeId = "";
    private String subtypeId = "";
    /**
     * Stays 0 until the Technology spinner reports a selection; it is then the id of the chosen
     * entry, not its position.
     */
    private int TechnologyID = 0;
    /**
     * Filled at construction time, before onCreate, from CommonConstant.getTechnology(). The
     * Technology adapter wraps this same list, so spinner positions index it directly.
     */
    ArrayList<Technology> vehicleColors = CommonConstant.getTechnology();
    private AppCompatSpinner spinner_category, spinner_type, spinner_subtype, selectsource_spinner, selectbrand_spinner, spinner_Technology;
    TextView date;
    GPSUtil gpsUtil;
    EditText usermobile,topictitle,insightdetails;
    MyEditTextView ActiveGSMAntennaSecot1, ActiveGSMAntennaSecot2;
    MyEditTextView ActiveGSMAntennaSecot3, ActiveGSMAntennaSecot4;
    MyEditTextView RRUSector1, RRUSector2, RRUSector3, RRUSector4;
    MyEditTextView NoofInactiveGSMAntennaonTower,NoofInactiveRRUonTower;
    MyEditTextView Noof03mRobiActiveMWAntenna,Noof06mRobiActiveMWAntenna;
    MyEditTextView Noof09mRobiActiveMWAntenna,Noof12mRobiActiveMWAntenna;
    MyEditTextView Noof18mRobiActiveMWAntenna,NoofRobiinactiveMWAntennaonTower;
    MyEditTextView NoofRobiTxRack,NoofBTSCabinet;
    MyEditTextView TowerHeight,NoofPole;
    MyEditTextView NoofActiveDG,NoofOtherTenantSharingDG;
    MyEditTextView SolarCapacity;
    MyEditTextView NoofUnusedGSMAntennainRoom,NoofUnusedMWAntennainRoom;
    MyEditTextView NoofUnusedRRUAntennainRoom,NoofUnusedBTSCabinetinRoom,NoofUnusedTxRackinRoom;
    MyEditTextView  LeasedOutTenantCount,SiteName,Technology;
    MyEditTextView   RobiCode,ATCode;


    /**
     * Each group of adapter, list and id field below belongs to one remote dropdown. The list is
     * filled from the response, the adapter wraps that same list, and the id string stays "" until
     * the spinner reports a selection.
     */
    private ArrayAdapter<SiteModality> SiteModalityArrayAdapter;
    private ArrayList<SiteModality> SiteModalityArrayList;
    private String SiteModalityId ="";

    private ArrayAdapter<Region> RegionArrayAdapter;
    private ArrayList<Region> RegionArrayList;
    private String RegionId ="";

    private ArrayAdapter<RoomType> RoomTypeArrayAdapter;
    private ArrayList<RoomType> RoomTypeArrayList;
    private String RoomTypeId ="";

    private ArrayAdapter<SiteCategory> SiteCategoryArrayAdapter;
    private ArrayList<SiteCategory> SiteCategoryArrayList;
    private String SiteCategoryId ="";

    private ArrayAdapter<SiteOwner> SiteOwnerArrayAdapter;
    private ArrayList<SiteOwner> SiteOwnerArrayList;
    private String SiteOwnerId ="";

    private ArrayAdapter<TowerType> TowerTypeArrayAdapter;
    private ArrayList<TowerType> TowerTypeArrayList;
    private String TowerTypeId ="";

    private ArrayAdapter<Zone> ZoneArrayAdapter;
    private ArrayList<Zone> ZoneArrayList;
    private String ZoneId ="";

    private ArrayAdapter<Technology> vehicleColorArrayAdapter;

    private AppCompatSpinner spinner_SiteModality,spinner_Region,spinner_RoomType,spinner_SiteCategory,spinner_SiteOwner,spinner_TowerType,spinner_Zone;

    /**
     * The activity's own Volley queue, created in onCreate and stopped in onDestroy. Only the save
     * POST goes through it; the dropdown load uses the application-wide queue from App.
     */
    private RequestQueue queue;
    /**
     * Dialog for the save request, created again on each submit.
     */
    private ProgressDialog progress;
    /**
     * Both start at 0.0 and are overwritten from GPSUtil each time the form is submitted.
     */
    private double startLocationLatitude = 0.0d, startLocationLongitude = 0.0d;

    /**
     * Set once in init, so it keeps the date the screen was created, even if the form is submitted
     * later; it is both shown and sent as DataCollectionDate.
     */
    String datetxt="";
    /**
     * The order matters: the layout must be set before init calls findViewById, context must be
     * set before init builds adapters and the progress dialog, and the navigation view must be
     * bound before languageSelection retitles it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_data_from_remote);
        context = this;
        // Created before any submit so that Updatevehicle can add its request here.
        queue = Volley.newRequestQueue(this);
        init();
        bottomNavigationView = findViewById(R.id.navigation);
        // Each navigation item opens another screen without finishing this one; returning true
        // marks the tapped item as selected.
        bottomNavigationView
                .setOnNavigationItemSelectedListener(
                        new BottomNavigationView.OnNavigationItemSelectedListener() {
                            @Override
                            public boolean onNavigationItemSelected(MenuItem item) {
                                switch (item.getItemId()) {

                                    case R.id.action_item1:
                                        startActivity(new Intent(NewSetDatafromRemoteActivity.this, NewHomeActivity.class));
                                        break;
                                    case R.id.action_item2:
                                        startActivity(new Intent(NewSetDatafromRemoteActivity.this, NewProblemTypeCategoryActivity.class));

                                        break;
                                    case R.id.action_item3:
                                        startActivity(new Intent(NewSetDatafromRemoteActivity.this, DataTestActivity.class));

                                        break;
                                    case R.id.action_item4:
                                        startActivity(new Intent(NewSetDatafromRemoteActivity.this, ProblemTrackingListActivity.class));
                                        break;
                                    case R.id.action_item5:
                                        startActivity(new Intent(NewSetDatafromRemoteActivity.this, NewMoreActivity.class));

                                        break;
                                    default:
                                        break;
                                }
                                return true;
                            }
                        });
        // Index 4 is the fifth menu item, which marks this screen's own tab as current.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
    }

    /**
     * Only a stored "user_language" equal to "Bangla", ignoring case, changes the titles. Any
     * other value, including a missing one, keeps the titles from the menu resource.
     */
    private void languageSelection() {

        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewSetDatafromRemoteActivity.this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // The titles mix literal text with string resources; both setTitle overloads are used.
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


    /**
     * Every handled item starts its screen with FLAG_ACTIVITY_CLEAR_TOP, which removes the
     * activities above an existing instance of that screen in the task. Each returns true to
     * consume the event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.data_test:
                Intent dataTestIntent = new Intent(this, DataTestActivity.class);
                dataTestIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(dataTestIntent);
                return true;

            case R.id.feedback:
                Intent feedbackIntent = new Intent(this, TransparentFeddbackActivity.class);
                feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(feedbackIntent);
                return true;
            // Logout blanks the preference keys that this screen reads for the user id in the
            // request body and for the Basic auth credentials. It then opens the login screen and
            // finishes this activity, so Back does not return here.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent loginIntent = new Intent(this, NewLoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(loginIntent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                this.finish();
                return true;
            case R.id.myinfo:
                Intent myInfoIntent = new Intent(this, TransparentPasswordChangeActivity.class);
                myInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(myInfoIntent);
                return true;
            case R.id.networkinfo:
                Intent networkInfoIntent = new Intent(this, NetworkInfoActivity.class);
                networkInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(networkInfoIntent);
                return true;
            case R.id.networkoutage:
                Intent outageIntent = new Intent(this, TransparentOutageListActivity.class);
                outageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(outageIntent);
                return true;
            case R.id.notification:
                Intent notificationIntent = new Intent(this, NotificationListActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(notificationIntent);
                return true;
            case R.id.query:
                Intent queryIntent = new Intent(this, TransparentQueryActivity.class);
                queryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(queryIntent);
                return true;
            // Opens this same activity; with FLAG_ACTIVITY_CLEAR_TOP, an existing instance in the
            // task becomes the top.
            case R.id.robicare:
                Intent remoteFormIntent = new Intent(this, NewSetDatafromRemoteActivity.class);
                remoteFormIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(remoteFormIntent);
                return true;

            case R.id.robistories:
                Intent storiesIntent = new Intent(this, StoriesListActivity.class);
                storiesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(storiesIntent);
                return true;

            case R.id.transferdata:
                Intent transferDataIntent = new Intent(this, DataTransferActivity.class);
                transferDataIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(transferDataIntent);
                return true;
        }

        // Ids not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run after setContentView, because every findViewById here reads the inflated layout.
     * The remote list fetch is started last, after the lists it fills and the spinners it
     * configures exist.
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


        date = findViewById(R.id.date);
        // The pattern gives a two-digit month, two-digit day and four-digit year separated by
        // slashes, formatted in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        datetxt = sdf.format(System.currentTimeMillis());
        date.setText(datetxt);

        // The lists start empty here so that the response callback can append to them. If the
        // fetch fails, they stay empty.
        SiteModalityArrayList = new ArrayList<>();
        RegionArrayList = new ArrayList<>();
        RoomTypeArrayList = new ArrayList<>();
        SiteCategoryArrayList = new ArrayList<>();
        SiteOwnerArrayList = new ArrayList<>();
        TowerTypeArrayList = new ArrayList<>();
        ZoneArrayList = new ArrayList<>();
        // Unlike the remote dropdowns, the Technology spinner gets its adapter straight away from
        // the fixed list, so it is usable before any network response arrives.
        vehicleColorArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, vehicleColors);
        vehicleColorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Technology.setAdapter(vehicleColorArrayAdapter);
        spinner_Technology.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position to the id of the same list the adapter wraps. For example,
                // choosing the third row stores vehicleColors.get(2).getId().
                TechnologyID = vehicleColors.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        fetchDistrict_List();
    }


    /**
     * Puts sourceId into the URL format string and GETs the source configuration. Its CategoryId
     * and TypeId are used as spinner positions, not as ids. JSON errors and network errors are
     * both ignored, leaving the spinners as they were.
     */
    private void fetchAllBySource(String sourceId) {
        String url = String.format(CommonURL.getInstance().rb_GetSourceConfig, sourceId);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String categoryId;
                        String typeID;

                        if (response != null) {
                            try {
                                // Rebuilds a JSONObject from the response text, then reads the
                                // nested SourceConfigList object.
                                JSONObject jsonObject = new JSONObject(response.toString());
                                JSONObject res = (jsonObject.getJSONObject("SourceConfigList"));
                                categoryId = res.getString("CategoryId");
                                typeID = res.getString("TypeId");

                                // Both values must be decimal integer strings, because they go
                                // through Integer.parseInt before becoming positions.
                                spinner_category.setSelection(Integer.parseInt(categoryId));
                                spinner_type.setSelection(Integer.parseInt(typeID));


                            } catch (JSONException e) {
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            // Builds Basic auth from the stored mobile number and hidden password joined by a
            // colon. NO_WRAP keeps the Base64 output on one line, because a line break is not
            // allowed inside a header value. The fixed Module header is sent alongside it.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                String auth = String.format(Locale.getDefault(),
                        "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                params.put("Authorization", auth);
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        // Allows up to 100000 ms (100 s) for the first attempt, with Volley's default retry count
        // and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // Goes through the application-wide queue, so stopping this activity's queue in onDestroy
        // does not cancel it.
        App.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Loads the seven remote dropdown lists in one GET. A non-cancellable dialog blocks the form
     * until the response or the error callback dismisses it.
     */
    private void fetchDistrict_List() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Called with no arguments, so a URL without format specifiers passes through unchanged.
        String url = String.format(CommonURL.getInstance().DropdownAllList);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing, so the dialog closes even when the parsing
                        // below throws.
                        progressDialog.dismiss();
                        try {
                            // All seven arrays are read before any list is filled. If one key is
                            // missing, getJSONArray throws and every remote spinner stays empty.
                            JSONObject res = response.getJSONObject("DropdownAllList");
                            JSONArray SiteModalityArr = res.getJSONArray("SiteModality");
                            JSONArray RegionArr = res.getJSONArray("Region");
                            JSONArray RoomTypeArr = res.getJSONArray("RoomType");
                            JSONArray SiteCategoryArr = res.getJSONArray("SiteCategory");
                            JSONArray SiteOwnerArr = res.getJSONArray("SiteOwner");
                            JSONArray TowerTypeArr = res.getJSONArray("TowerType");
                            JSONArray ZoneArr = res.getJSONArray("Zone");

                            // Each entry is appended, and then the adapter is rebuilt over the
                            // growing list and attached again, so the last pass covers every
                            // entry. An empty array leaves the spinner with no adapter and
                            // SiteModalityId at "". If one entry lacks a key, getString throws:
                            // the entries before it stay in the list, and every later array is
                            // left unread.
                            for (int i = 0; i < SiteModalityArr.length(); i++) {
                                SiteModality siteModality =new SiteModality();
                                siteModality.setSiteModalityId(SiteModalityArr.getJSONObject(i).getString("SiteModalityId"));
                                siteModality.setSiteModality(SiteModalityArr.getJSONObject(i).getString("SiteModality"));

                                SiteModalityArrayList.add(siteModality);
                                SiteModalityArrayAdapter = new ArrayAdapter<SiteModality>(context, R.layout.spinner_item_new, SiteModalityArrayList );
                                SiteModalityArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_SiteModality.setAdapter(SiteModalityArrayAdapter);
                                SiteModalityArrayAdapter.notifyDataSetChanged();
                                spinner_SiteModality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Positions line up with the list because the adapter
                                        // wraps that same list object. For example, with entries
                                        // whose ids are "4" and "7", choosing the second row
                                        // stores "7".
                                        SiteModalityId = SiteModalityArrayList.get(position).getSiteModalityId();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }


                            // Same pattern for regions, reading the RegionId and Region keys into
                            // Region objects.
                            for (int i = 0; i < RegionArr.length(); i++) {
                                Region siteCategory =new Region();
                                siteCategory.setRegionId(RegionArr.getJSONObject(i).getString("RegionId"));
                                siteCategory.setRegion(RegionArr.getJSONObject(i).getString("Region"));

                                RegionArrayList.add(siteCategory);
                                RegionArrayAdapter = new ArrayAdapter<Region>(context, R.layout.spinner_item_new, RegionArrayList );
                                RegionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_Region.setAdapter(RegionArrayAdapter);
                                RegionArrayAdapter.notifyDataSetChanged();
                                spinner_Region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        RegionId = RegionArrayList.get(position).getRegionId();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // Same pattern for room types, using the RoomTypeId and RoomType keys.
                            for (int i = 0; i < RoomTypeArr.length(); i++) {
                                RoomType siteOwner =new RoomType();
                                siteOwner.setRoomTypeId(RoomTypeArr.getJSONObject(i).getString("RoomTypeId"));
                                siteOwner.setRoomType(RoomTypeArr.getJSONObject(i).getString("RoomType"));

                                RoomTypeArrayList.add(siteOwner);
                                RoomTypeArrayAdapter = new ArrayAdapter<RoomType>(context, R.layout.spinner_item_new, RoomTypeArrayList );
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

                            // Same pattern for site categories, using the SiteCategoryId and
                            // SiteCategory keys.
                            for (int i = 0; i < SiteCategoryArr.length(); i++) {
                                SiteCategory siteCategory =new SiteCategory();
                                siteCategory.setSiteCategoryId(SiteCategoryArr.getJSONObject(i).getString("SiteCategoryId"));
                                siteCategory.setSiteCategory(SiteCategoryArr.getJSONObject(i).getString("SiteCategory"));

                                SiteCategoryArrayList.add(siteCategory);
                                SiteCategoryArrayAdapter = new ArrayAdapter<SiteCategory>(context, R.layout.spinner_item_new, SiteCategoryArrayList );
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

                            // Same pattern for site owners, using the SiteOwnerId and SiteOwner
                            // keys.
                            for (int i = 0; i < SiteOwnerArr.length(); i++) {
                                SiteOwner siteOwner =new SiteOwner();
                                siteOwner.setSiteOwnerId(SiteOwnerArr.getJSONObject(i).getString("SiteOwnerId"));
                                siteOwner.setSiteOwner(SiteOwnerArr.getJSONObject(i).getString("SiteOwner"));

                                SiteOwnerArrayList.add(siteOwner);
                                SiteOwnerArrayAdapter = new ArrayAdapter<SiteOwner>(context, R.layout.spinner_item_new, SiteOwnerArrayList );
                                SiteOwnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_SiteOwner.setAdapter(SiteOwnerArrayAdapter);
                                SiteOwnerArrayAdapter.notifyDataSetChanged();
                                spinner_SiteOwner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        SiteOwnerId = SiteOwnerArrayList.get(position).getSiteOwnerId();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }

                            // Same pattern for tower types, using the TowerTypeId and TowerType
                            // keys.
                            for (int i = 0; i < TowerTypeArr.length(); i++) {
                                TowerType towerType =new TowerType();
                                towerType.setTowerTypeId(TowerTypeArr.getJSONObject(i).getString("TowerTypeId"));
                                towerType.setTowerType(TowerTypeArr.getJSONObject(i).getString("TowerType"));

                                TowerTypeArrayList.add(towerType);
                                TowerTypeArrayAdapter = new ArrayAdapter<TowerType>(context, R.layout.spinner_item_new, TowerTypeArrayList );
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

                            // Zones are handled last, so a parse failure in any earlier array
                            // leaves this spinner empty.
                            for (int i = 0; i < ZoneArr.length(); i++) {
                                Zone zone =new Zone();
                                zone.setZoneId(ZoneArr.getJSONObject(i).getString("ZoneId"));
                                zone.setZone(ZoneArr.getJSONObject(i).getString("Zone"));

                                ZoneArrayList.add(zone);
                                ZoneArrayAdapter = new ArrayAdapter<Zone>(context, R.layout.spinner_item_new, ZoneArrayList );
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
                            // A parse failure is only logged. The user sees no toast, unlike on
                            // the network-error path.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After a network failure, the lists stay empty and the ids stay "", but the form
                // can still be submitted.
                progressDialog.dismiss();
                Toast.makeText(context, "Failed to load list data, please try again", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                String auth = String.format(Locale.getDefault(),
                        "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                params.put("Authorization", auth);
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        // Same 100-second timeout and default retry settings as the source-config request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                100000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        App.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Stopping the activity's queue ends dispatch for the save request. Requests on the App queue
     * are not affected.
     */
    @Override
    protected void onDestroy() {
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }


    /**
     * Its public void signature with a single View parameter is the form an android:onClick
     * attribute in a layout needs; no code in this class calls it. A request is sent only when
     * every required field passes isValid.
     */
    public void OnClickInght(View view) {

        if (isValid()) {
            Updatevehicle();
        }
    }

    /**
     * Class-level success callback: it only opens the home screen.
     */
    @Override
    public void onResponse(JSONObject response) {
        startActivity(new Intent(NewSetDatafromRemoteActivity.this, NewHomeActivity.class));
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Shows a non-cancellable dialog, which covers the form and keeps it from being submitted
     * twice while the request runs. It then reads the GPS position, builds the JSON body and POSTs
     * it.
     */
    private void Updatevehicle() {
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();
        String url = CommonURL.getInstance().MyNtworkDatacollectionSave;
        JSONObject jsonObject = new JSONObject();
        try {
            Random rand = new Random();
            // A new GPSUtil is made on each submit, and its latitude and longitude are read at
            // once. The values sent are whatever it reports at that moment.
            gpsUtil = new GPSUtil(this);
            startLocationLatitude = gpsUtil.getLatitude();
            startLocationLongitude = gpsUtil.getLongitude();
            // TechnologyID, latitude and longitude go into the body as JSON numbers. Every
            // dropdown id and text field goes in as a string, so a count typed as 3 is sent as
            // "3".
            jsonObject.put("Technology", TechnologyID);
            jsonObject.put("Latitude", startLocationLatitude);
            jsonObject.put("Longitude", startLocationLongitude);
            jsonObject.put("DataCollectionDate",  datetxt);
            // The user id comes from the same preference that logout blanks.
            jsonObject.put("UserLoginId", CommonTask.getDataFromPreference(this, "user_id"));


            // Text is sent as typed. isValid checks only that a field is not empty, not that it
            // holds a number.
            jsonObject.put("RobiSiteCode", RobiCode.getText().toString());
            jsonObject.put("ATSiteCode", ATCode.getText().toString());
            // Each dropdown value is the stored id string, or "" if that spinner never reported a
            // selection.
            jsonObject.put("SiteModality", SiteModalityId);
            jsonObject.put("LeasedOutTenantCount", LeasedOutTenantCount.getText().toString());
            jsonObject.put("SiteName", SiteName.getText().toString());
            jsonObject.put("Region", RegionId);
            jsonObject.put("Zone", ZoneId);
            jsonObject.put("SiteCategory", SiteCategoryId);
            jsonObject.put("RoomType", RoomTypeId);
            jsonObject.put("TowerType", TowerTypeId);
            jsonObject.put("SiteOwner", SiteOwnerId);



            // The JSON keys do not always match the view names. For example, the value of
            // Noof03mRobiActiveMWAntenna is sent under "Noof0_3mRobiActiveMWAntenna". The server
            // receives the keys exactly as written here.
            jsonObject.put("NoofRobiActiveGSMAntennaSecot1", ActiveGSMAntennaSecot1.getText().toString());
            jsonObject.put("NoofRobiActiveGSMAntennaSecot2", ActiveGSMAntennaSecot2.getText().toString());
            jsonObject.put("NoofRobiActiveGSMAntennaSecot3", ActiveGSMAntennaSecot3.getText().toString());
            jsonObject.put("NoofRobiActiveGSMAntennaSecot4", ActiveGSMAntennaSecot4.getText().toString());
            jsonObject.put("NoofRobiRRUSector1", RRUSector1.getText().toString());
            jsonObject.put("NoofRobiRRUSector2", RRUSector2.getText().toString());
            jsonObject.put("NoofRobiRRUSector3", RRUSector3.getText().toString());
            jsonObject.put("NoofRobiRRUSector4", RRUSector4.getText().toString());
            jsonObject.put("NoofInactiveGSMAntennaonTower", NoofInactiveGSMAntennaonTower.getText().toString());
            jsonObject.put("NoofInactiveRRUonTower", NoofInactiveRRUonTower.getText().toString());
            jsonObject.put("Noof0_3mRobiActiveMWAntenna", Noof03mRobiActiveMWAntenna.getText().toString());
            jsonObject.put("Noof0_6mRobiActiveMWAntenna", Noof06mRobiActiveMWAntenna.getText().toString());
            jsonObject.put("Noof0_9mRobiActiveMWAntenna", Noof09mRobiActiveMWAntenna.getText().toString());
            jsonObject.put("Noof1_2mRobiActiveMWAntenna", Noof12mRobiActiveMWAntenna.getText().toString());
            jsonObject.put("Noof1_8mRobiActiveMWAntenna", Noof18mRobiActiveMWAntenna.getText().toString());
            jsonObject.put("NoofRobiIactiveMWAntennaonTower", NoofRobiinactiveMWAntennaonTower.getText().toString());
            jsonObject.put("NoofRobiTxRack", NoofRobiTxRack.getText().toString());
            jsonObject.put("NoofBTSCabinet", NoofBTSCabinet.getText().toString());
            jsonObject.put("TowerHeight_RTT_GFRT_GF", TowerHeight.getText().toString());
            jsonObject.put("NoofPoleRTP", NoofPole.getText().toString());
            jsonObject.put("NoofActiveDG", NoofActiveDG.getText().toString());
            jsonObject.put("NoofOtherTenantSharingDG", NoofOtherTenantSharingDG.getText().toString());
            jsonObject.put("SolarCapacity", SolarCapacity.getText().toString());
            jsonObject.put("NoofUnusedGSMAntennainRoom", NoofUnusedGSMAntennainRoom.getText().toString());
            jsonObject.put("NoofUnusedMWAntennainRoom", NoofUnusedMWAntennainRoom.getText().toString());
            jsonObject.put("NoofUnusedRRUAntennainRoom", NoofUnusedRRUAntennainRoom.getText().toString());
            jsonObject.put("NoofUnusedBTSCabinetinRoom", NoofUnusedBTSCabinetinRoom.getText().toString());
            jsonObject.put("NoofUnusedTxRackinRoom", NoofUnusedTxRackinRoom.getText().toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Object", "Updatevehicle: " + jsonObject);
        // The success callback reads DataResult.Is_success and Message. The server's Message is
        // shown whether or not the save succeeded.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d("InsightCollection", "InsightCollection: " + response.toString());
                progress.dismiss();
                try {

                    // Rebuilds a JSONObject from the response text before reading the nested
                    // DataResult object.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject res = jsonObject.getJSONObject("DataResult");
                    String Is_success = res.getString("Is_success");
                    String Message = res.getString("Message");
                    // getString turns a JSON boolean true into "true", so a boolean and a string
                    // flag both match here. On success, the next screen opens without finishing
                    // this one.
                    if (Is_success.equalsIgnoreCase("true")) {

                        Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                        startActivity(new Intent(context, NewMoreActivity.class));
                    } else {
                        Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                    }
                    Log.d("InsightCollection", "InsightCollection: " + response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    progress.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The form keeps what was entered, so the user can submit again.
                progress.dismiss();
                Toast.makeText(context, "Data could not be saved. Please try again.", Toast.LENGTH_LONG).show();


            }
        }) {
            // Same Basic auth and Module headers as the GET requests, built from the stored
            // preferences on each call.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<String, String>();
                String credentials = String.format(Locale.getDefault(),
                        "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                String auth = String.format(Locale.getDefault(),
                        "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                params.put("Authorization", auth);
                params.put("Module", "dHJhbnNhcHA=");
                return params;
            }
        };
        // Allows 60 s for the first attempt, shorter than the 100 s used for the list requests,
        // with default retries and backoff.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        // Sent on the activity's own queue, so the request stops being processed once onDestroy
        // stops that queue.
        queue.add(jsonObjectRequest);
    }



    /**
     * Checks the text fields in a fixed order and stops at the first empty one, marking only that
     * field with setError. For example, if RobiCode is filled and ATCode is empty, only ATCode is
     * flagged, even when later fields are empty too. TextUtils.isEmpty treats only a zero-length
     * string as empty, so spaces pass. The spinners are not checked.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(RobiCode.getText().toString())) {
            RobiCode.setError("Robi Code number required.");
            return false;
        } else if (TextUtils.isEmpty(ATCode.getText().toString())) {
            ATCode.setError("AT Code required.");
            return false;
        }else if (TextUtils.isEmpty(LeasedOutTenantCount.getText().toString())) {
            LeasedOutTenantCount.setError("Leased Out Tenant Count required.");
            return false;
        }else if (TextUtils.isEmpty(SiteName.getText().toString())) {
            SiteName.setError("Site Name required.");
            return false;
        }else if (TextUtils.isEmpty(ActiveGSMAntennaSecot1.getText().toString())) {
            ActiveGSMAntennaSecot1.setError("Active GSM Antenna Sector 1 required.");
            return false;
        }else if (TextUtils.isEmpty(ActiveGSMAntennaSecot2.getText().toString())) {
            ActiveGSMAntennaSecot2.setError("Active GSM Antenna Sector 2 required.");
            return false;
        }else if (TextUtils.isEmpty(ActiveGSMAntennaSecot3.getText().toString())) {
            ActiveGSMAntennaSecot3.setError("Active GSM Antenna Sector 3 required.");
            return false;
        }else if (TextUtils.isEmpty(ActiveGSMAntennaSecot4.getText().toString())) {
            ActiveGSMAntennaSecot4.setError("Active GSM Antenna Sector 4 required.");
            return false;
        }else if (TextUtils.isEmpty(RRUSector1.getText().toString())) {
            RRUSector1.setError("RRU Sector 1 required.");
            return false;
        }else if (TextUtils.isEmpty(RRUSector2.getText().toString())) {
            RRUSector2.setError("RRU Sector 2 required.");
            return false;
        }else if (TextUtils.isEmpty(RRUSector3.getText().toString())) {
            RRUSector3.setError("RRU Sector 3 required.");
            return false;
        }else if (TextUtils.isEmpty(RRUSector4.getText().toString())) {
            RRUSector4.setError("RRU Sector 4 required.");
            return false;
        }else if (TextUtils.isEmpty(NoofInactiveGSMAntennaonTower.getText().toString())) {
            NoofInactiveGSMAntennaonTower.setError("No of Inactive GSM Antenna on Tower required.");
            return false;
        }else if (TextUtils.isEmpty(NoofInactiveRRUonTower.getText().toString())) {
            NoofInactiveRRUonTower.setError("No of Inactive RRU on Tower required.");
            return false;
        }else if (TextUtils.isEmpty(Noof03mRobiActiveMWAntenna.getText().toString())) {
            Noof03mRobiActiveMWAntenna.setError("No of 0.3m Robi Active MW Antenna required.");
            return false;
        }else if (TextUtils.isEmpty(Noof06mRobiActiveMWAntenna.getText().toString())) {
            Noof06mRobiActiveMWAntenna.setError("No of 0.6m Robi Active MW Antenna required.");
            return false;
        }else if (TextUtils.isEmpty(Noof09mRobiActiveMWAntenna.getText().toString())) {
            Noof09mRobiActiveMWAntenna.setError("No of 0.9m Robi Active MW Antenna required.");
            return false;
        }else if (TextUtils.isEmpty(Noof12mRobiActiveMWAntenna.getText().toString())) {
            Noof12mRobiActiveMWAntenna.setError("No of 1.2m Robi Active MW Antenna required.");
            return false;
        }else if (TextUtils.isEmpty(Noof18mRobiActiveMWAntenna.getText().toString())) {
            Noof18mRobiActiveMWAntenna.setError("No of 1.8m Robi Active MW Antenna required.");
            return false;
        }else if (TextUtils.isEmpty(NoofRobiinactiveMWAntennaonTower.getText().toString())) {
            NoofRobiinactiveMWAntennaonTower.setError("No of Robi inactive MW Antenna on Tower required.");
            return false;
        }else if (TextUtils.isEmpty(NoofRobiTxRack.getText().toString())) {
            NoofRobiTxRack.setError("No of Robi TxRack required.");
            return false;
        }else if (TextUtils.isEmpty(NoofBTSCabinet.getText().toString())) {
            NoofBTSCabinet.setError("No of BTS Cabinet required.");
            return false;
        }else if (TextUtils.isEmpty(TowerHeight.getText().toString())) {
            TowerHeight.setError("Tower Height required.");
            return false;
        }else if (TextUtils.isEmpty(NoofPole.getText().toString())) {
            NoofPole.setError("No of Pole  required.");
            return false;
        }else if (TextUtils.isEmpty(NoofActiveDG.getText().toString())) {
            NoofActiveDG.setError("No of Active DG  required.");
            return false;
        }else if (TextUtils.isEmpty(NoofOtherTenantSharingDG.getText().toString())) {
            NoofOtherTenantSharingDG.setError("No of Other Tenant Sharing DG  required.");
            return false;
        }else if (TextUtils.isEmpty(SolarCapacity.getText().toString())) {
            SolarCapacity.setError("Solar Capacity required.");
            return false;
        }else if (TextUtils.isEmpty(NoofUnusedGSMAntennainRoom.getText().toString())) {
            NoofUnusedGSMAntennainRoom.setError("No of Unused GSM Antenna in Room required.");
            return false;
        }else if (TextUtils.isEmpty(NoofUnusedMWAntennainRoom.getText().toString())) {
            NoofUnusedMWAntennainRoom.setError("No of Unused MW Antenna in Room required.");
            return false;
        }else if (TextUtils.isEmpty(NoofUnusedRRUAntennainRoom.getText().toString())) {
            NoofUnusedRRUAntennainRoom.setError("No of Unused RRU Antenna in Room required.");
            return false;
        }else if (TextUtils.isEmpty(NoofUnusedBTSCabinetinRoom.getText().toString())) {
            NoofUnusedBTSCabinetinRoom.setError("No of Unused BTS Cabinet in Room required.");
            return false;
        }else if (TextUtils.isEmpty(NoofUnusedTxRackinRoom.getText().toString())) {
            NoofUnusedTxRackinRoom.setError("No of Unused TxRack in Room required.");
            return false;
        }

        // Reached only when every listed field has at least one character.
        return true;
    }
}

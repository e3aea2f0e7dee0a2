/*
 * Runs a form screen for recording an insight case. On create it wires the bottom navigation bar,
 * fills a brand spinner from a local list, and loads source, category, type and sub-type choices
 * from the server into four more spinners. Each spinner's listener copies the chosen entry's id
 * into a field (SourceId, CategoryId, typeId, subtypeId, brandId). Choosing a source also fetches
 * that source's config, which moves the category and type spinners. When the submit handler runs
 * and both mobile number and topic title are filled, those fields and the text inputs are posted
 * as JSON; on success the case list screen opens. Every request sends the same Basic authorization
 * header, built from the stored mobile number and hidden password.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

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
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.Brand;
import com.fennolor.network.entity.databases.remote_model.SourceList;
import com.fennolor.network.entity.databases.remote_model.VOCCategoryList;
import com.fennolor.network.entity.databases.remote_model.VOCSubTypeList;
import com.fennolor.network.entity.databases.remote_model.VOCTypeList;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Volley's listener interfaces at class level, but every request below uses its own
 * anonymous listener or lambda, so the two class-level callbacks run only when this activity
 * itself is passed as a listener.
 */
public class NewInsightCollectionActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {


    BottomNavigationView bottomNavigationView;
    /**
     * Spinners whose selections feed the ids sent by Updatevehicle; their items are filled
     * asynchronously by the fetch methods, except the brand spinner.
     */
    private AppCompatSpinner selectsource_spinner, selectbrand_spinner, spinner_category, spinner_type, spinner_subtype;
    /**
     * Backing lists for the server-filled spinners; each listener indexes its list by spinner
     * position, so a list must stay in the same order as its adapter.
     */
    private ArrayList<SourceList> districtArrayList;
    private ArrayList<VOCCategoryList> categoryLists;
    private ArrayList<VOCTypeList> typeLists;
    private ArrayList<VOCSubTypeList> subtypeLists;
    private ArrayAdapter<SourceList> districtArrayAdapter;
    private ArrayAdapter<VOCCategoryList> categoryListsArrayAdapter;
    private ArrayAdapter<VOCTypeList> typeListsArrayAdapter;
    private ArrayAdapter<VOCSubTypeList> subtypeListsArrayAdapter;
    private ArrayAdapter<Brand> vehicleColorArrayAdapter;
    /**
     * progressDialog covers the source-list load and progress covers the save request; each is
     * dismissed only in its own request's callbacks.
     */
    private ProgressDialog progressDialog, progress;
    /**
     * Empty until the matching spinner reports a selection; if nothing is selected, the empty
     * string is posted as the id.
     */
    private String SourceId = "", CategoryId = "", typeId = "", subtypeId = "";
    EditText insightdetails, topictitle,usermobile;
    /**
     * Stays 0 until the brand spinner reports a selection, and is posted as a number, not a
     * string.
     */
    private int brandId = 0;
    /**
     * Built when the activity instance is created, before onCreate; the brand spinner's positions
     * map directly onto this list.
     */
    ArrayList<Brand> vehicleColors = CommonConstant.getBrand();
    /**
     * Activity-owned queue that only the save request uses; the list fetches go through the
     * app-wide queue instead.
     */
    private RequestQueue queue;
    Context context;
    String Selectedlanguage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insight_collection_dev);
        context = this;


        // Created before init so the queue exists by the time the user can submit; it is stopped
        // in onDestroy.
        queue = Volley.newRequestQueue(this);

        // Must come after setContentView because init looks up views by id and immediately starts
        // the network loads that write into them.
        init();

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewInsightCollectionActivity.this, NewHomeActivity.class));
                        break;

                    case R.id.action_item2:
                        startActivity(new Intent(NewInsightCollectionActivity.this, NewProblemTypeCategoryActivity.class));
                        break;

                    case R.id.action_item3:
                        startActivity(new Intent(NewInsightCollectionActivity.this, DataTestActivity.class));
                        break;

                    case R.id.action_item4:
                        startActivity(new Intent(NewInsightCollectionActivity.this, ProblemTrackingListActivity.class));
                        break;

                    case R.id.action_item5:
                        startActivity(new Intent(NewInsightCollectionActivity.this, NewMoreActivity.class));
                        break;

                }


                return true;
            }
        });

        // Marks the fifth menu item as checked so the bar shows it as current on this screen; the
        // menu must have at least five items or getItem throws.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        // Runs after the bar is set up because it rewrites titles on the same five menu items.
        languageSelection();


    }

    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // Only a case-insensitive match of "Bangla" switches the titles; any other stored value
        // keeps the titles from the menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {

            case R.id.data_test:

                intent = new Intent(this, DataTestActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP means that if the target activity is already in the
                // task, the activities above it are removed and that instance is brought forward
                // instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.feedback:

                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.logout:

                // Logout overwrites the session keys with empty strings; the auth headers read
                // these same keys, so a request built afterwards would send just ":" as its
                // credentials.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing here removes this screen, so pressing back from the login screen
                // cannot return to it.
                finish();

                return true;


            case R.id.myinfo:


                intent = new Intent(this, TransparentPasswordChangeActivity.class);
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
            case R.id.notification:

                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.query:

                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robicare:

                // Opens this same activity again; with CLEAR_TOP, an instance already in the task
                // is reused instead of stacked.
                intent = new Intent(this, NewInsightCollectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robistories:

                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.transferdata:

                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;


            default:
                // Any item not listed falls through to the framework's default handling.
                return super.onOptionsItemSelected(item);
        }
    }


    private void init() {
        selectsource_spinner = (AppCompatSpinner) findViewById(R.id.selectsource_spinner);
        selectbrand_spinner = (AppCompatSpinner) findViewById(R.id.selectbrand_spinner);
        spinner_category = (AppCompatSpinner) findViewById(R.id.spinner_category);
        spinner_type = (AppCompatSpinner) findViewById(R.id.spinner_type);
        spinner_subtype = (AppCompatSpinner) findViewById(R.id.spinner_subtype);

        usermobile = findViewById(R.id.usermobile);
        topictitle = findViewById(R.id.topictitle);
        insightdetails = findViewById(R.id.insightdetails);


        // Allocated before the fetch calls below because their response callbacks append into
        // these lists and then wrap them in adapters.
        districtArrayList = new ArrayList<>();
        categoryLists = new ArrayList<>();
        typeLists = new ArrayList<>();
        subtypeLists = new ArrayList<>();


        // Uses spinner_item_new for the closed spinner and the platform layout for its drop-down,
        // the same pair the server-filled spinners use.
        vehicleColorArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, vehicleColors);
        vehicleColorArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectbrand_spinner.setAdapter(vehicleColorArrayAdapter);
        selectbrand_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into vehicleColors, so the brand id stays correct only
                // while the adapter and this list share the same order.
                brandId = vehicleColors.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts four requests at once without waiting; their responses can arrive in any order,
        // and only the source fetch shows a blocking dialog.
        fetchDistrict_List();
        fetchCategory_List();
        fetchType_List();
        fetchsubType_List();
    }


    /**
     * Looks up the default category and type for a source and moves those two spinners to them; it
     * runs on every source selection.
     */
    private void fetchAllBySource(String sourceid) {


        // The source id is substituted into the URL template from CommonURL.
        String url = String.format(CommonURL.getInstance().rb_GetSourceConfig, sourceid);

        // Failures are silent here: the error lambda is empty and JSON errors are swallowed, so
        // the spinners keep their current selections.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {

                    try {

                        JSONObject jsonObject = new JSONObject(response.toString());
                        JSONObject jsonObject1 = jsonObject.getJSONObject("SourceConfigList");

                        // This local CategoryId shadows the field of the same name; the field
                        // changes only through the category spinner's listener.
                        String CategoryId = jsonObject1.getString("CategoryId");
                        String TypeId = jsonObject1.getString("TypeId");

                        // The returned ids are used as spinner positions, not matched against item
                        // ids; for example CategoryId "3" selects index 3, the fourth entry.
                        // Changing a selection fires that spinner's listener, which then updates
                        // the CategoryId or typeId field from the list entry at that position.
                        spinner_category.setSelection(Integer.parseInt(CategoryId));
                        spinner_type.setSelection(Integer.parseInt(TypeId));


                    } catch (JSONException e) {

                    }

                }
            }

        }, error -> {

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                // Joins the stored mobile number and hidden password as "mobile:password", the
                // user:password form that Basic authentication expects.
                String hederString = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                // NO_WRAP keeps the Base64 output on one line, since a header value cannot contain
                // line breaks; for example "m:p" encodes to "bTpw" and the header becomes "Basic
                // bTpw".
                params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(hederString.getBytes(), Base64.NO_WRAP)));
                // The same fixed Module header value is sent with every request in this activity.
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        // Volley's DefaultRetryPolicy with a 100000 ms timeout, one retry and multiplier 1.0: the
        // retry's timeout grows by 100%, so the second attempt may wait 200000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));


        // Goes through the app-wide queue rather than this activity's queue, so stopping queue in
        // onDestroy does not cancel it.
        App.getInstance().addToRequestQueue(jsonObjectRequest);


    }


    private void fetchDistrict_List() {
        // Not cancelable, so the user cannot use the form until the source list answers; both the
        // success and error paths dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The stored mobile number is substituted into the source-list URL.
        String url = String.format(CommonURL.getInstance().rb_GetSourceList, (CommonTask.getDataFromPreference(this, "user_mobile_number")));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Dismissed before parsing so the dialog closes even when the JSON turns out to be
                // malformed.
                progressDialog.dismiss();

                try {

                    JSONArray jsonArray = response.getJSONArray("SourceList");

                    // Each entry is appended and the adapter and listener are set again on every
                    // pass, so after the last pass the spinner shows the full list. An empty array
                    // leaves the spinner without an adapter and SourceId stays "".
                    for (int i = 0; i < jsonArray.length(); i++) {

                        SourceList sourceList = new SourceList();
                        sourceList.setSourceId((jsonArray.getJSONObject(i).getString("SourceId")));
                        sourceList.setSourceName(jsonArray.getJSONObject(i).getString("SourceName"));

                        districtArrayList.add(sourceList);

                        districtArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, districtArrayList);

                        districtArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        selectsource_spinner.setAdapter(districtArrayAdapter);

                        districtArrayAdapter.notifyDataSetChanged();


                        selectsource_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Reads districtArrayList by position; this matches the adapter
                                // because the adapter wraps that same list.
                                SourceId = districtArrayList.get(position).getSourceId();

                                // Every source selection, including the one the spinner reports
                                // when it is first filled, triggers a config fetch that may
                                // override the category and type.
                                fetchAllBySource(SourceId);


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }


                } catch (JSONException e) {
                    // If parsing fails midway, the entries already added stay in the spinner.
                    e.printStackTrace();
                }

            }

        }, error -> {
            // On failure only the dialog closes; no message is shown and the source spinner stays
            // empty.
            progressDialog.dismiss();

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                String hederString = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(hederString.getBytes(), Base64.NO_WRAP)));
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        App.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Same append-and-rebind pattern as the source list, but with no progress dialog; a network
     * failure shows a toast instead.
     */
    private void fetchCategory_List() {

        // Category URL is built from the stored mobile number, like the source list.
        String url = String.format(CommonURL.getInstance().rb_GetCategoryList, (CommonTask.getDataFromPreference(this, "user_mobile_number")));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("CategoryList");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        VOCCategoryList categoryList = new VOCCategoryList();
                        categoryList.setCategoryId(jsonArray.getJSONObject(i).getString("CategoryId"));
                        categoryList.setCategoryName(jsonArray.getJSONObject(i).getString("CategoryName"));

                        categoryLists.add(categoryList);

                        categoryListsArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, categoryLists);

                        categoryListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinner_category.setAdapter(categoryListsArrayAdapter);

                        categoryListsArrayAdapter.notifyDataSetChanged();

                        spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // Position indexes categoryLists, which the adapter wraps, so the
                                // stored id matches the visible entry.
                                CategoryId = categoryLists.get(position).getCategoryId();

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
        }, error -> {
            Toast.makeText(context, "Could not load categories. Please try again.", Toast.LENGTH_LONG).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                String hederString = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(hederString.getBytes(), Base64.NO_WRAP)));
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        App.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Fills the type spinner with the same pattern; its selection also changes when a source
     * config calls setSelection on it.
     */
    private void fetchType_List() {

        String url = String.format(CommonURL.getInstance().rb_GetTypeList, (CommonTask.getDataFromPreference(this, "user_mobile_number")));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray jsonArray = response.getJSONArray("TypeList");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        VOCTypeList typeList = new VOCTypeList();

                        typeList.setTypeId(jsonArray.getJSONObject(i).getString("TypeId"));
                        typeList.setTypeName(jsonArray.getJSONObject(i).getString("TypeName"));

                        typeLists.add(typeList);

                        typeListsArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, typeLists);

                        typeListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinner_type.setAdapter(typeListsArrayAdapter);

                        typeListsArrayAdapter.notifyDataSetChanged();

                        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // Logged on every selection, whether made by the user or set by
                                // fetchAllBySource.
                                typeId = typeLists.get(position).getTypeId();
                                Log.d("Type", "onItemSelected: " + typeId);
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
        }, error -> {
            Toast.makeText(context, "Could not load types. Please try again.", Toast.LENGTH_LONG).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                String hederString = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(hederString.getBytes(), Base64.NO_WRAP)));
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        App.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Loads the sub-type choices; unlike the other lists, the URL does not include the user's
     * mobile number.
     */
    private void fetchsubType_List() {

        // String.format is called with no arguments, so the template is used as given.
        String url = String.format(CommonURL.getInstance().rb_GetSubTypeList);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray jsonArray = response.getJSONArray("SubTypeList");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        VOCSubTypeList subTypeList = new VOCSubTypeList();

                        subTypeList.setTypeofVOCId(jsonArray.getJSONObject(i).getString("TypeofVOCId"));
                        subTypeList.setTypeofVOCName(jsonArray.getJSONObject(i).getString("TypeofVOCName"));

                        subtypeLists.add(subTypeList);

                        subtypeListsArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, subtypeLists);

                        subtypeListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinner_subtype.setAdapter(subtypeListsArrayAdapter);

                        subtypeListsArrayAdapter.notifyDataSetChanged();

                        spinner_subtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // The sub-type id is posted under the TypeofVOCId key.
                                subtypeId = subtypeLists.get(position).getTypeofVOCId();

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
        }, error -> {
            Toast.makeText(context, "Could not load sub-types. Please try again.", Toast.LENGTH_LONG).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                String hederString = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(hederString.getBytes(), Base64.NO_WRAP)));
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        App.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    @Override
    protected void onDestroy() {
        // Stops only the activity's queue, which holds the save request; the list fetches sit in
        // the app-wide queue.
        queue.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears focus on every resume so the field does not start focused, which also detaches
        // the watcher through the focus listener.
        usermobile.clearFocus();

        // The watcher is attached only while the field has focus, so text changes made while it is
        // unfocused never move the brand spinner.
        usermobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    usermobile.addTextChangedListener(watch);
                } else {

                    usermobile.removeTextChangedListener(watch);
                }
            }
        });
    }

    TextWatcher watch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // str drops all whitespace, so the length check counts only non-space characters.
            String str = usermobile.getText().toString().trim().replaceAll("\\s+", "");
            // Runs once at least three non-space characters are present; for example typing "0",
            // "1", "8" reaches the inner checks on the third keystroke.
            if (usermobile.getText().toString().length() >= 1 && str.length() >= 3) {
                if (usermobile.getText().toString().equalsIgnoreCase("")) {
                    usermobile.requestFocus();
                    usermobile.setError("Please enter a valid site code");
                } else {
                    // Compares the whole trimmed text, not a prefix: "018" selects brand position
                    // 0, but "0189" or "01 8" matches neither check and the brand stays as it was.
                    if (usermobile.getText().toString().trim().equalsIgnoreCase("018")) {
                        selectbrand_spinner.setSelection(0);
                    }
                    if (usermobile.getText().toString().trim().equalsIgnoreCase("016")) {
                        selectbrand_spinner.setSelection(1);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Submits only when isValid passes; the spinner ids are not checked here.
     */
    public void OnClickInght(View view) {
        if (isValid())
            Updatevehicle();
    }

    /**
     * Opens the home screen for any response passed to this class-level listener.
     */
    @Override
    public void onResponse(JSONObject response) {
        startActivity(new Intent(this, NewHomeActivity.class));
    }

    private void Updatevehicle() {

        // Not cancelable; dismissed on success, on parse failure and on network error.
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();

        final String REQUEST_URL = CommonURL.getInstance().rb_CaseInfo_Save;
        final JSONObject object = new JSONObject();

        final Random random = new Random();
        // nextInt(10000) gives 0 to 9999 and %04d pads to four digits, so 42 becomes "0042". The
        // number is generated on the device and is not checked for uniqueness here.
        String ticketnumber = String.format("%04d", random.nextInt(10000));

        try {
            object.put("CaseNo", ticketnumber);
            object.put("Topic_Title", topictitle.getText().toString());
            // These ids come from the spinner listeners and stay empty strings for any spinner
            // that never reported a selection.
            object.put("SourceId", SourceId);
            object.put("CategoryId", CategoryId);
            object.put("TypeId", typeId);
            object.put("BrandId", brandId);
            object.put("MSISDN", usermobile.getText().toString());
            object.put("TypeofVOCId", subtypeId);
            object.put("Note_Remarks", insightdetails.getText().toString());
            object.put("TargetDate", "");
            object.put("attachedFile", "");
            // CreatedBy is a fixed value for every case sent from this screen.
            object.put("CreatedBy", "2");
            // AppUserId is the stored mobile number, the same value used in the auth header.
            object.put("AppUserId", CommonTask.getDataFromPreference(this, "user_mobile_number"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Object", "Updatevehicle: " + object);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, REQUEST_URL, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String TAG = "InsightCollection";

                Log.d(TAG, "InsightCollection: " + response.toString());

                // Dismissed first so the dialog closes even if the response lacks the expected
                // keys.
                progress.dismiss();

                try {
                    JSONObject jObject = new JSONObject(response.toString());
                    JSONObject jsonObject1 = jObject.getJSONObject("CaseListStatus");

                    String status = jsonObject1.getString("isSuccess");
                    String message = jsonObject1.getString("Message");
                    // isSuccess is read as a string and compared case-insensitively, so both a
                    // JSON boolean true and the text "True" count as success.
                    if (status.equalsIgnoreCase("true")) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        // This form stays on the back stack after a successful save; the server's
                        // message is toasted on both outcomes.
                        startActivity(new Intent(context, NewActivityInsightCollectionList.class));

                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                    Log.d(TAG, "InsightCollection: " + response.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                    // Catches any exception while reading the response; calling dismiss again here
                    // has no further effect.
                    progress.dismiss();
                }

            }

        }, error -> {
            // Network failure or timeout closes the dialog and shows a generic message; the form
            // keeps its input so the user can resubmit.
            progress.dismiss();
            Toast.makeText(context, "Could not save the insight. Please try again.", Toast.LENGTH_LONG).show();
        })
        {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                String hederString = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(hederString.getBytes(), Base64.NO_WRAP)));
                params.put("Module", "dHJhbnNhcHA=");

                return params;
            }
        };

        int socketTimeout = 60000;//60 seconds
        // 60000 ms timeout with one retry and multiplier 1, so the retry may wait 120000 ms. A
        // retried POST can reach the server twice.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1);
        jsonObjectRequest.setRetryPolicy(policy);
        // Added to the activity's own queue, so the save stops if the activity is destroyed before
        // it completes.
        queue.add(jsonObjectRequest);

    }

    private boolean isValid() {

        // Checks run in order and stop at the first empty field, so only one field shows an error
        // at a time; whitespace-only text counts as filled.
        if (TextUtils.isEmpty(usermobile.getText().toString())) {
            usermobile.setError("Mobile number required.");
            return false;
        }
        if (TextUtils.isEmpty(topictitle.getText().toString())) {
            topictitle.setError("Topic title required.");
            return false;
        }
        return true;
    }

    /**
     * Part of the class-level error listener; it does nothing, and each request in this activity
     * handles its own errors.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}

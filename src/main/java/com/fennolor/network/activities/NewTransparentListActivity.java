/*
 * Shows a searchable list of cell-site records fetched from a remote service, and opens a details
 * screen when a row is tapped. Each time the screen resumes, it loads the default list by calling
 * getnetworktransparency. Typing a site code of at least seven non-space characters calls
 * getnetworkfromSitid instead. Both requests parse the reply into the shared root field and
 * rebuild the RecyclerView adapter from it. setOnItemClick later reads the tapped row from that
 * same root object and copies its values into static CommonConstant fields before starting the
 * details activity.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.adapter.TransparensListAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoEntity;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.DoorsStepServiceRoot;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registers itself as the adapter's click callback, so row taps arrive in setOnItemClick with a
 * position into root.cellBasicInfoEntityList.
 */
public class NewTransparentListActivity extends AppCompatActivity implements TransparensListAdapter.onItemClick {
    /**
     * Assigned in BottomNavigation(), so any code that reads it, such as languageSelection, must
     * run after that call.
     */
    BottomNavigationView bottomNavigationView;

    DoorsStepServiceRoot speedTestResultRoot;

    /**
     * Starting coordinates for the requests; onResume overwrites both before the first request is
     * sent.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;

    /**
     * One dialog is shared by both requests; each new request replaces this reference, and the
     * response and error callbacks dismiss whichever dialog it points to at that moment.
     */
    private ProgressDialog progressDiaglo;
    RecyclerView speedtestHistoryRecycler;
    private TransparensListAdapter adapter;
    EditText etsitecode;
    ImageView cancelTextCross;
    String Selectedlanguage;

    /**
     * Holds the most recently parsed response; it is the source both for the adapter and for the
     * row lookup in setOnItemClick, so the two stay in step only while they come from the same
     * parse.
     */
    private CellBasicInfoRoot root;
    /**
     * Only wires up views and the bottom menu here; the first data load happens in onResume, so it
     * also runs again each time the user returns to this screen.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_transparent_list);

        etsitecode = findViewById(R.id.etsitecode);
        cancelTextCross = findViewById(R.id.cancelTextCross);

        speedtestHistoryRecycler = findViewById(R.id.speedtestHistoryRecycler);
        speedtestHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        speedtestHistoryRecycler.hasFixedSize();

        // BottomNavigation must come before languageSelection, because it assigns
        // bottomNavigationView, whose menu titles languageSelection then rewrites.
        BottomNavigation();
        languageSelection();

    }

    /**
     * Loads the unfiltered list near the current coordinates, shows a blocking dialog until the
     * reply or an error arrives, and replaces the list contents on success.
     */
    private void getnetworktransparency() {

        try {
            // A dialog from an earlier load may still be showing, because onResume and the clear
            // button can both start a load; dismissing it first keeps it from staying on screen
            // with no reference left to close it.
            if (progressDiaglo != null && progressDiaglo.isShowing()) {
                progressDiaglo.dismiss();
            }
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // Not cancelable, so the user cannot dismiss it with back; only the response or error
            // listener closes it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments are filled in order into the format string chk_CellBasicInfo, so their
            // count and order must match its placeholders. The coordinates are formatted with the
            // device locale.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"), Uri.encode("200"), false, false, true, "1", Uri.encode(""),this.currentlocationlat, this.currentlocatonlang, CommonConstant.OperatorType);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // Dismissed before parsing, so the dialog closes even when the parse below
                    // throws.
                    progressDiaglo.dismiss();
                    CommonTask.hideSoftKeyboard(NewTransparentListActivity.this);

                    try {
                        // If Gson throws, the exception is only printed and root keeps its
                        // previous value, so the check below then sees the earlier response.
                        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // When the reply carries no list, the current adapter stays in place and the
                    // screen keeps showing the previous results.
                    if (root.cellBasicInfoEntityList != null) {

                        // A new adapter is built for each response rather than updating the old
                        // one, so the click listener must be set again on it.
                        adapter = new TransparensListAdapter(root.cellBasicInfoEntityList,getApplicationContext());
                        speedtestHistoryRecycler.setAdapter(adapter);

                        adapter.setOnItemClickListener(NewTransparentListActivity.this);
                        for (int i = 0;i<root.cellBasicInfoEntityList.size(); i++) {
                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                LatLng plants = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions options = new MarkerOptions();

                                TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentListActivity.this);
                            }
                        }

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On failure only the dialog is closed; the list keeps whatever it showed
                    // before.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Headers are rebuilt for each send, so credentials are read from preferences
                    // again each time the request is sent or retried.
                    Map<String, String> headers = new HashMap<>();

                    // The credential string has the form "mobile:password", taken from the two
                    // stored preference values.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // NO_WRAP keeps the Base64 output on a single line; a line break inside a
                    // header value would corrupt the Authorization header.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module header sent with every request from this screen.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Sets a socket timeout of 100000 ms (100 seconds), using Volley's default retry count
            // and backoff multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Queued on the app-wide Volley queue; the callbacks run later on the main thread, so
            // this method returns before any data arrives.
            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception ex) {
            // Failures while building or queuing the request are only logged; in that case the
            // dialog shown above is not dismissed here.
            CommonTask.showLog(ex.getMessage());
        }

    }

    /**
     * Fetches the list for one site code near the current coordinates and, on success, replaces
     * the list exactly as getnetworktransparency does; it is called from the text watcher.
     */
    private void getnetworkfromSitid(String sitecode) {

        try {
            // Unlike getnetworktransparency, this does not dismiss an earlier dialog first; it
            // simply replaces the shared reference.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // Fills chk_CellBasicInfoSiteCode with latitude, longitude and then the URL-encoded
            // site code, so spaces or symbols in user input cannot break the query string.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode,this.currentlocationlat, this.currentlocatonlang,Uri.encode(sitecode));

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // The keyboard is hidden before the list is replaced, so it does not cover the
                    // new results.
                    CommonTask.hideSoftKeyboard(NewTransparentListActivity.this);
                    progressDiaglo.dismiss();
                    try {
                        // On a parse failure root keeps the previous response, and the list and
                        // click lookups continue to use it.
                        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    // Same replacement logic as in getnetworktransparency: a fresh adapter over
                    // the new list, with the click callback attached again.
                    if (root.cellBasicInfoEntityList != null) {
                        adapter = new TransparensListAdapter(root.cellBasicInfoEntityList,getApplicationContext());
                        speedtestHistoryRecycler.setAdapter(adapter);
                        adapter.setOnItemClickListener(NewTransparentListActivity.this);

                        for (int i = 0;i<root.cellBasicInfoEntityList.size(); i++) {
                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                LatLng plants = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions options = new MarkerOptions();

                                TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();
                                data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                data.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                data.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                data.setU900(root.cellBasicInfoEntityList.get(i).U900);

                                data.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                data.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                data.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                data.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                data.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);

                                data.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                data.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                data.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                data.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                data.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                data.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);

                                data.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                data.setData(root.cellBasicInfoEntityList.get(i).Data);
                                data.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                data.setVoice(root.cellBasicInfoEntityList.get(i).Voice);

                                data.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                data.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);

                                data.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                data.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                data.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                data.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                data.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                data.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                data.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                data.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                data.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                data.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(NewTransparentListActivity.this);
                            }
                        }

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // The error only closes the dialog; the previous list stays visible.
                    progressDiaglo.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> headers = new HashMap<>();

                    // Same Basic credentials as in getnetworktransparency, read again from
                    // preferences when the headers are built.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Uses the same 100-second timeout and default retry settings as the unfiltered load.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }

    /**
     * Bottom menu titles come from the menu resource by default; only when the stored language is
     * "Bangla" are all five items renamed by index.
     */
    private void languageSelection(){
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentListActivity.this, "user_language"));

        if(Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // Items are addressed by position 0 to 4, so reordering the menu resource would put
            // these titles on the wrong items.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }

    }

    /**
     * Runs on every return to this screen, so the list reloads and the listeners below are set
     * again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The GPS reading is taken first, but the next two assignments replace it with the stored
        // CommonConstant coordinates, and those are the values both requests send.
        GPSUtil myGPSUtil = new GPSUtil(NewTransparentListActivity.this);

        currentlocationlat = myGPSUtil.getLatitude();
        currentlocatonlang = myGPSUtil.getLongitude();

        currentlocationlat =  CommonConstant.TD_lat;
        currentlocatonlang =  CommonConstant.TD_lang;

        // Loads the unfiltered list on each resume; any site-code filter the user had applied is
        // not restored.
        getnetworktransparency();

        // setOnClickListener replaces the previous listener, so repeated resumes do not stack
        // handlers. Clearing the text and reloading returns the screen to the full list.
        cancelTextCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etsitecode.setText("");
                getnetworktransparency();
            }
        });

        // Focus is cleared before the focus listener is set, so the text watcher is attached only
        // once the user actually focuses the field.
        etsitecode.clearFocus();
        etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // The watcher is attached on focus and removed on blur, so only edits made while
                // the field has focus trigger searches. An equal watcher is never added twice,
                // because the blur branch removes it first.
                if (hasFocus)
                    etsitecode.addTextChangedListener(watch);
                else
                    etsitecode.removeTextChangedListener(watch);
            }
        });

    }

    /**
     * Shows or hides the clear icon as the text changes and starts a site-code search once the
     * input is long enough; it fires on each edit, not only when typing ends.
     */
    TextWatcher watch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Removes all whitespace, only to measure length. For example, "DHK 1234" becomes
            // "DHK1234", which has 7 characters, so it reaches the search threshold, yet the raw
            // text with its space is what gets sent.
            String string = etsitecode.getText().toString().trim().replaceAll("\\s+", "");

            // The clear icon follows the raw length, so a field holding only spaces still shows
            // it.
            if(etsitecode.getText().toString().length() >= 1) {
                cancelTextCross.setVisibility(View.VISIBLE);
                // Each edit that leaves seven or more non-space characters sends a new request.
                // Typing "ABC12345" one letter at a time sends two, at the 7th and 8th characters.
                if(string.length() >= 7){
                    if(etsitecode.getText().toString().equalsIgnoreCase("")) {
                        etsitecode.requestFocus();
                        etsitecode.setError("Please enter a valid site code");
                    } else {
                        getnetworkfromSitid(etsitecode.getText().toString());
                    }
                }
            } else {
                // An empty field hides the clear icon. This also happens when the clear button
                // empties the field while it has focus.
                cancelTextCross.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }
    };

    // Navagation Menu
    private void BottomNavigation() {
        // Handles the five bottom menu items, each of which starts another activity.
        bottomNavigationView = findViewById(R.id.navigation);

        // Each case starts a new activity without finishing this one, so this screen stays on the
        // back stack underneath.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        Intent home = new Intent(NewTransparentListActivity.this, NewHomeActivity.class);
                        startActivity(home);
                        break;
                    case R.id.action_item2:
                        Intent layers = new Intent(NewTransparentListActivity.this, NewProblemTypeCategoryActivity.class);
                        startActivity(layers);
                        break;
                    case R.id.action_item3:
                        Intent location = new Intent(NewTransparentListActivity.this, DataTestActivity.class);
                        startActivity(location);
                        break;
                    case R.id.action_item4:
                        Intent my = new Intent(NewTransparentListActivity.this, ProblemTrackingListActivity.class);
                        startActivity(my);
                        break;
                    case R.id.action_item5:
                        Intent more = new Intent(NewTransparentListActivity.this, NewMoreActivity.class);
                        startActivity(more);
                        break;
                }
                // Returning true for every item marks the tapped item as selected in the bar,
                // including for ids that no case handles.
                return true;
            }
        });

        // Marks the first item, the home entry, as checked when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

    }

    /**
     * Called by the adapter with the tapped row's position.
     */
    @Override
    public void setOnItemClick(int position) {
        // The position indexes root's list. That list is the one the current adapter was built
        // from, because both are replaced together in the response handlers.
        CellBasicInfoEntity item = root.cellBasicInfoEntityList.get(position);

        // The intent carries no extras; the selected row is handed on only through the static
        // CommonConstant fields assigned below.
        Intent names = new Intent(NewTransparentListActivity.this, NewTransparentListADetailsctivity.class);

        // These static fields must all be assigned before startActivity, since the next screen is
        // created after this method returns and only these shared values describe the chosen row.
        CommonConstant.WeekNO = item.WeekNO;
        CommonConstant.LocationName = item.LocationName;
        CommonConstant.is4GonAired = item.is4GonAired;
        CommonConstant.U900 = item.U900;

        CommonConstant.Voice_Utilization2G = item.Voice_Utilization2G;
        CommonConstant.Data_Utilization3G = item.Data_Utilization3G;
        CommonConstant.Data_Utilization4G = item.Data_Utilization4G;
        CommonConstant.Voice_Traffic2G = item.Voice_Traffic2G;
        CommonConstant.Data_Traffic3G = item.Data_Traffic3G;

        CommonConstant.Data_Traffic4G = item.Data_Traffic4G;
        CommonConstant.CommRegion = item.CommRegion;
        CommonConstant.SUBSCRIBER = item.SUBSCRIBER;
        CommonConstant.SMARTPHONE = item.SMARTPHONE;
        CommonConstant.HANDSET_4G = item.HANDSET_4G;
        CommonConstant.USIM_4G_HS = item.USIM_4G_HS;

        CommonConstant.USER_4G = item.USER_4G;
        CommonConstant.HS_3G = item.HS_3G;
        CommonConstant.Data = item.Data;
        CommonConstant.VAS = item.VAS;
        CommonConstant.Voice = item.Voice;

        CommonConstant.District = item.District;
        CommonConstant.Thana = item.Thana;
        CommonConstant.TotalSite = item.TotalSite;
        CommonConstant.Noof2GSite = item.Noof2GSite;
        CommonConstant.Noof3GSite = item.Noof3GSite;
        CommonConstant.Noof4GSite = item.Noof4GSite;

        CommonConstant.AreaManager = item.AreaManager;
        CommonConstant.AreaManagerContact = item.AreaManagerContact;
        CommonConstant.NoofThana = item.NoofThana;

        // Distance and SiteCode are stored under the TS_-prefixed constant names, unlike the other
        // fields, which keep the entity's own names.
        CommonConstant.TS_Distance = item.Distance;
        CommonConstant.TS_SiteCode = item.SiteCode;
        startActivity(names);
    }
    // Back press Activity
    public void onBackPressed() {
        // Back does not call the default handling here. Instead it starts
        // TransparentDetailsActivity on top, so this screen is not finished and stays on the
        // stack.
        Intent home = new Intent(NewTransparentListActivity.this, TransparentDetailsActivity.class);
        startActivity(home);
        // These two static values are set on the way back, so the screen opened above can read
        // which network option is selected.
        CommonConstant.SelectedNetworkType = "existing4g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (4.5G)";
    }
}

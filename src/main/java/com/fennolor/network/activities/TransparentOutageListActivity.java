/*
 * Displays a list of network outages fetched from a server for the device's current coordinates.
 * The GET request carries the phone's coordinates in its URL and sends Basic credentials built
 * from stored preferences. Gson parses the reply into a TransparentOutageRoot, whose entities are
 * bound to a RecyclerView through TransparentOutageAdapter. Every onResume refreshes the options
 * menu, reloads the list and wires the radio group and site-code search controls, and onStop
 * cancels whatever request is still pending. Stored language and user category decide menu titles
 * and visibility, while bottom navigation, the overflow menu and the back key open other screens.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.TransparentOutageAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.TransparentOutageRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class TransparentOutageListActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {
   RadioGroup shareRadioGroup;
    RadioButton rd2g,rd3g;
   RelativeLayout llsitecode;
   EditText etsitecode;
    ImageView imgsearch,searchresult;
    /**
     * Kept as a field so cancelLoad can cancel the in-flight outage request when a new load starts
     * or the screen stops.
     */
    private JsonObjectRequest request;
    /**
     * Non-cancelable dialog shown for the whole request; it must be dismissed on success, on error
     * and in cancelLoad, or it stays on screen.
     */
    private ProgressDialog progress;
    RecyclerView recyclerView;
    private TransparentOutageAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    Context context;
    Toolbar toolbar;
    TextView tooltext;
    /**
     * Holds the most recently parsed server reply; it is replaced on every successful load.
     */
    TransparentOutageRoot problemTypeCategoryRoot;

    String Selectedlanguage;
    String Userid = "";
    BottomNavigationView bottomNavigationView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_outage);

        toolbar = findViewById(R.id.toolbar);
        context = this;

        // Parsing and re-stringifying normalises the stored id, so "007" becomes "7"; an empty or
        // non-numeric preference makes Integer.parseInt throw NumberFormatException.
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));

        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        // setHasFixedSize is fine here because the list is replaced wholesale by a new adapter
        // rather than resized item by item.
        recyclerView.setLayoutManager(new LinearLayoutManager(TransparentOutageListActivity.this));


    // bottom navigation click start

        bottomNavigationView =  findViewById(R.id.navigation);

        // Only three item ids start a screen; any other id does nothing, but the listener still
        // returns true, so the tapped item is shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(TransparentOutageListActivity.this, NewHomeActivity.class));

                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(TransparentOutageListActivity.this, ProblemTypeCategoryActivity.class));

                        break;
                    case R.id.action_item4:

                        startActivity(new Intent(TransparentOutageListActivity.this, ProblemTrackingListActivity.class));

                        break;
                }
                return true;
            }
        });

        // Marks the first bottom item (home) as checked when this screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);


// bottom navigation click end
    }
    private void setCheckboxvcalue() {
        // Only a switch to rd2g navigates, opening the map activity with CLEAR_TOP. Because
        // onResume checks rd3g after registering this listener, that first callback carries the
        // rd3g id and starts nothing. Returning here resets the choice to rd3g, so the user can
        // tap rd2g again.
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

               if (checkedId == R.id.rd2g) {

                    Intent intent = new Intent(TransparentOutageListActivity.this, TransparentNetworkOutageMapActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            }
        });
    }
    /**
     * Runs whenever the menu is prepared, including after invalidateOptionsMenu in onResume.
     * Language or category changes made on other screens therefore take effect on return. It also
     * writes the shared CommonConstant fields, which other code can read.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The whole title and visibility block is skipped on SDK levels 11 and below, where the
        // menu keeps its resource titles.
        if (Build.VERSION.SDK_INT > 11) {
            CommonConstant.Selectedlanguage =  String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            CommonConstant.USer_Type =  String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // A user category of "4" hides the notification and query entries; any other category
            // leaves them visible.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")){
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }

            if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                // Bottom items are addressed by position 0 to 2, so reordering the navigation menu
                // resource changes which item gets which title.
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");
            } else  {
                // Only some items are retitled here; the others keep whatever title the menu
                // resource gives them, for every language other than Bangla.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
            }

        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Loads the outage list: it clears any earlier request and dialog, shows a new dialog, formats
     * the URL from the current coordinates, and queues a Volley GET. The reply is handled by the
     * anonymous listeners below, not by the activity's own onResponse.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            // Called first so a repeated onResume does not leave an earlier request running or an
            // earlier dialog orphaned when the fields are overwritten.
            cancelLoad();
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(this);

            // The CommonURL template receives GPSUtil's latitude and then longitude, so the
            // template's placeholders must follow that order.
            String url = String.format(CommonURL.getInstance().rb_NetworkOutageGet, gpsUtil.latitude, gpsUtil.longitude);
            Log.d("Test", "getDriverHistoryFromDataBase: " + url);
            request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();

                    Gson gson = new Gson();
                    // Gson maps the JSON onto TransparentOutageRoot; when problemTrackingEntities
                    // comes back null, the adapter is not replaced and the previous list stays
                    // visible.
                    problemTypeCategoryRoot = gson.fromJson(response.toString(), TransparentOutageRoot.class);

                    if (problemTypeCategoryRoot.problemTrackingEntities != null) {
                        adapter = new TransparentOutageAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any Volley failure, such as a timeout, no connection or an HTTP error,
                    // closes the dialog and shows the same generic alert.
                    progress.dismiss();
                    CommonTask.showAlert(TransparentOutageListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    // Credentials come from two preference keys joined as "mobile:password"; each
                    // call reads them afresh, so updated values apply on the next request.
                    String secret = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps Base64 from adding line breaks, which would otherwise corrupt
                    // the single-line Authorization header value.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(secret.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Volley waits 100000 ms on the first attempt and allows one retry; with multiplier
            // 1.0 the retry timeout grows by 100000 × 1.0, to 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            // The request goes onto the application-wide queue, so it can outlive this activity
            // unless cancelLoad runs.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Exceptions thrown while building the request, for example by GPSUtil or
            // String.format, are only logged.
            CommonTask.showLog(e.getMessage());

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates menu_main, which must contain every item id referenced in onPrepareOptionsMenu
        // and onOptionsItemSelected, since findItem results are used without null checks.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {



        // Each handled item starts its screen with CLEAR_TOP and returns true to consume the
        // event.
        switch (item.getItemId()) {
            case R.id.networkinfo:
                Intent intentMyInformationActivity = new Intent(TransparentOutageListActivity.this, NetworkInfoActivity.class);
                intentMyInformationActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMyInformationActivity);
                return true;
            case R.id.notification:
                Intent intentNotificationListActivity = new Intent(TransparentOutageListActivity.this, NotificationListActivity.class);
                intentNotificationListActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNotificationListActivity);
                return true;
            // Logout blanks three stored values, opens the login screen with CLEAR_TOP and
            // finishes this activity so back does not return here.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intentLoginActivity = new Intent(TransparentOutageListActivity.this, NewLoginActivity.class);
                intentLoginActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentLoginActivity);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();


                return true;
            case R.id.myinfo:
                Intent intentTransparentPasswordChangeActivity = new Intent(TransparentOutageListActivity.this, TransparentPasswordChangeActivity.class);
                intentTransparentPasswordChangeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentTransparentPasswordChangeActivity);
                return true;

            case R.id.feedback:
                Intent intentTransparentFeddbackActivity = new Intent(TransparentOutageListActivity.this, TransparentFeddbackActivity.class);
                intentTransparentFeddbackActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentTransparentFeddbackActivity);
                return true;

            case R.id.robicare:
                Intent intentSubMenuActivity = new Intent(TransparentOutageListActivity.this, CareActivity.class);
                intentSubMenuActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentSubMenuActivity);
                return true;
            case R.id.robistories:
                Intent StoriestActivity = new Intent(TransparentOutageListActivity.this, StoriesListActivity.class);
                StoriestActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(StoriestActivity);
                return true;
            case R.id.transferdata:
                Intent DataTransferActivity = new Intent(TransparentOutageListActivity.this, com.fennolor.network.activities.DataTransferActivity.class);
                DataTransferActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(DataTransferActivity);
                return true;
            // Opens this same list screen again, which reloads the outages in onResume.
            case R.id.networkoutage:
                Intent NetworkOutageActivity = new Intent(TransparentOutageListActivity.this, TransparentOutageListActivity.class);
                NetworkOutageActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(NetworkOutageActivity);
                return true;
            case R.id.query:
                Intent transparentQueryActivity = new Intent(TransparentOutageListActivity.this, TransparentQueryActivity.class);
                transparentQueryActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transparentQueryActivity);
                return true;
            case R.id.data_test:
                Intent dataTestActivity = new Intent(TransparentOutageListActivity.this, DataTestActivity.class);
                dataTestActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dataTestActivity);
                return true;
            default:
                break;
        }
        // Unhandled ids, including the default branch, fall through to the superclass so framework
        // items such as Up still work.
        return super.onOptionsItemSelected(item);
    }


    public void onResponse(JSONObject response) {

        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(), TransparentOutageRoot.class);
        if (problemTypeCategoryRoot.problemTrackingEntities != null){
            adapter = new TransparentOutageAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());
            recyclerView.setAdapter(adapter);
        }





    }

    public void onErrorResponse(VolleyError error) {

    }



    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        // Re-read on every resume so a user change made on another screen is picked up; the same
        // NumberFormatException rule as in onCreate applies.
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));
        // The list is reloaded on each return to the screen, not only on first creation.
        getDriverHistoryFromDataBase();
        // Views are looked up here rather than in onCreate, so these fields stay null until the
        // first onResume has run.
        shareRadioGroup = (RadioGroup)findViewById(R.id.shareRadioGroup);
        rd2g = (RadioButton)findViewById(R.id.rd2g);
        rd3g = (RadioButton)findViewById(R.id.rd3g);
        llsitecode = (RelativeLayout)findViewById(R.id.llsitecode);
        etsitecode = (EditText)findViewById(R.id.etsitecode);
        imgsearch = (ImageView)findViewById(R.id.imgsearch);
        searchresult = (ImageView)findViewById(R.id.searchresult);

        setCheckboxvcalue();
        // Sets 3G as the default choice each time the screen resumes, after the listener above is
        // in place.
        rd3g.setChecked(true);

        searchresult.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // an empty search hides the search field again
                if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                    // Collapses the search row and brings back the search icon; a non-empty entry
                    // is not handled in this listener.
                    etsitecode.setVisibility(View.GONE);
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);

                }
            }
        });
        imgsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle: if the field is showing, it hides the field and result button;
                // otherwise it hides the icon itself and reveals both.
                if (etsitecode.getVisibility()==View.VISIBLE){
                    etsitecode.setVisibility(View.GONE);
                    searchresult.setVisibility(View.GONE);
                }else {
                    imgsearch.setVisibility(View.GONE);
                    etsitecode.setVisibility(View.VISIBLE);
                    searchresult.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops Volley from delivering a late response to a screen that is no
        // longer visible, and closes the dialog.
        cancelLoad();
    }

    /** Cancels the outage request still in flight, if any, and closes its dialog. */
    private void cancelLoad() {
        // Both checks guard against the first load, when neither the request nor the dialog has
        // been created yet.
        if (request != null) {
            request.cancel();
        }
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the home screen, and because super.onBackPressed is not called, this
        // activity is not finished and remains in the back stack.
        Intent dataTestActivity = new Intent(TransparentOutageListActivity.this, NewHomeActivity.class);
        startActivity(dataTestActivity);

    }
}

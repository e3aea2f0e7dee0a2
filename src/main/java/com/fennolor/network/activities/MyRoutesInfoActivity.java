/*
 * Shows the summary of one recorded route: the duration, the distance, the time and share spent on
 * each network type and the good, moderate and low signal times, all copied once from static
 * CommonConstant fields into the layout's text views. A toolbar up arrow, a bottom navigation bar
 * and an options menu start other screens, and the logout entry blanks the stored user preferences
 * first. The options menu is relabelled by the stored language and trimmed by the stored user
 * category each time it is prepared. A Volley path asks for a list keyed by the current GPS
 * position, parses the reply with Gson into problemTypeCategoryRoot and shows it in a
 * RecyclerView. Tapping a list item looks its entry up by position in that same parsed object, so
 * a tap can only work after a reply has arrived.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CaresCategoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CareCategoryRoot;
import com.fennolor.network.entity.databases.remote_model.CaresCetagory;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The activity implements the adapter's click callback and both Volley listener interfaces, so it
 * passes itself as the item listener and as the success and error listener of the request.
 */
public class MyRoutesInfoActivity extends AppCompatActivity implements CaresCategoryAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView textView;
    Button button;
    SeekBar seekBar;
    TextView tooltext;
    /**
     * Holds the last parsed reply; onResponse writes it and setOnItemClick reads it by list
     * position.
     */
    CareCategoryRoot problemTypeCategoryRoot;
    private CaresCategoryAdapter adapter;
    Context context;
    private TextView txtDuration;
    private TextView txtDistance;
    private TextView txt2gtime;
    private TextView txt3gtime;
    private TextView txt4gtime;
    private TextView txtGPRStime;
    private TextView txtHSPAtime;
    private TextView txtLTEtime;
    private TextView txtUTMStime;
    private TextView txt2gpercent;
    private TextView txt3gpercent;
    private TextView txt4gpercent;
    private TextView txtGPRSpercent;
    private TextView txtHSPApercent;
    private TextView txLTEpercent;
    private TextView txUTMSpercent;
    private TextView txGoodtime;
    private TextView txModeratetime;
    private TextView txLowime;
    private TextView txGoodPercent;
    private TextView txModeratePercent;
    private TextView txLowPercent;
    /**
     * Created and shown in getDriverHistoryFromDataBase and dismissed in onResponse, so onResponse
     * depends on that method having run first.
     */
    private ProgressDialog progress;
    /**
     * Kept in a field so the request object outlives the method that queued it.
     */
    private JsonObjectRequest request;
    /**
     * Sent as the progressValue extra by onRatingSubmit; no code in this class reassigns it, so
     * the value sent is 5.
     */
    int progressValue = 5;
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_summery);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tooltext = findViewById(R.id.tooltext);
        // getSupportActionBar only returns the toolbar because setSupportActionBar ran on the line
        // above, so this order must stay.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        // The up arrow starts MyRoutesListActivity as a new activity and does not call finish, so
        // this screen stays on the back stack beneath it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), MyRoutesListActivity.class);
                    startActivity(intent);
            }
        });
        txtDuration = (TextView) findViewById(R.id.txtDuration);
        txtDistance = (TextView) findViewById(R.id.txtDistance);
        txt2gtime = (TextView) findViewById(R.id.txt2gtime);
        txt3gtime = (TextView) findViewById(R.id.txt3gtime);
        txt4gtime = (TextView) findViewById(R.id.txt4gtime);
        txtGPRStime = (TextView) findViewById(R.id.txtGPRStime);
        txtHSPAtime = (TextView) findViewById(R.id.txtHSPAtime);
        txtLTEtime = (TextView) findViewById(R.id.txtLTEtime);
        txtUTMStime = (TextView) findViewById(R.id.txtUTMStime);
        txt2gpercent = (TextView) findViewById(R.id.txt2gpercent);
        txt3gpercent = (TextView) findViewById(R.id.txt3gpercent);
        txt4gpercent = (TextView) findViewById(R.id.txt4gpercent);
        txtGPRSpercent = (TextView) findViewById(R.id.txtGPRSpercent);
        txtHSPApercent = (TextView) findViewById(R.id.txtHSPApercent);
        txLTEpercent = (TextView) findViewById(R.id.txLTEpercent);
        txUTMSpercent = (TextView) findViewById(R.id.txUTMSpercent);
        txGoodtime = (TextView) findViewById(R.id.txGoodtime);
        txModeratetime = (TextView) findViewById(R.id.txModeratetime);
        txLowime = (TextView) findViewById(R.id.txLowime);
        txGoodPercent = (TextView) findViewById(R.id.txGoodPercent);
        txModeratePercent = (TextView) findViewById(R.id.txModeratePercent);
        txLowPercent = (TextView) findViewById(R.id.txLowPercent);

        // The values are read only here, so later changes to these static fields are not shown
        // until the activity is created again.
        txtDuration.setText(CommonConstant.RouteDuration);
        txtDistance.setText(CommonConstant.RouteDistance);
        txt2gtime.setText(CommonConstant.TIME_2G);
        txt3gtime.setText(CommonConstant.TIME_3G);
        txt4gtime.setText(CommonConstant.TIME_4G);
        txtGPRStime.setText(CommonConstant.TIME_GPRS);
        txtHSPAtime.setText(CommonConstant.TIME_HSPA);
        txtLTEtime.setText(CommonConstant.TIME_LTE);
        txtUTMStime.setText(CommonConstant.TIME_UTMS);
        txt2gpercent.setText(CommonConstant.NT_2G);
        txt3gpercent.setText(CommonConstant.NT_3G);
        txt4gpercent.setText(CommonConstant.NT_4G);
        txtGPRSpercent.setText(CommonConstant.NT_GPRS);
        txtHSPApercent.setText(CommonConstant.NT_HSPA);
        txLTEpercent.setText(CommonConstant.NT_LTE);
        txUTMSpercent.setText(CommonConstant.NT_UMTS);
        txGoodtime.setText(CommonConstant.TIME_GOOD);
        txModeratetime.setText(CommonConstant.TIME_MODERATE);
        txLowime.setText(CommonConstant.TIME_LOW);
        txGoodPercent.setText(CommonConstant.GOOD_PERCENT);
        txModeratePercent.setText(CommonConstant.MODERATE_PERCENT);
        txLowPercent.setText(CommonConstant.LOW_PERCENT);

        bottomNavigationView = findViewById(R.id.navigation);
        // Returning true marks the tapped item as selected, also for ids without a case, which
        // start nothing.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        Intent intent = new Intent(MyRoutesInfoActivity.this, NewHomeActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.action_item2:
                        // This starts a new instance of this same activity on top of the current
                        // one, since no flags are set.
                        intent = new Intent(MyRoutesInfoActivity.this, MyRoutesInfoActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.action_item4:
                        intent = new Intent(MyRoutesInfoActivity.this, ProblemTrackingListActivity.class);
                        startActivity(intent);
                        break;

                }
                return true;
            }

        });
        // Items are addressed by position, so index 0 is whatever item comes first in the
        // navigation menu, not a fixed id.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true lets the menu show; the titles from menu_main are replaced afterwards in
        // onPrepareOptionsMenu.
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        int id = item.getItemId();
        switch (id) {
            case R.id.myinfo:
                intent = new Intent(MyRoutesInfoActivity.this, TransparentPasswordChangeActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
                // activities above it are closed and it comes forward instead of a second copy
                // being stacked; each case below uses the same flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robicare:
                intent = new Intent(MyRoutesInfoActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(MyRoutesInfoActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(MyRoutesInfoActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.transferdata:
                intent = new Intent(MyRoutesInfoActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(MyRoutesInfoActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent = new Intent(MyRoutesInfoActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent = new Intent(MyRoutesInfoActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(MyRoutesInfoActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;
            case R.id.logout:
                // Logout writes empty strings over five preference keys instead of removing them,
                // so later reads of these keys see the empty string.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                intent = new Intent(MyRoutesInfoActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish takes this screen off the stack, so pressing back on the login screen
                // does not come back here.
                finish();
                return true;
            case R.id.data_test:
                intent = new Intent(MyRoutesInfoActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

        }

        // Items with no case above, such as setting, go to the superclass, which handles or
        // declines them.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a blocking dialog, then queues a GET request whose result comes back to onResponse or
     * onErrorResponse on this activity, because it passes itself as both listeners.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            // The new GPSUtil's latitude and longitude fields are read at once, so the URL carries
            // whatever position they hold at construction.
            GPSUtil gpsUtil = new GPSUtil(MyRoutesInfoActivity.this);

            // The rb_carelist pattern gets two arguments, latitude first and longitude second, so
            // its placeholders must take them in that order.
            String url = String.format(CommonURL.getInstance().rb_carelist,
                    gpsUtil.latitude,
                    gpsUtil.longitude);

            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            // Each attempt may wait 60000 ms; on each retry Volley grows the timeout by the
            // backoff multiplier and stops after the default number of retries.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes to the App singleton's queue and runs asynchronously, so this
            // method returns before any reply.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // An exception while building or queuing is only logged, and then no request is sent.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public void setOnItemClick(int position) {
        // The position comes from the adapter, which was built from this same list in onResponse,
        // so positions and entries line up.
        CaresCetagory categoryRoot = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        Intent intent = new Intent(MyRoutesInfoActivity.this, CaresDetailsActivity.class);
        // The details screen receives the tapped entry only through these four extra keys, so both
        // sides must use the same names.
        intent.putExtra("Carelat", categoryRoot.Latitude);
        intent.putExtra("Carelang", categoryRoot.Longitude);
        intent.putExtra("Caremobile", categoryRoot.Carephone);
        intent.putExtra("CareLocation", categoryRoot.Address);
        startActivity(intent);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(JSONObject response) {
        // Pull to refresh is turned off after the first reply and its spinner stopped, so the list
        // is not reloaded by swiping.
        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        Gson mGson = new Gson();
        // Gson fills CareCategoryRoot by field name; a reply without the list field leaves
        // problemTypeCategoryRoots null.
        problemTypeCategoryRoot = mGson.fromJson(response.toString(), CareCategoryRoot.class);
        // On a null list no adapter is set, and the previous adapter, if any, stays in place.
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
            adapter = new CaresCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            // The listener is attached after setAdapter; each item tap then calls setOnItemClick
            // with that item's position.
            adapter.setOnItemClickListener(this);

        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Titles and visibility change only when the API level is above 11; otherwise the menu
        // keeps its menu_main state.
        if (Build.VERSION.SDK_INT > 11) {
            // Both values are copied into static CommonConstant fields on each preparation, so
            // other code reading them sees the latest stored values. If the preference lookup
            // returns null, String.valueOf yields "null", which matches neither comparison below.
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Users in category "4" lose the notification and query entries; nothing in this
            // method shows them again.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // The comparison ignores case, so "bangla" also picks the Bangla titles.
            if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                // The bottom bar titles are set by position 0 to 2, so reordering that menu would
                // put these titles on different items.
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");
            } else {
                // This branch resets every menu title the Bangla branch sets, and the bottom bar.
                // The other entries keep the titles from menu_main.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                menu.findItem(R.id.transferdata).setTitle("Data Transfer");
                menu.findItem(R.id.robistories).setTitle("About Us");
                menu.findItem(R.id.networkoutage).setTitle("Network Outage");
                menu.findItem(R.id.notification).setTitle("Notification");
                menu.findItem(R.id.feedback).setTitle("Feedback");
                menu.findItem(R.id.query).setTitle("Network Query");
                menu.findItem(R.id.myinfo).setTitle("My Profile");
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
            }
        }
        // The superclass result decides whether the prepared menu is shown.
        return super.onPrepareOptionsMenu(menu);
    }


    // Opens the route map, passing the current progress value along.
    public void onRatingSubmit(View view) {


        // The public void signature with a View parameter is the form a layout's android:onClick
        // attribute needs to call this method.
        Intent intent = new Intent(MyRoutesInfoActivity.this, TransparentNetworkMyRouteMapActivity.class);
        // The receiving screen reads this int under the key "progressValue".
        intent.putExtra("progressValue", progressValue);
        startActivity(intent);

    }
}

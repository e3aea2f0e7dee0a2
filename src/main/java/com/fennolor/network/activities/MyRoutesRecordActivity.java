/*
 * Lets the user pick a number of minutes on a seek bar and opens
 * TransparentNetworkMyRouteMapActivity with that number, either from the button or from
 * onRatingSubmit. The bar starts at 5 with a maximum of 60, and progressValue follows every
 * change. This screen has the same bottom navigation bar and overflow menu as the route type
 * screen. onPrepareOptionsMenu reads the saved language and user category from preferences each
 * time the menu is prepared, hides some items for one category, and sets Bangla or English titles.
 * The class is also the Volley listener and the adapter click listener:
 * getDriverHistoryFromDataBase sends a GET built from the device coordinates, onResponse parses
 * the reply with Gson into problemTypeCategoryRoot, and setOnItemClick reads that parsed list by
 * position.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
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
 * Acts as its own Volley success listener, error listener and adapter click listener, so the
 * request and the list adapter both call back into this instance.
 */
public class MyRoutesRecordActivity extends AppCompatActivity implements CaresCategoryAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private CaresCategoryAdapter adapter;
    /*Networking*/
    private JsonObjectRequest request;
    /**
     * Set only in onResponse; setOnItemClick indexes into its list, so a response must have
     * arrived before any list item can be clicked.
     */
    CareCategoryRoot problemTypeCategoryRoot;
    /**
     * Created and shown in getDriverHistoryFromDataBase and dismissed in onResponse, so the two
     * calls work as a pair.
     */
    private ProgressDialog progress;
    Context context;
    BottomNavigationView bottomNavigationView;
    TextView tooltext;
    SeekBar seekBar;
    TextView textView;
    Button button;
    /**
     * Minutes chosen on the seek bar; starts at 5 to match the initial setProgress, and is the
     * value both launch paths put under the "progressValue" extra.
     */
    int progressValue = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_record);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        tooltext =(TextView)findViewById(R.id.tooltext);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the existing MyRoutesTypeActivity, closing the screens above it.
                Intent intent=new Intent(getApplicationContext(),MyRoutesTypeActivity.class);
                // With SINGLE_TOP added to CLEAR_TOP, an instance already in the task is brought
                // to the top and given the intent through onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        seekBar = (SeekBar)findViewById(R.id.seekBar);
        // The progress is set before the maximum of 60, but 5 falls inside the default maximum of
        // 100 as well, so it is kept as is, and the label below reads it back as "5 Minute".
        seekBar.setProgress(5);
        seekBar.setMax(60);
        textView = (TextView) findViewById(R.id.textView);
        button = (Button)findViewById(R.id.button);
        textView.setText(seekBar.getProgress() + " Minute");

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Copies every change into the field, whether it comes from a drag or from
                        // code, so the button always sends the value last shown; dragging to 30
                        // sends 30.
                        progressValue = progress;
                        textView.setText(progressValue + " Minute");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Writes the same label again when the drag ends; progressValue already
                        // holds the final position from onProgressChanged.
                        textView.setText(progressValue + " Minute");
                    }

                });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minutes travel as an int extra under the key "progressValue"; the receiving
                // screen has to read that same key.
                Intent intent = new Intent(MyRoutesRecordActivity.this, TransparentNetworkMyRouteMapActivity.class);
                intent.putExtra("progressValue", progressValue);
                startActivity(intent);
            }
        });

        bottomNavigationView =findViewById(R.id.navigation);
        // Each tab starts its activity without flags, so this screen stays on the back stack below
        // it; the listener returns true for any id, including ones with no case, so the tapped
        // item is always shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        switch(item.getItemId()) {
                            case R.id.action_item1:

                                Intent si = new Intent(MyRoutesRecordActivity.this, NewHomeActivity.class);
                                startActivity(si);
                                break;

                            case R.id.action_item2:
                                Intent intent1 = new Intent(MyRoutesRecordActivity.this, ProblemTypeCategoryActivity.class);
                                startActivity(intent1);
                                break;
                            case R.id.action_item4:
                                Intent intent2 = new Intent(MyRoutesRecordActivity.this, ProblemTrackingListActivity.class);
                                startActivity(intent2);
                                break;

                        }

                        return true;
                    }
                });
        // Marks the first tab as checked when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only inflates menu_main; visibility and titles are applied later in
        // onPrepareOptionsMenu, each time the menu is prepared.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so if that activity is
        // already in the task, the activities above it are closed; ids without a case go to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.query:
                Intent intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                Intent intent1 = new Intent(this, TransparentOutageListActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                return true;
            case R.id.robicare:
                Intent intentrobicare= new Intent(this, CareActivity.class);
                intentrobicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentrobicare);
                return true;
            case R.id.robistories:
                Intent intentrobistories= new Intent(this, StoriesListActivity.class);
                intentrobistories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentrobistories);
                return true;
            case R.id.feedback:
                Intent intentfeedback = new Intent(this, TransparentFeddbackActivity.class);
                intentfeedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentfeedback);
                return true;
            case R.id.myinfo:
                Intent intentmyinfo = new Intent(this, TransparentPasswordChangeActivity.class);
                intentmyinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentmyinfo);
                return true;
            case R.id.networkinfo:
                Intent intentnetworkinfo = new Intent(this, NetworkInfoActivity.class);
                intentnetworkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentnetworkinfo);
                return true;
            case R.id.data_test:
                Intent intentdatatest = new Intent(this, DataTestActivity.class);
                intentdatatest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentdatatest);
                return true;
            case R.id.logout:
                // Logout saves empty strings for the user id, mobile and sub-category, then opens
                // the login screen and finishes this activity so that Back does not come here
                // again.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");

                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");


                Intent intentToLogout = new Intent(this, NewLoginActivity.class);
                intentToLogout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentToLogout);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                this.finish();
                return true;
            case R.id.transferdata:
                Intent intentdata = new Intent(this, DataTransferActivity.class);
                intentdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentdata);
                return true;
            case R.id.notification:
                Intent intentnontification = new Intent(this, NotificationListActivity.class);
                intentnontification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentnontification);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a progress dialog that can't be cancelled, formats the care list URL with the latitude
     * and longitude held by a new GPSUtil, and queues a GET on the app-wide Volley queue; an
     * exception thrown while building or queuing the request is only logged.
     */
    private void getDriverHistoryFromDataBase() {


        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(this);
            String url = String.format(CommonURL.getInstance().rb_carelist,gpsUtil.latitude,gpsUtil.longitude);
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            // Waits 60000 ms for the first try and keeps Volley's default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }


    }

    @Override
    public void setOnItemClick(int position) {
        // position comes from the adapter, which onResponse built over this same list; the chosen
        // entry's latitude, longitude, phone and address go to CaresDetailsActivity as extras
        // under the keys below.
        CaresCetagory caresCetagory = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        Intent intent = new Intent(this, CaresDetailsActivity.class);
        intent.putExtra("Carelat", caresCetagory.Latitude);
        intent.putExtra("Carelang",caresCetagory.Longitude);
        intent.putExtra("Caremobile", caresCetagory.Carephone);
        intent.putExtra("CareLocation", caresCetagory.Address);
        startActivity(intent);
    }

    @Override
    public void onResponse(JSONObject response) {
        // Turns off pull-to-refresh, closes the dialog opened with the request, then parses the
        // whole response body into CareCategoryRoot.
        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        Gson gson = new Gson();

        problemTypeCategoryRoot = gson.fromJson(response.toString(), CareCategoryRoot.class);

        // A new adapter is attached only when the parsed list is present; if the list is null, any
        // earlier adapter and click wiring stay as they were.
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
            adapter = new CaresCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Has the single-View signature that an XML onClick handler needs, and starts the same map
     * screen with the same extra as the button.
     */
    public void onRatingSubmit(View view) {
        Intent intent = new Intent(MyRoutesRecordActivity.this, TransparentNetworkMyRouteMapActivity.class);
        intent.putExtra("progressValue", progressValue);
        startActivity(intent);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs only above API level 11. Language and user category are read again from preferences
        // on every preparation and stored in static fields of CommonConstant, where other code can
        // read them.
        if(Build.VERSION.SDK_INT > 11)
        {
            CommonConstant.Selectedlanguage =String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));
            CommonConstant.USer_Type =String.valueOf(CommonTask.getDataFromPreference(this,"user_category_id"));
            // For user category "4", the notification and query items are hidden.
            if(CommonConstant.USer_Type.equalsIgnoreCase("4"))
            {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // The language value "Bangla", matched ignoring case, gets the Bangla titles and any
            // other value gets English. The bottom tabs are retitled by position 0, 1 and 2, so
            // their order in the navigation menu matters.
            if(CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")){
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            }
            else
            {
                // Sets English titles for the same items; data_test is not retitled in either
                // branch, so it keeps the title from the menu resource.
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
        // Returns the superclass result, so the menu is shown as the framework decides.
        return super.onPrepareOptionsMenu(menu);
    }
}

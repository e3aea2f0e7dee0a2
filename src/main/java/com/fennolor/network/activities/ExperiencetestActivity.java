/*
 * Hub screen for network experience tests. Its tile handlers and bottom navigation start other
 * activities, while a WebView loads a page on creation and logs how long the load took. Each
 * resume checks connectivity and, when offline, blocks the screen with a dialog that leads to
 * system settings. The options menu is inflated in onCreateOptionsMenu and then retitled in
 * onPrepareOptionsMenu from the stored language and user category, which writes to text views
 * found in onCreate, so onCreate must finish first. Menu items route to other screens, and logout
 * also blanks stored login values.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public class ExperiencetestActivity extends AppCompatActivity {

    private String inBedMenuTitle = "Set to 'In bed'";
    Context context;

    private static final short MODE_SOURCE = 1,MODE_DESTINATION = 2;
    private short MODE;
    private static final int REQUEST_FOR_PERMISSION = 100;

    private double currentlocationlat, currentlocatonlang, startLocationLatitude, startLocationLongitude, stopLocationLatitude,stopLocationLongitude;
    private String startLocationName, stopLocationName;
    private JsonObjectRequest request;

    private MapView mapView;
    private WebView mWebView;
    private GoogleMap googleMap;

    private Circle accuracyCircle;
    /**
     * Stroke and fill share one RGB value and differ only in alpha: the stroke is opaque (255) and
     * the fill is 100/255, about 39% opaque, so the circle's area stays see-through while its edge
     * stays solid.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);



    private RuntimePermissionHandler handler;
    GPSUtil gpsUtil;
    private CellBasicInfoRoot root;
    private ProgressDialog progress;

    TextView txtmyroute;
    TextView txtyoutube;
    TextView txtSpeedtest;
    TextView txtBrowsing;
    TextView tooltext;



    public DrawerLayout drawer;
    RecyclerView recyclerView;
    BottomNavigationView bottomNavigationView;






    Double accuracy = 0.0;

    private ProgressDialog progressDiaglo;
    private GoogleApiClient googleApiClient;

    Boolean Is4ng = null;

    Boolean Is3ng;




    String CellTypeID="";



    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;



    Boolean Is2ng;


    private CheckBox cbExistingTowers, cbTowersUpgrading,cbTowersneeded,cbforceshut;
    private String ExistingTowers = "",TowersUpgrading = "",Towersneeded = "",forceshut = "";


    RadioGroup shareRadioGroup;
    SwipeRefreshLayout swipeRefreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_exp_test);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;


        // These views must be bound here because onPrepareOptionsMenu writes text into them, and
        // it runs only after onCreate.
        tooltext = (TextView) findViewById(R.id.tooltext);
        txtSpeedtest = (TextView) findViewById(R.id.txtSpeedtest);
        txtBrowsing = (TextView) findViewById(R.id.txtBrowsing);
        txtyoutube = (TextView) findViewById(R.id.txtyoutube);
        txtmyroute = (TextView) findViewById(R.id.txtmyroute);
        mWebView = (WebView) findViewById(R.id.webView);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Up starts NewHomeActivity with no flags and does not finish this screen,
                // so this screen stays on the back stack.
                startActivity(new Intent(getApplicationContext(),  NewHomeActivity.class));

            }
        });


        bottomNavigationView = findViewById(R.id.navigation);

        // The listener returns true for every item, so the tapped item is always shown as
        // selected, even for ids the switch does not handle, which start nothing.
        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:

                                startActivity(new Intent(ExperiencetestActivity.this, NewHomeActivity.class));

                                break;

                            case R.id.action_item2:

                                startActivity(new Intent(ExperiencetestActivity.this, ProblemTypeCategoryActivity.class));

                                break;

                            case R.id.action_item4:
                                startActivity(new Intent(ExperiencetestActivity.this, ProblemTrackingListActivity.class));

                                break;
                        }
                        return true;
                    }
                });
        // Marks the first bottom item (Home) as checked when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        mWebView.loadUrl("http:instagram.com");

        // Measures how long a page takes to load
        mWebView.setWebViewClient(new WebViewClient(){
            // Both fields belong to the one client object and are shared across loads. Each
            // onPageStarted overwrites startTime, so after a redirect the time is measured from
            // the last start. For example, a start at 1000 ms and a finish at 3500 ms log 2500. A
            // finish with no earlier start subtracts from 0 and logs the raw clock value.
            long startTime;
            long elapsedTime;
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                startTime = System.currentTimeMillis();
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                elapsedTime = System.currentTimeMillis() - startTime;
                // Logged at verbose level under the "webview" tag and not shown in the UI.
                Log.v("webview","total elapsed time: "+elapsedTime);

                super.onPageFinished(view, url);

            }
        });

    }



    /**
     * Only makes the loader view visible; nothing in this class sets it back to hidden.
     */
    void ballPulseAnimLoader(){
        View listActivity=findViewById(R.id.material_design_ball_pulse_loader_progress);
        listActivity.setVisibility(View.VISIBLE);

    }

    /**
     * Runs every time the screen returns to the foreground, including after coming back from
     * settings. If the device is still offline, a new dialog is shown then. The dialog cannot be
     * cancelled and has only the Settings button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!CommonTask.checkInternet(ExperiencetestActivity.this)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ExperiencetestActivity.this);
            alertDialog
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent inte = new Intent(
                                            Settings.ACTION_SETTINGS);
                                    inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(inte);
                                }
                            }).create().show();
        }
    }

    /**
     * onSpeed and OnBrosing both open DataTestActivity, and OnVdo opens MyRoutesListActivity. Each
     * is a public method that takes the clicked View.
     */
    public void onSpeed(View view) {
        startActivity(new Intent(ExperiencetestActivity.this, DataTestActivity.class));
    }

    public void OnCall(View view) {
        startActivity(new Intent(ExperiencetestActivity.this, CallTestActivity.class));
    }

    public void OnBrosing(View view) {
        startActivity(new Intent(ExperiencetestActivity.this, DataTestActivity.class));
    }

    public void OnVdo(View view) {
        startActivity(new Intent(ExperiencetestActivity.this, MyRoutesListActivity.class));
    }











    /**
     * Runs every time the menu is about to be shown, after onCreateOptionsMenu has inflated it.
     * Stored preference changes therefore show up the next time it runs. The whole body runs only
     * on API level 12 or higher.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if(Build.VERSION.SDK_INT>11)
        {

            // String.valueOf turns a null preference result into the text "null". The
            // equalsIgnoreCase checks below therefore never see null, and a missing language falls
            // to the English branch.
            CommonConstant.Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(ExperiencetestActivity.this, "user_language" ));
            CommonConstant.USer_Type=String.valueOf(CommonTask.getDataFromPreference(ExperiencetestActivity.this, "user_category_id" ));
            // Category "4" hides the notification and query items. They are still retitled below
            // but stay invisible.
            if(CommonConstant.USer_Type.equalsIgnoreCase("4"))
            {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // In Bangla the menu titles, the bottom navigation labels and this screen's text views
            // are all retitled. The else branch resets them to English.
            if(CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla"))
            {

                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");

                tooltext.setText("নেটওয়ার্ক অভিজ্ঞতা");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");
                txtSpeedtest.setText("গতি পরীক্ষা");
                txtBrowsing.setText("ব্রাউজিং পরীক্ষা");
                txtyoutube.setText("ইউটিউব পরীক্ষা");
                txtmyroute.setText("আমার রুট");

            }
            else
            {
                // Resets every title the Bangla branch changes, so switching the stored language
                // back also restores English.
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
                tooltext.setText("Network Experience");
                txtSpeedtest.setText("Speed Test");
                txtBrowsing.setText("Browsing Test");
                txtyoutube.setText("YouTube Test");
                txtmyroute.setText("My Route");

            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_main here and returning true is what makes the menu appear. findItem in
        // onPrepareOptionsMenu depends on these ids being present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each handled case starts its screen with FLAG_ACTIVITY_CLEAR_TOP. If that activity is
        // already in the task, the activities above it are removed instead of stacking a new copy.
        // Returning true marks the item as consumed.
        switch (item.getItemId()) {
            case R.id.robicare:

                intent = new Intent(ExperiencetestActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:

                intent = new Intent(ExperiencetestActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.transferdata:

                intent = new Intent(ExperiencetestActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:

                intent = new Intent(ExperiencetestActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.myinfo:

                intent = new Intent(ExperiencetestActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.data_test:

                intent = new Intent(ExperiencetestActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:

                intent = new Intent(ExperiencetestActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:

                intent = new Intent(ExperiencetestActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:

                intent = new Intent(ExperiencetestActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            // Logout blanks five stored keys by saving empty strings. user_language and
            // user_category_id are not touched, so the menu language and category rules still
            // apply after the next login.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(ExperiencetestActivity.this,"user_id","");
                CommonTask.saveDataIntoPreference(ExperiencetestActivity.this,"user_mobile","");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                intent = new Intent(ExperiencetestActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish() removes this screen, so Back from NewLoginActivity does not return here.
                finish();
                return true;
            // This case has no return, so control continues into default and the result comes from
            // super.onOptionsItemSelected after the query screen has been started.
            case R.id.query:
                intent = new Intent(ExperiencetestActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            default:
                break;
        }
        // Ids not listed above, including any the menu adds later, are left to the default
        // AppCompat handling.
        return super.onOptionsItemSelected(item);
    }


}

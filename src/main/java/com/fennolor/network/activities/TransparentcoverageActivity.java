/*
 * Shows a coverage summary screen whose tiles show server-reported levels for 2G, 3.5G and 4.5G
 * coverage, upcoming towers and upgrades. On every resume, Init binds the views and sets their
 * labels from the stored language preference, then getLatestUpdateValuesAuth sends an
 * authenticated GET. Its callback turns each returned level from "1" to "5" into one of five
 * network drawables on the matching image, and writes the server's last-update time into a label.
 * Tapping a tile starts a details activity and writes the chosen network key and title into static
 * CommonConstant fields. The toolbar, bottom navigation and options menu start other activities,
 * and logout clears the stored credentials.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Volley's response and error listener interfaces so that getLatestUpdateValues can
 * pass this activity as both callbacks; the authenticated request uses anonymous listeners
 * instead.
 */
public class TransparentcoverageActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {

    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;

    private GoogleApiClient googleApiClient;

    private short MODE;

    private String startLocationName, stopLocationName;
    private double startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude;

    private RuntimePermissionHandler handler;

    private static final int REQUEST_FOR_PERMISSION = 100;

    private Circle accuracyCircle;
    /**
     * Stroke and fill share the same RGB; alpha 255 makes the stroke opaque, and the fill's alpha
     * of 100 out of 255 leaves it about 39% opaque.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228); // stroke color of accuracy circle
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Double accuracy=0.0;
    Boolean Is2ng,Is3ng,Is4ng=null;
    String CellTypeID="";
    private ArrayList<Marker> markerList,markerListexisting;
    private double currentlocationlat;
    private double currentlocatonlang;
    private CheckBox cbExistingTowers, cbforceshut, cbTowersUpgrading, cbTowersneeded;

    private CellBasicInfoRoot root;
    /**
     * Hold the raw values parsed from the latest server response; they start empty rather than
     * null and are overwritten on each successful parse.
     */
    private String LastUpdate="",N2G="",N3G="",N4G="",Upcoming="",Varified="",upgrading="";
    /**
     * progressDiaglo is the "Please wait" dialog for the pending update request, and both response
     * paths dismiss it; it is recreated on each fetch.
     */
    private ProgressDialog progress, progressDiaglo;
    private GoogleMap googleMap;
    private JsonObjectRequest request;
    RecyclerView recyclerView;

    TextView txtaddressu,txtaddressg,txtaddressf,txtaddresslocationsearch,txtaddresslocationsearchdis,txtaddressupgrading,txtverifieddetails, txtaddress, txtLastUpdated,txtverified,txtProblemup,txtProblemupgrading, txtProblemlocationsearch,txtProblemlocationsearchdis, txtProblemg,txtProblem,txtProblemf,txtsignalstrength,tooltext,hedertext;
    GPSUtil gpsUtil;
    private String inBedMenuTitle = "Set to 'In bed'";
    public DrawerLayout drawer;

    Context context;
    private MapView mapView;

    ImageView cover_twog,cover_threeg,cover_fourg,upcoming;
    ImageView imgupgrading;

    /**
     * Filled with String.valueOf of a preference value, so a missing preference becomes the text
     * "null", which matches neither "Bangla" nor "English".
     */
    String Selectedlanguage;
    BottomNavigationView bottomNavigationView;
    Toolbar toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    Button buttonSubmit;
RadioGroup shareRadioGroup;
    /**
     * Sets up only the parts that do not depend on language: layout, toolbar, and
     * bottom-navigation routing. Labels and data are refreshed in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transperent_coverage);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Kept as an explicit activity context; the navigation listeners below build their intents
        // from the activity or the application context directly.
        context =TransparentcoverageActivity.this;

        // The toolbar's navigation (up) icon starts NewHomeActivity as a new launch; this activity
        // is not finished, so it stays on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inthome = new Intent(getApplicationContext(), NewHomeActivity.class);
                startActivity(inthome);
            }
        });
        bottomNavigationView=(BottomNavigationView)findViewById(R.id.navigation);
        // Three menu ids start their screens, and any other id reaches default and does nothing.
        // Returning true in every case lets the tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                Intent homeintent= new Intent(TransparentcoverageActivity.this, NewHomeActivity.class);
                                startActivity(homeintent);
                                break;
                            case R.id.action_item2:
                                Intent faqintent= new Intent(TransparentcoverageActivity.this, ProblemTypeCategoryActivity.class);
                                startActivity(faqintent);
                                break;

                            case R.id.action_item4:
                                Intent trackingintent= new Intent(TransparentcoverageActivity.this, ProblemTrackingListActivity.class);
                                startActivity(trackingintent);
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
        // Marks the first bottom item as checked when the screen opens, because the listener above
        // does not set a checked item itself.
        Menu menuNav=bottomNavigationView.getMenu();
        MenuItem menuItemh=menuNav.getItem(0);
        menuItemh.setChecked(true);
        // Shows the up arrow in the toolbar; tapping it is handled by the navigation listener set
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Runs Init before the fetch so that Selectedlanguage and the tile views are set when the
     * response callback uses them. Doing this on every resume also picks up a language change made
     * on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Init();
        // The request is queued before connectivity is checked; if it fails, its error callback
        // dismisses the dialog and shows a server-error alert.
        getLatestUpdateValuesAuth();
        if(!CommonTask.checkInternet(TransparentcoverageActivity.this)){
            // The alert cannot be cancelled; its only button opens the system Settings screen, and
            // this activity stays underneath.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Sorry! Internet is not enable.").setTitle("Internet Disable");
            builder.setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(Settings.ACTION_SETTINGS);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }).create().show();
        }


    }

    /**
     * Binds the text and image views, then writes labels in the stored language. The "Bangla"
     * branch also fills the search, verified and last-updated labels. The "English" branch leaves
     * those with their layout text. Any other value, including "null", leaves every label as the
     * layout defines it.
     */
    public void Init() {


        txtProblemlocationsearchdis = (TextView) findViewById(R.id.txtProblemlocationsearchdis);
        txtaddresslocationsearchdis = (TextView) findViewById(R.id.txtaddresslocationsearchdis);

        tooltext = (TextView) findViewById(R.id.tooltext);
        hedertext= (TextView) findViewById(R.id.hedertext);
        txtProblem = (TextView) findViewById(R.id.txtProblem);
        txtaddress = (TextView) findViewById(R.id.txtaddress);
        txtProblemf = (TextView) findViewById(R.id.txtProblemf);
        txtaddressf = (TextView) findViewById(R.id.txtaddressf);
        txtProblemg = (TextView) findViewById(R.id.txtProblemg);
        txtaddressg = (TextView) findViewById(R.id.txtaddressg);
        txtProblemup = (TextView) findViewById(R.id.txtProblemup);
        txtaddressu = (TextView) findViewById(R.id.txtaddressu);
        txtProblemupgrading = (TextView) findViewById(R.id.txtProblemupgrading);
        txtaddressupgrading = (TextView) findViewById(R.id.txtaddressupgrading);
        txtverified = (TextView) findViewById(R.id.txtverified);
        txtverifieddetails = (TextView) findViewById(R.id.txtverifieddetails);
        txtLastUpdated = (TextView) findViewById(R.id.txtLastUpdated);
        txtProblemlocationsearch = (TextView) findViewById(R.id.txtProblemlocationsearch);
        txtaddresslocationsearch = (TextView) findViewById(R.id.txtaddresslocationsearch);

        cover_twog = (ImageView) findViewById(R.id.cover_twog);
        cover_threeg = (ImageView) findViewById(R.id.cover_threeg);
        cover_fourg = (ImageView) findViewById(R.id.cover_fourg);
        upcoming = (ImageView) findViewById(R.id.upcoming);
        imgupgrading = (ImageView) findViewById(R.id.imgupgrading);
        buttonSubmit=(Button) findViewById(R.id.buttonSubmit);

        // Reads the language again on each call, so a change saved elsewhere shows on the next
        // resume.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            toolbar.setTitle(R.string.Coverage_toolbar_bd);
            tooltext.setText(R.string.Coverage_toolbar_bd);
            hedertext.setText(R.string.transperent_expected_coverage_bangla);

            // Bottom items are retitled by position 0, 1 and 2, so this assumes the menu order
            // home, complaint, tracking used by the navigation listener.
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");

            txtProblem.setText(R.string.transperant_call_text_bangla);
            txtaddress.setText(R.string.transperent_reliable_bangla);
            txtProblemf.setText(R.string.transperant_call_internet_bangla);
            txtaddressf.setText(R.string.transperent_fast_reliable_bangla);
            txtProblemg.setText(R.string.transperent_superfast_internet_bangla);
            txtaddressg.setText(R.string.transperent_email_browsing_bangla);
            txtProblemup.setText(R.string.transperent_upcoming_tower_bangla);
            txtaddressu.setText(R.string.transperent_expanding_data_bangla);
            txtProblemupgrading.setText(R.string.transperent_tower_upgrading_bangla);
            txtaddressupgrading.setText(R.string.transperent_enhancing_data_bangla);
            txtProblemlocationsearch.setText(R.string.transperant_custom_search_bd);
            txtProblemlocationsearchdis.setText(R.string.transperant_district_search_bd);
            txtaddresslocationsearch.setText(R.string.transperant_custom_search__details_bd);
            txtaddresslocationsearchdis.setText(R.string.transperant_district__details_bd);
            txtverified.setText("\u09af\u09be\u099a\u09be\u0987\u0995\u09c3\u09a4 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995");
            txtverifieddetails.setText("\u09af\u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09be \u09a4\u09a5\u09cd\u09af \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995");
            buttonSubmit.setText(R.string.transperent_full_cover_btn_bn);

            // No locale is passed, so the default locale formats the digits; the pattern gives a
            // four-digit year, slash separators and 24-hour time.
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String date = df.format(yesterday());

            // Shows a placeholder last-update time of one day before now; setValue replaces it
            // with the server's LastUpdate once a response is parsed.
            txtLastUpdated.setText("\u09a1\u09c7\u099f\u09be \u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09af\u09bc\u09c7\u099b\u09c7 :"+date);
        } else if (Selectedlanguage.equalsIgnoreCase("English")) {

            tooltext.setText(R.string.Coverage_toolbar);
            toolbar.setTitle(R.string.Coverage_toolbar);
            hedertext.setText(R.string.transperent_expected_coverage);

            bottomNavigationView.getMenu().getItem(0).setTitle("Home");
            bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
            bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");

            txtProblem.setText(R.string.transperant_call_text);
            txtaddress.setText(R.string.transperent_reliable);
            txtProblemf.setText(R.string.transperant_call_internet);
            txtaddressf.setText(R.string.transperent_fast_reliable);
            txtProblemg.setText(R.string.transperent_superfast_internet);
            txtaddressg.setText(R.string.transperent_email_browsing);
            txtProblemup.setText(R.string.transperent_upcoming_tower);
            txtaddressu.setText(R.string.transperent_expanding_data);
            txtProblemupgrading.setText(R.string.transperent_tower_upgrading);
            txtaddressupgrading.setText(R.string.transperent_enhancing_data);
            buttonSubmit.setText(R.string.transperent_full_cover_btn);
        }
    }

    /**
     * Returns the current moment moved back one calendar day with the time of day kept.
     * Calendar.add handles rollover, so the first day of a month becomes the last day of the
     * previous month.
     */
    private Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    /**
     * Called before the options menu is shown. It hides items by user category and retitles the
     * rest by language. Unlike Init, any language other than "Bangla" gets the English titles
     * here.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The branch runs only on API level 12 and above; on lower levels the inflated titles stay
        // unchanged.
        if (Build.VERSION.SDK_INT > 11) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Stores the category in the shared static CommonConstant.USer_Type as well, so other
            // code reading that field sees the value last loaded here.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // For category "4", the notification and query items are hidden; their titles are
            // still set below, which is harmless on hidden items.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }

            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                // My-profile uses a string resource, while the other Bangla titles are Unicode
                // escapes written inline.
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
            } else {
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
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Only sets the shared network type to "fullcoverage"; it starts no activity.
     */
    public void districtsearch(View v) {
        CommonConstant.SelectedNetworkType = "fullcoverage";

    }
    /**
     * A public method taking one View, the form Android needs for a layout onClick handler. It
     * starts the details screen and records the 2G key and title in static fields shared with
     * other screens.
     */
    public void twog(View v) {
        Intent obeIntent = new Intent(this, TransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "existing2g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (2G)";
    }

    /**
     * Same pattern as twog, with the 3G key and a title that says 3.5G.
     */
    public void Onthreeg(View v) {
        Intent obeIntent = new Intent(this, TransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "existing3g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (3.5G)";
    }

    /**
     * Same pattern, with the 4G key and a title that says 4.5G.
     */
    public void Onfourg(View v) {
        Intent obeIntent = new Intent(this, TransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "existing4g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (4.5G)";
    }

    /**
     * Starts the details screen with the upcoming-tower key and title.
     */
    public void OnUpcomingtower(View v) {
        Intent obeIntent = new Intent(this, TransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "upcoming";
        CommonConstant.SelectedNetwork = "UPCOMING NETWORK";
    }

    /**
     * Starts the details screen with the upgrading key and title.
     */
    public void OnUpgrading(View v) {
        Intent obeIntent = new Intent(this, TransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "upgrading";
        CommonConstant.SelectedNetwork = "UPGRADING NETWORK";
    }

    /**
     * Starts the details screen with the full-coverage key and title.
     */
    public void OnAllNetwork(View v) {
        Intent obeIntent = new Intent(this, TransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "fullcoverage";
        CommonConstant.SelectedNetwork = "FULL COVERAGE";
    }
    public void OnVerifiedMarker(View v) {
        Intent obeIntent = new Intent(this, TransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "verifiedmarker";
        // The title keeps its trailing space exactly as written, so any code comparing it must
        // include the space.
        CommonConstant.SelectedNetwork = "VERIFIED NETWORK ";
    }

    /**
     * Starts the district and coverage search screen, setting only the network type;
     * SelectedNetwork keeps whatever title was last assigned.
     */
    public void locationsearch(View v) {
        Intent obeIntent = new Intent(this, DistrictANdCOverageSearchTransparentDetailsActivity.class);
        startActivity(obeIntent);
        CommonConstant.SelectedNetworkType = "fullcoverage";
    }



    /**
     * Inflates menu_main, whose titles onPrepareOptionsMenu then rewrites; returning true is what
     * allows the menu to be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each handled item starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so an instance already on
     * the back stack is brought forward and the activities above it are closed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.transferdata:
                Intent teffintent = new Intent(TransparentcoverageActivity.this, DataTransferActivity.class);
                teffintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(teffintent);
                return true;
            case R.id.networkinfo:
                Intent intent = new Intent(TransparentcoverageActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            // data_test is handled here but not retitled in onPrepareOptionsMenu, so it keeps the
            // title from the menu resource.
            case R.id.data_test:
                Intent intentA = new Intent(TransparentcoverageActivity.this, DataTestActivity.class);
                intentA.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentA);
                return true;
            case R.id.robicare:
                Intent intentC = new Intent(TransparentcoverageActivity.this, CareActivity.class);
                intentC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentC);
                return true;
            case R.id.networkoutage:
                Intent in = new Intent(TransparentcoverageActivity.this, TransparentOutageListActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                return true;
            // Clears the stored user id, mobile, mobile number, hidden password and sub-category
            // to empty strings. The number and password are the ones getHeaders sends, so later
            // authenticated requests carry an empty ":" credential.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(TransparentcoverageActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(TransparentcoverageActivity.this, "user_mobile", "");

                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent intentLogin = new Intent(TransparentcoverageActivity.this, NewLoginActivity.class);
                intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentLogin);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishes this screen after starting login, so Back from the login screen does
                // not return to it.
                finish();
                return true;
            case R.id.notification:
                Intent intenttt = new Intent(TransparentcoverageActivity.this, NotificationListActivity.class);
                intenttt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intenttt);
                return true;
            // This case breaks instead of returning, so after the query screen starts, control
            // goes on to super.onOptionsItemSelected.
            case R.id.query:
                Intent intentd = new Intent(TransparentcoverageActivity.this, TransparentQueryActivity.class);
                intentd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentd);
                break;
            case R.id.feedback:
                Intent intent1 = new Intent(TransparentcoverageActivity.this, TransparentFeddbackActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                return true;

            case R.id.robistories:
                Intent intentstories = new Intent(TransparentcoverageActivity.this, StoriesListActivity.class);
                intentstories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentstories);
                return true;
            case R.id.myinfo:
                Intent intentb = new Intent(TransparentcoverageActivity.this, TransparentPasswordChangeActivity.class);
                intentb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentb);
                return true;
        }
        // Handle your other action bar items...

        return super.onOptionsItemSelected(item);
    }




    /**
     * Unauthenticated variant of the fetch that passes this activity as both listeners and keeps
     * the request in the request field. With a 20000 ms timeout, one retry and backoff 1.0, Volley
     * gives the retry 20000 + 20000 × 1.0 = 40000 ms.
     */
    private void getLatestUpdateValues() {
        try {
            progressDiaglo = new ProgressDialog(TransparentcoverageActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // String.format with no arguments returns the URL as given, provided it contains no %
            // format sequences.
            String urlLatestUP = String.format(Locale.getDefault(), CommonURL.getInstance().rb_LatestUpdateValues);
            request = new JsonObjectRequest(Request.Method.GET, urlLatestUP, null, this, this);
            request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
            CommonTask.showLog(urlLatestUP);
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    /**
     * Dismisses the dialog, then reads the fields of LatestUpdateValues in order. LastUpdate is
     * read before setValue, because setValue also writes that time into its label. getString
     * throws on a missing key, so parsing stops at that key and the later tiles keep their
     * previous images.
     */
    @Override
    public void onResponse(JSONObject response) {
        progressDiaglo.dismiss();
        try {
            JSONObject jobj = new JSONObject(response.toString());
            JSONObject jobjgovservice = jobj.getJSONObject("LatestUpdateValues");
            LastUpdate=jobjgovservice.getString("LastUpdate");
            N2G=jobjgovservice.getString("N2G");
            setValue(N2G);
            N3G=jobjgovservice.getString("N3G");
            setValueN3g(N3G);
            N4G=jobjgovservice.getString("N4G");
            setValueN4g(N4G);
            Upcoming=jobjgovservice.getString("Upcoming");
            setValueUpcoming(Upcoming);
            // Varified is stored but no tile is updated from it.
            Varified=jobjgovservice.getString("Varified");
            upgrading=jobjgovservice.getString("upgrading");
            setValueUpgrading(upgrading);

            } catch (JSONException e) {
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    /**
     * Dismisses any dialog still showing from an earlier resume before creating a new one, so
     * repeated resumes do not stack dialogs. It then queues a GET whose headers carry the stored
     * credentials.
     */
    private void getLatestUpdateValuesAuth() {
        try {
            if (progressDiaglo != null && progressDiaglo.isShowing()) {
                progressDiaglo.dismiss();
            }
            progressDiaglo = new ProgressDialog(TransparentcoverageActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            String urlLatestUP = String.format(Locale.getDefault(), CommonURL.getInstance().rb_LatestUpdateValues);
            // This callback parses the same way as onResponse above, with the same rule that
            // LastUpdate must be assigned before setValue is called.
            JsonObjectRequest request1 = new JsonObjectRequest(Request.Method.GET, urlLatestUP, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    progressDiaglo.dismiss();
                    try {
                        JSONObject jobj = new JSONObject(response.toString());
                        JSONObject jobjgovservice = jobj.getJSONObject("LatestUpdateValues");
                      LastUpdate=jobjgovservice.getString("LastUpdate");
                      N2G=jobjgovservice.getString("N2G");
                      setValue(N2G);
                      N3G=jobjgovservice.getString("N3G");
                     setValueN3g(N3G);
                      N4G=jobjgovservice.getString("N4G");
                     setValueN4g(N4G);
                      Upcoming=jobjgovservice.getString("Upcoming");
                     setValueUpcoming(Upcoming);
                     Varified=jobjgovservice.getString("Varified");
                        upgrading=jobjgovservice.getString("upgrading");
                        setValueUpgrading(upgrading);

                    } catch (JSONException e) {
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On any Volley failure, including no connectivity or a timeout, it dismisses
                    // the dialog and shows a generic server-error alert.
                    progressDiaglo.dismiss();
                    CommonTask.showAlert(TransparentcoverageActivity.this,"Server Error","Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String,String> headers = new HashMap<String, String>();
                    // Builds "number:password"; for example, number a and password b give "a:b",
                    // which Base64-encodes to "YTpi" and is sent as "Basic YTpi".
                    String credential = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the encoded text on one line; a line break inside an HTTP
                    // header value would split the header.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credential.getBytes(), Base64.NO_WRAP)));
                    // Sends a fixed Module header value with every authenticated request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Timeout of 100000 ms with one retry and backoff 1.0, so the retry gets 200000 ms and
            // a request can take up to about 300 seconds before the error callback runs.
            request1.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(request1);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }


    /**
     * Besides setting the 2G tile, this is the only method that writes the server's LastUpdate
     * into the label, so it must run after LastUpdate is assigned.
     */
    private void setValue(String N2G) {
        // Writes the label in the chosen language, matching the text set in Init.
        if (Selectedlanguage != null && Selectedlanguage.equalsIgnoreCase("Bangla")) {
            txtLastUpdated.setText("\u09a1\u09c7\u099f\u09be \u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09af\u09bc\u09c7\u099b\u09c7 :"+LastUpdate);
        } else {
            txtLastUpdated.setText("Data Last Updated :"+LastUpdate);
        }
        // Maps the level text to a drawable; for example, "3" sets network_three. Text outside "1"
        // to "5", such as "0" or "", matches no case and leaves the current background.
        switch(N2G){
            case "1":
                cover_twog.setBackgroundResource(R.drawable.network_one);
                break;
            case "2":
                cover_twog.setBackgroundResource(R.drawable.network_two);
                break;
            case "3":
                cover_twog.setBackgroundResource(R.drawable.network_three);
                break;
            case "4":
                cover_twog.setBackgroundResource(R.drawable.network_four);
                break;
            case "5":
                cover_twog.setBackgroundResource(R.drawable.network_five);
                break;
        }
    }
    /**
     * Applies the same "1" to "5" mapping to the 3G tile and does not touch the last-update label.
     */
    private void setValueN3g(String N3G) {

        switch(N3G){
            case "1":
                cover_threeg.setBackgroundResource(R.drawable.network_one);
                break;
            case "2":
                cover_threeg.setBackgroundResource(R.drawable.network_two);
                break;
            case "3":
                cover_threeg.setBackgroundResource(R.drawable.network_three);
                break;
            case "4":
                cover_threeg.setBackgroundResource(R.drawable.network_four);
                break;
            case "5":
                cover_threeg.setBackgroundResource(R.drawable.network_five);
                break;
        }
    }

    /**
     * Applies the same "1" to "5" mapping to the 4G tile; any other text leaves the image
     * unchanged.
     */
    private void setValueN4g(String N4G) {

        switch(N4G){
            case "1":
                cover_fourg.setBackgroundResource(R.drawable.network_one);
                break;
            case "2":
                cover_fourg.setBackgroundResource(R.drawable.network_two);
                break;
            case "3":
                cover_fourg.setBackgroundResource(R.drawable.network_three);
                break;
            case "4":
                cover_fourg.setBackgroundResource(R.drawable.network_four);
                break;
            case "5":
                cover_fourg.setBackgroundResource(R.drawable.network_five);
                break;
        }
    }
    /**
     * Applies the same mapping to the upcoming-tower image; for example, "5" sets network_five.
     */
    private void setValueUpcoming(String Upcoming) {

        switch(Upcoming){
            case "1":
                upcoming.setBackgroundResource(R.drawable.network_one);
                break;
            case "2":
                upcoming.setBackgroundResource(R.drawable.network_two);
                break;
            case "3":
                upcoming.setBackgroundResource(R.drawable.network_three);
                break;
            case "4":
               upcoming.setBackgroundResource(R.drawable.network_four);
                break;
            case "5":
                upcoming.setBackgroundResource(R.drawable.network_five);
                break;
        }
    }
    /**
     * Applies the same mapping to the upgrading image; this is the last field parsed, so it
     * updates only if every earlier key was present.
     */
    private void setValueUpgrading(String upgrading) {

        switch(upgrading){
            case "1":
                imgupgrading.setBackgroundResource(R.drawable.network_one);
                break;
            case "2":
                imgupgrading.setBackgroundResource(R.drawable.network_two);
                break;
            case "3":
                imgupgrading.setBackgroundResource(R.drawable.network_three);
                break;
            case "4":
                imgupgrading.setBackgroundResource(R.drawable.network_four);
                break;
            case "5":
                imgupgrading.setBackgroundResource(R.drawable.network_five);
                break;
        }
    }
}

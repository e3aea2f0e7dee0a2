/*
 * Collects one answer to a chosen query and submits it to a web service. onCreate reads QueryId,
 * QueryText and Filterparemiter from the launching intent and takes a single GPS fix. onResume
 * calls init, which binds the form, sets labels for the stored language and shows either the
 * date-range row or the free-text field depending on Filterparemiter. It then attaches the submit
 * handler: isValid checks the form, and dosubmit builds a GET URL through
 * getALLRestaurantRequestWS and prepareWebserviceRequestHtml and queues it on the app's Volley
 * queue with Basic auth headers. Dates picked through onCreateDialog and the two date listeners
 * feed the date query value, while the map and location callbacks share markerList, MODE and the
 * start/stop coordinate fields.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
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
import com.fennolor.network.adapter.AppAdapter;
import com.fennolor.network.adapter.GenderAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.AppList;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class-level onResponse and onErrorResponse satisfy the Volley interfaces, but dosubmit
 * passes its own anonymous listeners, so those two methods run only for a request that is given
 * the activity itself as its listener.
 */
public class TransparentQuerySetActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {
    Toolbar toolbar;
    Button buttonSubmit            ;
    Button registrationButton               ;
    RecyclerView recyclerView                ;
    SwipeRefreshLayout swipeRefreshLayout;
    ListView userInstalledApps;
    Calendar myCalendar = Calendar.getInstance();

    private MapView mapView;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;

    /**
     * Filled once in onCreate from GPSUtil and never refreshed afterwards; dosubmit sends these
     * values as Latitude and Longitude, and onConnected places the marker here.
     */
    private double currentlocationlat            ;
    private double currentlocatonlang            ;
    /**
     * Set only when the launching intent carries a "QueryId" extra. init and dosubmit call
     * equalsIgnoreCase on Filterparemiter, so callers are expected to pass all three extras.
     */
    String QueryId, QueryText, Filterparemiter;
    /**
     * Selecteddate starts empty and selectedtime starts null. dosubmit joins them with "-", so if
     * neither date dialog has been used the joined value is "-null".
     */
    String Selecteddate = "", selectedtime;
    Boolean Is2ng                        ;
    Boolean Is3ng                        ;
    public DrawerLayout drawer;

    TextView tooltext;
    GPSUtil gpsUtil                ;


    private ProgressDialog progress                ;
    private  ProgressDialog progressDiaglo                ;
    TextView textTime        ,hedertext     ,textfloor, textlocation;
    TextView Querytext               ;

    private JsonObjectRequest request                ;
    private CellBasicInfoRoot root                ;
    private RuntimePermissionHandler handler                ;
    private ArrayList<Marker> markerList                ;
    private Circle accuracyCircle                ;

    /**
     * Both colours share the same RGB. The stroke is fully opaque at alpha 255, while the fill
     * uses alpha 100 of 255, which is about 39% opacity, so the map stays visible under the
     * circle.
     */
    private int accuracyStrokeColor    = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor    = Color.argb(100, 130, 182, 228);

    /**
     * Radius in metres given to CircleOptions for the accuracy circle; at 0.0 the circle covers no
     * area.
     */
    Double accuracy = 0.0;



    Boolean Is4ng  = null                                   ;

    /**
     * Applist receives the label of the app picked in the app spinner.
     */
    String CellTypeID = "", Selectedlanguage, Userid, Applist = "";
    private String ExistingTowers = "", TowersUpgrading = "", Towersneeded = "", forceshut = "";

    Boolean  IsMoving = false,  IsStationary = false,
            Isindoor = false,  IsoutDoor = false,
             IsHouse = false,  IsOffice = false;

    Boolean FromSelectedLocation = false;
    boolean FromSelectedGoogleLocation = false;

    /**
     * Holds the floor label picked in the floor spinner.
     */
    String genderInfo;
    GenderAdapter genderAdapter                ;
    AppCompatSpinner floor,spinnerapp                ;
    RadioButton  radiooutdoor,radioCurrenttime,radiogselectedtime, radioStationary,radioindoor, radiogooglelocation,radiogselecteddate, radiocurrentloc                ;
    private RadioGroup rdmov,radiotime,radioGrouphouse_office,radioGrouplocation,radioGroupin_out                ;
    RadioGroup shareRadioGroup;

    private CheckBox cbExistingTowers               , cbTowersUpgrading                ,cbTowersneeded                ,cbforceshut                ;
    EditText etquery  ,etsuggestion             ;

    /**
     * Chooses which marker the camera callbacks move and which coordinate pair they write: index 0
     * with the start fields, or index 1 with the stop fields.
     */
    private static final short MODE_SOURCE = 1                ;
    private static final short MODE_DESTINATION = 2                ;

    /**
     * Request code handed to RuntimePermissionHandler when onDeny asks for the location
     * permissions again.
     */
    private static final int REQUEST_FOR_PERMISSION = 100                ;

    /**
     * Passed to showDialog. onCreateDialog matches them by the literals 0 and 99, so any change
     * here must be made there as well.
     */
    private static final int Date_id = 0                ;
    private static final int EndDate_id = 99                ;

    /**
     * Defaults to 0, which matches neither mode, so onCameraMove and setAddress do nothing until
     * MODE is set to MODE_SOURCE or MODE_DESTINATION.
     */
    private short MODE                ;


    /**
     * init seeds the start pair from GPS on every resume; in source mode, camera moves overwrite
     * it with the map centre.
     */
    private double startLocationLatitude                ;
    private double startLocationLongitude                ;
    private double stopLocationLatitude                ;
    private double stopLocationLongitude                ;

    private String startLocationName                ;
    private String stopLocationName                ;
    String ProblemSubtypeId = "", Mobile = "";
    LinearLayout rdtime                 ;
    BottomNavigationView bottomNavigationView                ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the activity is started without extras; the null check below depends on this.
        final Bundle extras                 = getIntent().getExtras()                ;
        setContentView(R.layout.activity_query_set);
        toolbar = findViewById(R.id.toolbar);
        tooltext = findViewById(R.id.tooltext);
       setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow starts TransparentQueryActivity with a plain intent and no flags, and
        // does not call finish() on this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TransparentQuerySetActivity.this, TransparentQueryActivity.class);
                startActivity(i);
            }
        });


        // The fix is taken once here. These values are the coordinates dosubmit sends, even though
        // init later reads a fresh position into the start fields.
        gpsUtil                 = new GPSUtil(this)                 ;
        currentlocationlat            = gpsUtil.getLatitude()                ;
        currentlocatonlang            = gpsUtil.getLongitude()                ;
        // All three query extras are read only when "QueryId" is present.
        if (extras != null) {
            if (extras.containsKey("QueryId")) {
                QueryId = extras.getString("QueryId");
                QueryText = extras.getString("QueryText");
                Filterparemiter = extras.getString("Filterparemiter");


            }

        }

        bottomNavigationView = findViewById(R.id.navigation);
        // Each tab starts its own screen without flags. Returning true lets the tapped item show
        // as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:

                        Intent i = new Intent(TransparentQuerySetActivity.this, NewHomeActivity.class);
                        startActivity(i);

                        break;
                    case R.id.action_item2:

                        Intent complain = new Intent(TransparentQuerySetActivity.this, NewProblemTypeCategoryActivity.class);
                        startActivity(complain);


                        break;

                    case R.id.action_item3:

                        Intent Speedcare = new Intent(TransparentQuerySetActivity.this, DataTestActivity.class);
                        startActivity(Speedcare);
                        break;

                    case R.id.action_item4:

                        Intent Tracking = new Intent(TransparentQuerySetActivity.this, ProblemTrackingListActivity.class);
                        startActivity(Tracking);
                        break;

                    case R.id.action_item5:

                        Intent Insight = new Intent(TransparentQuerySetActivity.this, NewMoreActivity.class);
                        startActivity(Insight);

                        break;
                }


                return true;

            }

        });
        // Index 4 is the fifth tab, which is checked so that this screen appears under it.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // Must run after bottomNavigationView is bound, because it retitles the menu items.
        languageSelection();


    }
    /**
     * Only "Bangla", compared case-insensitively, replaces the five tab titles; any other value
     * keeps the menu's own titles. If the preference is null, String.valueOf yields "null", which
     * matches no language.
     */
    private void languageSelection() {
        Object Sh_GetLanguage                = CommonTask.getDataFromPreference(TransparentQuerySetActivity.this, "user_language")                ;
        Selectedlanguage = String.valueOf(Sh_GetLanguage);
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
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Does not call super, so the default back handling does not run: pressing back opens
     * TransparentQueryActivity and leaves this activity unfinished.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(TransparentQuerySetActivity.this, TransparentQueryActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Intent i;

        switch (item.getItemId())
        {

            // The action bar's up arrow takes the same path as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.networkoutage:
                i = new Intent(TransparentQuerySetActivity.this, TransparentOutageListActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                // activities above it are removed rather than a new copy being stacked on top.
                // Every menu case below uses the same flag.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;



            case R.id.feedback:
                i = new Intent(TransparentQuerySetActivity.this, TransparentFeddbackActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;

            case R.id.notification:
                i = new Intent(TransparentQuerySetActivity.this, NotificationListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            case R.id.networkinfo:
                i = new Intent(TransparentQuerySetActivity.this, NetworkInfoActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;

            case R.id.query:
                i = new Intent(TransparentQuerySetActivity.this, TransparentQueryActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;




            case R.id.robicare:
                i = new Intent(TransparentQuerySetActivity.this, CareActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;


            case R.id.robistories:
                i = new Intent(TransparentQuerySetActivity.this, StoriesListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;

            case R.id.data_test:
                i = new Intent(TransparentQuerySetActivity.this, DataTestActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;



            case R.id.myinfo:
                i = new Intent(TransparentQuerySetActivity.this, TransparentPasswordChangeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;

            case R.id.transferdata:
                i = new Intent(TransparentQuerySetActivity.this, DataTransferActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;



            // Logs out by writing empty strings over the stored id, mobile numbers, password and
            // sub-category. getHeaders reads two of these keys, so later requests would build
            // credentials from the empty values. The login screen is then opened and this activity
            // is finished.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(TransparentQuerySetActivity.this, "user_id", "")                ;
                CommonTask.saveDataIntoPreference(TransparentQuerySetActivity.this, "user_mobile", "")                ;
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "")                ;
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "")                ;
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "")                ;
                i = new Intent(TransparentQuerySetActivity.this, NewLoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully",
                        Toast.LENGTH_LONG).show();
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Android months are zero-based, hence the +1. For example, monthOfYear 2 and dayOfMonth 9
     * give "3/9/" followed by the year, with no zero padding, unlike the MM/dd/yyyy text init puts
     * on the same radio button.
     */
    DatePickerDialog.OnDateSetListener date_listener                 = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {


            String month = String.valueOf(monthOfYear);
            String day = String.valueOf(dayOfMonth);
            String year1 = String.valueOf(year);

            Selecteddate = (monthOfYear + 1) + "/" + String.valueOf(dayOfMonth) + "/" + String.valueOf(year);

            radiogselecteddate.setText((monthOfYear + 1) + "/" + String.valueOf(dayOfMonth) + "/" + String.valueOf(year));

        }
    };
    /**
     * Stores the second date of the range in selectedtime; despite the name, it holds a date in
     * the same M/d/yyyy form, not a time of day.
     */
    DatePickerDialog.OnDateSetListener enddate_listener                 = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {


            String month = String.valueOf(monthOfYear);
            String day = String.valueOf(dayOfMonth);
            String year1 = String.valueOf(year);

            selectedtime = (monthOfYear + 1) + "/" + String.valueOf(dayOfMonth) + "/" + String.valueOf(year);

            radiogselectedtime.setText((monthOfYear + 1) + "/" + String.valueOf(dayOfMonth) + "/" + String.valueOf(year));
        }
    };

    /**
     * Runs on every onResume, so views are looked up again and preferences re-read each time the
     * activity returns to the front, and both date labels are reset to today.
     */
    private void init() {
        Object Sh_GetLanguage = CommonTask.getDataFromPreference(TransparentQuerySetActivity.this, "user_language");
        Selectedlanguage = String.valueOf(Sh_GetLanguage);
        // Sent as the MobileNumber parameter of the submit URL.
        Object S_Mobile = CommonTask.getDataFromPreference(TransparentQuerySetActivity.this, "user_mobile");
        Mobile = String.valueOf(S_Mobile);
        buttonSubmit = findViewById(R.id.buttonSubmit);
        etsuggestion = findViewById(R.id.etsuggestion);
        etquery       = findViewById(R.id.etquery);
        radiogselectedtime = findViewById(R.id.radiogselectedtime);
        rdtime = findViewById(R.id.rdtime);
        radiotime= findViewById(R.id.radiotime);
        radiogselecteddate =findViewById(R.id.radiogselecteddate);
        Querytext     = findViewById(R.id.Querytext);
        hedertext     = findViewById(R.id.hedertext);
        textTime      = findViewById(R.id.textTime);



        // Refers to the same view as buttonSubmit: init sets the text through one field, and
        // onResume attaches the click handler through the other.
        registrationButton = findViewById(R.id.buttonSubmit);

        Querytext.setText(QueryText);
        // init() runs after languageSelection(), so for Bangla these titles replace the ones set
        // there for items 2 and 3.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            toolbar.setTitle(R.string.Report_problem_bad_exp_toolbar_bd);
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            buttonSubmit.setText(R.string.Rpbe_submit_bd);
        } else if (Selectedlanguage.equalsIgnoreCase("English")) {
            toolbar.setTitle(R.string.Report_problem_bad_exp_toolbar);
            buttonSubmit.setText(R.string.Rpbe_submit);
        }
        GPSUtil gps=new GPSUtil(TransparentQuerySetActivity.this);

        startLocationLatitude = gps.getLatitude();
        startLocationLongitude = gps.getLongitude();

        // Uses the default locale. Only the radio labels change here; Selecteddate and
        // selectedtime keep their earlier values until a date dialog sets them.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String currentDateAndTime = sdf.format(new Date(System.currentTimeMillis()));


        radiogselecteddate.setText(currentDateAndTime);
        radiogselectedtime.setText(currentDateAndTime);
        // The comparisons ignore case: "Date" shows the date-range row, "Text" shows the header
        // and query field, and any other value shows neither.
        if (Filterparemiter.equalsIgnoreCase("Date")) {
            rdtime.setVisibility(View.VISIBLE);
            textTime.setVisibility(View.VISIBLE);
        }
        if (Filterparemiter.equalsIgnoreCase("Text")) {

            hedertext.setVisibility(View.VISIBLE);
            etquery.setVisibility(View.VISIBLE);

        }


    }
    /**
     * Only the comment field is required. On failure, the error text appears on that field and
     * dosubmit is not called.
     */
    private boolean isValid() {
        boolean valueSet = true;
        if (TextUtils.isEmpty(etsuggestion.getText().toString()))
        {
            etsuggestion.setError("Comment is required.");
            valueSet = false;
        }




        return valueSet;
    }
    /**
     * Marks the spinner's selected row view with an error, turns its text red and replaces that
     * text with the message, then performClick opens the dropdown. It does nothing when the
     * selected view is missing or is not a TextView.
     */
    private void setSpinnerError(Spinner spinner, String error) {
        View selectedView = spinner.getSelectedView();
        if (selectedView != null && selectedView instanceof TextView) {
            spinner.requestFocus();

            TextView selectedTextView = (TextView) selectedView;
            selectedTextView.setError("error");

            selectedTextView.setTextColor(Color.RED);

            selectedTextView.setText(error);

            spinner.performClick(); // to open the spinner list if error is found.

        }
    }

    /**
     * Both branches index the English array in their listener, so genderInfo always holds the
     * English label even when the Bangla labels are shown. Position 0 is a blank entry, and
     * position 2 gives "1-6".
     */
    private void setfloorInformation() {
        Object Sh_GetLanguage = CommonTask.getDataFromPreference(TransparentQuerySetActivity.this, "user_language");
        Selectedlanguage = String.valueOf(Sh_GetLanguage);

        final String[] genders_bangla = {" ", "নিচ তলা","১-৬", "৭-১২", "১২+"};
        final String[] genders = {" ", "Ground floor", "1-6", "7-12", "12+"};


        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            genderAdapter               = new GenderAdapter(genders_bangla, this)                ;
            floor.setAdapter(genderAdapter);
            floor.setPrompt(getString(R.string.gender));
            floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    genderInfo = genders[position];

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {
            genderAdapter               = new GenderAdapter(genders, this)                ;
            floor.setAdapter(genderAdapter);
            floor.setPrompt(getString(R.string.gender));
            floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    genderInfo = genders[position];

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        }

    }
    /**
     * The selected label is read from the row view's list_app_name TextView rather than from the
     * AppList object, so it depends on AppAdapter's row layout having that id.
     */
    private void setappspinneInformation() {
        List<AppList> installedApp   = getInstalledApps()                ;
        AppAdapter adapter= new AppAdapter(TransparentQuerySetActivity.this, installedApp);
        spinnerapp.setAdapter(adapter);


        spinnerapp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView clickedView =view.findViewById(R.id.list_app_name);
                Applist =clickedView.getText().toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    /**
     * Registered again on every onResume, replacing the previous listener. RadioGroup reports only
     * changes of selection, so tapping the button that is already checked does not reopen its
     * dialog.
     */
    public void getchecked(){
        radiotime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                switch (id)
                {
                    case R.id.radiogselecteddate:

                        // showDialog asks onCreateDialog for a dialog the first time each id is
                        // used and reuses that same dialog instance afterwards.
                        showDialog(Date_id);
                        break;
                    case R.id.radiogselectedtime:

                        showDialog(EndDate_id);
                        break;
                    default:

                        break;
                }




            }
        });


    }

    /**
     * Keeps only packages without FLAG_SYSTEM. The label and icon are loaded per package, in the
     * order getInstalledPackages returns them, so the loop cost grows with the number of installed
     * apps.
     */
    private List<AppList> getInstalledApps() {
        List<AppList> res                = new ArrayList<AppList>()                ;
        List<PackageInfo> packs                = getPackageManager().getInstalledPackages(0);
        for(int i=0;i<packs.size();i++) {
            PackageInfo p                = packs.get(i)                ;
            if (!isSystemPackage(p)) {
                String appName                = p.applicationInfo.loadLabel(getPackageManager()).toString()                ;

                Drawable icon                = p.applicationInfo.loadIcon(getPackageManager())                ;

                res.add(new AppList(appName,  icon));
            }
        }
        return res;
    }

    /**
     * Tests the single FLAG_SYSTEM bit: any flags value containing that bit counts as a system
     * package, whatever other bits are set.
     */
    private boolean isSystemPackage(PackageInfo pkgInfo) {
        return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
    /**
     * init must run first, because getchecked and the click handler use radiotime and
     * registrationButton, which init binds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
        getchecked();

        // The round-trip through parseInt normalises the stored id, so "007" becomes "7". A value
        // that is not a whole number throws NumberFormatException here.
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(TransparentQuerySetActivity.this, "user_id")));
        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid())
                {

                    dosubmit();
                }
            }
        });

    }
    /**
     * The progress dialog cannot be cancelled, so it stays up until one of the response listeners
     * dismisses it.
     */
    private void dosubmit() {

        try {

            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String data  ;
            // Joins the two picked dates, for example "3/9/Y-3/12/Y" for a range starting 3/9/Y
            // and ending 3/12/Y.
            String UUId = Selecteddate + "-" + selectedtime;

            // The "Date" filter sends the joined date range as QueryValue; every other filter
            // sends the text typed into etquery.
            if (Filterparemiter.equalsIgnoreCase("Date")) {

                data = getALLRestaurantRequestWS(UUId, Double.toString(currentlocationlat),
                        Double.toString(currentlocatonlang));
            }

            else {

                data = getALLRestaurantRequestWS(etquery.getText().toString(), Double.toString(currentlocationlat),
                        Double.toString(currentlocatonlang));
            }


            // This local variable hides the request field of the same name, which is not assigned
            // here.
            JsonObjectRequest request                               = new JsonObjectRequest(Request.Method.GET, data, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response)
                {

                    try {
                        progress.dismiss();
                        JSONObject js                = new JSONObject(response.toString());


                        // The reply must contain a "Query_set" object with an "is_success" string.
                        // A value other than "true" only dismisses the progress dialog and leaves
                        // the form open with no message. A missing key throws JSONException, which
                        // shows an alert and finishes the activity.
                        JSONObject js1                = js.getJSONObject("Query_set")                ;

                        String n                      = js1.getString("is_success");
                        if (n.equalsIgnoreCase("true")) {

                            Intent i = new Intent(TransparentQuerySetActivity.this, NewHomeActivity.class);
                            startActivity(i);
                            CommonTask.showToast(TransparentQuerySetActivity.this, "Query submitted successfully");
                            finish();
                        }


                    } catch (JSONException e) {


                        CommonTask.showAlert(TransparentQuerySetActivity.this, "Failed", "oops!");
                        finish();
                    }

                }
            },  new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or server error the activity stays open, so the user can submit
                    // again.
                    progress.dismiss();
                    CommonTask.showAlert(TransparentQuerySetActivity.this, "Server Error", "Server Error");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();

                    // Builds "mobile:password" from the two stored preferences. getBytes uses the
                    // platform default charset.
                    String credentials                     = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"))                ;

                    // Flag value 2 is Base64.NO_WRAP, which keeps a newline out of the encoded
                    // header value.
                    String auth                    = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), 2));
                    params.put("Authorization", auth);
                    // Fixed value sent in the Module header with every request.
                    String m="dHJhbnNhcHA=";
                    params.put("Module", m);

                    return params;
                }
            };


            // The timeout is 100000 ms with one retry. Volley grows the timeout by the current
            // timeout times the multiplier, so the retry waits 200000 ms, and a failing request
            // can take about 300 seconds before onErrorResponse runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    1,
                    1.0f));
            // The request goes through the queue held by the App singleton; the listeners above
            // run when it completes.
            App.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            // An exception thrown while building or queueing the request is only logged; no
            // message is shown to the user.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * Records that permission was allowed, then hands off to CommonTask.goSettingsActivity.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    @Override
    public void onDeny() {
        // Builds a new handler that asks again for coarse and fine location and network state,
        // with REQUEST_FOR_PERMISSION as the request code.
        handler                = new RuntimePermissionHandler(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE},
                REQUEST_FOR_PERMISSION, this)                ;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        FusedLocationProviderClient fusedLocationProviderClient                = LocationServices.getFusedLocationProviderClient(this);

        // Stops silently only when neither fine nor coarse location is granted; either one is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(@Nullable Location location) {
                // The returned location only decides whether to continue. The marker, circle,
                // camera and address all use currentlocationlat and currentlocatonlang from
                // onCreate.
                if (location != null) {
                    if (googleMap != null) {
                        // The marker and circle are created only while markerList is empty; later
                        // calls just move the camera and set the address. Removing the old circle
                        // first means at most one accuracy circle is on the map.
                        if (markerList.size() == 0) {
                            markerList.add(0, googleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(currentlocationlat, currentlocatonlang))
                                    .draggable(false))                           );
                            CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            CircleOptions circleOptions                = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(accuracy)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f)                           ;
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));



                    }
                } else {
                    CommonTask.showToast(TransparentQuerySetActivity.this, "Location not found. Please try again");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(TransparentQuerySetActivity.this, "Failed to get location");
            }
        });
    }
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    @Override
    public void onCameraIdle() {
        // Looks up the address at the camera centre once movement stops, complementing
        // onCameraMove, which only moves the marker.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        // In destination mode this reads index 1, so markerList needs a second marker before MODE
        // is set to MODE_DESTINATION.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);

                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;

            } else if (MODE == MODE_DESTINATION) {
                CommonTask.animateMarker(markerList.get(1), googleMap.getCameraPosition().target, googleMap);

                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;

            }
        }
    }
    /**
     * Moves the marker for the current mode to latlng and stores the address CommonTask resolves
     * for that point. Removing the marker and adding it back at the same index keeps source at 0
     * and destination at 1.
     */
    private void setAddress(LatLng latlng) {
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker marker                = markerList.get(0);
                marker.setPosition(latlng);
                markerList.remove(0);
                markerList.add(0, marker);

                startLocationName = CommonTask.getAddressFromMapLocation(this, latlng);

            } else if (MODE == MODE_DESTINATION) {
                Marker marker                = markerList.get(1);
                marker.setPosition(latlng);
                markerList.remove(1);
                markerList.add(1, marker);

                stopLocationName = CommonTask.getAddressFromMapLocation(this, latlng);

            }
        }
    }
    /**
     * Parses the reply the same way as dosubmit's listener, but does not dismiss the progress
     * dialog or show a success toast.
     */
    @Override
    public void onResponse(JSONObject response){

        try {
            JSONObject js                = new JSONObject(response.toString())                ;


            JSONObject js1                = js.getJSONObject("Query_set")                ;

            String n                      = js1.getString("is_success");
            if (n.equalsIgnoreCase("true")) {

                Intent i = new Intent(TransparentQuerySetActivity.this, NewHomeActivity.class);

                startActivity(i);

                finish();
            }


        } catch (JSONException e) {

            CommonTask.showAlert(this, "Failed", "oops!");
            finish();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error){
    }


    /**
     * keys and values are parallel arrays, so index i pairs q[i] with b[i]. A new parameter must
     * be added to both arrays at the same position. Remarks comes from the required comment field.
     */
    private String getALLRestaurantRequestWS(String QueryValue, String Latitude, String Longitude) {
        HashMap<String, String> params = new HashMap<String, String>();


        String[] q = {"UserLoginId", "Latitude", "Longitude", "QueryId", "QueryText", "QueryValue", "Remarks", "MobileNumber"};

        String[] b = {Userid, Latitude, Longitude, QueryId, QueryText, QueryValue,etsuggestion.getText().toString(), Mobile};

        String data                = prepareWebserviceRequestHtml(CommonConstant.Query_setSet, q, b)                ;

        Log.i("Web URl Are ", data);
        return data;
    }




    /**
     * With null keys, the URL is just the base address plus value, with no query string. Otherwise
     * each value is encoded and the pairs are joined with "&".
     */
    public String prepareWebserviceRequestHtml(String value, String[] keys,
                                               String[] values) {
        String webServiceRequest = "";
        if (keys == null) {
            webServiceRequest = CommonConstant.WEBSERVICE_URL + value;
        } else {
            String keyValuePairs = "";
            for (int i = 0; i < keys.length; i++) {
                // encode each value so that characters like '&' or '=' cannot break the query string
                String encodedValue = String.valueOf(values[i]);
                try {
                    // URLEncoder writes a space as "+", which is then turned into "%20". A literal
                    // "+" was already encoded as "%2B", so it is not affected. For example, "a
                    // b&c" becomes "a%20b%26c".
                    encodedValue = URLEncoder.encode(encodedValue, "UTF-8").replace("+", "%20");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported
                }
                // The last pair gets no trailing "&", so keys {A, B} with values {1, 2} give
                // "A=1&B=2".
                if (i == keys.length - 1) {
                    keyValuePairs += keys[i] + "=" + encodedValue;
                } else {
                    keyValuePairs += keys[i] + "=" + encodedValue + "&";
                }
            }
            webServiceRequest = CommonConstant.WEBSERVICE_URL + value + "?" + keyValuePairs;
        }

        // Also covers spaces in the base address, in value, or in the keys, none of which are
        // encoded above.
        if (webServiceRequest.contains(" ")) {
            webServiceRequest = webServiceRequest.replace(" ", "%20");
        }

        return webServiceRequest;
    }
    /**
     * Both pickers open at today's date; an unknown id returns null, and then showDialog shows
     * nothing.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        final Calendar calendar               = Calendar.getInstance()                ;
        int yy                 = calendar.get(Calendar.YEAR)                ;
        int mm                 = calendar.get(Calendar.MONTH)                ;
        int dd                 = calendar.get(Calendar.DAY_OF_MONTH)                ;
        int hour                 = calendar.get(Calendar.HOUR_OF_DAY)                ;
        int min                 = calendar.get(Calendar.MINUTE)                ;


        switch (id) {

            // The literals 0 and 99 must stay equal to Date_id and EndDate_id.
            case 0:

                DatePickerDialog StartTime       = new DatePickerDialog(this,
                        date_listener, yy, mm, dd)                ;

                return StartTime;

            case 99:

                DatePickerDialog StartTime1       = new DatePickerDialog(this,
                        enddate_listener, yy, mm, dd)                ;

                return StartTime1;
        }
        return null;
    }


}

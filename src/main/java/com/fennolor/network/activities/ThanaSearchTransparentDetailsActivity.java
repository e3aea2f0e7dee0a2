package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.ThansAdapter;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.ThanaRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.json.JSONObject;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMapForTechnicalTeam;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.TechniacalTeaminfoWindowdata;
import com.fennolor.network.entity.databases.remote_model.ThanaEntity;
import com.fennolor.network.utils.CommonURL;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Map screen for thana search: a map with the current-location circle, a list from ThansAdapter,
 * tower and operator filters, and role-dependent panels.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>,
        Response.ErrorListener, ThansAdapter.onItemClick {
    ImageView imgsearch,searchresult;
    private GoogleMap googleMap;
    Marker marker;
    private TextView passengerSourceLocation, passengerDestinationLocation;
    private GoogleApiClient googleApiClient;
    private ImageView myLocation;
    private MapView mapView;
    RelativeLayout lloperator,llsitecode,mapdirection,employeemapdirection, employeeverfiedtext, employeegptext;
    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbforceshut, cbRobi, cbgp, cbbl;
    private short MODE;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    /**
     * Start coordinates used until the location button replaces them with a real fix.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    private Circle accuracyCircle;
    /**
     * Stroke and fill share one RGB value. The fill alpha of 100 out of 255 is about 39% opaque,
     * so the map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private static final int REQUEST_FOR_PERMISSION = 100;
    private RuntimePermissionHandler handler;
    TextView txtsignalstrength;
    Context context;
    public DrawerLayout drawer;
    EditText etsitecode;
    RadioGroup shareRadioGroup;
    RadioButton rd2g,rd3g,rd4g;
    Boolean Is2ng,Is3ng;
    Double accuracy=0.0;
    Boolean Is4ng=null;
    String CellTypeID = "";
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;
    TextView txtDistrict;
    TextView tooltext;
    Toolbar toolbar;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private boolean openingSettings = false;
    private String inBedMenuTitle = "Set to 'In bed'";
    String loginId = "0";
    String SubcategoryId = "0";
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private ThansAdapter adapter;
    private ProgressDialog progress;
    private ProgressDialog progressDiaglo;
    ThanaRoot problemTypeCategoryRoot;
    String BLSelected = "";
    String GPSelected = "";
    GPSUtil gpsUtil;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private JsonObjectRequest request;
    private CellBasicInfoRoot root;
    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private String stopLocationName;
    private int sourceLocationClickCount = 0;
    String Thana_id = "";
    int AccuricyRadious = 48280;
    /**
     * Runs on every edit of the site code field; only onTextChanged does any work.
     */
    TextWatcher watch = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace is removed before counting, so "AB 12 34" counts as six characters and
            // passes the check.
            String trimmedCode = etsitecode.getText().toString().trim().replaceAll("\\s+", "");
            // The toast fires on every keystroke while the code has six or more non-space
            // characters, not just once when that length is reached.
            if (etsitecode.getText().toString().length() >= 1 && trimmedCode.length() >= 6) {
                if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                    etsitecode.requestFocus();
                    etsitecode.setError("Please enter a valid restaurant name");
                } else {
                    CommonTask.showToast(context, "Call Api");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_thana_search);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = ThanaSearchTransparentDetailsActivity.this;
        // Only set when restoring from saved state; on a fresh launch Thana_id stays "".
        if(savedInstanceState != null && savedInstanceState.containsKey("thana_id")){
            Thana_id = savedInstanceState.getString("thana_id");
        }
        txtDistrict = findViewById(R.id.txtDistrict);
        txtDistrict.setText(CommonConstant.DISTRICT_NAME);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack under the
                // district screen.
                startActivity(new Intent(getApplicationContext(), DistrictANdCOverageSearchTransparentDetailsActivity.class));
                CommonConstant.SelectedNetworkType = "fullcoverage";
            }
        });

        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning true for every item, even one with no case, keeps the tapped item
                // shown as selected.
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                        break;
                }
                return true;
            }
        });

        // Marks the first tab as the current one when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        recyclerView = findViewById(R.id.districtHistorymodel);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on here rather than left to the pull gesture, before the
                // history reload starts.
                CommonTask.goSettingsActivity(ThanaSearchTransparentDetailsActivity.this);
                swipeRefreshLayout.setRefreshing(true);
                getDriverHistoryFromDataBase();
            }
        });
        gpsUtil = new GPSUtil(this);
        tooltext = findViewById(R.id.tooltext);
        cbExistingTowers = findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = findViewById(R.id.cbTowersneeded);
        cbforceshut = findViewById(R.id.cbforceshut);
        cbgp = findViewById(R.id.cbgp);
        cbRobi = findViewById(R.id.cbRobi);
        cbbl = findViewById(R.id.cbbl);
        lloperator = findViewById(R.id.lloperator);
        llsitecode = findViewById(R.id.llsitecode);
        mapdirection = findViewById(R.id.mapdirection);
        employeemapdirection = findViewById(R.id.employeemapdirection);
        employeeverfiedtext = findViewById(R.id.employeeverfiedtext);
        employeegptext = findViewById(R.id.employeegptext);
        etsitecode = findViewById(R.id.etsitecode);
        imgsearch = findViewById(R.id.imgsearch);
        searchresult = findViewById(R.id.searchresult);

        passengerSourceLocation = findViewById(R.id.passengerSourceLocation);
        ImageView ivBack = findViewById(R.id.ivBack);
        myLocation = findViewById(R.id.passengerLocation);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                finish();
            }
        });

        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        txtsignalstrength = findViewById(R.id.txtsignalstrength);
        shareRadioGroup = findViewById(R.id.shareRadioGroup);

        rd2g = findViewById(R.id.rd2g);
        rd3g = findViewById(R.id.rd3g);
        rd4g = findViewById(R.id.rd4g);

        // Permission is checked before the map is set up so that location features can be used
        // once the map is ready.
        checkPermission();
        mapView = findViewById(R.id.mapview);

        // MapView must get onCreate with the saved state before getMapAsync, or the map will not
        // restore or render.
        mapView.onCreate(savedInstanceState);

        mapView.getMapAsync(this);

        MODE = MODE_SOURCE;

        // Preference values are compared as strings, so each one goes through String.valueOf
        // first.
        loginId = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_sub_category_id"));
        if (loginId.equalsIgnoreCase("2")) {
            lloperator.setVisibility(View.VISIBLE);
            mapdirection.setVisibility(View.GONE);

            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.VISIBLE);
            employeegptext.setVisibility(View.VISIBLE);

        }
        if (loginId.equalsIgnoreCase("1")) {
            lloperator.setVisibility(View.GONE);
            mapdirection.setVisibility(View.VISIBLE);
            employeemapdirection.setVisibility(View.GONE);
        }
        // This check runs last, so subcategory "7" overrides whatever the category "1" or "2"
        // blocks set. A value matching none of the checks keeps the layout's own visibility.
        if (SubcategoryId.equalsIgnoreCase("7")) {
            lloperator.setVisibility(View.GONE);
            mapdirection.setVisibility(View.GONE);
            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.GONE);
            employeegptext.setVisibility(View.GONE);
        }


        passengerSourceLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MODE = MODE_SOURCE;
                    // Recentering happens only when the field has text and the click count is
                    // exactly 1. An empty marker list makes get(0) throw, and the catch below only
                    // logs it.
                    if (!passengerSourceLocation.getText().toString().isEmpty() && sourceLocationClickCount == 1) {

                        CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                    }
                } catch (Exception e) {
                    CommonTask.showErrorLog(e.getMessage());
                }
            }
        });

        myLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing happens until the API client exists and is connected, so early taps are
                // ignored.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    GPSUtil gpsUtil = new GPSUtil(ThanaSearchTransparentDetailsActivity.this);
                    accuracy = gpsUtil.getAccurecy();
                    currentlocationlat = gpsUtil.getLatitude();
                    currentlocatonlang = gpsUtil.getLongitude();

                    // The query is sent before the marker and camera change, and it uses the
                    // coordinates just read.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // The new marker goes in at index 0, so get(0) is always the newest one;
                    // earlier markers are shifted along, not removed from the list or the map.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    // The previous circle is removed first so that only one accuracy circle is
                    // drawn, however often the button is tapped.
                    if (accuracyCircle != null)
                        accuracyCircle.remove();

                    // The radius is a fixed 3500 metres; the accuracy value read just above does
                    // not change it.
                    CircleOptions accuracyOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500)
                            .fillColor(accuracyFillColor)
                            .strokeColor(accuracyStrokeColor)
                            .strokeWidth(8);

                    accuracyCircle = googleMap.addCircle(accuracyOptions);

                }

            }
        });
        MODE = MODE_SOURCE;
    }

    /**
     * Requires shareRadioGroup to be looked up first, which onResume does only when both GPS and
     * internet are on. The 2G flags are set here directly because the listener fires only on a
     * later change, never for the initial state.
     */
    private void setCheckboxvcalue() {
        Is2ng = true;
        Is3ng = false;
        Is4ng = false;
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rd2g) {
                    // Flags are set before the request so the call carries the newly chosen band
                    // alone.
                    Is2ng = true;
                    Is3ng = false;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else if (checkedId == R.id.rd3g) {
                    Is2ng = false;
                    Is3ng = true;
                    Is4ng = false;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else if (checkedId == R.id.rd4g) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "Nothing select...");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        openingSettings = false;
        // When both checks fail, two non-cancelable dialogs stack; each can be closed only through
        // its Settings button.
        boolean isinternet = CommonTask.checkInternet(ThanaSearchTransparentDetailsActivity.this);
        if (!isinternet) {
            new AlertDialog.Builder(ThanaSearchTransparentDetailsActivity.this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    openingSettings = true;
                    Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                    // CLEAR_TOP is set here so that leaving Settings does not keep extra copies of
                    // the settings screen on the stack.
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myIntent);
                }
            }).create().show();
        }
        boolean isgps = CommonTask.checkGPS(ThanaSearchTransparentDetailsActivity.this);
        if (!isgps) {
            new AlertDialog.Builder(ThanaSearchTransparentDetailsActivity.this)
                    .setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    openingSettings = true;
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }).create().show();
        }
        // Search listeners, role visibility and radio lookups are applied only when both GPS and
        // internet are available. Otherwise they keep their earlier state until a later resume
        // passes.
        if (isgps && isinternet) {
            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty code collapses the search field back to the icon instead of sending
                    // a lookup.
                    if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                        imgsearch.setVisibility(View.VISIBLE);
                    } else {
                        getnetworkfromSitid(etsitecode.getText().toString());
                    }
                }
            });
            imgsearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between the search icon and the input plus search button.
                    if (etsitecode.getVisibility() == View.VISIBLE) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                    } else {
                        imgsearch.setVisibility(View.GONE);
                        etsitecode.setVisibility(View.VISIBLE);
                        searchresult.setVisibility(View.VISIBLE);

                    }

                }
            });
            loginId = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_category_id"));
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_sub_category_id"));
            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            }
            // These checks run in order, so a matching subcategory "7" overrides visibility set by
            // the category checks above.
            if (loginId.equalsIgnoreCase("4")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.VISIBLE);
                employeemapdirection.setVisibility(View.GONE);
            }
            if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }
            // Marker lists are recreated on each qualifying resume, which drops any markers
            // collected before.
            markerList = new ArrayList<>();
            markerListexisting = new ArrayList<>();
            txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
            shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
            rd2g = (RadioButton) findViewById(R.id.rd2g);
            rd3g = (RadioButton) findViewById(R.id.rd3g);
            rd4g = (RadioButton) findViewById(R.id.rd4g);

        }
        // Runs on every resume, whether or not the GPS and internet checks passed.
        getDriverHistoryFromDataBase();

    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Titles are refreshed from stored preferences each time the menu is prepared. Below this
        // SDK level the menu keeps its XML titles.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_language"));
            // Stores the category in the shared CommonConstant field as well as using it here.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_category_id"));
            // Category "4" hides the notification and query items in both languages.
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
                tooltext.setText(R.string.home_toolbar_bd);
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                // Dereferences the radio buttons, which are assigned only by a resume where both
                // checks passed.
                rd2g.setText("2\u099c\u09bf");
                rd3g.setText("3\u099c\u09bf");
                rd4g.setText("4.5\u099c\u09bf");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                // Assumes the bottom navigation menu has at least three items.
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            } else {
                // The English branch resets only a subset of the titles the Bangla branch sets,
                // and additionally sets the toolbar title.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                tooltext.setText(R.string.Coverage_toolbar);
                toolbar.setTitle(R.string.home_toolbar);
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
                rd2g.setText("2G");
                rd3g.setText("3G");
                rd4g.setText("4.5G");


            }
        }
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Integer.parseInt throws NumberFormatException if SignalStrength is null or not an integer.
     * Every check runs in turn, and a later match overwrites an earlier text. For example "5"
     * yields "Very Bad", while "-90" matches no check and leaves the text as it was.
     */
    public void setSignal() {
        if (Integer.parseInt(CommonConstant.SignalStrength) > 0 && Integer.parseInt(CommonConstant.SignalStrength) < 10) {
            txtsignalstrength.setText("Network: Very Bad");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) > -85 && Integer.parseInt(CommonConstant.SignalStrength) < -75) {
            txtsignalstrength.setText("Network Coverage: Bad");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) >= -75 && Integer.parseInt(CommonConstant.SignalStrength) <= -66) {
            txtsignalstrength.setText("Network Coverage: Moderete");
        }

        if (Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < 0) {
            txtsignalstrength.setText("Network Coverage: Good");
        }

    }

    /**
     * Runs after the permission handler reports a grant. It follows the same selection flow as
     * checkPermission, but keeps the current coordinates instead of loading district ones.
     */
    public void onAllow() {

        CommonTask.saveDataIntoPreference(ThanaSearchTransparentDetailsActivity.this, "splash_screen_permision_allow", "1");

        CommonTask.goSettingsActivity(ThanaSearchTransparentDetailsActivity.this);


        GPSUtil gpsUtil = new GPSUtil(this);
        accuracy = gpsUtil.getAccurecy();


        setSignal();
        setCheckboxvcalue();
        setCheckboxValue();
        // The existing2g/3g/4g branches only set the flag and check a radio button; no request is
        // sent here. The other branches send a request right away.
        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
            ExistingTowers="1";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            rd2g.setChecked(true);

        }
        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")){
            ExistingTowers="1";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            rd3g.setChecked(true);

        }
        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")){
            ExistingTowers="1";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {
                googleMap.clear();
                markerListexisting.clear();

            }
            rd4g.setChecked(true);
        }

        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")){
            // Celltypeids only reads flags that are already set, so each flag must be assigned
            // before it is called.
            Towersneeded="3";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {
                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            // ExistingTowers is cleared after the request, but Towersneeded keeps "3", so later
            // Celltypeids calls (for example from a map tap) still include it.
            ExistingTowers="";
        }
        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")){
            TowersUpgrading="2";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {
                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            Towersneeded="";
        }

        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")){


            CellTypeID = Celltypeids();
            if (!(markerListexisting.size()==0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            Towersneeded="";
        }

        else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){

            rd2g.setVisibility(View.GONE);
            rd3g.setVisibility(View.GONE);
            rd4g.setVisibility(View.GONE);

            // VerifiedMarker is "5" only for this one request and is cleared right after.
            // CellTypeID keeps the built value until the next Celltypeids call.
            VerifiedMarker="5";
            CellTypeID = Celltypeids();
            if (!(markerListexisting.size() == 0))
            {

                googleMap.clear();
                markerListexisting.clear();

            }
            getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

            VerifiedMarker="";
        }


        connectToGoogleApi();

    }

    /**
     * Builds a new handler that asks for the location and network-state permissions again, using
     * request code 100, the same code checkPermission uses.
     */
    public void onDeny() {
        handler = new RuntimePermissionHandler(ThanaSearchTransparentDetailsActivity.this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE
        }, 100, this);
    }


    private void checkPermission() {

        // The request is made only when both coarse and fine location are denied. If either one is
        // granted, the flow continues.
        if (ContextCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ThanaSearchTransparentDetailsActivity.this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, REQUEST_FOR_PERMISSION);

        } else {
            GPSUtil gpsUtil = new GPSUtil(this);
            accuracy = gpsUtil.getAccurecy();


            currentlocationlat=gpsUtil.getLatitude();
            currentlocatonlang=gpsUtil.getLongitude();


            // The district coordinates replace the GPS reading, and the requests below use them.
            // Double.parseDouble throws if either string is null or not numeric.
            currentlocationlat = Double.parseDouble(CommonConstant.District_Lat);
            currentlocatonlang = Double.parseDouble(CommonConstant.District_Lang);

            setSignal();
            setCheckboxvcalue();
            setCheckboxValue();
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                ExistingTowers="1";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {



                    googleMap.clear();
                    markerListexisting.clear();

                }
                rd2g.setChecked(true);



            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")){
                ExistingTowers="1";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                rd3g.setChecked(true);

            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")){
                ExistingTowers="1";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                rd4g.setChecked(true);


            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")){
                Towersneeded="3";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                ExistingTowers="";
            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")){
                TowersUpgrading="2";
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();

                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                Towersneeded="";
            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")){
                CellTypeID = Celltypeids();

                if (!(markerListexisting.size()==0))
                {


                    googleMap.clear();
                    markerListexisting.clear();


                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                Towersneeded="";
            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){

                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);

                VerifiedMarker="5";
                CellTypeID = Celltypeids();
                if (!(markerListexisting.size() == 0))
                {

                    googleMap.clear();
                    markerListexisting.clear();

                }
                getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                VerifiedMarker="";
            }


            connectToGoogleApi();

        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ThanaSearchTransparentDetailsActivity.this);

        if (ActivityCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ThanaSearchTransparentDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without location permission the last known location cannot be read.
            return;
        }
        // The returned fix is only checked for null. The circle and camera use the stored
        // coordinates, not the fix.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {

                    if (googleMap != null) {


                        // The circle is drawn here only while no tap marker exists. After a map
                        // tap, the click handler owns the circle.
                        if (markerList.size() == 0) {

                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // CircleOptions radius is in metres, so this is a 3.5 km ring.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);


                            accuracyCircle = googleMap.addCircle(options);

                        }

                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));

                    }


                } else {

                    CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "Location not found. Please try again");
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "Failed to get location");
            }
        });


    }



    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;

        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);

        // Returning true consumes the tap, which suppresses the default camera move and info
        // window. Only titles other than the three listed open their info window.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                if (marker.getTitle() == null || marker.getTitle().equalsIgnoreCase("My Current Location")) {

                } else if (marker.getTitle().equalsIgnoreCase("BL")) {

                } else if (marker.getTitle().equalsIgnoreCase("GP")) {

                } else {
                    marker.showInfoWindow();
                }

                return true;
            }
        });

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                // A tap moves the working point. All later requests and circles use these
                // coordinates.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;
                if (marker != null) {
                    marker.remove();
                }

                CellTypeID = Celltypeids();

                // googleMap.clear() removes every overlay, including the accuracy circle and
                // earlier tap markers, not just the existing-tower markers.
                if ((markerListexisting.size() == 0)) {
                }
                else
                {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));


                // The newest tap marker is inserted at index 0, which is the one animated below.
                markerList.add(0,googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang))
                        .draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                // The previous circle is removed first so only one ring is shown at a time.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions options = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocatonlang))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);


                accuracyCircle = googleMap.addCircle(options);


            }
        });


    }




    /**
     * Joins the set flags into a comma list for the request. A later non-empty flag rebuilds the
     * whole string and includes every earlier field, even empty ones. Examples: only
     * ExistingTowers "1" gives "1"; "1" and TowersUpgrading "2" give "1,2"; only Towersneeded "3"
     * gives ",,3"; only VerifiedMarker "5" gives ",,,,5". With no flag set, the result is "".
     */
    private String Celltypeids()
    {
        String cellTypeIds="";
        if (!ExistingTowers.equalsIgnoreCase(""))
        {
            cellTypeIds=ExistingTowers;
        }

        if (!TowersUpgrading.equalsIgnoreCase(""))
        {
            cellTypeIds=ExistingTowers+","+TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase(""))
        {
            cellTypeIds=ExistingTowers+","+TowersUpgrading+","+Towersneeded;
        }

        // forceshut is never assigned in this class, so this branch only fires if it is set
        // somewhere else.
        if (!forceshut.equalsIgnoreCase(""))
        {
            cellTypeIds=ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut;
        }

        if (!VerifiedMarker.equalsIgnoreCase(""))
        {
            cellTypeIds=ExistingTowers+","+TowersUpgrading+","+Towersneeded+","+forceshut+","+VerifiedMarker;
        }

        return cellTypeIds;
    }

    /**
     * Checks all tower filters and installs the operator and tower filter
     * listeners, each of which reloads the network transparency data.
     */
    private void setCheckboxValue() {
        // These are checked before any listener is attached, so no listener fires and no request
        // is sent here.
        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);
        // The codes start empty even though every box shows checked. A code is only filled in when
        // its box is toggled.
        ExistingTowers = "";
        TowersUpgrading = "";
        Towersneeded = "";
        forceshut = "";

        // Operator type follows both operator boxes together: only BL gives "3", only GP gives
        // "2", both give "5", neither gives "1". The cbgp listener keeps the same table.
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    BLSelected = "Selected";
                    // CompoundButton only notifies listeners when the state actually changes, so
                    // setting the same state here does not call this listener again.
                    cbbl.setChecked(b);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    // Only the list is emptied here. Markers already on the map stay until
                    // googleMap.clear() runs.
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }


                    CommonConstant.OperatorType = "3";
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        // The coordinates go out as decimal strings. For example, 23.7821 becomes
                        // "23.7821".
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    BLSelected = "NonSelected";
                    cbbl.setChecked(b);
                    // Unchecking an operator turns the existing towers code back on.
                    ExistingTowers = "1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();
                    if (GPSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }

                }
            }
        });
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    GPSelected = "Selected";
                    cbgp.setChecked(b);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }

                    CommonConstant.OperatorType = "2";
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }
                } else {
                    GPSelected = "NonSelected";
                    cbgp.setChecked(b);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";
                    if (BLSelected.equalsIgnoreCase("Selected")) {
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    } else {
                        getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    }


                }
            }
        });


        // The tower filter listeners use googleMap, markerList and markerListexisting directly, so
        // all three must be set before any of these boxes can be toggled.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbExistingTowers.setChecked(b);
                    ExistingTowers = "1";
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    // In this branch the request goes out before the location marker is added, and
                    // the map is not cleared.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    // Puts the location marker back at index 0 and recenters the camera on the
                    // stored coordinates.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                } else {
                    cbExistingTowers.setChecked(b);
                    ExistingTowers = "";
                    CellTypeID = Celltypeids();


                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        // clear() removes every marker from the map, including the location
                        // marker. That is why the marker is re-added right after. The map is only
                        // cleared when markerListexisting is non-empty.
                        googleMap.clear();
                        markerListexisting.clear();
                    }

                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                    // The request is sent after the location marker is in place, so the map
                    // already shows the location when the response arrives.
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                }
            }
        });

        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbTowersUpgrading.setChecked(b);
                    // TowersUpgrading is set before Celltypeids() runs, so CellTypeID is
                    // recomputed after the code change.
                    TowersUpgrading = "2";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        // As in the existing towers branch, the map is only wiped when
                        // markerListexisting holds entries. After that the location marker is
                        // restored.
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersUpgrading.setChecked(b);
                    TowersUpgrading = "";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbTowersneeded.setChecked(b);
                    // Code "3" marks the towers-needed filter as on. Unchecking the box resets it
                    // to empty.
                    Towersneeded = "3";
                    CellTypeID = Celltypeids();

                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersneeded.setChecked(b);
                    Towersneeded = "";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbforceshut.setChecked(b);
                    // Code "4" marks the force-shut filter as on. Unchecking the box resets it to
                    // empty.
                    forceshut = "4";
                    CellTypeID = Celltypeids();

                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbforceshut.setChecked(b);
                    forceshut = "";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


    }

    @Override
    public void onCameraIdle() {

        // The address lookup runs only once the camera settles, while onCameraMove only moves the
        // marker and stores coordinates on every frame.
        setAddress(googleMap.getCameraPosition().target);
    }


    @Override
    public void onCameraMove() {

        // Index 0 of markerList is the start marker (MODE 1) and index 1 is the stop marker (MODE
        // 2); any other MODE leaves both untouched.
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


    private void setAddress(final LatLng targetPosition) {
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                Marker marker = markerList.get(0);
                marker.setPosition(targetPosition);
                // Removing and re-adding at the same index keeps the start/stop order of
                // markerList.
                markerList.remove(0);
                markerList.add(0, marker);
                // Only the start location's address is shown in passengerSourceLocation; the stop
                // address is only stored in stopLocationName.
                startLocationName = CommonTask.getAddressFromMapLocation(this, targetPosition);
                passengerSourceLocation.setText(CommonTask.getAddressFromMapLocation(this, targetPosition));

            } else if (MODE == MODE_DESTINATION) {
                Marker marker = markerList.get(1);
                marker.setPosition(targetPosition);
                markerList.remove(1);
                markerList.add(1, marker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, targetPosition);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 100: location permission request, 0: permission granted
        if (requestCode == REQUEST_FOR_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // accuracy and the coordinates come from two separate GPSUtil instances.
            accuracy = new GPSUtil(ThanaSearchTransparentDetailsActivity.this).getAccurecy();
            GPSUtil obj = new GPSUtil(ThanaSearchTransparentDetailsActivity.this);
            currentlocationlat = obj.getLatitude();
            currentlocatonlang = obj.getLongitude();
            setSignal();
            setCheckboxvcalue();
            setCheckboxValue();

            // The match is case-insensitive, so "Existing2G" selects this branch too. Each branch
            // sets its own flag field before calling Celltypeids().
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    // Clearing the map here, and emptying markerListexisting with it, keeps
                    // markers from the previous selection off the map before new results arrive.
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // The existing-tower branches send no request here; they only tick the matching
                // radio button.
                rd2g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                ExistingTowers = "1";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                Towersneeded = "3";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // Coordinates go out as strings, for example 23.7821 becomes "23.7821".
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                ExistingTowers = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                // Full coverage uses getnetworktransparencyfull and sets no tower flag before the
                // call.
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                // The verified-marker view hides all three network radio buttons.
                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);
                // The "5" flag is set only around the request call and reset right after, so later
                // requests do not carry it.
                VerifiedMarker = "5";
                CellTypeID = Celltypeids();
                markerListexisting.size();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                VerifiedMarker = "";
            }
            connectToGoogleApi();
            connectToGoogleApi();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "GPS not enable.");
    }

    /**
     * Parses the response into root. If it holds a list, clears the map and redraws every entry,
     * then recentres and redraws the circle. loginId picks the info window content and the icon
     * set.
     */
    @Override
    public void onResponse(JSONObject jsonObject) {
        int i = 0;
        // The dialog is dismissed before parsing, so it closes even when the parsing or drawing
        // below throws.
        this.progressDiaglo.dismiss();
        // Gson reads the JSON through its string form. root keeps only the latest response and is
        // overwritten on every call.
        this.root = new Gson().fromJson(jsonObject.toString(), CellBasicInfoRoot.class);
        // When the response has no list, the map is left as it was: markers from the previous
        // response stay, and the camera and circle steps are skipped. The dialog has already been
        // dismissed and root already replaced by then.
        if (this.root.cellBasicInfoEntityList != null) {
            // Only a loginId of "2", in any letter case, takes the technical-team branch, which
            // uses the detailed info window data and the robi icon set. Every other value,
            // including the default "0", takes the else branch with InfoWindowData and the antenna
            // icons.
            if (this.loginId.equalsIgnoreCase("2")) {
                // clear() removes every marker and circle left by the previous response before
                // redrawing, so repeated responses do not stack markers on the map.
                this.googleMap.clear();
                // The loop runs until i reaches the list size. Then the else branch draws the
                // circle and breaks out. With an empty list it goes straight to that branch, so
                // the map is still cleared, the camera step still runs and a fresh circle is drawn
                // with no markers.
                while (true) {
                    // The flags are compared case-insensitively, so "TRUE" and "True" count as
                    // set. Any other text, such as "1" or "yes", does not.
                    String str = "true";
                    if (i < this.root.cellBasicInfoEntityList.size()) {
                        // The CellTypeId and operatorType tests are separate ifs, not else-ifs, so
                        // one entry can add several markers at the same point. For example,
                        // CellTypeId "1" with operatorType "3" adds both an Existing Tower marker
                        // and a BL marker.
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                            // Latitude and Longitude arrive as strings. A value that does not
                            // parse throws NumberFormatException out of onResponse: markers
                            // already added stay, and the rest of the list, the camera step and
                            // the circle are skipped. A null CellTypeId, N2G, N3G, N4G or
                            // operatorType ends the call the same way, through equalsIgnoreCase.
                            LatLng latLng = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions = new MarkerOptions();
                            // A checked radio button wins over the entry's own flags, tested in
                            // the order 2G, 3G, 4G. Only when none is checked does the icon follow
                            // N4G, then N3G, then N2G. An entry with none of them "true" gets
                            // robi_marker. For example, 3G checked with N4G "true" still gives
                            // robi_three.
                            if (this.rd2g.isChecked()) {
                                // The snippet is the same fixed text for every marker. What tells
                                // sites apart in the info window is the tag set below.
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                            } else if (this.rd3g.isChecked()) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            } else if (this.rd4g.isChecked()) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            } else if (this.root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase(str)) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            } else if (this.root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase(str)) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            } else if (this.root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase(str)) {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                            } else {
                                markerOptions.position(latLng).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            }
                            // Each marker gets a fresh data object filled from its own entry.
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata.setUSIM_4G_HS(this.root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                            techniacalTeaminfoWindowdata.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            // GoogleMap holds one info window adapter and one info window click
                            // listener, so each set call replaces the last. The one set last
                            // serves every marker on the map. In this branch it is always a
                            // CustomInfoWindowGoogleMapForTechnicalTeam.
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                            // The tag goes on the Marker returned by addMarker, so it can only be
                            // attached after the marker exists. It carries this entry's figures
                            // for the info window adapter.
                            this.googleMap.addMarker(markerOptions).setTag(techniacalTeaminfoWindowdata);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    // In this branch, tapping an info window only closes it; no
                                    // other screen opens.
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        // A CellTypeId of "2" always gets robi_three and the title "Tower
                        // Ugrading", whatever the radio buttons or the entry's flags say.
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                            LatLng latLng2 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions2 = new MarkerOptions();
                            markerOptions2.position(latLng2).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata2 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata2.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata2.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata2.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata2.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata2.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata2.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata2.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata2.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata2.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata2.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata2.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata2.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata2.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata2.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata2.setUSIM_4G_HS(this.root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                            techniacalTeaminfoWindowdata2.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata2.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata2.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata2.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata2.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata2.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata2.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata2.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata2.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata2.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata2.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata2.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata2.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata2.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata2.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata2.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam2 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam2);
                            this.googleMap.addMarker(markerOptions2).setTag(techniacalTeaminfoWindowdata2);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        // CellTypeId "5" gets upcoming_tower and the title "Verified Marker" here
                        // and in the other branch alike.
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                            LatLng latLng3 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions3 = new MarkerOptions();
                            markerOptions3.position(latLng3).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata3 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata3.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata3.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata3.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata3.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata3.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata3.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata3.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata3.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata3.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata3.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata3.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata3.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata3.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata3.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata3.setUSIM_4G_HS(this.root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                            techniacalTeaminfoWindowdata3.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata3.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata3.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata3.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata3.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata3.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata3.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata3.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata3.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata3.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata3.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata3.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata3.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata3.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata3.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata3.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam3 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam3);
                            this.googleMap.addMarker(markerOptions3).setTag(techniacalTeaminfoWindowdata3);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        if (this.root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                            LatLng latLng4 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions4 = new MarkerOptions();
                            markerOptions4.position(latLng4).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata4 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata4.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata4.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata4.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata4.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata4.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata4.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata4.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata4.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata4.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata4.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata4.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata4.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata4.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata4.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata4.setUSIM_4G_HS(this.root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                            techniacalTeaminfoWindowdata4.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata4.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata4.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata4.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata4.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata4.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata4.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata4.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata4.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata4.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata4.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata4.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata4.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata4.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata4.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata4.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam4 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam4);
                            this.googleMap.addMarker(markerOptions4).setTag(techniacalTeaminfoWindowdata4);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }

                        // operatorType is tested apart from CellTypeId. An entry with operatorType
                        // "2" gets this GP marker even if it already has a tower marker, and even
                        // if its CellTypeId matches none of the tests above.
                        if (this.root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                            LatLng latLng5 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions5 = new MarkerOptions();
                            markerOptions5.position(latLng5).title("GP").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata5 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata5.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata5.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata5.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata5.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata5.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata5.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata5.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata5.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata5.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata5.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata5.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata5.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata5.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata5.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata5.setUSIM_4G_HS(this.root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                            techniacalTeaminfoWindowdata5.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata5.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata5.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata5.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata5.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata5.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata5.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata5.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata5.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata5.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata5.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata5.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata5.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata5.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata5.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata5.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam5 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam5);
                            this.googleMap.addMarker(markerOptions5).setTag(techniacalTeaminfoWindowdata5);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }

                        // Same rule for operatorType "3": the BL marker is added on top of any
                        // marker the entry already got.
                        if (this.root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                            LatLng latLng6 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i).Longitude));
                            MarkerOptions markerOptions6 = new MarkerOptions();
                            markerOptions6.position(latLng6).title("BL").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                            TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata6 = new TechniacalTeaminfoWindowdata();
                            techniacalTeaminfoWindowdata6.setWeekNO(this.root.cellBasicInfoEntityList.get(i).WeekNO);
                            techniacalTeaminfoWindowdata6.setSiteType(this.root.cellBasicInfoEntityList.get(i).LocationName);
                            techniacalTeaminfoWindowdata6.setIs4GonAired(this.root.cellBasicInfoEntityList.get(i).is4GonAired);
                            techniacalTeaminfoWindowdata6.setU900(this.root.cellBasicInfoEntityList.get(i).U900);
                            techniacalTeaminfoWindowdata6.setVoice_Utilization2G(this.root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                            techniacalTeaminfoWindowdata6.setData_Utilization3G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                            techniacalTeaminfoWindowdata6.setData_Utilization4G(this.root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                            techniacalTeaminfoWindowdata6.setVoice_Traffic2G(this.root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                            techniacalTeaminfoWindowdata6.setData_Traffic3G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                            techniacalTeaminfoWindowdata6.setData_Traffic4G(this.root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                            techniacalTeaminfoWindowdata6.setSUBSCRIBER(this.root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                            techniacalTeaminfoWindowdata6.setSMARTPHONE(this.root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                            techniacalTeaminfoWindowdata6.setHANDSET_4G(this.root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                            techniacalTeaminfoWindowdata6.setUSER_4G(this.root.cellBasicInfoEntityList.get(i).USER_4G);
                            techniacalTeaminfoWindowdata6.setUSIM_4G_HS(this.root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                            techniacalTeaminfoWindowdata6.setHS_3G(this.root.cellBasicInfoEntityList.get(i).HS_3G);
                            techniacalTeaminfoWindowdata6.setData(this.root.cellBasicInfoEntityList.get(i).Data);
                            techniacalTeaminfoWindowdata6.setVAS(this.root.cellBasicInfoEntityList.get(i).VAS);
                            techniacalTeaminfoWindowdata6.setVoice(this.root.cellBasicInfoEntityList.get(i).Voice);
                            techniacalTeaminfoWindowdata6.setDistance(this.root.cellBasicInfoEntityList.get(i).Distance);
                            techniacalTeaminfoWindowdata6.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata6.setSiteCode(this.root.cellBasicInfoEntityList.get(i).SiteCode);
                            techniacalTeaminfoWindowdata6.setDistrict(this.root.cellBasicInfoEntityList.get(i).District);
                            techniacalTeaminfoWindowdata6.setThana(this.root.cellBasicInfoEntityList.get(i).Thana);
                            techniacalTeaminfoWindowdata6.setTotalSite(this.root.cellBasicInfoEntityList.get(i).TotalSite);
                            techniacalTeaminfoWindowdata6.setNoof2GSite(this.root.cellBasicInfoEntityList.get(i).Noof2GSite);
                            techniacalTeaminfoWindowdata6.setNoof3GSite(this.root.cellBasicInfoEntityList.get(i).Noof3GSite);
                            techniacalTeaminfoWindowdata6.setNoof4GSite(this.root.cellBasicInfoEntityList.get(i).Noof4GSite);
                            techniacalTeaminfoWindowdata6.setAreaManager(this.root.cellBasicInfoEntityList.get(i).AreaManager);
                            techniacalTeaminfoWindowdata6.setAreaManagerContact(this.root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                            techniacalTeaminfoWindowdata6.setNoofThana(this.root.cellBasicInfoEntityList.get(i).NoofThana);
                            techniacalTeaminfoWindowdata6.setCommRegion(this.root.cellBasicInfoEntityList.get(i).CommRegion);
                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam6 = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                            this.googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam6);
                            this.googleMap.addMarker(markerOptions6).setTag(techniacalTeaminfoWindowdata6);
                            this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                public void onInfoWindowClick(Marker marker) {
                                    marker.hideInfoWindow();
                                }
                            });
                        }
                        // i advances only after every test above has run for the same entry, since
                        // each of them reads get(i).
                        i++;
                    } else {
                        // Runs once, after every entry in the list has been drawn and before the
                        // camera and circle steps.
                        TechnicalUser();
                        // The camera step is given the current-location fields, not any marker
                        // position.
                        CommonTask.updateCameraForMap(new LatLng(this.currentlocationlat, this.currentlocatonlang), this.googleMap);
                        // The previous circle is removed before a new one is added, so
                        // accuracyCircle always refers to the circle drawn last.
                        Circle circle = this.accuracyCircle;
                        if (circle != null) {
                            circle.remove();
                        }
                        // Maps circles take their radius in metres, so 3500 gives a circle 7 km
                        // across, centred on the current-location fields.
                        CircleOptions accuracyOptions = new CircleOptions().center(new LatLng(this.currentlocationlat, this.currentlocatonlang)).radius(3500).fillColor(this.accuracyFillColor).strokeColor(this.accuracyStrokeColor);

                        // Stroke width is in screen pixels. The circle is added after all markers
                        // and after the camera step.
                        this.accuracyCircle = this.googleMap.addCircle(accuracyOptions.strokeWidth(8.0f));
                        break;
                    }
                }
            } else {
                // As in the technical branch, this clears the previous response's markers and
                // circle before redrawing.
                this.googleMap.clear();
                // Same shape as the technical loop. The type tests are separate ifs, and a bad
                // coordinate or null field throws and stops the redraw partway.
                for (int i2 = 0; i2 < this.root.cellBasicInfoEntityList.size(); i2++) {
                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("1")) {
                        LatLng latLng7 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions7 = new MarkerOptions();
                        // Same precedence as the technical branch, with the antenna icon set. A
                        // checked radio button comes first (2G, 3G, 4G), then the entry's N4G, N3G
                        // and N2G flags, then antenna_map.
                        if (this.rd2g.isChecked()) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        } else if (this.rd3g.isChecked()) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        } else if (this.rd4g.isChecked()) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        } else if (this.root.cellBasicInfoEntityList.get(i2).N4G.equalsIgnoreCase("true")) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        } else if (this.root.cellBasicInfoEntityList.get(i2).N3G.equalsIgnoreCase("true")) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                        } else if (this.root.cellBasicInfoEntityList.get(i2).N2G.equalsIgnoreCase("true")) {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                        } else {
                            markerOptions7.position(latLng7).title("Existing Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        }
                        // This branch shows only the location name, voice performance and data
                        // performance. The image name is the same for every marker.
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        // As in the other branch, the adapter set last serves every marker. Here
                        // it is always a CustomInfoWindowGoogleMap.
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions7).setTag(infoWindowData);
                        // Tapping any marker's info window opens the same
                        // ProblemTypeCategoryActivity. The Intent carries no extras, so that
                        // screen is not told which site was tapped.
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                    // CellTypeId "2" gets antenna_upgrading_page whatever the radio buttons or the
                    // entry's flags say.
                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng latLng8 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions8 = new MarkerOptions();
                        markerOptions8.position(latLng8).title("Tower Ugrading").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                        InfoWindowData infoWindowData2 = new InfoWindowData();
                        infoWindowData2.setImage("snowqualmie");
                        infoWindowData2.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData2.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData2.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions8).setTag(infoWindowData2);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng latLng9 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions9 = new MarkerOptions();
                        markerOptions9.position(latLng9).title("Verified Marker").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                        InfoWindowData infoWindowData3 = new InfoWindowData();
                        infoWindowData3.setImage("snowqualmie");
                        infoWindowData3.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData3.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData3.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions9).setTag(infoWindowData3);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                    if (this.root.cellBasicInfoEntityList.get(i2).CellTypeId.equalsIgnoreCase("3")) {
                        LatLng latLng10 = new LatLng(Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Latitude), Double.parseDouble(this.root.cellBasicInfoEntityList.get(i2).Longitude));
                        MarkerOptions markerOptions10 = new MarkerOptions();
                        markerOptions10.position(latLng10).title("Ucoming Tower").snippet("Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                        InfoWindowData infoWindowData4 = new InfoWindowData();
                        infoWindowData4.setImage("snowqualmie");
                        infoWindowData4.setAddress(this.root.cellBasicInfoEntityList.get(i2).LocationName);
                        infoWindowData4.setVoice(this.root.cellBasicInfoEntityList.get(i2).VoicePerformance);
                        infoWindowData4.setData(this.root.cellBasicInfoEntityList.get(i2).DataPerformance);
                        this.googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
                        this.googleMap.addMarker(markerOptions10).setTag(infoWindowData4);
                        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            public void onInfoWindowClick(Marker marker) {
                                ThanaSearchTransparentDetailsActivity.this.startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                            }
                        });
                    }
                }
                // Runs once after the loop, at the point TechnicalUser() holds in the technical
                // branch.
                test();
                CommonTask.updateCameraForMap(new LatLng(this.currentlocationlat, this.currentlocatonlang), this.googleMap);
                // Removes the previous circle so only one accuracy circle is referenced at a time.
                Circle circle2 = this.accuracyCircle;
                if (circle2 != null) {
                    circle2.remove();
                }
                // Same 3500 m radius, colours and stroke as the technical branch. The two are
                // written out separately, so a change to one must be made in both.
                CircleOptions accuracyOptions = new CircleOptions().center(new LatLng(this.currentlocationlat, this.currentlocatonlang)).radius(3500).fillColor(this.accuracyFillColor).strokeColor(this.accuracyStrokeColor);
                this.accuracyCircle = this.googleMap.addCircle(accuracyOptions.strokeWidth(8.0f));
            }
        }
    }

    // Loads cell info around the given point and draws it on the map; login id "2" gets the technical team view.
    private void getnetworktransparencybyArea(final Boolean Is2ng,
                                              final Boolean Is3ng, final Boolean Is4ng, final String CelltypeId, final String locationName, String Lat,String lang){

        // The booleans are formatted into the URL as "true"/"false". CelltypeId goes through
        // Uri.encode, but Lat and lang are inserted as given, so they must already be safe URL
        // text. locationName is not part of the URL.
        String url = null;
        try {

            // The dialog is not cancelable, so it stays up until the success or error callback
            // dismisses it. A new dialog is created and stored on each call.
            progressDiaglo = new ProgressDialog(ThanaSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments are positional, so their order must match the placeholders in
            // chk_CellBasicInfo exactly. Inserting or reordering one shifts every value after it.
            url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("500"), Is2ng, Is3ng,Is4ng,
                    Uri.encode(CelltypeId), Uri.encode(""),Lat,lang
                    ,CommonConstant.OperatorType);
            // This local shadows the request field, and the field is not assigned here. The object
            // built here is the one configured and queued below.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before any parsing, so the dialog still goes away if a malformed
                    // entry throws later in this callback. That throw is not caught by the
                    // surrounding try, which has already finished.
                    progressDiaglo.dismiss();
                    // Each response replaces root entirely; nothing from an earlier response is
                    // merged in. A body without the list field leaves cellBasicInfoEntityList
                    // null.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    // With a null list nothing below runs. Old markers stay on the map, the camera
                    // does not move and the circle is not redrawn. An empty list still clears the
                    // map and draws only the circle.
                    if (root.cellBasicInfoEntityList != null) {
                        if(loginId.equalsIgnoreCase("2")){
                            // googleMap is used without a null check, so it must be set before any
                            // response arrives. clear() also removes the previous accuracy circle
                            // and every earlier marker.
                            googleMap.clear();

                            // The blocks in this loop are independent ifs, not an else-if chain,
                            // so one entry gets one marker per block it matches. For example,
                            // CellTypeId "1" with operatorType "2" produces two markers at the
                            // same point. A null CellTypeId or operatorType, or coordinates that
                            // do not parse as doubles, throws here and stops the loop. Markers
                            // already added stay on the map, and the camera and circle steps are
                            // skipped.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                                    // Latitude and Longitude arrive as strings and must parse with
                                    // Double.parseDouble. "23.78" works; an empty string or a
                                    // comma decimal throws NumberFormatException.
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // Icon priority: a checked radio button wins over the entry's
                                    // own flags. Only when none is checked do N4G, N3G and N2G
                                    // decide, in that order, each matched against the text "true".
                                    // Example: no button checked, N4G "false", N3G "true" gives
                                    // the three icon.
                                    if(rd2g.isChecked()){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_two));
                                    }else if (rd3g.isChecked()){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_three));
                                    }else  if (rd4g.isChecked()){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_marker));
                                    }else  if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_marker));
                                    }else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_three));
                                    }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_two));
                                    }
                                    else {
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.robi_marker));
                                    }
                                    // This object becomes the marker's tag below and carries every
                                    // per-site figure shown in the detailed window. LocationName
                                    // is stored through setSiteType.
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
                                    // GoogleMap holds a single info window adapter and a single
                                    // info window click listener. Each set here replaces the
                                    // previous one, so the last one set applies to every marker on
                                    // the map.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In the detailed view, tapping the info window only
                                            // closes it and opens nothing.
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                                LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                MarkerOptions options = new MarkerOptions();

                                options.position(towerLatLng)
                                        .title("Tower Ugrading")
                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                        icon(BitmapDescriptorFactory.
                                                fromResource(R.drawable.robi_three));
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
                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                googleMap.addMarker(options).setTag(data);
                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                    @Override
                                    public void onInfoWindowClick(Marker marker) {
                                        marker.hideInfoWindow();
                                    }
                                });
                            }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(towerLatLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.upcoming_tower));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(towerLatLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.robi_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // The operatorType checks are independent of CellTypeId. Such an
                                // entry gets this marker in addition to any marker its cell type
                                // already produced. A null operatorType throws here.
                                if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(towerLatLng)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.gramen_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Same as the block above, for operatorType "3", with its own
                                // title and icon.
                                if(root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(towerLatLng)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.banglalink_marker));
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
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                            }

                            TechnicalUser();

                            // The camera goes to the stored default centre, not to the Lat and
                            // lang of the request.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                    currentlocatonlang),googleMap);

                            // clear() above has already taken the old circle off the map. This
                            // remove only acts on the reference still held, before it is replaced,
                            // so at most one accuracy circle is tracked.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // CircleOptions.radius is in metres, so 3500 draws a 3.5 km circle.
                            // strokeWidth is in screen pixels.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // The stored circle is the one removed on the next response.
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }else {
                            // Summary view: same cell-type rules as the detailed view, with
                            // antenna icons, no operatorType markers and a smaller tag object.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    // Same priority as in the detailed view: a checked radio
                                    // button first, then N4G, N3G and N2G, with the 4G icon as the
                                    // fallback.
                                    if(rd2g.isChecked()){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_twoog));
                                    }else if (rd3g.isChecked()){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_thrreg));
                                    }else  if (rd4g.isChecked()){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_map));
                                    }else  if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_map));
                                    }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_thrreg));
                                    }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_twoog));
                                    }
                                    else {
                                        options.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                                icon(BitmapDescriptorFactory.
                                                        fromResource(R.drawable.antenna_map));
                                    }
                                    // The summary window's tag holds only a fixed image key, the
                                    // location name and the voice and data performance values.
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    // Tapping any info window opens ProblemTypeCategoryActivity
                                    // without extras. The opened screen gets no information about
                                    // which marker was tapped.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.antenna_upgrading_page));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(towerLatLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.upcoming_tower));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }if(root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")){
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),
                                            Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();
                                    options.position(towerLatLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.").
                                            icon(BitmapDescriptorFactory.
                                                    fromResource(R.drawable.antenna_map));
                                    InfoWindowData data = new InfoWindowData();
                                    data.setImage("snowqualmie");
                                    data.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    data.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    data.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(options).setTag(data);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                            }
                            test();


                            // As in the detailed branch, the camera and circle use the stored
                            // default centre.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                    currentlocatonlang),googleMap);

                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // The new circle's reference replaces the old one for the next
                            // response.
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }

                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On any Volley error (timeout, HTTP error status or no connection) only the
                    // dialog is closed. The map keeps whatever it showed before, and the user sees
                    // no message.
                    progressDiaglo.dismiss();
                }
            })
            {
                // Headers are built each time Volley needs them, so credentials changed in
                // preferences apply to the next request. The value is "mobile:password" encoded as
                // Base64 after "Basic ". For example, "a:b" becomes "Basic YTpi".
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line. A line break inside a header
                    // value would corrupt the Authorization header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);
                    // A fixed value sent with every request from this screen.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;

                }

            };

            // Each attempt times out after 100000 ms, or 100 s. With Volley's default of one retry
            // and a backoff multiplier of 1, the retry gets 100 + 100 = 200 s. The dialog can
            // therefore stay up for about 300 s before the error callback runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request is sent on the app-wide queue. Volley delivers both callbacks on the
            // main thread, which is why they can touch googleMap and the radio buttons directly.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Only failures while building or queuing the request land here; the callbacks run
            // later, outside this try. If formatting the URL throws, the dialog shown above stays
            // open.
            CommonTask.showLog(e.getMessage());

        }
    }

    /*
    * Loads the cell info around the current location and shows it on the map
    * */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat,String operatortype) {

        // googleMap and the three radio buttons must already be set before this is called. The
        // response handler dereferences them without a null check, and a null there throws inside
        // the callback.
        try {
            //Show ProgressDialog
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // Not cancelable, so the back key does not dismiss it. Only the success or error
            // callback closes it, and a slow server keeps it up until the timeout below runs out.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The arguments fill chk_CellBasicInfo by position: "1", "500", the three network
            // booleans, the encoded cell type, an encoded blank, latitude, longitude and
            // CommonConstant.OperatorType. The order must match the placeholders in that format.
            // The coordinates come from the fields, so the search centres on whatever they hold
            // when this line runs. The booleans are written as true or false.
            String httpsCallUrl = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfo, Uri.encode("1"),Uri.encode("500"),Is2ng, Is3ng, Is4ng, Uri.encode(CellTypeID), Uri.encode(""),currentlocationlat, currentlocatonlang,CommonConstant.OperatorType);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    httpsCallUrl,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Dismissed before parsing, so the dialog goes away even if drawing
                            // the markers later throws.
                            progressDiaglo.dismiss();
                            Gson gson = new Gson();
                            // Each successful response replaces root, even when the new list turns
                            // out to be null.
                            root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                            // When the response has no list, nothing on the map changes. The
                            // markers and circle from the previous response stay visible, and the
                            // dialog has already been dismissed.
                            if (root.cellBasicInfoEntityList != null) {

                                // "2" selects the technical-team view: the detailed info window,
                                // the extra operator markers, and a click that only hides the
                                // window. Any other value draws the general markers, whose click
                                // opens ProblemTypeCategoryActivity.
                                if (loginId.equalsIgnoreCase("2")){
                                    // clear() takes every marker and circle off the map before the
                                    // new set is drawn, including the circle held in
                                    // accuracyCircle. The field still refers to that circle, so
                                    // the null check further down still passes.
                                    googleMap.clear();
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // The CellTypeId checks are separate ifs, not else-if, so
                                        // each row is tested against every block below. A row
                                        // whose CellTypeId is not "1", "2", "3" or "5", and whose
                                        // operatorType is neither "2" nor "3", adds no marker. A
                                        // null CellTypeId throws here and ends the loop early.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")){
                                            // Latitude and Longitude arrive as strings.
                                            // Double.parseDouble throws NumberFormatException on
                                            // non-numeric text and NullPointerException on null.
                                            // Either one leaves onResponse at this row: markers
                                            // already added stay on the map, but the helper call,
                                            // the camera move and the circle below are all
                                            // skipped.
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            // The radio buttons are read when the response
                                            // arrives, not when the request is sent. They are
                                            // checked in the order 2G, 3G, 4G, so the first
                                            // checked one decides the icon, and the row's own
                                            // network flags are then ignored.
                                            if (rd2g.isChecked()){
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                            }else if (rd3g.isChecked()){
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            }else if (rd4g.isChecked()){
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            }else {
                                                // With no radio button checked, the icon follows the
                                                // row's flags from the highest generation down: N4G,
                                                // then N3G, then N2G. A flag counts only when it is
                                                // the text "true", in any letter case. A null flag
                                                // throws.
                                                if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")){
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                }else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                }else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                }else {
                                                    // A row with none of the three flags set gets the
                                                    // same icon as a 4G row.
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                }
                                            }
                                            // Each marker block builds its own copy of the
                                            // technical-team window data from the row. A field
                                            // added to that window needs a setter call in every
                                            // block of this branch, or markers of the other kinds
                                            // will show it empty.
                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            // setInfoWindowAdapter applies to the whole map, not
                                            // to one marker, so only the adapter set last stays in
                                            // place. The only thing that differs per marker is the
                                            // tag on the next line. In this branch every tag is a
                                            // TechniacalTeaminfoWindowdata, and the adapter is the
                                            // technical-team one. Keep the tag type and the
                                            // adapter paired within a branch.
                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            // The info window click listener is map-wide as well,
                                            // and each call replaces the previous one. In the
                                            // technical branch, tapping any marker's info window
                                            // only hides it.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")){
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));


                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")){

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));



                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")){

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }

                                        // The operatorType checks do not depend on CellTypeId. A
                                        // row that already matched a CellTypeId block above gets a
                                        // second marker here at the same position, with its own
                                        // title and icon. Only the technical branch reads
                                        // operatorType; the general branch never does.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")){


                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("GP")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));


                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                        // operatorType is compared as text. A null value throws
                                        // and ends the loop, the same way a bad coordinate does.
                                        if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")){


                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("BL")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                                            TechniacalTeaminfoWindowdata infoWindowData1 = new TechniacalTeaminfoWindowdata();
                                            infoWindowData1.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                            infoWindowData1.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData1.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                            infoWindowData1.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                            infoWindowData1.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                            infoWindowData1.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                            infoWindowData1.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                            infoWindowData1.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                            infoWindowData1.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                            infoWindowData1.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);

                                            infoWindowData1.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                            infoWindowData1.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                            infoWindowData1.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                            infoWindowData1.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                            infoWindowData1.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                            infoWindowData1.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                            infoWindowData1.setData(root.cellBasicInfoEntityList.get(i).Data);
                                            infoWindowData1.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                            infoWindowData1.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                            infoWindowData1.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                            infoWindowData1.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                            infoWindowData1.setThana(root.cellBasicInfoEntityList.get(i).Thana);



                                            infoWindowData1.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                            infoWindowData1.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                            infoWindowData1.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                            infoWindowData1.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                            infoWindowData1.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                            infoWindowData1.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                            infoWindowData1.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                            infoWindowData1.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMap = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData1);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                        }
                                    }
                                    // Runs only after every row has been drawn and before the
                                    // camera moves. The general branch calls test() at the same
                                    // point instead.
                                    TechnicalUser();
                                    // The camera goes to the stored current location, not to the
                                    // extent of the markers. Sites far from that point can be
                                    // drawn off screen.
                                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                                    // accuracyCircle is non-null after the first successful draw.
                                    // From then on this remove runs on every response, after
                                    // clear() has already taken that circle off the map.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // The radius is in metres, so the circle reaches 3.5 km from
                                    // the current location, 7 km across. The stroke is drawn 8 px
                                    // wide. The centre is the same point used for the search and
                                    // the camera.
                                    CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                                    // Kept so the next response can remove this circle before
                                    // drawing a new one. At most one reference is held at a time.
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }else

                                {
                                    // Same full clear as in the technical branch. The previous
                                    // markers, circle, adapter and click listener stop applying
                                    // before the general markers are drawn.
                                    googleMap.clear();
                                    for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                        // In this branch only CellTypeId decides whether a row
                                        // gets a marker. The same separate-if rule applies, and
                                        // rows with other ids are skipped.
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            // Same radio priority as the technical branch (2G,
                                            // then 3G, then 4G), using the general icon set.
                                            if (rd2g.isChecked()) {
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                            } else if (rd3g.isChecked()) {
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                            } else if (rd4g.isChecked()) {
                                                markerOptions.position(latLng).title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                            } else {
                                                // The fallback order matches the technical branch
                                                // (N4G, N3G, N2G, then the 4G icon) but uses a
                                                // different icon set. A null flag throws here too.
                                                if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                } else {
                                                    markerOptions.position(latLng).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                }
                                            }
                                            // The general info window gets only the location name
                                            // and the voice and data performance of the row. The
                                            // image key is the same fixed string for every marker.
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            // This is the same map-wide adapter call as in the
                                            // technical branch, here paired with InfoWindowData
                                            // tags. Both branches start with clear(), so neither
                                            // branch's adapter or tag type outlives a redraw by
                                            // the other branch.
                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            // This replaces any earlier map-wide listener. In the
                                            // general branch, tapping any info window starts
                                            // ProblemTypeCategoryActivity, a new instance on each
                                            // tap. The intent carries no extras, so the started
                                            // screen is not told which site was tapped.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                        if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {

                                            LatLng latLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng).title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                            InfoWindowData infoWindowData = new InfoWindowData();
                                            infoWindowData.setImage("snowqualmie");
                                            infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                            infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                            infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                            CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                            googleMap.addMarker(markerOptions).setTag(infoWindowData);
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });
                                        }
                                    }
                                    // Runs at the same point where the technical branch calls
                                    // TechnicalUser(): after all markers are added, and before the
                                    // camera and the circle.
                                    test();
                                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // Same circle as in the technical branch: 3500 m around the
                                    // current location, with the same colours and width.
                                    CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(circleOptions);
                                }

                            }


                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On error the dialog is dismissed and nothing else happens. The map
                            // keeps whatever it showed before, and the user gets no message. This
                            // runs once, after Volley's retries are used up.
                            progressDiaglo.dismiss();
                        }
                    }
            ) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();

                    // The pair is "mobile:password". HTTP Basic splits the user from the password
                    // at the first colon, so a colon in the stored mobile number would move that
                    // split. A colon in the password does not.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // For example "user:pw" encodes to "dXNlcjpwdw==", giving "Basic
                    // dXNlcjpwdw==". NO_WRAP keeps the Base64 text on one line. The DEFAULT flag
                    // appends a line break, which is not allowed inside a header value. getBytes()
                    // uses the platform charset, which is UTF-8 on Android.
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // A fixed module value sent with every request. It does not depend on the user
                    // or the search.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            // The per-attempt timeout is 100000 ms, so the first attempt may wait 100 s with the
            // non-cancelable dialog still showing. Volley's default retry count and backoff
            // multiplier then apply. Each retry raises the timeout by the current timeout times
            // the multiplier, so a retry can wait longer than the first attempt.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Sent through the app's shared queue. Volley delivers both callbacks on the main
            // thread, where the map calls above are made.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // This try covers only building and queueing the request. The response and error
            // callbacks run later on the main thread, so an exception thrown there, such as a bad
            // coordinate or a null field, is not caught by this block and is not logged here.
            CommonTask.showLog(e.getMessage());
        }


    }

    /**
     * Shows a blocking progress dialog, then queues an authenticated GET for full-coverage cell
     * data. On success it replaces all map overlays with markers for each row, recentres the
     * camera and redraws the circle. On a network error it only closes the dialog and leaves the
     * map unchanged.
     */
    private void getnetworktransparencyfull(Boolean Is2ng,Boolean Is3ng,Boolean Is4ng,String CellTypeID,String LocationName,String Lat,String operatortype)
    {
        // The try covers only building and queuing the request. The callbacks run later on the
        // main thread, outside it, so an exception thrown while drawing markers is not caught
        // here.
        try {

            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // Not cancelable, so the dialog goes away only through the dismiss calls in the
            // success and error callbacks.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();


            // The arguments fill the template's slots in order, so they must stay in step with the
            // placeholders in chk_CellBasicInfoFullCoverage. Uri.encode leaves "1" and "250"
            // unchanged because they are plain digits.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                    Uri.encode("1"), Uri.encode("250"),
                    Is2ng,Is3ng,Is4ng,"","", currentlocationlat, currentlocatonlang,CommonConstant.OperatorType);

            // Volley delivers both callbacks on the main thread, so touching googleMap and the
            // views directly inside them is allowed.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // Dismissed before parsing, so a parse or drawing error further down still
                    // leaves the screen usable.
                    progressDiaglo.dismiss();

                    Gson gson = new Gson();
                    // Gson maps the JSON fields by name onto CellBasicInfoRoot. Fields absent from
                    // the reply stay null.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);

                    // If the list is missing, nothing is cleared or drawn, and the previous
                    // markers and circle stay on the map.
                    if (root.cellBasicInfoEntityList != null)
                    {

                        // Both branches add the same kind of rows, but they use different icons,
                        // info-window data and click behaviour.
                        if (loginId.equalsIgnoreCase("2"))
                        {
                            // clear() removes every marker and circle, including the old accuracy
                            // circle. Each reply therefore replaces the whole previous set instead
                            // of adding to it.
                            googleMap.clear();
                            // The CellTypeId and operatorType checks below are independent ifs,
                            // not else-ifs. One row can add a cell-type marker and also an
                            // operator marker at the same position.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++)
                            {
                                // equalsIgnoreCase is called on the row's field, so a row with a
                                // null CellTypeId throws here and stops the loop.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    // Latitude and Longitude arrive as strings. A null or
                                    // non-numeric value throws here, and markers already added for
                                    // earlier rows stay on the map.
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    // A checked filter button decides the icon. The rows's own
                                    // capability flags are used only when none of the three
                                    // buttons is checked.
                                    if (rd2g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_two));
                                    }
                                    else if (rd3g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_three));
                                    }else if (rd4g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));
                                    }
                                    else
                                    {
                                        // With no filter checked, the highest generation flagged
                                        // "true" wins, checked in the order 4G, 3G, 2G. A row with
                                        // no flag set gets the same icon as the 4G case.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_marker));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_three));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_two));
                                        }

                                        else
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.robi_marker));
                                        }

                                    }

                                    // Copies the row fields the technical-team info window can
                                    // show. The object becomes the marker's tag, so it stays with
                                    // the marker after root is replaced by a later response.
                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    // The map holds one info-window adapter at a time. Each call
                                    // replaces the previous one, so the adapter set for the last
                                    // row serves every marker.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);

                                    // addMarker returns the new Marker, and setTag attaches this
                                    // row's data to it for the info-window and click callbacks.
                                    googleMap.addMarker(tower).setTag(info);

                                    // Like the adapter, the map keeps a single info-window click
                                    // listener, and the last one set applies to every marker.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            // In the technical view, tapping the info window only
                                            // closes it; no screen is opened.
                                            marker.hideInfoWindow();
                                        }
                                    });

                                }

                                // CellTypeId "2" rows get a fixed icon, with no filter or
                                // capability check.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });

                                }

                                // CellTypeId "3" rows get a fixed icon and the title "Ucoming
                                // Tower".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_marker));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                // CellTypeId "5" rows use the upcoming_tower icon and the title
                                // "Verified Marker".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.upcoming_tower));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                                // operatorType "2" rows get a marker titled "GP" with its own
                                // icon, drawn in addition to any cell-type marker for the same
                                // row.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions gpTower = new MarkerOptions();
                                    gpTower.position(latLng1)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.gramen_marker));

                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(gpTower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // operatorType "3" rows get a marker titled "BL" with its own
                                // icon, drawn in addition to any cell-type marker for the same
                                // row.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions bl = new MarkerOptions();
                                    bl.position(latLng1)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.banglalink_marker));


                                    TechniacalTeaminfoWindowdata info = new TechniacalTeaminfoWindowdata();
                                    info.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    info.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    info.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    info.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    info.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    info.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);

                                    info.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    info.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    info.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    info.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    info.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    info.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    info.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    info.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    info.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    info.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    info.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    info.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    info.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    info.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    info.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    info.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    info.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    info.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    info.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    info.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    info.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    info.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(bl).setTag(info);


                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }


                            }
                            TechnicalUser();
                            // The camera is centred on the request point, not on the markers, so
                            // rows far from that point may be off screen.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,currentlocatonlang),googleMap);
                            // After clear() this circle is already gone from the map. The remove
                            // call only drops the stale reference before it is overwritten.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // The radius is in metres, so 3500 means a 3.5 km ring around the
                            // request point. It is drawn after clear(), so it survives this
                            // response.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat,currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            // Stored so the next response can remove it.
                            accuracyCircle = googleMap.addCircle(circleOptions);



                        }
                        else
                        {
                            // Non-technical branch: the same clearing and row checks as above, but
                            // with a different icon set and the simpler info-window data.
                            googleMap.clear();
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++)
                            {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();


                                    // Same precedence as the technical branch: a checked filter
                                    // button overrides the row's N2G/N3G/N4G flags.
                                    if (rd2g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.antenna_twoog));
                                    }
                                    else if (rd3g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.antenna_thrreg));
                                    }
                                    else if (rd4g.isChecked())
                                    {
                                        tower.position(latLng1)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.antenna_map));
                                    }

                                    else
                                    {

                                        // The highest flagged generation wins, checked in the
                                        // order 4G, 3G, 2G, and the fallback reuses the 4G icon.
                                        if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_map));
                                        }
                                        else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_thrreg));
                                        }

                                        else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true"))
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_twoog));
                                        }
                                        else
                                        {
                                            tower.position(latLng1)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(R.drawable.antenna_map));
                                        }
                                    }



                                    // The simpler info window carries only the location name and
                                    // the voice and data performance values.
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // A new adapter is set on every pass, and the last one set
                                    // serves all markers.
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    // In this branch, tapping any marker's info window opens
                                    // ProblemTypeCategoryActivity. The marker's tag is not passed
                                    // along.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                                        }
                                    });

                                }

                                // CellTypeId "2" rows use the upgrading icon whether or not a
                                // filter is checked.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }

                                // CellTypeId "3" rows reuse the 4G icon and carry the title "Tower
                                // Ugrading".
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_map));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }


                                // CellTypeId "5" rows use the same icon and title here as in the
                                // technical branch.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.upcoming_tower));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }


                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2"))
                                {
                                    LatLng latLng1 =new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions tower = new MarkerOptions();
                                    tower.position(latLng1)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(tower).setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));


                                        }
                                    });
                                }

                            }
                            test();
                            // Same camera and circle handling as the technical branch, so both
                            // views end centred on the request point with a 3.5 km ring.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat,currentlocatonlang),googleMap);
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat,currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }


                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error the dialog is closed and nothing else changes:
                    // the map, root and the circle stay as they were.
                    progressDiaglo.dismiss();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are built each time Volley asks for them, so they pick up the stored
                    // credentials current at send time, including on a retry.
                    Map<String, String> headers = new HashMap<>();
                    // Basic credentials are "mobile:password", both read from preferences. A
                    // missing value ends up in the string as whatever the preference helper
                    // returns.
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP matters here because a line break in the encoded text would split
                    // the Authorization header value.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // Fixed module value sent with every request. It is passed as it stands, not
                    // decoded.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // The first attempt may wait 100 s. With Volley's default single retry and backoff
            // multiplier 1, the retry timeout doubles to 200 s, so an unreachable server can keep
            // the non-cancelable dialog up for about 300 s before the error callback closes it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide request queue. Nothing here cancels it if the activity
            // finishes first, so the callbacks can still run against this activity afterwards.
            App.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            // Only the message is logged. The dialog shown above is not dismissed on this path.
            CommonTask.showLog(ex.getMessage());
        }

    }

    // Loads the cells for a site code and draws their markers and a coverage circle on the map.
    private void getnetworkfromSitid(String sitid) {
        // The URL, headers and retry policy are set up here. The map is only touched later, from
        // the response listener.
        try {
            // A new dialog is created on each call. It is not cancellable, so the screen is
            // blocked until one of the two listeners dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The pattern from CommonURL takes the arguments in this order: latitude, longitude,
            // site code. If the pattern formats the coordinates as numbers, the device locale
            // decides the decimal separator.
            String url = String.format(Locale.getDefault(),
                    CommonURL.getInstance().chk_CellBasicInfoSiteCode,
                    currentlocationlat,
                    currentlocatonlang,
                    Uri.encode(sitid));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Volley delivers responses on the main thread, so views and the map
                            // can be touched here directly. The dialog is dismissed first so it
                            // goes away even if parsing or drawing below throws.
                            progressDiaglo.dismiss();
                            // The search UI is reset before the body is parsed. It happens on
                            // every successful response, including one with no entries. On an
                            // error the input is left as typed.
                            etsitecode.setVisibility(View.GONE);
                            etsitecode.setText("");
                            searchresult.setVisibility(View.GONE);
                            imgsearch.setVisibility(View.VISIBLE);
                            root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                            // If the response has no cellBasicInfoEntityList, nothing below runs.
                            // The map keeps its old markers and circle, even though the search box
                            // has already been reset above. An empty but non-null list still
                            // clears the map and redraws the circle.
                            if (root.cellBasicInfoEntityList != null) {

                                // Only the exact value "2", ignoring case, takes this branch. With
                                // the initial value "0", every response goes to the else branch
                                // below.
                                if (loginId.equalsIgnoreCase("2"))
                                {
                                    // clear() removes all markers and circles from the map, so the
                                    // old accuracyCircle is already off the map by the time it is
                                    // removed below.
                                    googleMap.clear();
                                    // The tests inside this loop are separate ifs, not else-ifs,
                                    // so one entry can match several of them and get several
                                    // markers at the same point. The list order decides which
                                    // marker is drawn last and which coordinates are kept for the
                                    // circle and camera.
                                    for (int index = 0; index < root.cellBasicInfoEntityList.size(); index++) {
                                        // CellTypeId must not be null. equalsIgnoreCase is called
                                        // on it, so a missing value throws a NullPointerException
                                        // that the outer try does not catch.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("1")) {
                                            // Latitude and Longitude must be numeric strings, or
                                            // Double.parseDouble throws. LatLng clamps latitude to
                                            // [-90, 90] and wraps longitude into [-180, 180), so a
                                            // longitude of 190 is placed at -170.
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();


                                            // A checked radio button takes precedence in the order
                                            // 2G, 3G, 4G, and all entries use that button's icon.
                                            // If no button is checked, the entry's own N4G, N3G
                                            // and N2G flags pick the icon.
                                            if (rd2g.isChecked()) {
                                                marker.position(towerLatLng)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                            } else if (rd3g.isChecked()) {
                                                marker.position(towerLatLng)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            } else if (rd4g.isChecked()) {
                                                marker.position(towerLatLng)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            } else {

                                                // The flags are checked from the highest generation
                                                // down, and only the text "true" counts, in any
                                                // case. An entry with no true flag gets the same
                                                // icon as the 4G case. A null flag throws here.
                                                if (root.cellBasicInfoEntityList.get(index).N4G.equalsIgnoreCase("true")) {
                                                    marker.position(towerLatLng)
                                                            .title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                } else {
                                                    if (root.cellBasicInfoEntityList.get(index).N3G.equalsIgnoreCase("true")) {
                                                        marker.position(towerLatLng)
                                                                .title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                    } else {
                                                        if (root.cellBasicInfoEntityList.get(index).N2G.equalsIgnoreCase("true")) {
                                                            marker.position(towerLatLng)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                        } else {
                                                            marker.position(towerLatLng)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                        }
                                                    }
                                                }
                                            }

                                            // The object given to setTag stays attached to the
                                            // marker, which is how the info window adapter set
                                            // below gets this entry's values. A new object is
                                            // built for each marker so that markers do not share
                                            // state.
                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            // The site type slot is filled from LocationName.
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(index).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);

                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            // There is one info window adapter per map, so each
                                            // call replaces the previous one. The adapter set last
                                            // handles every marker, so it must accept the
                                            // TechniacalTeaminfoWindowdata tags added in this
                                            // branch.
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker)
                                                    .setTag(teamInfoWindowData);
                                            // This click listener belongs to the whole map, not to
                                            // this marker. The listener set last before a tap is
                                            // the one that runs, for any marker.
                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });

                                            // These fields are overwritten by every entry that is
                                            // drawn. After the loop they hold the last drawn
                                            // entry's position, and the circle below is centred
                                            // there. If no entry matches any test, they keep their
                                            // previous values, which are 0.0, 0.0 before any
                                            // response.
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            // This runs for every drawn entry, so with n matches
                                            // it is called n times. Only the last call matters.
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // In this branch, CellTypeId "2" ignores the radio buttons
                                        // and always uses the same icon and title.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("2")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(index).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);

                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // CellTypeId "5" uses its own icon and title whatever the
                                        // radio buttons say.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("5")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(index).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("3")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(index).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // operatorType is tested separately from CellTypeId, so an
                                        // entry can get both a cell-type marker and an operator
                                        // marker. operatorType must not be null.
                                        if (root.cellBasicInfoEntityList.get(index).operatorType.equalsIgnoreCase("2")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("GP")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(index).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(teamInfoWindowData);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                        // Only "2" and "3" are drawn as operator markers. Any
                                        // other operatorType adds nothing beyond what the
                                        // CellTypeId tests above added.
                                        if (root.cellBasicInfoEntityList.get(index).operatorType.equalsIgnoreCase("3")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("BL")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


                                            TechniacalTeaminfoWindowdata teamInfoWindowData = new TechniacalTeaminfoWindowdata();
                                            teamInfoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(index).WeekNO);
                                            teamInfoWindowData.setSiteType(root.cellBasicInfoEntityList.get(index).LocationName);
                                            teamInfoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(index).is4GonAired);
                                            teamInfoWindowData.setU900(root.cellBasicInfoEntityList.get(index).U900);
                                            teamInfoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(index).Voice_Utilization2G);
                                            teamInfoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(index).Data_Utilization3G);
                                            teamInfoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(index).Data_Utilization4G);
                                            teamInfoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(index).Voice_Traffic2G);
                                            teamInfoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(index).Data_Traffic3G);
                                            teamInfoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(index).Data_Traffic4G);
                                            teamInfoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(index).SUBSCRIBER);
                                            teamInfoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(index).SMARTPHONE);
                                            teamInfoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(index).HANDSET_4G);
                                            teamInfoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(index).USER_4G);
                                            teamInfoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(index).USIM_4G_HS);
                                            teamInfoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(index).HS_3G);
                                            teamInfoWindowData.setData(root.cellBasicInfoEntityList.get(index).Data);
                                            teamInfoWindowData.setVAS(root.cellBasicInfoEntityList.get(index).VAS);
                                            teamInfoWindowData.setVoice(root.cellBasicInfoEntityList.get(index).Voice);
                                            teamInfoWindowData.setDistance(root.cellBasicInfoEntityList.get(index).Distance);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            teamInfoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(index).SiteCode);
                                            teamInfoWindowData.setDistrict(root.cellBasicInfoEntityList.get(index).District);
                                            teamInfoWindowData.setThana(root.cellBasicInfoEntityList.get(index).Thana);
                                            teamInfoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(index).TotalSite);
                                            teamInfoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(index).Noof2GSite);
                                            teamInfoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(index).Noof3GSite);
                                            teamInfoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(index).Noof4GSite);
                                            teamInfoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(index).AreaManager);
                                            teamInfoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(index).AreaManagerContact);
                                            teamInfoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(index).NoofThana);
                                            teamInfoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(index).CommRegion);
                                            CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            // Keeping the Marker in a local variable has the same
                                            // effect as the chained addMarker(...).setTag(...)
                                            // calls above.
                                            Marker maker = googleMap.addMarker(marker);
                                            maker.setTag(teamInfoWindowData);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    marker.hideInfoWindow();
                                                }
                                            });
                                            stopLocationLatitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude);
                                            stopLocationLongitude=Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude);
                                            CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude)
                                                    , Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude)), googleMap);


                                        }
                                    }


                                    // This runs after all markers are placed and before the circle
                                    // is drawn, even when the list is empty.
                                    TechnicalUser();

                                    // On the first response no circle exists yet, so this null
                                    // check is required. Later responses remove the previous
                                    // circle before a new one is added.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // The radius is in metres, so this circle is 3.5 km across its
                                    // radius, or 7 km in diameter. strokeWidth is in screen
                                    // pixels. The colours come from the fields above: an opaque
                                    // border and a translucent fill of the same blue.
                                    CircleOptions accuracyCircleOptions = new CircleOptions()
                                            .center(new LatLng(stopLocationLatitude, stopLocationLongitude))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);

                                    // The new circle is stored so the next response can remove it.
                                    accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                                }

                                else
                                {
                                    // The map is cleared here too, so nothing from a previous
                                    // technical-branch response stays visible.
                                    googleMap.clear();
                                    // Entries whose CellTypeId is not "1", "2" or "5" are skipped
                                    // without a marker.
                                    for (int index = 0; index < root.cellBasicInfoEntityList.size(); index++) {
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("1")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();

                                            // The radio-button precedence is the same as in the
                                            // branch above, but this branch uses its own set of
                                            // icons.
                                            if (rd2g.isChecked()) {
                                                marker.position(towerLatLng)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                            } else if (rd3g.isChecked()) {
                                                marker.position(towerLatLng)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                            } else if (rd4g.isChecked()) {
                                                marker.position(towerLatLng)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                            } else {

                                                // The flag fallback is the same: 4G first, then 3G,
                                                // then 2G, and the 4G icon when no flag is "true".
                                                if (root.cellBasicInfoEntityList.get(index).N4G.equalsIgnoreCase("true")) {
                                                    marker.position(towerLatLng)
                                                            .title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                } else {
                                                    if (root.cellBasicInfoEntityList.get(index).N3G.equalsIgnoreCase("true")) {
                                                        marker.position(towerLatLng)
                                                                .title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                    } else {
                                                        if (root.cellBasicInfoEntityList.get(index).N2G.equalsIgnoreCase("true")) {
                                                            marker.position(towerLatLng)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                        } else {
                                                            marker.position(towerLatLng)
                                                                    .title("Existing Tower")
                                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                        }
                                                    }
                                                }
                                            }
                                            // This branch shows a smaller info window. It uses a
                                            // fixed image key for every marker, the LocationName
                                            // as the address, and the VoicePerformance and
                                            // DataPerformance values. None of the traffic or
                                            // subscriber fields used in the branch above are
                                            // shown.
                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            // The map's info window adapter is replaced again
                                            // here. It must handle InfoWindowData tags, not the
                                            // TechniacalTeaminfoWindowdata tags used in the branch
                                            // above.
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    // Every marker opens the same screen, and no extras
                                                    // are passed. The new activity gets no information
                                                    // about which marker was tapped.
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                        // This branch draws only CellTypeId "1", "2", "3" and "5".
                                        // Unlike the branch above, it has no operatorType tests,
                                        // so "GP" and "BL" markers are never drawn here.
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("2")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("Tower Ugrading")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("5")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("Verified Marker")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));

                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                        if (root.cellBasicInfoEntityList.get(index).CellTypeId.equalsIgnoreCase("3")) {
                                            LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(index).Latitude),
                                                    Double.parseDouble(root.cellBasicInfoEntityList.get(index).Longitude));
                                            MarkerOptions marker = new MarkerOptions();
                                            marker.position(towerLatLng)
                                                    .title("Ucoming Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                            InfoWindowData data = new InfoWindowData();
                                            data.setImage("snowqualmie");
                                            data.setAddress(root.cellBasicInfoEntityList.get(index).LocationName);
                                            data.setVoice(root.cellBasicInfoEntityList.get(index).VoicePerformance);
                                            data.setData(root.cellBasicInfoEntityList.get(index).DataPerformance);
                                            CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                            googleMap.setInfoWindowAdapter(adapter);
                                            googleMap.addMarker(marker).setTag(data);

                                            googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                @Override
                                                public void onInfoWindowClick(Marker marker) {
                                                    startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                }
                                            });

                                        }
                                    }
                                    // This runs after the loop and before the circle is drawn,
                                    // whatever the list contained.
                                    test();
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    // In this branch the circle is centred on the fixed
                                    // current-location fields, not on any drawn entry. The camera
                                    // is not moved here, because no updateCameraForMap call is
                                    // made in this branch.
                                    CircleOptions accuracyCircleOptions = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);

                                    accuracyCircle = googleMap.addCircle(accuracyCircleOptions);
                                }


                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the dialog is dismissed on failure. The map and the search input are
                    // not changed.
                    progressDiaglo.dismiss();
                }
            }) {

                // Volley reads these headers when it sends the request. The credentials are read
                // from preferences at that moment, not when the request is built.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // header parameter------------------
                    Map<String, String> headers = new HashMap<>();

                    // The user part comes from "user_mobile_number" and the password part from
                    // "user_hidden_password", joined by one colon as HTTP Basic expects.
                    String userNamePaswordBase64 = String.format(Locale.getDefault(),
                            "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    // Base64.NO_WRAP is required. The default flags add a line break, and a line
                    // break inside a header value breaks the header. Example: "user:pass" encodes
                    // to "dXNlcjpwYXNz", and the header becomes "Basic dXNlcjpwYXNz".
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(userNamePaswordBase64.getBytes(), Base64.NO_WRAP)));
                    // This fixed value is sent unchanged with every request from this screen.
                    headers.put("Module", "dHJhbnNhcHA=");
                    //----------header parameter end-----------
                    return headers;
                }

            };
            // Each attempt may wait 100000 ms (100 s). Volley's defaults allow one retry and grow
            // the timeout by itself (backoff 1), so the second attempt may wait 200 s. The worst
            // case is about 300 s, and the dialog cannot be cancelled for that whole time.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request joins the application-wide queue. Its listeners run later on the main
            // thread, after this method has returned.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            // This catch covers only building and queueing the request. Exceptions thrown inside
            // the response and error listeners run later and are not caught here. It only logs, so
            // a dialog shown before the failure stays on screen.
            CommonTask.showLog(ex.getMessage());
        }
    }

    /**
     * Only shows a toast; it does not close anything.
     */
    public void close(View v) {
        CommonTask.showToast(context, "click");
    }
        
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                // CLEAR_TOP: if the target is already in the task, the activities above it are
                // removed and that instance comes to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // This case breaks instead of returning, so it also reaches the superclass call
                // below.
                break;
            case R.id.transferdata:
                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // Logout clears the stored user values by writing empty strings, including the
                // mobile number and password that getHeaders reads.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();

                return true;
            case R.id.robicare:
                intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires googleMap to be assigned; places a red marker at the current coordinates with a
     * custom info window.
     */
    public void test() {
        // Add a marker at the current location.
        LatLng cursor = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions marker = new MarkerOptions()
                .position(cursor)
                .title("My Location")
                .snippet("Dhaka")
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED));

        //Custom Marker
        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");

        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        // The info window adapter applies to every marker on this map, not only the one added
        // below.
        googleMap.setInfoWindowAdapter(customInfoWindow);

        Marker m = googleMap.addMarker(marker);
        // The tag holds this marker's InfoWindowData.
        m.setTag(info);
    }

    /**
     * Requires googleMap to be assigned; adds a plain red marker with the default info window.
     */
    public void TechnicalUser() {
        // Add a marker at the current location.
        LatLng cursor = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions marker = new MarkerOptions()
                .position(cursor)
                .title("My Current Location")
                .snippet("Dhaka")
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED));

        googleMap.addMarker(marker);

    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        if (progressDiaglo != null && progressDiaglo.isShowing()) {
            progressDiaglo.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen finishes it, except for the settings screen, so returning to it
        // starts a fresh instance, and the operator type is reset to "1".
        if (!openingSettings) {
            finish();
            CommonConstant.OperatorType = "1";
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen, then opens the district coverage search with full coverage
        // and operator type "1" selected.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DistrictANdCOverageSearchTransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "fullcoverage";
        CommonConstant.OperatorType = "1";
    }

    private void initUI() {
        etsitecode.clearFocus();
        // The text watcher is attached only while the field has focus.
        etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Adding on focus gain and removing on focus loss keeps at most one registration
                // of the watcher at a time.
                if (hasFocus) {
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });

    }

    /**
     * Shows a blocking progress dialog, then fetches thana details; both the success and error
     * callbacks dismiss it.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            // The id comes from the shared CommonConstant.Thana_id, not this activity's Thana_id
            // field, so it must be set before this screen loads.
            String url = String.format(CommonURL.getInstance().rb_ThanaInfo, CommonConstant.Thana_id);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // After the first successful load, pull-to-refresh is turned off and
                            // any running refresh indicator is stopped.
                            swipeRefreshLayout.setEnabled(false);
                            progress.dismiss();
                            swipeRefreshLayout.setRefreshing(false);
                            problemTypeCategoryRoot = new Gson().fromJson(response.toString(),
                                    ThanaRoot.class);

                            // The adapter is replaced only when the response holds a list;
                            // otherwise the list already shown stays in place.
                            if (problemTypeCategoryRoot.problemTrackingEntities != null) {
                                adapter = new ThansAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());
                                recyclerView.setAdapter(adapter);
                                // Row clicks are delivered back to this activity through
                                // ThansAdapter.onItemClick.
                                adapter.setOnItemClickListener(ThanaSearchTransparentDetailsActivity.this);
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progress.dismiss();
                            swipeRefreshLayout.setRefreshing(false);

                            CommonTask.showAlert(ThanaSearchTransparentDetailsActivity.this, "Server Error", "Server Error!");
                        }
                    }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // The Basic credentials are "mobile:password", read from preferences on every
                    // request, so they reflect the values stored at send time.
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the encoded credentials on one line, because the default
                    // Base64 flags end the output with a newline, which does not belong in a
                    // header value.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // Sent with the same fixed value on every request alongside the Authorization
                    // header.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Each attempt waits up to 100000 ms (100 seconds) before timing out; retry count and
            // backoff multiplier stay at Volley's defaults.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    private void connectToGoogleApi() {
    }

    /**
     * A suspended client connection changes nothing on this screen.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * A failed client connection is ignored here; the map code below does not depend on this
     * client.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * The request built in getnetworktransparencyfullwithdistanc has its own error listener, so
     * its failures arrive there and not in this method.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }


    // Loads the cells around the current location and draws them with a coverage circle.
    private void getnetworktransparencyfullwithdistanc(Boolean is2ng, Boolean is3ng,
                                                       Boolean is4ng, String CellTypeID, String
                                                               LocationName, String Latitude, String Longitude) {

        // This catch covers only the work done before the request is queued: building the URL, the
        // dialog and the request object. The listeners run later, after this method has returned,
        // so exceptions thrown while drawing the response are outside it.
        try {

            // The dialog blocks interaction while the cells load. Both the success and the error
            // listener dismiss it.
            progressDiaglo = new ProgressDialog(ThanaSearchTransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            // The dialog cannot be cancelled, so it disappears only through one of the two
            // listeners.
            progressDiaglo.show();


            // The template is filled in fixed order: two encoded strings, the three technology
            // flags, two empty strings, latitude, longitude, operator type, then "30". The
            // argument order has to follow the placeholders in the template. The position sent
            // comes from the fields currentlocationlat and currentlocatonlang, not from the
            // Latitude and Longitude parameters, so callers must set those fields first. If the
            // template uses numeric conversions, Locale.getDefault() decides how those numbers are
            // written.
            String url = String.format(
                    Locale.getDefault(),
                    CommonURL.getInstance().chk_CellBasicInfoFullCoveragewithdistance,
                    Uri.encode("1"),
                    Uri.encode("250"),
                    is2ng,
                    is3ng,
                    is4ng,
                    "",
                    "",
                    currentlocationlat,
                    currentlocatonlang,
                    CommonConstant.OperatorType,
                    "30");

            // A GET with no body. The anonymous subclass below adds the headers, and the two
            // listeners handle the reply and any failure.
            JsonObjectRequest request = new JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    new Response.Listener<JSONObject>() {
                        // Volley delivers this callback on the main thread, which is why map calls
                        // and dialog dismissal can run directly inside it.
                        @Override
                        public void onResponse(JSONObject response) {
                                // The dialog is dismissed before parsing, so it goes away even
                                // when the body has no cell list or drawing throws.
                                progressDiaglo.dismiss();
                                // The whole JSON body is mapped onto CellBasicInfoRoot. Keys that
                                // do not match its fields are left at their defaults, which for
                                // the list means null.
                                root = new Gson().fromJson(response.toString(),
                                        CellBasicInfoRoot.class);

                                // When the list is absent, nothing is cleared or drawn: the
                                // previous markers, circle and camera position stay on the map.
                                if (root.cellBasicInfoEntityList != null) {
                                    // Login id "2" selects the branch that shows detailed site
                                    // data and a 48280 m circle. Any other value shows the
                                    // performance-only info windows and a 3500 m circle.
                                    if (loginId.equalsIgnoreCase("2")) {

                                        // clear() removes every marker, circle and overlay,
                                        // including the previous accuracy circle. Only the markers
                                        // of this response stay on the map.
                                        googleMap.clear();
                                        // Records are drawn in list order. An empty list leaves
                                        // the map cleared with only the circle drawn after the
                                        // loop.
                                        for (int i = 0; i < root.cellBasicInfoEntityList.size();
                                             i++) {
                                            // The tests on CellTypeId and operatorType below are
                                            // separate ifs, not else-ifs. A record matching more
                                            // than one of them gets one marker per match at the
                                            // same position. For example, CellTypeId "1" with
                                            // operatorType "2" yields two markers. A null
                                            // CellTypeId throws before any marker is added for
                                            // that record.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                                // Latitude and Longitude arrive as strings.
                                                // Double.parseDouble throws NumberFormatException on
                                                // non-numeric text and NullPointerException on null,
                                                // which stops the rest of the loop.
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // A checked radio button fixes the icon for every
                                                // existing tower, whatever technologies the record
                                                // reports. Only when none is checked does the
                                                // record's own N4G, N3G and N2G flags decide.
                                                if (rd2g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                } else if (rd3g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                } else if (rd4g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                } else {
                                                    // The highest technology wins: a record with N4G
                                                    // "true" gets the 4G icon even if N3G and N2G are
                                                    // also "true". The flags are compared to "true"
                                                    // ignoring case, so "TRUE" also matches.
                                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                                    } else {
                                                        // A record with no technology flag set to "true"
                                                        // falls back to the same icon as 4G.
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                    }
                                                }
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                // The site type slot is filled from the record's
                                                // LocationName, so the info window shows the
                                                // location name under that label.
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setUSIM_4G_HS(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USIM_4G_HS);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);
                                                // A new adapter is built for every marker, bound to
                                                // this activity.
                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                // The map holds a single info window adapter. Each
                                                // call replaces the previous one, so the adapter set
                                                // last in the loop serves every marker on the map.
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                // The marker must exist before its tag can be set,
                                                // so addMarker comes before setTag.
                                                Marker m = googleMap.addMarker(markerOptions);
                                                // The tag attaches this record's data object to its
                                                // own marker. This lets one shared adapter show
                                                // different data for each marker.
                                                m.setTag(teaminfoWindowdata);
                                                // The map also holds only one info window click
                                                // listener. The last one registered applies to all
                                                // markers, whatever branch added them.
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        // In this branch, a click on the info window only
                                                        // closes it; nothing else opens.
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Cells of type "2" are drawn with the 3G icon and the
                                            // title "Tower Ugrading". The radio buttons do not
                                            // affect this.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title text appears exactly as written in the
                                                // string.
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);

                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setUSIM_4G_HS(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USIM_4G_HS);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Cells of type "3" always use the same icon as
                                            // existing 4G towers; only the title differs.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title text appears exactly as written in the
                                                // string.
                                                markerOptions.position(robimark).title("Ucoming Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setUSIM_4G_HS(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USIM_4G_HS);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Cells of type "5" use the upcoming_tower icon under
                                            // the title "Verified Marker".
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Verified Marker")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setUSIM_4G_HS(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USIM_4G_HS);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);

                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setUSIM_4G_HS(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USIM_4G_HS);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // The operator checks run independently of CellTypeId,
                                            // so a record can receive both a cell-type marker and
                                            // an operator marker.
                                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title is the literal "GP", and the icon is the
                                                // gramen_marker drawable.
                                                markerOptions.position(robimark).title("GP")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setUSIM_4G_HS(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USIM_4G_HS);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                            // Records with operatorType "3" are drawn with the
                                            // banglalink_marker icon under the literal title "BL".
                                            if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("BL")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));
                                                // Setting custom infoWindow.
                                                TechniacalTeaminfoWindowdata teaminfoWindowdata =
                                                        new TechniacalTeaminfoWindowdata();
                                                teaminfoWindowdata.setWeekNO(
                                                        root.cellBasicInfoEntityList.get(i).WeekNO);
                                                teaminfoWindowdata.setSiteType(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                LocationName);
                                                teaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                                teaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                                teaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                                teaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                                teaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                                teaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                                teaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                                teaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                                teaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);

                                                teaminfoWindowdata.setSMARTPHONE(
                                                        root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                                teaminfoWindowdata.setHANDSET_4G(
                                                        root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                                teaminfoWindowdata.setUSER_4G(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USER_4G);
                                                teaminfoWindowdata.setUSIM_4G_HS(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                USIM_4G_HS);
                                                teaminfoWindowdata.setHS_3G(
                                                        root.cellBasicInfoEntityList.get(i).HS_3G);
                                                teaminfoWindowdata.setData(
                                                        root.cellBasicInfoEntityList.get(i).Data);
                                                teaminfoWindowdata.setVAS(
                                                        root.cellBasicInfoEntityList.get(i).VAS);
                                                teaminfoWindowdata.setVoice(
                                                        root.cellBasicInfoEntityList.get(i).Voice);
                                                teaminfoWindowdata.setDistance(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Distance);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setSiteCode(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                SiteCode);
                                                teaminfoWindowdata.setDistrict(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                District);
                                                teaminfoWindowdata.setThana(
                                                        root.cellBasicInfoEntityList.get(i).Thana);
                                                teaminfoWindowdata.setTotalSite(
                                                        root.cellBasicInfoEntityList.get(i).TotalSite);
                                                teaminfoWindowdata.setNoof2GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                                teaminfoWindowdata.setNoof3GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                                teaminfoWindowdata.setNoof4GSite(
                                                        root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                                teaminfoWindowdata.setAreaManager(
                                                        root.cellBasicInfoEntityList.get(i).AreaManager);
                                                teaminfoWindowdata.setAreaManagerContact(
                                                        root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                                teaminfoWindowdata.setNoofThana(
                                                        root.cellBasicInfoEntityList.get(i).NoofThana);
                                                teaminfoWindowdata.setCommRegion(
                                                        root.cellBasicInfoEntityList.get(i).CommRegion);

                                                CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new
                                                        CustomInfoWindowGoogleMapForTechnicalTeam(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(teaminfoWindowdata);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        marker.hideInfoWindow();
                                                    }
                                                });
                                            }
                                        }
                                        // This runs once, after every record of the response has
                                        // been drawn.
                                        TechnicalUser();
                                        // The camera moves to the searched position, not to the
                                        // markers. Markers far from that point may stay off
                                        // screen.
                                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                                currentlocatonlang), googleMap);
                                        // On the first load there is no earlier circle; the null
                                        // check covers that case.
                                        if (accuracyCircle != null) {
                                            accuracyCircle.remove();
                                        }
                                        // CircleOptions.radius is in metres: 48280 m is about 30
                                        // miles (30 × 1609.34 ≈ 48280), centred on the searched
                                        // point.
                                        CircleOptions circleOptions = new CircleOptions()
                                                .center(new LatLng(currentlocationlat,
                                                        currentlocatonlang))
                                                .radius(48280f)
                                                .fillColor(accuracyFillColor)
                                                .strokeColor(accuracyStrokeColor)
                                                .strokeWidth(8f);
                                        // The handle is kept so the next load can remove this
                                        // circle before drawing its own.
                                        accuracyCircle = googleMap.addCircle(circleOptions);
                                    } else {
                                        // Same clearing as at 142. This branch redraws the map
                                        // from this response only.
                                        googleMap.clear();
                                        for (int i = 0; i < root.cellBasicInfoEntityList.size();
                                             i++) {
                                            // These markers carry InfoWindowData and use
                                            // CustomInfoWindowGoogleMap. Their info window click
                                            // opens a new screen, while the detailed branch only
                                            // closes the window.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The radio buttons override the record's technology
                                                // flags here as well, only with the antenna icon
                                                // set.
                                                if (rd2g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                } else if (rd3g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                } else if (rd4g.isChecked()) {
                                                    markerOptions.position(robimark).title("Existing Tower")
                                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                } else {
                                                    // As at 163, 4G outranks 3G, which outranks 2G, and
                                                    // a record with no flag set falls back to the 4G
                                                    // antenna icon.
                                                    if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_thrreg));
                                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_twoog));
                                                    } else {
                                                        markerOptions.position(robimark).title("Existing Tower")
                                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));
                                                    }
                                                }
                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                // Every marker in this branch gets the same fixed
                                                // image key "snowqualmie".
                                                infoWindowData.setImage("snowqualmie");
                                                // The address slot carries the record's
                                                // LocationName.
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                // Voice and data performance are copied as-is; no
                                                // formatting or range check happens here.
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                // One adapter is built per marker. As at 242, only
                                                // the adapter set last applies to the whole map.
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                // This listener replaces any earlier one on the map,
                                                // so a click on any info window opens the same
                                                // screen.
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                  @Override
                                                  public void onInfoWindowClick(Marker marker) {

                                                      // A new ProblemTypeCategoryActivity starts without
                                                      // extras, so the opened screen receives nothing
                                                      // about which marker was clicked.
                                                      startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                  }
                                                  });
                                            }
                                            // Cells of type "2" use the antenna_upgrading_page
                                            // icon here, while the detailed branch uses the 3G
                                            // icon.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                // The title text appears exactly as written in the
                                                // string.
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {

                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                            // Cells of type "3" share the antenna_map icon with
                                            // existing 4G towers; only the title tells them apart.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).
                                                        Latitude), Double.parseDouble(
                                                        root.cellBasicInfoEntityList.get(i).
                                                                Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Ucoming Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_map));

                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {

                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                            // Cells of type "5" use upcoming_tower in both
                                            // branches.
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Verified Marker")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.upcoming_tower));


                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);

                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {

                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                            if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                                LatLng robimark = new LatLng(Double.parseDouble(root
                                                        .cellBasicInfoEntityList.get(i).Latitude),
                                                        Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(robimark).title("Tower Ugrading")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));
                                                // Setting custom infoWindow.
                                                InfoWindowData infoWindowData = new InfoWindowData();
                                                infoWindowData.setImage("snowqualmie");
                                                infoWindowData.setAddress(
                                                        root.cellBasicInfoEntityList.get(i).LocationName);
                                                infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                                infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(ThanaSearchTransparentDetailsActivity.this);
                                                googleMap.setInfoWindowAdapter(customInfoWindow);
                                                Marker m = googleMap.addMarker(markerOptions);
                                                m.setTag(infoWindowData);
                                                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                                    @Override
                                                    public void onInfoWindowClick(Marker marker) {
                                                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                                                    }
                                                });
                                            }
                                        }
                                        // This runs once, after the loop, just before the camera
                                        // moves.
                                        test();
                                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat,
                                                currentlocatonlang), googleMap);
                                        // Removing a circle already taken off by clear() at 763
                                        // has no visible effect; the check only avoids a null
                                        // reference on the first load.
                                        if (accuracyCircle != null) {
                                            accuracyCircle.remove();
                                        }
                                        // A radius of 3500 m is 3.5 km around the searched point,
                                        // much smaller than the 48280 m circle of the detailed
                                        // branch.
                                        CircleOptions circleOptions = new CircleOptions()
                                                .center(new LatLng(currentlocationlat,
                                                        currentlocatonlang))
                                                .radius(3500f)
                                                .fillColor(accuracyFillColor)
                                                .strokeColor(accuracyStrokeColor)
                                                .strokeWidth(8f);
                                        accuracyCircle = googleMap.addCircle(circleOptions);
                                    }
                                }
                        }
                    }, new Response.ErrorListener() {
                // On failure, only the dialog is closed. The map keeps whatever it showed before,
                // and the user sees no message from this listener.
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Dismissal is the only exit from the non-cancellable dialog on the failure
                    // path.
                    progressDiaglo.dismiss();
                }
            }) {
                // Volley calls this when it sends the request, and again on each retry. The stored
                // credentials are therefore read at send time, not when the request object is
                // built.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // The stored mobile number and password are joined as "number:password", the
                    // form HTTP Basic authentication expects.
                    String authString = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(),
                                    "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line, because a line break inside a
                    // header value would split the header. For example, "user:pw" becomes "Basic
                    // dXNlcjpwdw==".
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP)));
                    // A fixed module value is sent unchanged with every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Each attempt may wait 100000 ms (100 s). With Volley's default of one retry and
            // backoff multiplier 1, the retry waits 100000 + 100000 × 1 = 200000 ms. A failure can
            // therefore take about 300 s to reach the error listener.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes on the application-wide queue, so it is not tied to this activity's
            // lifecycle.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Errors raised before queuing are only logged; the caller gets no return value or
            // callback for them.
            CommonTask.showLog(e.getMessage());
        }
    }


    /**
     * Selecting a thana moves the search point to it and reloads the cells around it. pos must be
     * a valid index into problemTypeCategoryRoot.problemTrackingEntities, otherwise get() throws.
     */
    @Override
    public void setOnItemClick(int pos) {
        // The entry is read from the list loaded into problemTypeCategoryRoot, so that root must
        // be set before any item click arrives.
        final ThanaEntity thanaEntity = problemTypeCategoryRoot.problemTrackingEntities.get(pos);
        // The coordinates are stored in the fields before the fetch, because the URL and the
        // circle read these fields, not the string arguments. Non-numeric text throws
        // NumberFormatException here, before anything is requested.
        currentlocationlat=Double.parseDouble(thanaEntity.Latitude);
        currentlocatonlang=Double.parseDouble(thanaEntity.Longitude);
        // The thana's area goes into the shared CommonConstant holder; the request below does not
        // read it.
        CommonConstant.Distance=thanaEntity.Total_Area_km;
        // The list is hidden so the map is visible while the new results load.
        swipeRefreshLayout.setVisibility(View.GONE);
        txtDistrict.setText(thanaEntity.Thana);
        // The string arguments mirror the fields just set. "LocName" is passed as the location
        // name, and the request does not place it in the URL.
        getnetworktransparencyfullwithdistanc(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName",
                String.valueOf(currentlocationlat),
                String.valueOf(currentlocatonlang));
    }


    /**
     * Public and taking a View, this method has the signature of a layout click handler.
     */
    public void Onthreeg(View view) {
        // The list is loaded before it is shown again.
        getDriverHistoryFromDataBase();
        // The list becomes visible again over the map, undoing the hide done by setOnItemClick.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }
}

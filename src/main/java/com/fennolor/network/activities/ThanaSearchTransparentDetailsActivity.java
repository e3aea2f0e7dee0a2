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
                        startActivity(new Intent(ThanaSearchTransparentDetailsActivity.this, TransparentHomeActivity.class));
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
}

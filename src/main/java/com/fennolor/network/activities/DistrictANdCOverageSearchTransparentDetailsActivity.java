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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fennolor.network.adapter.DistrictAdapter;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.DistrictRoot;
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
 * This screen shows a coverage map with district and coverage search. The activity is itself the
 * listener for Volley responses and errors, map callbacks, permission results, district list taps,
 * and clicks on btndistrict and btncoverage.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, View.OnClickListener, Response.ErrorListener, DistrictAdapter.onItemClick {
    /**
     * MODE holds one of these two values; every path shown here sets it to MODE_SOURCE.
     */
    private static final short MODE_DESTINATION = 2;
    private static final short MODE_SOURCE = 1;
    private short MODE;
    Boolean Is2ng, Is3ng;
    GPSUtil gpsUtil;
    Context context;
    EditText destinationLocationName;
    DistrictRoot problemTypeCategoryRoot;
    /**
     * Fallback coordinates used until a tap on myLocation replaces them with a GPS fix.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Button btndistrict, btncoverage;
    Toolbar toolbar;
    RelativeLayout employeegptext, rlcallsandinternet, rlverified;
    String Selectedlanguage;
    TextWatcher watch = new TextWatcher() {
        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // All whitespace is stripped before counting, so "ab c d e f" counts as six
            // characters.
            String s1 = etsitecode.getText().toString().trim().replaceAll("\\s+", "");
            // This fires on every keystroke once the stripped text reaches six characters, so the
            // toast repeats with each further character.
            if (etsitecode.getText().toString().length() >= 1 && s1.length() >= 6) {
                if (etsitecode.getText().toString().equalsIgnoreCase("")) {
                    etsitecode.requestFocus();
                    etsitecode.setError("Please enter a valid restaurant name");
                } else {
                    CommonTask.showToast(context, "Call Api");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    LinearLayout districtlist, lllocationsearch;
    private java.util.ArrayList<Marker> markerList;
    private java.util.ArrayList<Marker> markerListexisting;
    private GoogleApiClient googleApiClient;
    private GoogleMap googleMap;
    private ImageView myLocation;
    private MapView mapView;
    TextView tooltext;
    RelativeLayout llsitecode, mapdirection, employeemapdirection, employeeverfiedtext;
    RelativeLayout lloperator;EditText etsitecode;
    ImageView imgsearch,searchresult;
    private Circle accuracyCircle;
    /**
     * ARGB colors: the stroke is opaque, while the fill uses alpha 100 of 255 so the map shows
     * through the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);;
    private TextView passengerSourceLocation,txtDistrict;
    private TextView passengerDestinationLocation;
    TextView txtsignalstrength;
    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    String CellTypeID="";
    RecyclerView recyclerView;
    private RecyclerView rvDestinationLocation;
    private CellBasicInfoRoot root;
    private final static int REQUEST_FOR_PERMISSION = 100;
    private JsonObjectRequest request;
    private RuntimePermissionHandler handler;
    private ProgressDialog progress;
    private ProgressDialog progressDiaglo;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Overwritten on each myLocation tap.
     */
    Double accuracy=0.0;
    BottomNavigationView bottomNavigationView;
    Boolean Is4ng = null;
    private String stopLocationName;
    private double stopLocationLongitude;
    private double stopLocationLatitude;
    public DrawerLayout drawer;
    private DistrictAdapter adapter;
    Marker marker;
    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbforceshut, cbgp, cbRobi, cbbl;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private String inBedMenuTitle = "Set to 'In bed'";
    RadioGroup shareRadioGroup;
    RadioButton rd2g, rd3g, rd4g;
    /**
     * Stays "0" until onCreate reads the preference. A value other than "1" or "2" leaves the
     * role-based visibility at its layout defaults.
     */
    String loginId = "0";
    String SubcategoryId = "0";
    String BLSelected="",GPSelected="";
    private int sourceLocationClickCount = 0;
    int AccuricyRadious = 48280;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparents_details_district_coverage_search);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the ivBack handler, this opens the next screen without calling finish(),
                // so this activity stays on the back stack.
                startActivity(new Intent(getApplicationContext(), TransparentcoverageActivity.class));


            }
        });
        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {


                      case R.id.action_item1:

                    startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentHomeActivity.class));
                    break;

                case R.id.action_item2:

                    startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));

                    break;


                case R.id.action_item4:
                    startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                    break;


                }
                // Returning true marks the tapped item as selected even for ids that start no
                // activity.
                return true;
            }
        });
        rlverified=findViewById(R.id.rlverified);
        rlcallsandinternet=findViewById(R.id.rlcallsandinternet);
        districtlist = findViewById(R.id.districtlist);
        lllocationsearch = findViewById(R.id.lllocationsearch);
        destinationLocationName = findViewById(R.id.destinationLocationName);
        btndistrict = findViewById(R.id.btndistrict);
        btncoverage = findViewById(R.id.btncoverage);
        tooltext=findViewById(R.id.tooltext);

        rvDestinationLocation = (RecyclerView) findViewById(R.id.rvDestinationLocation);
        rvDestinationLocation.setLayoutManager(new LinearLayoutManager(this));
        btndistrict.setOnClickListener(this);
        btncoverage.setOnClickListener(this);

        // Marks the first tab as current, since the bottom navigation has no selection of its own
        // on this screen.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        recyclerView = (RecyclerView) findViewById(R.id.districtHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Settings open first, then the history fetch starts while the refresh
                        // spinner is kept showing.
                        CommonTask.goSettingsActivity(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                        swipeRefreshLayout.setRefreshing(true);
                        getDriverHistoryFromDataBase();
                    }
                }
        );
        gpsUtil = new GPSUtil(this);
        tooltext=findViewById(R.id.tooltext);
        cbExistingTowers = (CheckBox) findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = (CheckBox) findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = (CheckBox) findViewById(R.id.cbTowersneeded);
        cbforceshut = (CheckBox) findViewById(R.id.cbforceshut);
        cbgp = (CheckBox) findViewById(R.id.cbgp);
        cbRobi = (CheckBox) findViewById(R.id.cbRobi);
        cbbl = (CheckBox) findViewById(R.id.cbbl);

        lloperator = findViewById(R.id.lloperator);
        llsitecode = findViewById(R.id.llsitecode);
        mapdirection = findViewById(R.id.mapdirection);
        employeemapdirection = findViewById(R.id.employeemapdirection);
        employeeverfiedtext = findViewById(R.id.employeeverfiedtext);
        employeegptext = findViewById(R.id.employeegptext);
        etsitecode = findViewById(R.id.etsitecode);
        imgsearch = (ImageView) findViewById(R.id.imgsearch);
        searchresult = (ImageView) findViewById(R.id.searchresult);
        passengerSourceLocation = (TextView) findViewById(R.id.passengerSourceLocation);
        ImageView ivBack = findViewById(R.id.ivBack);
        myLocation = (ImageView) findViewById(R.id.passengerLocation);
        txtDistrict = (TextView) findViewById(R.id.txtDistrict);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this,ProblemTypeCategoryActivity.class));
                // Finishing here means back from ProblemTypeCategoryActivity does not return to
                // this screen.
                finish();
            }
        });
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
        shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
        rd2g = (RadioButton) findViewById(R.id.rd2g);
        rd3g = (RadioButton) findViewById(R.id.rd3g);
        rd4g = (RadioButton) findViewById(R.id.rd4g);
        // Runs before the map is set up, so the permission prompt can appear before location is
        // needed.
        checkPermission();

        mapView = (MapView) findViewById(R.id.mapview);
        // MapView does not follow the activity lifecycle on its own. Passing the bundle restores
        // its state, and the other lifecycle calls must be forwarded as well.
        mapView.onCreate(savedInstanceState);
        // onMapReady arrives later on the main thread, so googleMap is null until then.
        mapView.getMapAsync(this);
        hideSoftKeyboard();


        MODE = MODE_SOURCE;
        loginId = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));


        {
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
            if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }
        }
        rlverified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MODE = MODE_SOURCE;
                    // Both conditions must hold before the camera moves. If markerList is still
                    // empty, get(0) throws IndexOutOfBoundsException, which the catch below logs,
                    // so the tap does nothing.
                    if (!passengerSourceLocation.getText().toString().isEmpty() && sourceLocationClickCount == 1) {
                        CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                    }
                } catch (Exception e) {
                    CommonTask.showErrorLog(e.getMessage());
                }
            }
        });
        passengerSourceLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MODE = MODE_SOURCE;
                    // Same rule as the rlverified handler: non-empty source text, a click count of
                    // exactly 1, and a first marker in markerList. Otherwise the exception is
                    // logged and ignored.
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
                // Only the API client is checked here; googleMap is used below on the assumption
                // that the map has already been delivered.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    // This local instance shadows the field gpsUtil, so every tap reads a new fix
                    // rather than the one taken in onCreate.
                    GPSUtil gpsUtil = new GPSUtil(DistrictANdCOverageSearchTransparentDetailsActivity.this);
                    accuracy = gpsUtil.getAccurecy();
                    currentlocationlat= gpsUtil.getLatitude();
                    currentlocatonlang=gpsUtil.getLongitude();
                    // The request goes out before the marker is placed and uses the freshly read
                    // coordinates. Is2ng, Is3ng and Is4ng may still be null Boolean objects at
                    // this point.
                    getnetworktransparencyfullwithdistanc(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    // Each tap inserts the new marker at index 0, so markerList.get(0) in the
                    // click handlers always reads the newest marker. Earlier markers stay in the
                    // list and on the map, so the list grows by one per tap.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    // Removing the previous circle keeps at most one accuracy circle on the map
                    // across repeated taps.
                    if (accuracyCircle != null) {
                        accuracyCircle.remove();
                    }
                    // The radius is fixed and does not use the accuracy value just read. It equals
                    // the value held in AccuricyRadious, so change both together.
                    CircleOptions accuracyOptions = new CircleOptions()
                            .center(new LatLng(currentlocationlat, currentlocatonlang))
                            .radius(48280.0) // In meters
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

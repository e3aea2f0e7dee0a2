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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.newadapter.AutoCompleteAdapter;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.entity.databases.remote_model.CorporateDistrictEntity;
import com.fennolor.network.entity.databases.remote_model.CorporateThanaEntity;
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

/**
 * Screen that shows network transparency on a map. The map, place autocomplete, permission results
 * and Volley responses all report back to this activity through the interfaces it implements.
 */
public class TransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {


    private static final int REQUEST_FOR_PERMISSION = 100;
    private ProgressDialog progress;
    private RuntimePermissionHandler handler;

    private CellBasicInfoRoot root;
    private ProgressDialog progressDiaglo;
    private JsonObjectRequest request;
    TextView responseView;
    TextView networkinfo;

    private GoogleMap googleMap;
    private ArrayList<Marker> markerList, markerListexisting;
    Marker marker;
    private double startLocationLatitude;
    private double startLocationLongitude;
    private String startLocationName;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    private String stopLocationName;
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    AutoCompleteTextView autoCompleteTextView;
    AutoCompleteAdapter adapter;
    PlacesClient placesClient;
    private GoogleApiClient googleApiClient;
    private Circle accuracyCircle;
    private ArrayList<CorporateDistrictEntity> CorporateDistrictlist;
    private ArrayAdapter<CorporateDistrictEntity> CorporateDistrictArrayAdapter;
    private ArrayList<CorporateThanaEntity> CorporateThanalist;
    private ArrayAdapter<CorporateThanaEntity> CorporateThanaListsArrayAdapter;
    /**
     * Stroke and fill share one RGB colour. The stroke is opaque (alpha 255), while the fill uses
     * alpha 100 of 255, about 39%, so the map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private MapView mapView;
    Double accuracy = 0.0;
    Boolean Is2ng, Is3ng, Is4ng = null;
    String Selectedlanguage;
    String CellTypeID = "";
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String VerifiedMarker = "";
    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbforceshut, cbgp, cbRobi,cbbl;
    private String inBedMenuTitle = "Set to 'In bed'";

    Context context;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private short MODE;
    GPSUtil gpsUtil;

    RadioGroup shareRadioGroup;
    RadioButton rd2g;
    RadioButton rd3g;
    RadioButton rd4g;

    AppCompatSpinner spinnerapp;
    AppCompatSpinner spinnerselectdistrict;
    AppCompatSpinner spinner_thana;
    AppCompatSpinner floor;

    LinearLayout lldistrictthana;
    RecyclerView recyclerView;
    RelativeLayout lloperator, llsitecode, mapdirection, employeemapdirection, employeeverfiedtext, employeegptext;
    TextView txtall, tooltext, txtlist, txtsearchbynetwork, txtsignalstrength, passengerSourceLocation;
    ImageView imgsearch, searchresult;
    EditText etsitecode;
    RelativeLayout rlverified;
    BottomNavigationView bottomNavigationView;
    public DrawerLayout drawer;
    SwipeRefreshLayout swipeRefreshLayout;
    Toolbar toolbar;
    String loginId = "0", SubcategoryId = "0";

    String BLSelected = "", GPSelected = "";
    private int sourceLocationClickCount = 0;
    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME);
    private String DistrictName = "";
    private String ThanaName = "";

    /**
     * The whitespace-stripped length is what decides. For example, "AB 12 3" becomes "AB123" (5
     * characters) and is ignored, while "ABC 123" becomes "ABC123" (6 characters) and triggers the
     * toast.
     */
    TextWatcher watch = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only react once the site code has at least 6 non-blank characters
            String siteCode = etsitecode.getText().toString().trim().replaceAll("\\s+", "");
            if (etsitecode.getText().toString().length() >= 1 && siteCode.length() >= 6) {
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

    /**
     * Handles a tap on an autocomplete suggestion. If the item or its place ID is null, no request
     * is built and the tap does nothing. Exceptions thrown while building the request are only
     * printed. Failures of the asynchronous fetch go to onFailure instead.
     */
    private AdapterView.OnItemClickListener autocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                AutocompletePrediction item = adapter.getItem(position);
                FetchPlaceRequest placeRequest = null;
                String placeId = null;
                if (item != null) {
                    placeId = item.getPlaceId();
                }

                // A fetched Place only carries the fields asked for here. LAT_LNG must stay in
                // this list, or getLatLng() below returns null and the success callback fails.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                if (placeId != null) {
                    placeRequest = FetchPlaceRequest.builder(placeId, placeFields).build();
                }

                if (placeRequest != null) {
                    placesClient.fetchPlace(placeRequest).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                        @Override
                        public void onSuccess(FetchPlaceResponse task) {
                            CommonTask.hideSoftKeyboard(TransparentDetailsActivity.this);
                            passengerSourceLocation.setText(task.getPlace().getName());
                            LatLng latLng = task.getPlace().getLatLng();
                            startLocationLatitude = latLng.latitude;
                            startLocationLongitude = latLng.longitude;
                            passengerSourceLocation.setText(startLocationName);
                            CommonConstant.FromGoogleLocation = true;
                            // The current location is updated before the network query so the
                            // query uses the picked place's coordinates, passed as strings.
                            currentlocationlat = latLng.latitude;
                            currentlocatonlang = latLng.longitude;
                            getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                            // The new marker goes in at index 0, so get(0) is always the latest
                            // pick. Earlier markers are shifted back, not removed from the list or
                            // the map.
                            markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(startLocationLatitude, startLocationLongitude)).draggable(false)));
                            CommonTask.animateMarker(markerList.get(0), new LatLng(startLocationLatitude, startLocationLongitude), googleMap);
                            CommonTask.updateCameraForMap(new LatLng(startLocationLatitude, startLocationLongitude), googleMap);

                            // The previous circle is removed first so only one circle is ever
                            // drawn.
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // Circle radius is in metres, so 3500.0 draws a 3.5 km ring around the
                            // picked place.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(startLocationLatitude, startLocationLongitude))
                                    .radius(3500.0)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8.0f);
                            accuracyCircle = googleMap.addCircle(options);
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_transparents_details);

        context = this;

        rlverified = (RelativeLayout) findViewById(R.id.rlverified);
        ImageView fab = (ImageView) findViewById(R.id.fab);
        lldistrictthana = (LinearLayout) findViewById(R.id.lldistrictthana);
        spinner_thana = (AppCompatSpinner) findViewById(R.id.spinner_thana);
        CorporateDistrictlist = new ArrayList<>();
        CorporateThanalist = new ArrayList<>();

        spinnerselectdistrict = (AppCompatSpinner) findViewById(R.id.spinnerselectdistrict);

        String apiKey = getString(R.string.map_browser_key);

        // Setup Places Client
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), apiKey);
        }

        // Create a new Places client instance.
        placesClient = Places.createClient(this);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new activity is opened without finishing this one, so back returns here.
                Intent intent = new Intent(TransparentDetailsActivity.this, NewMapDirectionActivity.class);
                startActivity(intent);

            }
        });


        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(TransparentDetailsActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(TransparentDetailsActivity.this, DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(TransparentDetailsActivity.this, ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(TransparentDetailsActivity.this, NewMoreActivity.class));
                                break;
                            default:
                                break;
                        }

                        // Returning true marks the tapped item as the selected one.
                        return true;
                    }
                });
        // The first item is marked as checked on open, matching this screen.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);


        gpsUtil = new GPSUtil(this);

        cbExistingTowers = (CheckBox) findViewById(R.id.cbExistingTowers);
        cbTowersUpgrading = (CheckBox) findViewById(R.id.cbTowersUpgrading);
        cbTowersneeded = (CheckBox) findViewById(R.id.cbTowersneeded);
        cbforceshut = (CheckBox) findViewById(R.id.cbforceshut);
        cbgp = (CheckBox) findViewById(R.id.cbgp);
        cbRobi = (CheckBox) findViewById(R.id.cbRobi);
        cbbl = (CheckBox) findViewById(R.id.cbbl);
        lloperator = (RelativeLayout) findViewById(R.id.lloperator);
        llsitecode = (RelativeLayout) findViewById(R.id.llsitecode);
        mapdirection = (RelativeLayout) findViewById(R.id.mapdirection);
        employeemapdirection = (RelativeLayout) findViewById(R.id.employeemapdirection);
        employeeverfiedtext = (RelativeLayout) findViewById(R.id.employeeverfiedtext);
        employeegptext = (RelativeLayout) findViewById(R.id.employeegptext);
        etsitecode = (EditText) findViewById(R.id.etsitecode);
        txtlist = (TextView) findViewById(R.id.txtlist);
        networkinfo = (TextView) findViewById(R.id.networkinfo);
        imgsearch = (ImageView) findViewById(R.id.imgsearch);
        searchresult = (ImageView) findViewById(R.id.searchresult);
        passengerSourceLocation = (TextView) findViewById(R.id.fpassengerSourceLocation);

        txtsearchbynetwork = (TextView) findViewById(R.id.txtsearchbynetwork);
        txtall = (TextView) findViewById(R.id.txtall);


        ImageView ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category screen is started and this activity is finished, so back does not
                // return here.
                startActivity(new Intent(TransparentDetailsActivity.this, ProblemTypeCategoryActivity.class));
                finish();
            }
        });


        // The marker lists are created before the map is requested, because the place callback
        // adds to markerList.
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();

        txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
        shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
        rd2g = (RadioButton) findViewById(R.id.rd2g);
        rd3g = (RadioButton) findViewById(R.id.rd3g);
        rd4g = (RadioButton) findViewById(R.id.rd4g);

        checkPermission();

        mapView = (MapView) findViewById(R.id.mapview);
        // MapView needs the activity's lifecycle calls forwarded to it. onCreate must get the
        // saved state before getMapAsync.
        mapView.onCreate(savedInstanceState);
        // The map arrives asynchronously through onMapReady. googleMap stays null until then, and
        // the place callback uses it.
        mapView.getMapAsync(this);


        MODE = MODE_SOURCE;

        // The role values are read as strings. Values other than those checked below leave every
        // view at its layout default.
        loginId = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
        SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));
        if (loginId.equalsIgnoreCase("2")) {
            lloperator.setVisibility(View.VISIBLE);
            llsitecode.setVisibility(View.VISIBLE);
            mapdirection.setVisibility(View.GONE);
            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.VISIBLE);
            employeegptext.setVisibility(View.VISIBLE);

        }
        // For category "1", the verified and GP text views are left untouched, so they keep their
        // layout visibility.
        if (loginId.equalsIgnoreCase("1")) {
            lloperator.setVisibility(View.GONE);
            llsitecode.setVisibility(View.GONE);
            mapdirection.setVisibility(View.VISIBLE);
            employeemapdirection.setVisibility(View.GONE);
        }
        // This check runs after the category checks, so for subcategory "7" its visibility
        // settings win over theirs.
        if (SubcategoryId.equalsIgnoreCase("7")) {
            lloperator.setVisibility(View.GONE);
            llsitecode.setVisibility(View.VISIBLE);
            mapdirection.setVisibility(View.GONE);
            employeemapdirection.setVisibility(View.VISIBLE);
            employeeverfiedtext.setVisibility(View.GONE);
            employeegptext.setVisibility(View.GONE);
        }


    }

}
